package com.seldeno.next.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens of both BaseActivity classes, which the exit paths close with finishAll(), and
 * the size of the running apps' memory that the home page last measured.
 */
public final class ActivityStack {

    public static final List<Activity> activities = new ArrayList<>();

    private static long appMemory;

    private ActivityStack() {
    }

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void setAppMemory(long bytes) {
        appMemory = bytes;
    }

    public static long getAppMemory() {
        return appMemory;
    }

    /**
     * Forgets the measured memory; the screens stay open.
     */
    public static void clearAll() {
        appMemory = 0L;
    }
}
