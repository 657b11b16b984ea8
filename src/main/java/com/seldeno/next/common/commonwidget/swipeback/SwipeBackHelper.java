package com.seldeno.next.common.commonwidget.swipeback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each screen that asks for it a SwipeBackLayout around its content.
 */
public class SwipeBackHelper {

    private static final Map<Activity, SwipeBackLayout> pages = new HashMap<>();

    public static void onCreate(Activity activity) {
        pages.put(activity, new SwipeBackLayout(activity, activity));
    }

    /**
     * Moves the content of the screen's window into its SwipeBackLayout.
     */
    public static void onPostCreate(Activity activity) {
        SwipeBackLayout layout = pages.get(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        layout.addView(content);
        decor.addView(layout);
    }

    public static void onDestroy(Activity activity) {
        pages.remove(activity);
    }

    public static SwipeBackLayout getCurrentPage(Activity activity) {
        return pages.get(activity);
    }
}
