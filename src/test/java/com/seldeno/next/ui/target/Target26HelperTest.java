package com.seldeno.next.ui.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.clean.PrefsManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Target26HelperTest {

    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private int finished;
    private ActivityController<AppCompatActivity> hostController;

    /** The screen pauses, as when the user leaves for Android's settings; returns the page that opens, if any. */
    private Intent pauseHost() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        hostController.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** On a new screen, opens the dialog, taps allow and answers the system prompt. */
    private Target26Helper allowAndAnswer(boolean grant) {
        hostController = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = hostController.get();
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        Target26Helper helper = new Target26Helper(host);
        helper.setCallback(new Target26Helper.PermissionCallback() {
            @Override
            public void onRequestFinished() {
                finished++;
            }

            @Override
            public void onCancel() {
            }
        });
        helper.showPermissionDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_permission_content)).getText().toString()
                .contains(host.getString(R.string.permission_highlight)));
        dialog.findViewById(R.id.btn_permission_allow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (grant) {
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer, answer});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return helper;
    }

    @Test
    public void afterADenialThePauseOpensTheNotifyPageNamingWhatIsMissingAndAGrantOpensNothing() {
        Target26Helper helper = allowAndAnswer(false);
        assertEquals(1, finished);
        assertFalse(helper.hasStoragePermission());
        assertFalse(PrefsManager.getInstance().getFlag("xbagg_authority_sdcard_yes_uesr"));

        Intent notify = pauseHost();
        Target26NotifyPermissionNotifyActivity page =
                Robolectric.buildActivity(Target26NotifyPermissionNotifyActivity.class, notify).setup().get();
        assertEquals("点击 [存储] 并开启", ((TextView) page.findViewById(R.id.tv_notify_permissions)).getText().toString());

        helper = allowAndAnswer(true);
        assertEquals(2, finished);
        assertTrue(helper.hasStoragePermission());
        assertTrue(PrefsManager.getInstance().getFlag("xbagg_authority_sdcard_yes_uesr"));
        assertNull(pauseHost());
    }
}
