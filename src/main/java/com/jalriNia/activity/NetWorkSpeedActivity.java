/*
 * Runs a network speed test and shows live speed, a speed curve and latency. initView builds one
 * SpeedTester whose listeners write the delay text, the curve and two formatted speeds into the
 * views. The main button toggles start and stop through the testing flag. After onFinish relabels
 * the button, a further click closes the screen, and onDestroy stops the tester.
 */
package com.jalriNia.activity;

import android.annotation.SuppressLint;
import android.support.v4.clean.SpeedResultListener;
import android.support.v4.clean.SpeedDelayListener;
import android.view.View;
import android.widget.TextView;

import com.seldeno.next.ui.R;
import com.seldeno.next.utils.FileSizeUtils;
import com.bcs.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalriNia.speedlib.SpeedTester;
import com.jalriNia.speedlib.WifiSpeedLayout;

import java.util.ArrayList;

public class NetWorkSpeedActivity extends BaseActivity {

    private TextView speedButton;

    private TextView downloadText;

    private TextView uploadText;

    private WifiSpeedLayout speedLayout;

    private SpeedTester speedTester;

    /**
     * Set on start and cleared on stop; onFinish leaves it unchanged, but the finished label is
     * checked first, so the flag no longer matters after a test ends.
     */
    private boolean testing;

    private TextView delayText;

    private void onBackClick(View view) {
        finish();
    }

    private void onSpeedButtonClick(View view) {
        if (isFastClick()) return;

        // The finished state is detected by comparing the label text, so this string must match
        // the one set in onFinish exactly.
        if (speedButton.getText().equals(getString(R.string.ceshi_wan_cheng))) {
            finish();
        } else {
            //上一次测速已完毕，可以测速
            if (!testing) {
                testing = true;
                speedTester.start();
                speedButton.setBackground(getResources().getDrawable(R.drawable.new_speed_test_stop_btn));
                speedButton.setText(R.string.new_tingzhi_cesu);
            } else {
                //正在测速，恢复为开始状态
                testing = false;
                speedTester.stop();
                speedButton.setText(R.string.new_kaishi_ceshu);
            }

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        findViewById(R.id.im_net_back).setOnClickListener(view -> onBackClick(view));
        speedButton.setOnClickListener(view -> onSpeedButtonClick(view));

    }

    @Override
    public int getLayoutId() {

        return R.layout.new_net_work_activity;
    }

    @Override
    public void initView() {
        ImmersionBar immersiveBar = ImmersionBar.with(this);
        immersiveBar.statusBarDarkFont(false, 0.2F);
        immersiveBar.init();
        downloadText = findViewById(R.id.tx_up);
        uploadText = findViewById(R.id.tx_down);

        delayText = findViewById(R.id.tx_delay);

        speedButton = findViewById(R.id.btn_speed);

        speedLayout = findViewById(R.id.speed_layout);

        SpeedTester.Builder builder = new SpeedTester.Builder();

        builder.setDelayListener(new SpeedDelayListener() {
            @Override
            public void onDelay(String delay) {
                delayText.setText(delay);
            }
        });

        builder.setResultListener(new SpeedResultListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSpeed(long totalSpeed, long speedPs) { //实时速度
                //实时网速曲线
                ArrayList<Long> speeds = new ArrayList<>();
                speeds.add(totalSpeed);
                speeds.add(totalSpeed);
                speeds.add(totalSpeed);
                speeds.add(totalSpeed);
                speedLayout.setSpeed(speeds);

                //实时上传网速
                String[] formatUp = FileSizeUtils.formatSizeParts(totalSpeed);
                if (formatUp.length >= 2) {
                    uploadText.setText(formatUp[0] + formatUp[1]);
                }

                showSpeedResult(totalSpeed, formatUp);

                //实时下载网速
                String[] formatDown = FileSizeUtils.formatSizeParts(speedPs);
                if (formatDown.length >= 2) {
                    downloadText.setText(formatDown[0] + formatDown[1]);
                } else {
                    ToastUtils.showShort(getString(R.string.wangluo_buwending_chongxin));
                }
            }

            @Override
            public void onFinish(long totalSize, long costTime) { //完成
                speedButton.setText(getString(R.string.ceshi_wan_cheng));
            }
        });
        builder.setHost("203.0.113.10");

        builder.setCount(6);
        builder.setTimeout(2000);

        // Built once and reused for every start and stop while this activity lives.
        speedTester = builder.build();

    }

    private void showSpeedResult(long bytesPerSecond, String[] format) {
    }

    @Override
    protected void onDestroy() {
        // Called whether or not a test is running.
        speedTester.stop();
        super.onDestroy();
    }
}
