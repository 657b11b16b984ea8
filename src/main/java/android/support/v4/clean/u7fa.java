package android.support.v4.clean;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Display sizes in pixels.
 */
public class u7fa {

    /**
     * The status bar height, or 0 where the system gives none.
     */
    public static int Ԭ(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The screen width.
     */
    public static int ԫ(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp in pixels on this screen.
     */
    public static int Ϳ(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
