/*
 * Drives MobileHomeActivity and its MobileSpeedFragment through Robolectric: the speed-up button,
 * the header colour after a scan on opening, the tab chosen by an extra, the cards with their
 * permission and network checks, the battery gauge, EventBus clean results and the pulse
 * animation. Pages are opened through open(), which first tears down any page left open, except
 * where an extra must be passed; the @After method does the same teardown. Taps sleep on the wall
 * clock before clicking, then idle the paused main looper. PrefsManager values written before
 * open() are read by the page it builds, which is how the three-minute paths are set up.
 */
package com.seldeno.next.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.clean.GarbageEvent;
import android.support.v4.clean.MobileSpeedFragment;
import android.support.v4.clean.PrefsManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.ui.R;
import com.seldeno.next.ui.accelerate.CleanAccelerateAnimationActivity;
import com.seldeno.next.ui.clear.CleanDetailActivity;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.ui.main.battery.BatteryCoolingActivity;
import com.seldeno.next.ui.main.charge.FastChargeDetailActivity;
import com.seldeno.next.ui.main.picclean.CleanPicCacheActivity;
import com.seldeno.next.ui.main.video.VideoSpecialCleanActivity;
import com.seldeno.next.ui.main.wechat.WxCleanDetailActivity;
import com.seldeno.next.ui.main.wifispeed.WifiSpeedAnimActivity;
import com.seldeno.next.utils.ActivityStack;
import com.seldeno.next.utils.DateUtil;
import com.seldeno.next.view.MobileBatteryView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;

