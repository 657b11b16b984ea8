/*
 * Builds a long from every digit in free text, giving 0 for null, digit-free or overlong input.
 */
package com.seldeno.next.utils;

/**
 * 从文字里取出数字, 例如 "25个" 得 25; 没有数字时得 0
 */
public final class NumberParseUtils {

    private NumberParseUtils() {
    }

    public static long parseNumber(String text) {
        if (text == null) {
            return 0;
        }
        // Digits are joined across any gap, so "1.5 GB" gives 15 and "-3" gives 3.
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
