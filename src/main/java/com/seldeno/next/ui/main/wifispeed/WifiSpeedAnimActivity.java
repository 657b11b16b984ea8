package com.seldeno.next.ui.main.wifispeed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;

/**
 * 网络加速: runs the network speed-up progress, then hands over to the finish page.
 */
public class WifiSpeedAnimActivity extends BaseActivity {

    private ValueAnimator progressAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_speed;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.navigation_title)).setText(R.string.wangluo_jiashu);
        findViewById(R.id.ro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final ProgressBar progressBar = findViewById(R.id.task_progress);
        final TextView percentText = findViewById(R.id.task_percent);
        final TextView captionText = findViewById(R.id.task_caption);
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(3000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (Integer) animation.getAnimatedValue();
                progressBar.setProgress(progress);
                percentText.setText(progress + "%");
                // First half: analysing the network; second half: the CDN speed-up.
                captionText.setText(progress < 50 ? R.string.zhengzai_fengxi_wangluo : R.string.zhengzai_youhua_cdn_jiasu);
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Not once the screen is closing (title bar).
                if (!isFinishing()) {
                    FinishActivity.launch(WifiSpeedAnimActivity.this, "page_from_network_speed", true);
                }
            }
        });
        progressAnimator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners first, so that leaving early does not open the finish page.
        progressAnimator.removeAllListeners();
        progressAnimator.cancel();
    }
}