/**
 * The home page (MobileHomeActivity with MobileSpeedFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class MobileHomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MobileHomeActivity> controller;
    private MobileHomeActivity home;

    /**
     * Robolectric's clock, which the classes under android.* read as the time, shows the wall
     * clock's time, as a phone's does.
     */
    @Before
    public void today() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
    }

    /** The home page, after the one before is closed (its subscriptions with it). */
    @After
    public void close() {
        if (controller != null) {
            // Runs 300 ms of queued main-thread work before the lifecycle ends, so it does not run
            // against a destroyed page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            controller.pause().stop().destroy();
            // Cleared so that a second close(), from open() or @After, does nothing.
            controller = null;
        }
    }

    private MobileHomeActivity open() {
        close();
        controller = Robolectric.buildActivity(MobileHomeActivity.class).setup();
        home = controller.get();
        // Runs whatever setup queued on the main looper before the test reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** A tap after the click guard's half second (on the wall clock). */
    private void tap(int id) throws InterruptedException {
        Thread.sleep(600);
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        // Takes the next queued start off the application's list, so each call returns a later
        // start, or null when none is queued.
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpens(int id, Class<?> screen) throws InterruptedException {
        tap(id);
        Intent next = started();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static int background(View view) {
        // Throws ClassCastException if the view's background is not a plain colour drawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void oneKeySpeedUpOpensTheAnimationOrWithinThreeMinutesTheFinishPage() throws Exception {
        open();
        // No stored time yet, so an0 starts the animation screen, flagged as a home-page click and
        // without isWarning.
        tap(R.id.an0);
        Intent animation = started();
        assertEquals(CleanAccelerateAnimationActivity.class.getName(), animation.getComponent().getClassName());
        assertEquals("ACCELERATE", animation.getStringExtra("page"));
        assertTrue(animation.getBooleanExtra("isFromMainClick", false));
        assertFalse(animation.hasExtra("isWarning"));

        // A speed-up just now, with 629,145,600 bytes (600 × 1024 × 1024) freed today; the
        // reopened page reads both values.
        PrefsManager.getInstance().putLong("mobile_last_send_too_much_memory", DateUtil.now());
        PrefsManager.getInstance().putLong("save_current_day_speed_memory_value", 629145600L);
        open();
        // 629,145,600 / 1,073,741,824 = 0.586, shown to two places as 0.59GB.
        assertEquals("今日累计释放0.59GB内存", text(R.id.amz));
        tap(R.id.an0);
        Intent finish = started();
        // Within three minutes of the stored time the same button goes straight to the finish
        // page.
        assertEquals(FinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("page_from_memory_clean", finish.getStringExtra("page_from"));
    }

    @Test
    public void aStoredScanConfigScansMemoryOnOpeningTheHeaderColourFollowsAndSpeedUpWarns() throws Exception {
        // A countdown of zero in the stored config lets the memory scan begin as the page opens.
        PrefsManager.getInstance().putString("scanFunctionConfig", "{\"countDownTime\":0}");
        open();
        View statusBar = home.findViewById(R.id.immerse);
        TextView unit = home.findViewById(R.id.amx);
        // The count-up ends with the unit shown; a colour cycle that began near its end runs on a while.
        for (int i = 0, settle = 10; i < 200 && settle > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (unit.getVisibility() == View.VISIBLE && "GB".contentEquals(unit.getText())) {
                settle--;
            }
        }
        assertEquals("GB", unit.getText().toString());
        int headerColour = MobileSpeedFragment.statusBackgroundColor;
        // Which of the two colours the header takes depends on the memory found, so either one is
        // accepted, and the status bar must match it.
        assertTrue(headerColour == 0xFFFF960B || headerColour == 0xFFE54429);
        assertEquals(headerColour, background(statusBar));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(R.id.an0);
        Intent animation = started();
        long size = Long.parseLong(animation.getStringExtra("size"));
        // The size is sent as a decimal string equal to ActivityStack.getAppMemory() read now.
        assertEquals(ActivityStack.getAppMemory(), size);
        assertTrue(animation.getBooleanExtra("isWarning", false));
        // 838,860,800 bytes is 800 × 1024 × 1024: above it the extra carries 0xFFE54429, otherwise
        // 0xFFFF960B.
        assertEquals(size > 838860800L ? 0xFFE54429 : 0xFFFF960B, animation.getIntExtra("homeBgColor", 0));
        // clickPerson repaints the status bar with colour gk, and clickSpeed restores the header
        // colour.
        home.clickPerson(null);
        assertEquals(home.getResources().getColor(com.seldeno.next.common.R.color.gk), background(statusBar));
        home.clickSpeed(null);
        assertEquals(headerColour, background(statusBar));
    }

    @Test
    public void theHotNewsExtraOpensOnTheMinePage() {
        // Built directly, not through open(), so that it can carry the open_hot_news extra.
        controller = Robolectric.buildActivity(MobileHomeActivity.class,
                new Intent(app, MobileHomeActivity.class).putExtra("open_hot_news", true)).setup();
        home = controller.get();
        // The pager lands on index 1, and the mine tab's text takes colour bs.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_activity_main_view)).getCurrentItem());
        assertEquals(home.getResources().getColor(R.color.bs), ((TextView) home.findViewById(R.id.tv_activity_main_mine)).getCurrentTextColor());
    }

    @Test
    public void cardsOpenTheirScreensWithStorageAndNetworkAndWifiNeedsTheNetwork() throws Exception {
        grantStorage();
        open();
        assertOpens(R.id.ate, CleanDetailActivity.class);
        assertOpens(R.id.atf, VideoSpecialCleanActivity.class);
        assertOpens(R.id.atl, WxCleanDetailActivity.class);
        assertOpens(R.id.auf, CleanPicCacheActivity.class);
        assertOpens(R.id.aua, BatteryCoolingActivity.class);
        assertOpens(R.id.auk, FastChargeDetailActivity.class);
        tap(R.id.anc);
        // The anc start is identified only by key_wifi_from_main; its class is not checked.
        assertTrue(started().getBooleanExtra("key_wifi_from_main", false));

        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the anc tap starts nothing and shows the network_error toast
        // instead.
        shadowOf(network).setActiveNetworkInfo(null);
        tap(R.id.anc);
        assertNull(started());
        assertEquals(home.getString(R.string.network_error),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void withoutStorageACardAsksAndOpensItsScreenOnceAllowed() throws Exception {
        open();
        tap(R.id.atl);
        // Without storage permission the card starts nothing and shows a dialog first.
        assertNull(started());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_permission_allow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The request made by the allow button; the test grants the permissions itself and answers
        // with two GRANTED results.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        grantStorage();
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The granted result carries on the card's action and opens WxCleanDetailActivity.
        assertEquals(WxCleanDetailActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void batteryGaugeShowsTheLevelAndWarnsAtThirtyPercent() {
        for (int level : new int[]{80, 20}) {
            // A sticky broadcast stays with the application, so the page opened next reads this
            // level; with scale 100 the level is the percent.
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
            open();
            assertEquals(level, ((MobileBatteryView) home.findViewById(R.id.aum)).getPower());
            // The text switches on level > 30, so 30 itself already takes the second string.
            assertEquals(home.getString(level > 30 ? R.string.disheng_20_shudu : R.string.dianliang_gaoji_chundian), text(R.id.auo));
        }
    }

    @Test
    public void finishedCleansReachTheCardsAsTheyDrawAndTheGuideHides() {
        open();
        // There is no idle between posting and the assertions, so the card texts must already be
        // set when post returns.
        EventBus.getDefault().post(new GarbageEvent(3, 12));
        EventBus.getDefault().post(new GarbageEvent(4, 52428800L));
        assertEquals(home.getString(R.string.free_up_more_space), text(R.id.atp));
        assertEquals(home.getString(R.string.clean_up_wechat_cache), text(R.id.atv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rel_guide_div).getVisibility());
        // The event with first value 1 hides the guide again.
        EventBus.getDefault().post(new GarbageEvent(1, 0));
        assertEquals(View.GONE, home.findViewById(R.id.rel_guide_div).getVisibility());
    }

    @Test
    public void aNewPulseEndsTheOneBeforeAndNoneBeatsOnceStoppedOrGone() throws Exception {
        open();
        MobileSpeedFragment page = null;
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MobileSpeedFragment) {
                page = (MobileSpeedFragment) fragment;
            }
        }
        ((TextView) home.findViewById(R.id.an0)).setTextColor(0xFFE54429);
        // A one-element array, so the anonymous listener can count the starts.
        int[] beats = {0};
        android.animation.AnimatorListenerAdapter beat = new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                beats[0]++;
            }
        };
        // Plays twice, then stops once; a start from either pulse after the stop would reach the
        // listener added below.
        page.playPulseAnimation();
        page.playPulseAnimation();
        page.stopPulseAnimation();
        page.pulseAnimator.addListener(beat);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, beats[0]);

        // Plays, then destroys the page; the 3.1 s real wait and the idle give any delayed restart
        // time to fire.
        page.playPulseAnimation();
        controller.pause().stop().destroy();
        controller = null;
        page.pulseAnimator.addListener(beat);
        Thread.sleep(3100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, beats[0]);
    }
}
