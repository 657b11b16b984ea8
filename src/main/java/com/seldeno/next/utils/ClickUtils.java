package com.seldeno.next.utils;

import android.support.v4.clean.PrefsManager;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Guards against double taps, and small helpers the click handlers share.
 */
public final class ClickUtils {

    private static final long DEFAULT_INTERVAL = 500L;

    private static final AtomicInteger ids = new AtomicInteger();

    private static long lastClickTime;

    private ClickUtils() {
    }

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    /**
     * True when the last accepted click was less than the interval ago; otherwise this click is
     * accepted and false is returned.
     */
    public static synchronized boolean isFastClick(long intervalMillis) {
        long now = DateUtil.now();
        if (lastClickTime != 0L && now - lastClickTime >= 0 && now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * True on the first call for the key on each calendar day.
     */
    public static boolean isFirstTimeToday(String key) {
        String today = DateUtil.getTodayKey();
        if (today.equals(PrefsManager.getInstance().getString(key))) {
            return false;
        }
        PrefsManager.getInstance().putString(key, today);
        return true;
    }

    /**
     * A number not given out before in this process.
     */
    public static int nextId() {
        return ids.incrementAndGet();
    }

    /**
     * Seconds as hours and minutes, e.g. 3900 gives "1小时5分钟" and 300 gives "5分钟".
     */
    public static String formatTime(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }
}
