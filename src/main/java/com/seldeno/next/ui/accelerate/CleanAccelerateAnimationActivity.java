/*
 * Shows the freed size on the colour passed in, kills the background processes of the packages
 * passed in, and records the current time, all before the rocket moves. A two-second rocket
 * animation then opens the finish page. onDestroy detaches and cancels the animation so that a
 * destroyed screen does not open it.
 */
package com.seldeno.next.ui.accelerate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.support.v4.clean.PrefsManager;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.utils.AppContext;
import com.seldeno.next.utils.FileSizeUtils;
import com.seldeno.next.utils.NumberParseUtils;

import java.util.List;

/**
 * 内存加速动画: the freed size ("size", bytes as a decimal string) on the home page's colour
 * ("homeBgColor") while the rocket rises, then the finish page of the memory clean. The time is
 * stored under the key the home page reads for its three-minute short path.
 */
public class CleanAccelerateAnimationActivity extends BaseActivity {
    private ObjectAnimator rocketAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_accelerate_animation;
    }

    @Override
    public void initView() {
        // Falls back to the fixed blue when the caller passes no "homeBgColor".
        findViewById(R.id.accelerate_bg).setBackgroundColor(getIntent().getIntExtra("homeBgColor", 0xFF2F7BF5));
        long size = NumberParseUtils.parseNumber(getIntent().getStringExtra("size"));
        ((TextView) findViewById(R.id.accelerate_size)).setText(FileSizeUtils.formatSize(size));
    }

    @Override
    public void initData() {
        // A missing "acc_list" kills nothing, but the time is still recorded and the animation
        // still plays.
        List<String> accList = (List<String>) getIntent().getSerializableExtra("acc_list");
        if (accList != null) {
            for (String packageName : accList) {
                AppContext.killBackgroundProcesses(packageName);
            }
        }
        PrefsManager.getInstance().putLong("mobile_last_send_too_much_memory", System.currentTimeMillis());
        // translationY is in pixels, so 0 to -400 lifts the rocket 400 px above its laid-out
        // position.
        rocketAnimator = ObjectAnimator.ofFloat(findViewById(R.id.accelerate_rocket), "translationY", 0, -400);
        rocketAnimator.setDuration(2000);
        rocketAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Skipped when the screen is already closing, such as after back is pressed during
                // the two seconds.
                if (!isFinishing()) {
                    FinishActivity.launch(CleanAccelerateAnimationActivity.this, "page_from_memory_clean", true);
                }
            }
        });
        rocketAnimator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel(), because cancel() also calls onAnimationEnd, which
        // would otherwise open the finish page from a destroyed screen.
        rocketAnimator.removeAllListeners();
        rocketAnimator.cancel();
    }
}
