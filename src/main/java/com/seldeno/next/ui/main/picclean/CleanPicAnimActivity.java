/*
 * Starts a repeating ripple in initView and schedules the finish page two seconds later in
 * initData. onDestroy undoes both, so the handler, the ripple and the junk view are torn down
 * together.
 */
package com.seldeno.next.ui.main.picclean;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.ui.main.picclean.view.CleanJunkIconView;
import com.seldeno.next.ui.main.picclean.view.CleanLikeCircleRippleView;
import com.seldeno.next.utils.FileSizeUtils;

/**
 * The picture clean's animation: ripples and falling junk icons over the size being freed for two
 * seconds, then the finish page.
 */
public class CleanPicAnimActivity extends BaseActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ValueAnimator ripple;
    private CleanJunkIconView junkView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_clean_animation;
    }

    @Override
    public void initView() {
        // Without the extra the title shows a size of 0.
        long size = getIntent().getLongExtra("garbageSize", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.qingli) + " " + FileSizeUtils.formatSize(size));
        final CleanLikeCircleRippleView rippleView = findViewById(R.id.pic_clean_ripple);
        junkView = findViewById(R.id.pic_clean_junk);
        // One 0-to-100 sweep per second, repeated; each tick moves the ripple and also invalidates
        // the junk icon view.
        ripple = ValueAnimator.ofInt(0, 100);
        ripple.setDuration(1000);
        ripple.setRepeatCount(ValueAnimator.INFINITE);
        ripple.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rippleView.setProgress((Integer) animation.getAnimatedValue());
                junkView.invalidate();
            }
        });
        ripple.start();
    }

    @Override
    public void initData() {
        // Opens the finish page 2000 ms after initData, whatever point the ripple has reached.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FinishActivity.launch(CleanPicAnimActivity.this, "page_from_picture_clean", true);
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending launch, so leaving within the two seconds opens no finish page.
        handler.removeCallbacksAndMessages(null);
        ripple.cancel();
        // Both fields are set in initView, which must have run before this.
        junkView.release();
    }
}
