package com.seldeno.next.common.baseapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, in the order they were created, for the callers that take an instance.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /** The one list of open screens, which com.seldeno.next.utils.ActivityStack keeps. */
    private final List<Activity> activities = com.seldeno.next.utils.ActivityStack.activities;

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        com.seldeno.next.utils.ActivityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        com.seldeno.next.utils.ActivityStack.remove(activity);
    }

    /**
     * Finishes every open screen of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * True while a screen of that class is open.
     */
    public boolean isExist(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
}
