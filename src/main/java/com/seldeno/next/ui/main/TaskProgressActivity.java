package com.seldeno.next.ui.main;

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
 * A task screen (battery cooling, network speed-up): its title, a 3 s progress from 0 to 100 %,
 * then the finish page with its text; the title bar's back closes it.
 */
public abstract class TaskProgressActivity extends BaseActivity {

    private ValueAnimator progressAnimator;

    /** The title of the screen. */
    protected abstract int getTitleId();

    /** The page_from of the finish page. */
    protected abstract String getFinishPage();

    /** Follows the progress (a caption per stage); nothing by default. */
    protected void onProgress(int progress) {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.navigation_title)).setText(getTitleId());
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
                onProgress(progress);
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Not once the screen is closing (title bar).
                if (!isFinishing()) {
                    FinishActivity.launch(TaskProgressActivity.this, getFinishPage(), true);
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
