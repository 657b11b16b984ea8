package com.seldeno.next.common.commonwidget.banner;

import android.content.Context;

/**
 * dp 与像素的换算
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
