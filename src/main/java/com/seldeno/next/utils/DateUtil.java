package com.seldeno.next.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The clock and day stamps.
 */
public final class DateUtil {

    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    private DateUtil() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Today as yyyyMMdd.
     */
    public static String getTodayKey() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now()));
    }

    /**
     * True when the time lies less than 24 hours back.
     */
    public static boolean isWithinOneDay(long time) {
        long passed = now() - time;
        return passed >= 0 && passed < ONE_DAY;
    }
}
