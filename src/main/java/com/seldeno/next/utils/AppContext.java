package com.seldeno.next.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import com.seldeno.next.common.baseapp.BaseApplication;

/**
 * Static access to the app Context that BaseApplication keeps, and small helpers on apps and
 * screens.
 */
public final class AppContext {

    private AppContext() {
    }

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    /**
     * Asks Android to end the app's background processes.
     */
    public static void killBackgroundProcesses(String packageName) {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && packageName != null) {
            manager.killBackgroundProcesses(packageName);
        }
    }

    /**
     * True when there is no activity or it is going away.
     */
    public static boolean isActivityFinished(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The activity behind the context, or null when it has none (e.g. the application).
     */
    public static Activity resolve(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
