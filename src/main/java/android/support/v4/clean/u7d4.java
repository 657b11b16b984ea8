package android.support.v4.clean;

import com.blankj.utilcode.util.AppUtils;

/**
 * Whether the app is in the background.
 */
public class u7d4 {

    private static final u7d4 INSTANCE = new u7d4();

    public static u7d4 Ϳ() {
        return INSTANCE;
    }

    public boolean Ԩ() {
        return !AppUtils.isAppForeground();
    }
}
