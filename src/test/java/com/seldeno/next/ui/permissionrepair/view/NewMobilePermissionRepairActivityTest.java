package com.seldeno.next.ui.permissionrepair.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
public class NewMobilePermissionRepairActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private void usageAccess(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    /** The guide opened over the system page of the repair, for that type. */
    private void assertRepairOpened(String settingsAction, int type) {
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(settingsAction, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertEquals(type, guide.getIntExtra("KEY_PARAM1", 0));
        assertEquals(MobilePermissionRepairGuideActivity.class.getName(), guide.getComponent().getClassName());
    }

    @Test
    public void listShowsGrantedAndMissingAndRepairsOpenTheirPagesWithTheGuide() {
        ShadowSettings.setCanDrawOverlays(true);
        usageAccess(AppOpsManager.MODE_IGNORED);
        ActivityController<NewMobilePermissionRepairActivity> controller =
                Robolectric.buildActivity(NewMobilePermissionRepairActivity.class).setup();
        NewMobilePermissionRepairActivity activity = controller.get();
        TextView summary = activity.findViewById(R.id.tv_repair_summary);
        assertEquals(activity.getString(R.string.xuyao_kaiqi_xiangyin_xiufu, 2), summary.getText().toString());
        ListView list = activity.findViewById(R.id.lv_permission_repair);
        String[] states = new String[4];
        for (int i = 0; i < 4; i++) {
            states[i] = ((TextView) list.getAdapter().getView(i + 1, null, list).findViewById(R.id.tv_repair_state)).getText().toString();
        }
        String on = activity.getString(R.string.repair_state_on);
        String fix = activity.getString(R.string.repair_state_fix);
        assertEquals(java.util.Arrays.asList(on, fix, on, fix), java.util.Arrays.asList(states));

        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro instanceof RepairAnimDialog && intro.isShowing());
        intro.dismiss();

        list.performItemClick(null, 2, 1);
        assertRepairOpened(Settings.ACTION_USAGE_ACCESS_SETTINGS, 3);
        TextView title = new TextView(activity);
        TextView tip1 = new TextView(activity);
        RepairHintBinder.applyTips(activity, 3, title, tip1, new TextView(activity), null, 1);
        assertEquals(activity.getString(R.string.xuanfu_tixin_zuomina), title.getText().toString());
        assertTrue(tip1.getText().toString().contains("[" + activity.getString(R.string.app_name) + "]"));
        usageAccess(AppOpsManager.MODE_ALLOWED);
        controller.pause().resume();
        assertEquals(activity.getString(R.string.xuyao_kaiqi_xiangyin_xiufu, 1), summary.getText().toString());

        activity.onBackPressed();
        Dialog rest = ShadowDialog.getLatestDialog();
        assertTrue(rest instanceof RestRepairDialog);
        rest.findViewById(R.id.a8i).performClick();
        assertRepairOpened(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, 5);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.example.Listener");
        controller.pause().resume();
        assertEquals(activity.getString(R.string.ninyi_wanquan_xiufu_qx), summary.getText().toString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Lets that much time pass, a frame every 20 ms. */
    private static void frames(int ms) {
        for (int t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void theGuideStopsItsLoopWhenDestroyedWithoutFinishing() {
        // Frames follow the clock, as on a phone, so the guide's endless loop lets setup return.
        ShadowChoreographer.setPaused(true);
        ActivityController<MobilePermissionRepairGuideActivity> guide =
                Robolectric.buildActivity(MobilePermissionRepairGuideActivity.class).setup();
        View hand = guide.get().findViewById(R.id.fx);
        frames(1000);
        assertNotEquals(0f, hand.getTranslationX(), 0f);
        // Destroyed without finishing, as on a rotation: the hand moves no more.
        guide.pause().stop().destroy();
        hand.setTranslationX(-1);
        frames(3000);
        assertEquals(-1f, hand.getTranslationX(), 0f);
    }
}
