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
 * 带标题的提示框: 标题、内容和一个确认按钮。取消(返回键或点外面)回调 cancel(), 按钮回调 Ϳ()
 */
public class u931 extends Dialog {

    private final u37f listener;
    private String title;
    private String message;
    private String confirmText;

    public interface u37f {
        void cancel();

        void Ϳ();
    }

    public u931(Context context, u37f listener) {
        super(context);
        this.listener = listener;
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (u931.this.listener != null) {
                    u931.this.listener.cancel();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
                    listener.Ϳ();
                }
            }
        });
    }

    public void ԩ(String title) {
        this.title = title;
    }

    public void Ԩ(String message) {
        this.message = message;
    }

    public void Ϳ(String confirmText) {
        this.confirmText = confirmText;
    }
}
