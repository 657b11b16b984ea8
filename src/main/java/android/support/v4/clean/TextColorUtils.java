package android.support.v4.clean;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

/**
 * Colours one part of a text.
 */
public class TextColorUtils {

    /**
     * full with the last occurrence of part in colorHex (e.g. "#FD9F0B"); full unchanged when part
     * is not in it.
     */
    public static CharSequence colorPart(String full, String part, String colorHex) {
        SpannableString text = new SpannableString(full);
        int start = full.lastIndexOf(part);
        if (start >= 0 && part.length() > 0) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor(colorHex)), start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
