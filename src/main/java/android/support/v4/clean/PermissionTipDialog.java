package android.support.v4.clean;

import android.app.Activity;

import com.seldeno.next.ui.R;

/**
 * A tip with a title, a message and one confirm button ("立即开启"), which calls the listener.
 */
public class PermissionTipDialog extends TitleTipDialog {

    public PermissionTipDialog(Activity activity, String title, String message, final OnConfirmListener listener) {
        super(activity, new OnDialogListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void confirm() {
                listener.onConfirm();
            }
        });
        setTitleText(title);
        setMessage(message);
        setConfirmText(activity.getString(R.string.liji_kaiqi));
    }
}
