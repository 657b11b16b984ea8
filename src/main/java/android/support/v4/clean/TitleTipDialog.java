/*
 * The setters only store text, and onCreate copies it into the views when the dialog is first
 * shown, so the setters must be called before show(). Later calls do not reach the views. The
 * listener may be null, and then both callbacks are skipped.
 */
package android.support.v4.clean;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.seldeno.next.ui.R;

/**
 * 带标题的提示框: 标题、内容和一个确认按钮。取消(返回键或点外面)回调 cancel(), 按钮回调 confirm()
 */
public class TitleTipDialog extends Dialog {

    private final OnDialogListener listener;
    private String title;
    private String message;
    private String confirmText;

    public interface OnDialogListener {
        void cancel();

        void confirm();
    }

    public TitleTipDialog(Context context, OnDialogListener listener) {
        super(context);
        this.listener = listener;
        // Back-key and outside-tap cancels go through this listener. The button below never
        // dismisses the dialog, so a confirm() handler has to dismiss it itself.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (TitleTipDialog.this.listener != null) {
                    TitleTipDialog.this.listener.cancel();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework requires requestWindowFeature before setContentView and throws otherwise,
        // so these two lines must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.video_dialog_with_title);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_top_content)).setText(message);
        TextView confirm = findViewById(R.id.btn_sure);
        confirm.setText(confirmText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.confirm();
                }
            }
        });
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }
}
