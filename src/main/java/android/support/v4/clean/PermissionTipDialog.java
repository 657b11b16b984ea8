package android.support.v4.clean;

import android.app.Activity;

import com.seldeno.next.ui.R;

/**
 * A tip with a title, a message and one confirm button ("立即开启"), which calls the listener.
 */
public class PermissionTipDialog extends u931 {

    public PermissionTipDialog(Activity activity, String title, String message, final OnConfirmListener listener) {
        super(activity, new u37f() {
            @Override
            public void cancel() {
            }

            @Override
            public void Ϳ() {
                listener.onConfirm();
            }
        });
        ԩ(title);
        Ԩ(message);
        Ϳ(activity.getString(R.string.liji_kaiqi));
    }
}
