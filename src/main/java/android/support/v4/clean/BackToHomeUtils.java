package android.support.v4.clean;

import android.app.Activity;
import android.content.Intent;

import com.seldeno.next.utils.ActivityStack;

/**
 * The step at the end of a flow (a result page, a finished scan): back to the first screen still
 * open, the home page, closing the screens above it.
 */
public class BackToHomeUtils {

    /**
     * With finishCaller the calling screen is closed as well.
     */
    public static void backToHome(Activity activity, boolean finishCaller) {
        for (Activity open : ActivityStack.activities) {
            if (open != activity && !open.isFinishing()) {
                Intent intent = new Intent(activity, open.getClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                break;
            }
        }
        if (finishCaller) {
            activity.finish();
        }
    }
}
