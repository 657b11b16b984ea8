/*
 * Shows a guide window, centered and full width, that loops a hint animation. One view slides
 * right and fades in, a second view follows its offset, and a background swaps drawables near each
 * end of the travel. start passes the hint type as an extra; initData reads it back, defaulting to
 * 1, and RepairHintBinder uses it to fill the button, title, subtitle and icon. The animation is
 * built in a Runnable posted to the decor view and restarts itself from onAnimationEnd. Tapping
 * the root view or touching outside the window closes the guide with a custom exit transition.
 */
package com.seldeno.next.ui.permissionrepair.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import com.seldeno.next.utils.ScreenUtils;
import android.support.v4.clean.EventDispatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.utils.ActivityLauncher;
import com.seldeno.next.utils.AppContext;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

public class MobilePermissionRepairGuideActivity extends BaseActivity {
    public static void start(Context context, int hintType, int requestCode) {
        Intent intent = new Intent(context, MobilePermissionRepairGuideActivity.class);
        // KEY_PARAM1 is the same key initData reads the hint type from.
        intent.putExtra("KEY_PARAM1", hintType);
        ActivityLauncher.launch(context, intent, requestCode, AppContext.resolve(context));
    }

    @Override
    public void finish() {
        LogUtils.d("Kestrel:Class name = MobilePermissionRepairGuideActivity ,methodname = finish ,");
        super.finish();
        // This has to follow super.finish to set this activity's closing transition; the same
        // animation resource serves as both enter and exit.
        overridePendingTransition(com.seldeno.next.utils.R.anim.ab, com.seldeno.next.utils.R.anim.ab);
    }

    @Override
    public void initView() {
    }

    /**
     * slideView is the target of both animators; moveView copies its X offset on each update while
     * the animation runs; backgroundView swaps drawables according to that offset.
     */
    private View slideView;
    private View moveView;
    private View backgroundView;
    private View iconView;
    private TextView titleView;
    private TextView subtitleView;

    @Override
    protected void onDestroy() {
        // Cancelling fires onAnimationCancel and then onAnimationEnd, which does not restart the
        // loop once the activity is destroyed.
        super.onDestroy();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        EventDispatcher.unregisterAll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a touch outside the window closes the guide; every other event gets the default
        // handling.
        if (MotionEvent.ACTION_OUTSIDE != event.getAction()) {
            return super.onTouchEvent(event);
        }
        LogUtils.d("Kestrel:Class name = MobilePermissionRepairGuideActivity ,methodname = onTouchEvent ,");
        finish();
        return true;
    }

    @Override
    public void initData() {
        // The translucent status flag exists from API 19, and OR-ing it in keeps the window's
        // other flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(lp);
        }
        final TextView btnPermissionRepair = findViewById(R.id.fi);
        slideView = findViewById(R.id.fy);
        moveView = findViewById(R.id.fx);
        backgroundView = findViewById(R.id.fw);
        View agreeButton = findViewById(R.id.fj);
        iconView = findViewById(R.id.fm);
        titleView = findViewById(R.id.fl);
        subtitleView = findViewById(R.id.fo);
        // Centered gravity with full width and content height makes the window a panel that sizes
        // to its content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.fh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("Kestrel:Class name = MobilePermissionRepairGuideActivity ,methodname = onClick ,rl_root");
                finish();
            }
        });

        // Posting queues the animation setup to run after initData returns and the views are
        // attached to the window.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // Below API 21 the decor view's second child is removed, and the try/catch keeps
                // any failure there from stopping the animation setup below.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    try {
                        if (getWindow().getDecorView() instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
                            viewGroup.removeView(viewGroup.getChildAt(1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // translationDis is the full travel of one cycle and the reference for the 10% and
                // 90% thresholds below.
                float translationDis = ScreenUtils.dpToPx(21);
                ObjectAnimator translation = ObjectAnimator.ofFloat(slideView, "TranslationX", 0f, translationDis);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(slideView, "alpha", 0f, 1f);

                translation.setRepeatCount(0);
                translation.setDuration(1000);
                alpha.setRepeatCount(0);
                alpha.setDuration(1000);
                // The start delay applies on every start, including restarts from onAnimationEnd,
                // so each cycle takes 300 ms of delay plus 1000 ms of motion.
                animatorSet.setStartDelay(300);
                animatorSet.playTogether(translation, alpha);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // firstStart marks the initial run, during which slideView is hidden for
                        // the delay. On every later start it shows fully visible at the end offset
                        // with the end background until motion restarts from 0.
                        if (firstStart) {
                            slideView.setAlpha(0);
                            firstStart = false;
                        } else {
                            backgroundView.setBackgroundResource(R.drawable.bx);
                            slideView.setAlpha(1);
                            slideView.setTranslationX(translationDis);
                            LogUtils.d("Kestrel:Class name = MobilePermissionRepairGuideActivity ,methodname = onAnimationStart ,111");
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        LogUtils.d("Kestrel:Class name = MobilePermissionRepairGuideActivity ,methodname = onAnimationEnd ,");

                        // Both animators have a repeat count of 0, so the loop is driven by
                        // restarting here until the activity is finishing or destroyed.
                        if (!isFinishing() && !isDestroyed()) {
                            animatorSet.start();
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        LogUtils.d("Kestrel:Class name = MobilePermissionRepairGuideActivity ,methodname = onAnimationCancel ,");
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        LogUtils.d("Kestrel:Class name = MobilePermissionRepairGuideActivity ,methodname = onAnimationRepeat ,");

                    }
                });
                translation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (Float) animation.getAnimatedValue();

                        // When translation is not running, the end frame is forced instead of
                        // following the reported value.
                        if (!animation.isRunning()) {
                            backgroundView.setBackgroundResource(R.drawable.bx);
                            slideView.setAlpha(1);
                            slideView.setTranslationX(translationDis);
                        } else {
                            // With translationDis = 63, values of 56.7 or more set one drawable
                            // and values of 6.3 or less set the other; in between, the last
                            // drawable set stays.
                            if (value >= 9 * translationDis / 10) {
                                backgroundView.setBackgroundResource(R.drawable.bx);

                            } else if (value <= translationDis / 10) {
                                backgroundView.setBackgroundResource(R.drawable.by);

                            }
                            moveView.setTranslationX(value);
                        }

                    }
                });
                animatorSet.start();
            }
        });

        if (getIntent() != null) {
            // Used when the intent carries no KEY_PARAM1 extra.
            int paramHintType = 1;
            paramHintType = getIntent().getIntExtra("KEY_PARAM1", paramHintType);
            // 文案
            RepairHintBinder.applyTips(this, paramHintType, btnPermissionRepair, titleView, subtitleView, iconView, 1);

        }

        // The subscription is released in onDestroy through EventDispatcher.unregisterAll.
        EventDispatcher.subscribe("close_guide", new Consumer<String>() {
            @Override
            public void accept(String action) throws Exception {
                LogUtils.d("Kestrel:Class name = MobilePermissionRepairGuideActivity ,methodname = accept ,close_guide");

            }
        });
    }

    /**
     * Read and cleared by the first onAnimationStart to tell the initial run apart from restarts.
     */
    private boolean firstStart = true;
    /**
     * Created with the activity and reused for every cycle; the posted Runnable attaches its
     * listeners once.
     */
    private AnimatorSet animatorSet = new AnimatorSet();

    @Override
    public int getLayoutId() {
        setWindowMode(1);
        return (R.layout.activity_clean_permission_repair_guide);

    }
}
