package android.support.v4.clean;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.seldeno.next.ui.R;

/**
 * A tip with a title, a message and one confirm button, which calls the listener.
 */
public class PermissionTipDialog extends Dialog {

    private final String title;
    private final String message;
    private final OnConfirmListener listener;

    public PermissionTipDialog(Activity activity, String title, String message, OnConfirmListener listener) {
        super(activity);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.video_dialog_with_title);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_top_content)).setText(message);
        TextView confirm = findViewById(R.id.btn_sure);
        confirm.setText(R.string.liji_kaiqi);
        confirm.setOnClickListener(v -> listener.onConfirm());
    }
}
