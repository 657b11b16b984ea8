/*
 * Shows the cleaned size and count passed in the intent. It drives a swirl view from progress 1 to
 * 500 over 2.5 seconds and opens the finish page when the animation ends. Leaving the screen early
 * cancels the animation without opening that page.
 */
package com.seldeno.next.ui.main.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.ui.main.picclean.view.CleanSwirlAnimationView;
import com.seldeno.next.utils.FileSizeUtils;

/**
 * 短视频清理动画: 漩涡转动并显示清理的大小和个数, 结束后打开完成页。文件由短视频清理页删除
 */
public class VideoAnimActivity extends BaseActivity {

    private ValueAnimator swirlAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_anim;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Both extras are optional: a missing size shows as 0, and a missing count is filled in as
        // the string 0.
        long cleanSize = getIntent().getLongExtra("key_video_clean_size", 0);
        String totalNumber = getIntent().getStringExtra("totalNumber");
        ((TextView) findViewById(R.id.a0g)).setText(FileSizeUtils.formatSize(cleanSize));
        ((TextView) findViewById(R.id.a0s)).setText(getString(R.string.video_anim_cleaning, totalNumber == null ? "0" : totalNumber));

        final CleanSwirlAnimationView swirlView = findViewById(R.id.a0e);
        // With a linear interpolator the progress climbs about 0.2 per millisecond, so it passes
        // 250 roughly 1.25 seconds in.
        swirlAnimator = ValueAnimator.ofInt(1, 500);
        swirlAnimator.setDuration(2500);
        swirlAnimator.setInterpolator(new LinearInterpolator());
        swirlAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (Integer) animation.getAnimatedValue();
                swirlView.setProgress(progress);
                // Turns providable off once, the first time progress passes the midpoint; the
                // isProvidable check keeps later frames from setting it again.
                if (progress > 250 && swirlView.isProvidable()) {
                    swirlView.setProvidable(false);
                }
            }
        });
        swirlAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // No finish page is opened if the activity is already closing.
                if (!isFinishing()) {
                    FinishActivity.launch(VideoAnimActivity.this, "page_from_video_clean", true);
                }
            }
        });
        swirlAnimator.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing() && swirlAnimator != null) {
            // The listeners are removed first because cancel also fires onAnimationEnd, which
            // would otherwise open the finish page while this activity closes.
            swirlAnimator.removeAllListeners();
            swirlAnimator.cancel();
        }
    }
}
