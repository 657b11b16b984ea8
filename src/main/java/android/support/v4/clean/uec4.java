package android.support.v4.clean;

import com.blankj.utilcode.util.AppUtils;

/**
 * Whether the app is in the background, so that a toast would go unseen; the fast-charge screen
 * then leaves its toast to its next onResume.
 */
public class uec4 {

    public static boolean Ϳ() {
        return !AppUtils.isAppForeground();
    }
}
