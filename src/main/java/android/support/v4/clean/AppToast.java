/*
 * Shows a short or long toast through the application Context from AppContext, so callers need no
 * Activity; Toast.makeText expects a thread with a Looper.
 */
package android.support.v4.clean;

import android.widget.Toast;

import com.seldeno.next.utils.AppContext;

/**
 * Toasts over the app Context.
 */
public class AppToast {

    public static void showShort(String text) {
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
