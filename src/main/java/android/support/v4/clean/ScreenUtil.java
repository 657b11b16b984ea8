package android.support.v4.clean;

import android.content.res.Resources;

/**
 * Display units.
 */
public class ScreenUtil {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
