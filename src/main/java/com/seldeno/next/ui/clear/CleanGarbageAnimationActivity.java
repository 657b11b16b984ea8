/*
 * Shows a byte count taken from the launching intent while an icon spins, then opens the finish
 * screen. initView fills the background and size label from intent extras. initData builds and
 * starts the animator, whose end listener does the hand-off. onDestroy detaches that listener
 * before cancelling.
 */
package com.seldeno.next.ui.clear;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.utils.FileSizeUtils;

/**
 * 清理动画：shows the cleaned size ("size", bytes) while the icon turns, then opens the finish
 * page of the garbage clean and closes.
 */
public class CleanGarbageAnimationActivity extends BaseActivity {
    private ObjectAnimator rotateAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cleaning_garbage;
    }

    @Override
    public void initView() {
        // Above 250 MiB the screen uses the warning background, as the detail page did.
        findViewById(R.id.xi).setBackgroundResource(getIntent().getBooleanExtra("isWarning", false) ? R.drawable.db : R.drawable.df);
        ((TextView) findViewById(R.id.cleaning_garbage_size)).setText(FileSizeUtils.formatSize(getIntent().getLongExtra("size", 0)));
    }

    @Override
    public void initData() {
        // 0 to 720 is two full turns, so over 2000 ms with linear timing the icon turns a steady
        // 360 degrees per second.
        rotateAnimator = ObjectAnimator.ofFloat(findViewById(R.id.cleaning_garbage_icon), "rotation", 0, 720);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(2000);
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Skips the hand-off if the activity was already closing when the spin ended.
                if (!isFinishing()) {
                    FinishActivity.launch(CleanGarbageAnimationActivity.this, "page_from_garbage_clean", true);
                }
            }
        });
        rotateAnimator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rotateAnimator != null) {
            // cancel() still fires onAnimationEnd, so listeners are removed first to keep a
            // destroyed activity from launching the finish screen.
            rotateAnimator.removeAllListeners();
            rotateAnimator.cancel();
        }
    }
}
