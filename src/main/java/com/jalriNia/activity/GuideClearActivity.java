/*
 * Plays a simulated scan in which storage and memory counters and a percentage climb by random
 * steps on a main-thread Handler. The loop runs until the storage counter reaches the device's
 * total storage, and the screen then switches to its finished look. initView reads the totals
 * before initEvent calls updateScanState(false), which sends the first delayed message. On
 * completion the counters are replaced by real used figures, three result texts slide in and the
 * handler is cleared and nulled. The optimize button, the close button and back each open
 * NewActivateVIPActivity with in_type 1 and finish this screen.
 */
package com.jalriNia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.clean.RandomUtils;
import android.support.v4.clean.StorageMemoryUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeno.next.ui.R;
import com.bcs.base.BaseActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.jalriNia.speedlib.views.CircleImageView;

public class GuideClearActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleView;
    private CircleImageView rotatingIcon;
    private TextView progressText;
    private TextView resultText;
    private TextView optimizeButton;
    private TextView storageText;
    private TextView memoryText;
    private View scanBgView;    //背景视图
    /**
     * Running simulated totals, fed by arg1 and arg2 of each handler message and starting at 0.
     */
    private long storageFreed;
    private long memoryFreed;
    private int percent = 0;    //进度

    /**
     * Upper bounds from StorageMemoryUtils; totalStorage ends the scan once storageFreed reaches
     * it, and a tenth of each total bounds the random steps.
     */
    private long totalStorage;
    private long totalMemory;

    private TextView foundMemoryText;
    private TextView foundJunkText;



    //控制数字递增
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            storageFreed += msg.arg1;

            // what carries the percentage step, arg1 the storage step and arg2 the memory step;
            // the first message sets only arg1, so it adds nothing to percent or memory.
            percent += msg.what;
            memoryFreed += msg.arg2;


            // Percentage steps are not tied to the storage counter, so percent can reach 100
            // before the scan ends; it is clamped here and forced to "100" when storage completes,
            // even if it is lower then.
            if (percent > 100) {
                percent = 100;
            }
            progressText.setText("" + percent);

            if (storageFreed >= totalStorage) {
                progressText.setText("100");
                //更新状态
                updateScanState(true);
                String usedStorage = StorageMemoryUtils.getUsedStorage(GuideClearActivity.this);

                storageText.setText(usedStorage);

                String usedMemory = StorageMemoryUtils.getUsedMemory(GuideClearActivity.this);

                memoryText.setText(usedMemory);


                //开启动画显示
                slideInText(resultText, 800);
                slideInText(foundMemoryText, 1000);
                slideInText(foundJunkText, 1200);

               // Drops pending messages and nulls the field so no step arrives after completion;
               // this is why onDestroy checks for null.
               handler.removeCallbacksAndMessages(null);
               handler = null;
            } else {
                Message message = new Message();
                // The next step is queued 200 ms later; the storage and memory bounds are a tenth
                // of each total (a totalStorage of 6400 passes 640 to nextInt), and 3 is added to
                // every draw.
                message.arg1 = RandomUtils.nextInt((int) (totalStorage / 10)) + 3;
                message.what = RandomUtils.nextInt(6) + 3;
                message.arg2 = RandomUtils.nextInt((int) (totalMemory / 10)) + 3;
                handler.sendMessageDelayed(message, 200);

                //记录
                storageText.setText(storageFreed + "");
                memoryText.setText(memoryFreed + "");
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Before completion, pending steps are removed here so none run against a destroyed
        // activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    //显示
    private void slideInText(TextView textView, long durationMillis) {
        // Made visible first so the slide is seen; the three callers stagger their durations at
        // 800, 1000 and 1200 ms so the texts arrive one after another.
        textView.setVisibility(View.VISIBLE);

        AnimationSet slideInAnim = new AnimationSet(true);

        // 新建TranslateAnimation，从右侧5倍自身宽度处平移回原位
        TranslateAnimation translateAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 5.0f,    // X轴起始：自身宽度的5倍
                Animation.RELATIVE_TO_SELF, 0.0f, // X轴结束：原位
                Animation.RELATIVE_TO_SELF, 0.0f,  // Y轴起始：原位
                Animation.RELATIVE_TO_SELF, 0.0f   // Y轴结束：原位

        );


        // 配置动画参数
        translateAnim.setDuration(durationMillis);

        // 组合动画到AnimationSet，统一执行
        slideInAnim.addAnimation(translateAnim);


        // 启动动画
        textView.startAnimation(slideInAnim);

    }

    /**
     * Shared exit path used by both buttons and by back, so leaving this screen always goes
     * through the VIP page.
     */
    private void openVipPage() {
        Intent vipIntent = new Intent(this, NewActivateVIPActivity.class);
        vipIntent.putExtra("in_type", 1);
        startActivity(vipIntent);
        finish();
    }

    //优化
    private void onOptimizeClick(View view) {
        openVipPage();
    }

    //关闭
    private void onCloseClick(View view) {
        openVipPage();
    }

    /**
     * Back skips the default finish and goes to the VIP page instead.
     */
    @Override
    public void onBackPressed() {
        openVipPage();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        updateScanState(false);
        //优化
        optimizeButton.setOnClickListener(view -> onOptimizeClick(view));
        //关闭
        backButton.setOnClickListener(view -> onCloseClick(view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activityg_uide_clear;
    }

    @Override
    public void initView() {

        scanBgView = findViewById(R.id.view_sao_bg);

        backButton = findViewById(R.id.im_guide_back);
        titleView = findViewById(R.id.tv_app_title);

        rotatingIcon = findViewById(R.id.im_xuanzhan);
        progressText = findViewById(R.id.tv_sao_jindu);
        resultText = findViewById(R.id.tx_sao_jieguo);
        optimizeButton = findViewById(R.id.btn_youhua);
        storageText = findViewById(R.id.tv_phone_cunchu);

        memoryText = findViewById(R.id.neicun_zhanyong);
        storageText.setText(storageFreed + "");

        totalStorage = StorageMemoryUtils.getTotalStorageMb();
        totalMemory = StorageMemoryUtils.getTotalMemoryMb(this);

        foundMemoryText = findViewById(R.id.faxain_neicun);
        foundJunkText = findViewById(R.id.faxian_laji);
    }

    /**
     * Switches between the scanning and finished looks; the false branch also queues the first
     * step after 120 ms, so it must run only after initView has read the totals and found the
     * views.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void updateScanState(boolean done) {
        if (done) { // 扫描完成时的变化
            rotatingIcon.stopRotate(); // 停止旋转
            scanBgView.setBackground(getDrawable(R.drawable.new_guide_top_red_bg));
            backButton.setImageDrawable(getDrawable(R.drawable.new_clsoe_ff));
            titleView.setTextColor(getResources().getColor(R.color.new_main_tet_ff));
            SpanUtils builder = new SpanUtils().append("发现");
            builder.setForegroundColor(getResources().getColor(R.color.new_txt_333333));
            builder.append("2");
            builder.setForegroundColor(getResources().getColor(R.color.new_txt_f41d22));
            builder.append("个急需优化点");
            builder.setForegroundColor(getResources().getColor(R.color.new_txt_333333));
            resultText.setText(builder.create());
            optimizeButton.setBackground(getDrawable(R.drawable.new_saom_btn_bg));
            optimizeButton.setText(R.string.new_lijiyouhua);
        } else { // 扫描中的初始状态
            rotatingIcon.startRotate(); // 开始旋转
            scanBgView.setBackgroundColor(getResources().getColor(R.color.new_main_tet_ff));
            backButton.setImageDrawable(getDrawable(R.drawable.new_close_33));
            titleView.setTextColor(getResources().getColor(R.color.new_txt_333333));
            resultText.setText(R.string.new_saomiao_zhong);
            optimizeButton.setBackground(getDrawable(R.drawable.new_btn_no_click));
            optimizeButton.setText(R.string.new_saomiao_zhong);


            Message message = new Message();
            message.arg1 = RandomUtils.nextInt(10) + 3;
            handler.sendMessageDelayed(message, 120);
        }

    }
}
