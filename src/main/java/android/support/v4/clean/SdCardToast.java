/*
 * Shows an inflated message view as its own window near the bottom of the screen for four seconds.
 * The constructor sets the window layout once and registers itself as the CallbackHandler's
 * listener. showToast adds the view and schedules message 1, and the handler's delivery of that
 * message calls onHandlerMessage, which removes the view. Only one view is held in toastView, so
 * each show first removes the previous one.
 */
package android.support.v4.clean;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.seldeno.next.ui.R;
import com.seldeno.next.ui.main.virus.CallbackHandler;
import com.seldeno.next.ui.main.virus.MessageCallback;
import com.seldeno.next.utils.AppContext;

public class SdCardToast implements MessageCallback {
    private final Context context;
    private final CallbackHandler handler;
    private final WindowManager.LayoutParams layoutParams;
    private final WindowManager windowManager;
    private View toastView;

    public SdCardToast() {
        this.context = AppContext.getContext();
        this.handler = new CallbackHandler();
        this.handler.setListener(this);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The window sits at the bottom, offset by a tenth of the screen height, and spans the
        // full width. It takes no key focus and keeps the screen on while it is shown.
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.verticalMargin = 0.1f;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        setWindowType(layoutParams);
    }

    private void setWindowType(WindowManager.LayoutParams layoutParams) {
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
    }

    @Override
    public void onHandlerMessage(Message msg) {
        removeToast();
    }

    /**
     * The parent check keeps removeView off a view that is not attached. toastView is cleared
     * either way, so the next show inflates a fresh view.
     */
    public void removeToast() {
        if (this.toastView != null) {
            if (toastView.getParent() != null) {
                windowManager.removeView(this.toastView);
            }
            this.toastView = null;
        }
    }

    public void showToast() {
        removeToast();
        if (this.toastView == null) {
            this.toastView = LayoutInflater.from(context).inflate(R.layout.video_toast_sd_message, null);
        }
        windowManager.addView(this.toastView, layoutParams);
        this.toastView.setClickable(false);
        // 4000 ms, four seconds on screen, counted from this call: an earlier call's removal is
        // dropped.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 4000L);
    }
}
