package com.seldeno.next.utils;

import android.os.Build;

/**
 * Facts about the phone.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The brand the phone reports, e.g. "Xiaomi"; never null.
     */
    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }
}
