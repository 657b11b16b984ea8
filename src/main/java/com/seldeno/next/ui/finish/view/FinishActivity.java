/*
 * Shows a completion screen after one of the app's clean or speed-up features. launch starts it
 * with a "page_from" extra. initData binds the views, picks the message for that source, plays the
 * entrance animations and, 2000 ms later, returns to the home screen and finishes. onDestroy
 * cancels the animators that are still referenced.
 */
package com.seldeno.next.ui.finish.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.clean.BackToHomeUtils;
import android.support.v4.clean.EventDispatcher;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.utils.AppLog;

public class FinishActivity extends BaseActivity {

    private ImageView ivCheck1;
    private ImageView ivCheck2;
    private ImageView ivCheck3;
    private ImageView ivCenter;
    private ImageView ivCheck5;
    private ImageView ivCheck6;
    private ImageView ivCheck7;
    private TextView tvMessage;
    private String pageFrom;
    private String message;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private ObjectAnimator alphaAnimator;

    /**
     * Maps the source key to a string resource. For example, "page_from_video_clean" maps to
     * R.string.qingli_chengg. A missing intent, an empty key or an unknown key leaves message
     * null, so the layout's own text stays. tvMessage must already be bound.
     */
    private void updateMessage(){
        Intent intent = getIntent();
        if(intent==null){
            return;
        }
        pageFrom = intent.getStringExtra("page_from");
        if(TextUtils.isEmpty(pageFrom)){
            return;
        }

        switch (pageFrom) {
            case "page_from_memory_clean"://内存加速 完成页面
                message = getString(R.string.jiasu_wancheng);
                break;
            case "page_from_garbage_clean":
            case "page_from_wechat_clean":
            case "page_from_video_clean":
            case "page_from_picture_clean"://垃圾清理 完成页面
                message = getString(R.string.qingli_chengg);
                break;
            case "page_from_virus_kill"://杀毒页面 完成页面
                message = getString(R.string.youhua_chengg);
                break;
            case "page_from_battery_charge"://充电加速 完成页面
                message = getString(R.string.kuaichong_chengg);
                break;
            case "page_from_network_speed"://网络加速 完成页面
                message = getString(R.string.tishu_chengg);
                break;

            case "page_from_battery_cool"://降温优化 完成页面
                message = getString(R.string.jiangwen_cgg);
                break;
        }

        if(!TextUtils.isEmpty(message)){
            tvMessage.setText(message);
        }

    }

    /**
     * A null activity does nothing. With finishSelf true, the caller finishes right after starting
     * this page, so Back does not return to it.
     */
    public static void launch(Activity activity, String from, boolean finishSelf) {

        if (null == activity) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, FinishActivity.class);
        intent.putExtra("page_from", from);
        activity.startActivity(intent);
        if (finishSelf) {
            activity.finish();
        }
    }

    /**
     * Each call replaces alphaAnimator. After startAnimations the field holds the animator for
     * ivCheck7, the last one created.
     */
    private void fadeIn(View view, int delay) {
        alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        alphaAnimator.setDuration(300);
        alphaAnimator.setStartDelay(delay);
        alphaAnimator.start();
    }

    /**
     * Timeline from the call: ivCenter scales from 0.3 to 1 over 0–1000 ms. Each fade lasts 300
     * ms. ivCheck1 and ivCenter fade in over 500–800 ms, and ivCheck6 and ivCheck7, the last ones,
     * over 1200–1500 ms.
     */
    private void startAnimations(){
        int centerAnimationDuration = 1000;

        scaleXAnimator = ObjectAnimator.ofFloat(ivCenter, "scaleX", 0.3f, 1.0f);
        scaleYAnimator = ObjectAnimator.ofFloat(ivCenter, "scaleY", 0.3f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.setDuration(centerAnimationDuration);
        animatorSet.start();


        int baseDelay = 500;
        fadeIn(ivCheck1, baseDelay);
        fadeIn(ivCenter, baseDelay);
        fadeIn(ivCheck2, baseDelay + 400);
        fadeIn(ivCheck5, baseDelay + 500);
        fadeIn(ivCheck3, baseDelay + 600);
        fadeIn(ivCheck6, baseDelay + 700);
        fadeIn(ivCheck7, baseDelay + 700);
    }

    @Override
    public void initView() {

    }

    /**
     * Only the two scale animators and the last fade animator are referenced, so those three are
     * the ones cancelled here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(scaleXAnimator!=null){
            scaleXAnimator.cancel();
        }

        if(scaleYAnimator!=null){
            scaleYAnimator.cancel();
        }

        if(alphaAnimator!=null){
            alphaAnimator.cancel();
        }

        EventDispatcher.unregisterAll();

    }

    /**
     * The views are bound first because updateMessage and startAnimations both use them.
     */
    @Override
    public void initData() {
        ivCheck1 = findViewById(R.id.mi);
        ivCheck2 = findViewById(R.id.mm);
        ivCheck3 = findViewById(R.id.mk);
        ivCenter = findViewById(R.id.mh);
        ivCheck5 = findViewById(R.id.mj);
        ivCheck6 = findViewById(R.id.mn);
        ivCheck7 = findViewById(R.id.ml);
        tvMessage = findViewById(R.id.kd);

        updateMessage();

        startAnimations();

        AppLog.log("XYZ","sFrom:"+ pageFrom);

        //停留2秒 返回
        ivCenter.postDelayed(new Runnable() {
            // Runs 2000 ms after initData, by which time the last fade, which ends at 1500 ms, has
            // finished.
            @Override
            public void run() {
                // View.postDelayed delivers on the main thread, so both steps run there. A page
                // the user has already left does neither.
                if (isFinishing()) {
                    return;
                }
                BackToHomeUtils.backToHome(FinishActivity.this,false);
                finish();
            }
        },2000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_finish_style2;
    }
}
