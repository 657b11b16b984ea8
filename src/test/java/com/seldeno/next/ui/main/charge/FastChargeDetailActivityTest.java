/*
 * Drives FastChargeDetailActivity with faked battery state and checks its level, state and time
 * texts and its speed-charge switch. battery() replaces the sticky ACTION_BATTERY_CHANGED intent.
 * A test that changes state partway through must call it before sending the power broadcast, so
 * the screen reads the new values. open() sets the battery, builds the screen into the shared
 * controller field and waits out the click guard; close() finishes whichever screen the controller
 * last held. Delayed UI updates are reached by advancing the main looper with idle(), while the
 * click guard needs real sleeps.
 */
package com.seldeno.next.ui.main.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.support.v4.clean.BatteryUtils;
import android.support.v4.clean.SpUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.seldeno.next.ui.R;
import com.seldeno.next.ui.main.MobileHomeActivity;
import com.seldeno.next.utils.ClickUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The fast-charge screen on the battery that the sticky battery broadcast gives.
 */
@RunWith(RobolectricTestRunner.class)
public class FastChargeDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds only the screen from the latest open(). A test that opens two screens leaves the first
     * to end on its own, as backOpensHomeAndTitleBarCloses does through its back key.
     */
    private ActivityController<FastChargeDetailActivity> controller;

    private void battery(int level, boolean charging) {
        // Status follows plug state and level: unplugged gives DISCHARGING, plugged at 100 gives
        // FULL, and anything else CHARGING. So battery(100, true) reports FULL and battery(60,
        // true) reports CHARGING. A scale of 100 makes the level a direct percentage.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, !charging ? BatteryManager.BATTERY_STATUS_DISCHARGING
                        : level == 100 ? BatteryManager.BATTERY_STATUS_FULL : BatteryManager.BATTERY_STATUS_CHARGING));
    }

    private FastChargeDetailActivity open(int level, boolean charging) {
        battery(level, charging);
        // setup() takes the activity through create, start and resume, so the sticky battery state
        // must already be in place.
        controller = Robolectric.buildActivity(FastChargeDetailActivity.class).setup();
        try {
            Thread.sleep(900); // a tap before it would fall within the 800 ms click guard (wall clock)
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return controller.get();
    }

    private static String text(FastChargeDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** ToastUtils shows its text in a view of its own. */
    private static String toastText() {
        // getLatestToast is null when no toast was shown, so a missing toast surfaces here as an
        // exception.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @After
    public void close() {
        // Ends the progress loops, which stop once the screen is finishing.
        controller.get().finish();
    }

    @Test
    public void notChargingShowsTheDrainingState() {
        FastChargeDetailActivity screen = open(15, false);
        // The level is shown as the raw percentage from the sticky intent, so 15 gives "15%".
        assertEquals("15%", text(screen, R.id.kz));
        assertEquals(screen.getString(R.string.dianci_haodian_zhong), text(screen, R.id.fcv_state));
        assertEquals(screen.getString(R.string.keyong_shichang), text(screen, R.id.kx));
        assertEquals(screen.getString(R.string.mei_fengzhong) + "1.8mA", text(screen, R.id.l1));
        // The available time on screen must equal the value stored under batteryAvailableTime.
        assertEquals(text(screen, R.id.l0), SpUtils.getString("batteryAvailableTime", null));
    }

    @Test
    public void chargingStateFollowsPlugAndLevel() {
        FastChargeDetailActivity screen = open(60, true);
        assertEquals(screen.getString(R.string.putong_chongdian), text(screen, R.id.fcv_state));
        assertTrue(text(screen, R.id.l0).startsWith(screen.getString(R.string.chongman_xuyao)));
        // The sticky intent is changed before the disconnect broadcast, so whatever the screen
        // reads on that broadcast is already unplugged; idle(600) then runs its delayed update.
        battery(60, false);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle(600);
        assertEquals(screen.getString(R.string.dianci_haodian_zhong), text(screen, R.id.fcv_state));
        battery(100, true);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle(600);
        // At level 100 while plugged the status is FULL, which the screen shows as a full level
        // with its own time text.
        assertEquals("100%", text(screen, R.id.kz));
        assertEquals(screen.getString(R.string.yi_chongman_bachu), text(screen, R.id.l0));
    }

    @Test
    public void speedChargeSwitchOpensAndClosesWhileCharging() throws InterruptedException {
        FastChargeDetailActivity screen = open(60, true);
        // The switch text changes at once to the in-progress text; the final texts appear only
        // after 1200 ms of looper time.
        screen.findViewById(R.id.ks).performClick();
        assertEquals(screen.getString(R.string.zhengzai_kaiqi_jishukuaichong), text(screen, R.id.lp));
        idle(1200);
        assertEquals(screen.getString(R.string.jizhi_chongdian_dianji_guanbi), text(screen, R.id.lp));
        assertEquals(screen.getString(R.string.jizhi_kuaicong), text(screen, R.id.fcv_state));
        assertTrue(SpUtils.getBoolean("hasOpenSpeedCharge"));
        assertEquals(screen.getString(R.string.kaiqi_kuaichong_tishi_20), toastText());
        // Before the second tap, the looper is idled on and the wall clock is slept past the click
        // guard; that tap must close the switch and clear the stored flag.
        idle(1000);
        Thread.sleep(900); // the 800 ms click guard runs on the wall clock
        screen.findViewById(R.id.ks).performClick();
        assertEquals(screen.getString(R.string.zhengzai_guanbi_jizhikuaichong), text(screen, R.id.lp));
        idle(1200);
        assertEquals(screen.getString(R.string.kaiqi_kuaishu_jizhi_chongdain), text(screen, R.id.lp));
        assertFalse(SpUtils.getBoolean("hasOpenSpeedCharge"));
    }

    @Test
    public void afterUnpluggingWithTheSwitchOpenATapTriesToOpenItAgain() throws InterruptedException {
        FastChargeDetailActivity screen = open(60, true);
        screen.findViewById(R.id.ks).performClick();
        idle(1200);
        battery(60, false);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle(600);
        Thread.sleep(900);
        // With the switch opened and then the charger removed, the tap shows the opening text
        // again. After 1200 ms it falls back to the literal label while the state stays draining.
        screen.findViewById(R.id.ks).performClick();
        assertEquals(screen.getString(R.string.zhengzai_kaiqi_jishukuaichong), text(screen, R.id.lp));
        idle(1200);
        assertEquals("开启极致快充（提升20%充电速度）", text(screen, R.id.lp));
        assertEquals(screen.getString(R.string.dianci_haodian_zhong), text(screen, R.id.fcv_state));
    }

    @Test
    public void availableTimeFollowsTheLevelAfterACharge() {
        FastChargeDetailActivity screen = open(15, false);
        battery(35, true);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle(600);
        battery(35, false);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle(600);
        // The int cast applies before the multiplication: a capacity of 900 gives 900 / 1.8 = 500,
        // times 72 = 36000, which is passed to formatTime.
        assertEquals(ClickUtils.formatTime((int) (BatteryUtils.getRemainingCapacity() / 1.8f) * 72), text(screen, R.id.l0));
    }

    @Test
    public void speedChargeSwitchDoesNotTakeWithoutCharger() {
        FastChargeDetailActivity screen = open(60, false);
        screen.findViewById(R.id.ks).performClick();
        idle(1200);
        assertEquals("开启极致快充（提升20%充电速度）", text(screen, R.id.lp));
        assertFalse(SpUtils.getBoolean("hasOpenSpeedCharge"));
        // The tap alone leaves the label and the stored flag unchanged; the toast is checked only
        // after a pause and resume cycle.
        controller.pause().resume();
        assertEquals(screen.getString(R.string.chongdain_kaiqi_jizhi_kuaichong), toastText());
    }

    @Test
    public void backOpensHomeAndTitleBarCloses() {
        FastChargeDetailActivity screen = open(60, false);
        // onKeyDown is called directly with a back key event; the screen must start
        // MobileHomeActivity and finish.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MobileHomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        FastChargeDetailActivity other = open(60, false);
        // A second screen, opened into the same controller, checks that a click on view ro
        // finishes it without starting any activity.
        other.findViewById(R.id.ro).performClick();
        assertTrue(other.isFinishing());
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }
}
