package com.seldeno.next.ui.main.battery;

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
 * 手机降温: runs the cooling progress, then hands over to the finish page.
 */
public class BatteryCoolingActivity extends BaseActivity {

    private ValueAnimator progressAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cool_battery;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.navigation_title)).setText(R.string.shouji_jiangwen);
        findViewById(R.id.ro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final ProgressBar progressBar = findViewById(R.id.task_progress);
        final TextView percentText = findViewById(R.id.task_percent);
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(3000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (Integer) animation.getAnimatedValue();
                progressBar.setProgress(progress);
                percentText.setText(progress + "%");
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Not once the screen is closing (title bar).
                if (!isFinishing()) {
                    FinishActivity.launch(BatteryCoolingActivity.this, "page_from_battery_cool", true);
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
