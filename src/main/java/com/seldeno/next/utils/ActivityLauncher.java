package com.seldeno.next.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Starts a screen for a result when there is an activity to receive it, else as a new task; and
 * whether fast charge is supported.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void launch(Context context, Intent intent, int requestCode, Activity activity) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * True when the phone reports a battery, which fast charge works on.
     */
    public static boolean isSpeedChargeSupported(Context context) {
        return context != null && context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)) != null;
    }
}
