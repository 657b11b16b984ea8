/*
 * Full-screen dialog with a confirm view and a close view; each reports the user's choice through
 * RestRepairCallback and then dismisses. The callback passed to the constructor must be non-null
 * before either view is clicked.
 */
package com.seldeno.next.ui.permissionrepair.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.seldeno.next.ui.R;

public class RestRepairDialog extends Dialog {

    RestRepairCallback callback;

    public RestRepairDialog(Context context, RestRepairCallback callback) {
        super(context, R.style.Dialog_Fullscreen);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_repair_rest);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        findViewById(R.id.a8i).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                callback.onConfirm();
                dismiss();
            }
        });
        findViewById(R.id.a8f).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close view reports onClose before the dialog goes away.
                callback.onClose();
                dismiss();
            }
        });
    }

    /**
     * A click calls exactly one method. Back presses use Dialog's default handling and call
     * neither.
     */
    public interface RestRepairCallback {
        void onConfirm();

        void onClose();
    }

}
