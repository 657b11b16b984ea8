/*
 * Reads the cleaned byte count from the intent and shows it after a fixed label. It spins the icon
 * endlessly, once per second, and opens the finish page after two seconds through a main-thread
 * handler. onDestroy drops the pending launch and stops the spin.
 */
package com.seldeno.next.ui.main.wechat;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.utils.FileSizeUtils;

/**
 * The WeChat clean animation: the cleaned size ("size", bytes) with a turning disc for two seconds,
 * then the finish page.
 */
public class CleanWechatAnimationActivity extends BaseActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ObjectAnimator rotation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_wechat_animation;
    }

    @Override
    public void initView() {
        long size = getIntent().getLongExtra("size", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.jo) + " " + FileSizeUtils.formatSize(size));
        View disc = findViewById(R.id.iv_icon);
        // One full turn per second, repeated until cancelled.
        rotation = ObjectAnimator.ofFloat(disc, "rotation", 0f, 359f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.start();
    }

    @Override
    public void initData() {
        // This delay, not the rotation, decides when the finish page opens.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FinishActivity.launch(CleanWechatAnimationActivity.this, "page_from_wechat_clean", true);
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so the finish page isn't opened for a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        rotation.cancel();
    }
}
