package com.seldeno.next.utils;

import java.util.Locale;

/**
 * Byte counts as text: "512B", "1.50KB", "23.46MB", "1.20GB", "2.00TB" (steps of 1024).
 */
public final class FileSizeUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeUtils() {
    }

    /**
     * The number and the unit apart, e.g. {"23.46", "MB"}; no parts for a negative (unknown) size.
     */
    public static String[] formatSizeParts(long bytes) {
        if (bytes < 0) {
            return new String[0];
        }
        if (bytes < 1024) {
            return new String[]{String.valueOf(bytes), UNITS[0]};
        }
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new String[]{String.format(Locale.US, "%.2f", value), UNITS[unit]};
    }

    /**
     * The size as text; empty for a negative (unknown) size.
     */
    public static String formatSize(long bytes) {
        String[] parts = formatSizeParts(bytes);
        return parts.length < 2 ? "" : parts[0] + parts[1];
    }

    /**
     * The size in gigabytes, e.g. "0.59GB".
     */
    public static String toGb(long bytes) {
        return String.format(Locale.US, "%.2f", bytes / (1024.0 * 1024 * 1024)) + UNITS[3];
    }

    /**
     * The number at the start of a formatted size: "23.46" of "23.46MB".
     */
    public static String getNumber(String formatted) {
        return formatted.substring(0, unitStart(formatted));
    }

    /**
     * The unit at the end of a formatted size: "MB" of "23.46MB".
     */
    public static String getUnit(String formatted) {
        return formatted.substring(unitStart(formatted));
    }

    private static int unitStart(String formatted) {
        int i = 0;
        while (i < formatted.length() && (Character.isDigit(formatted.charAt(i)) || formatted.charAt(i) == '.')) {
            i++;
        }
        return i;
    }
}
