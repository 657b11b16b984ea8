/*
 * Checks and requests the two storage permissions together, and checks usage-stats access. The
 * storage request goes through PermissionX and reports once to the callback: onGranted only when
 * both are granted, onDenied otherwise. Usage access is not requested through a dialog;
 * openUsageAccessSettings sends the user to the system settings screen, and
 * hasUsageStatsPermission can then be checked again.
 */
package android.support.v4.clean;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

/**
 * Storage permission (read and write) and usage access for the home pages' entries.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        /** Both storage permissions granted. */
        void onGranted();

        void onDenied();
    }

    /**
     * True only when read and write are both granted; one alone counts as missing.
     */
    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(FragmentActivity activity, PermissionCallback callback) {
        PermissionX.init(activity)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
    }

    public static boolean hasUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Reads the app-op for this app's uid and package; only MODE_ALLOWED counts, so a default
        // or ignored mode reads as no access.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    public static void openUsageAccessSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }
}
