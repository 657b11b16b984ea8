/*
 * Full-screen dialog that shows the permission repair layout and closes either at once or after a
 * 300 ms exit animation, depending on a flag fixed at construction. Both the back press and the
 * close view go through dismissWithAnimation, which first drops calls for which
 * ClickUtils.isFastClick(1000L) is true. In animated mode the content view moves up and right
 * while its scale falls to zero, and dismiss runs only when that animation ends. onCreate must
 * have run first so that contentView is set.
 */
package com.seldeno.next.ui.permissionrepair.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.seldeno.next.ui.R;
import com.seldeno.next.utils.ClickUtils;
import com.seldeno.next.utils.ScreenUtils;

public class RepairAnimDialog extends Dialog {

    /**
     * Set only in the constructor; false makes every close path call dismiss right away.
     */
    boolean animateOnDismiss = false;

    /**
     * The view that the exit animation moves and scales; it is null until onCreate has looked it
     * up.
     */
    View contentView;

    public RepairAnimDialog(Context context, boolean animOnDismiss) {
        super(context, R.style.Dialog_Fullscreen);
        this.animateOnDismiss = animOnDismiss;
    }

    @Override
    public void onBackPressed() {
        // Back presses use the same throttled path as the close view, so a back press that counts
        // as a fast click leaves the dialog open.
        dismissWithAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_repair);
        // Sizing the window to the full screen lets the content view cover the whole display,
        // which the half-screen translation targets below assume.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        contentView = findViewById(R.id.a8c);
        findViewById(R.id.a8f).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithAnimation();
            }
        });
    }

    public void dismissWithAnimation() {
        // Repeated presses within the 1000 ms window are ignored, so a second press cannot start
        // another animation while one is running.
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }

        if (animateOnDismiss) {
            // Screen size in pixels; half of each dimension, less a dp margin, is how far the
            // content travels.
            int height = ScreenUtils.getScreenHeight(getContext());
            int width = ScreenUtils.getScreenWidth(getContext());
            AnimatorSet animateOut = new AnimatorSet();
            // Shrink the content toward the top-right corner
            ObjectAnimator translateY = ObjectAnimator.ofFloat(contentView, "TranslationY", 0.0F, -height / 2 + ScreenUtils.dpToPx(24.0F));
            // Integer division happens before the subtraction. Example: a width of 1081 gives 540
            // − ScreenUtils.dpToPx(25.0F). The Y target is built the same way from the height.
            float offsetX = width / 2 - ScreenUtils.dpToPx(25.0F);
            ObjectAnimator translateX = ObjectAnimator.ofFloat(contentView, "TranslationX", 0.0F, offsetX);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentView, "scaleX", 1.0F, 0.0F);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentView, "scaleY", 1.0F, 0.0F);
            animateOut.playTogether(translateY, translateX, scaleX, scaleY);
            // Linear timing keeps movement and shrinking at a constant rate over the 300 ms.
            animateOut.setInterpolator(new LinearInterpolator());
            animateOut.setDuration(300L);
            animateOut.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // This is the only place the animated path dismisses, after all four animators
                    // finish together; the cancel callback does nothing.
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animateOut.start();
        } else {
            // Non-animated mode: close with no throttled animation, only the fast-click check
            // above.
            dismiss();
        }
    }

}
