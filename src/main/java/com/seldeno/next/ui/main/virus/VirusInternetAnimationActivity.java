/*
 * Runs a short scan animation for the network protection items whose flags are set in
 * PrefsManager. buildItemList turns up to four set flags into caption and icon slots. A tick
 * runnable then moves progress from 0 to 100 every 20 ms, showing each slot for an equal share,
 * while startRotation spins spinView. At 100 the tick stops the spinner and sends message 1
 * through handler, whose listener is this activity. onHandlerMessage then sets the clean flag,
 * goes home, clears all eight flags and finishes. initData must bind the views and set the
 * listener before the first tick reads them.
 */
package com.seldeno.next.ui.main.virus;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.support.v4.clean.BackToHomeUtils;
import android.support.v4.clean.PrefsManager;
import android.view.KeyEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.blankj.utilcode.util.LogUtils;

/**
 * 清理网络病毒 扫描动画
 */
public class VirusInternetAnimationActivity extends BaseActivity implements MessageCallback {

    /**
     * Bound by id in initData and updated by the tick runnables on every step; they stay null
     * until initData runs.
     */
    ProgressBar progressBar;
    ImageView iconView;
    ImageView spinView;
    TextView titleText;
    TextView percentText;

    /**
     * Shared step counter, 0 to 100, written only by the tick runnable that startProgressAnimation
     * posts.
     */
    private int progress;

    /**
     * 第一条选中的记录的名称
     */
    private String text1;
    /**
     * 第2条选中的记录的名称
     */
    private String text2;
    /**
     * 第3条选中的记录的名称
     */
    private String text3;
    /**
     * 第4条选中的记录的名称
     */
    private String text4;


    /**
     * Paired by slot with text1 to text4; setItem fills both members of a slot together.
     */
    private Drawable icon1;
    private Drawable icon2;
    private Drawable icon3;
    private Drawable icon4;

    /**
     * 图片的数量
     */
    private int showPicNumber;

    /**
     * Kept so that the end branches and onDestroy can cancel the infinite spin.
     */
    private ObjectAnimator mRotateAnimator;

    /**
     * Carries the first tick and the finish message; initData makes this activity its listener.
     */
    private final CallbackHandler handler = new CallbackHandler();
    /**
     * Read from the launching intent with 0 as default; here it is only logged.
     */
    private int cleanNumber;

    /**
     * Flags are checked in a fixed order, and that order decides the slots. For example, with only
     * the DNS and firewall flags set, slot 1 gets the DNS caption, slot 2 the firewall caption,
     * both with icon w9, and showPicNumber ends at 2.
     */
    private void buildItemList() {
        if (PrefsManager.getInstance().getFlag("mobile_wifi_encrypt")) {
            setItem(++showPicNumber, getString(R.string.youhua_wifi_wangluo), getResources().getDrawable(R.drawable.wd));
        }
        if (PrefsManager.getInstance().getFlag("mobile_dns_security")) {
            setItem(++showPicNumber, getString(R.string.youhua_dns_anquan), getResources().getDrawable(R.drawable.w9));
        }
        if (PrefsManager.getInstance().getFlag("mobile_arp_attack")) {
            setItem(++showPicNumber, getString(R.string.youhua_arp_gongji), getResources().getDrawable(R.drawable.w8));
        }
        if (PrefsManager.getInstance().getFlag("mobile_ssl_security")) {
            setItem(++showPicNumber, getString(R.string.youhua_jiagu_ssl_anquan), getResources().getDrawable(R.drawable.wc));
        }
        if (PrefsManager.getInstance().getFlag("mobile_qos_quality")) {
            setItem(++showPicNumber, getString(R.string.youhua_qos_zhiliang_anquan), getResources().getDrawable(R.drawable.wb));
        }
        if (PrefsManager.getInstance().getFlag("mobile_firewall_service")) {
            setItem(++showPicNumber, getString(R.string.youhua_fanghuoqiangfuwu), getResources().getDrawable(R.drawable.w9));
        }
        if (PrefsManager.getInstance().getFlag("mobile_ip_protect")) {
            setItem(++showPicNumber, getString(R.string.youhua_ip_baohu), getResources().getDrawable(R.drawable.wa));
        }
        if (PrefsManager.getInstance().getFlag("mobile_anti_hijacking")) {
            setItem(++showPicNumber, getString(R.string.youhua_wangluo_lanjie), getResources().getDrawable(R.drawable.wd));
        }
        LogUtils.d("Zwx kill InternetAnimation mShowPicNumber:" + showPicNumber);

        // showPicNumber counts every set flag and can reach 8, so it is capped at the four slots
        // that exist; any flags past the fourth are counted but never shown.
        startProgressAnimation(Math.min(showPicNumber, 4));
    }

    //动态设置图标
    private void setItem(int position, String text, Drawable icon) {
        // Positions above 4 fall through to default and are dropped, so the first four set flags
        // in buildItemList order win.
        switch (position) {
            case 1:
                text1 = text;
                icon1 = icon;
                break;
            case 2:
                text2 = text;
                icon2 = icon;
                break;
            case 3:
                text3 = text;
                icon3 = icon;
                break;
            case 4:
                text4 = text;
                icon4 = icon;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops runnables and messages posted through handler, including a finish message not yet
        // delivered, and stops the spinner, which repeats without end until cancelled.
        handler.removeCallbacksAndMessages(null);
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
        }
    }

    /**
     * Posts one self-reposting tick runnable chosen by itemCount. Each slot gets an equal share of
     * the 100 steps before the end branch stops the spinner and signals completion.
     */
    private void startProgressAnimation(int itemCount) {

        // The count decides how the 100 steps are split among the items. A count of 0 runs as one
        // item with no caption; the caller passes at most 4.
        switch (itemCount) {
            case 0:
            case 1:
                // The first tick waits 100 ms. Each later tick reposts itself 20 ms apart, so a
                // full run takes about 100 × 20 ms ≈ 2 s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progress < 100) {
                            progress++;//每20毫秒增加一个progress
                            progressBar.setProgress(progress);
                            percentText.setText(progress + "");
                            progressBar.postDelayed(this, 20);
                            // On the step that reaches 100 the caption is just kept. The next tick
                            // sees 100 and takes the end branch, so finishing always costs one
                            // extra 20 ms tick.
                            if (progress > 0 && progress < 100) {
                                titleText.setText(text1);
                                iconView.setBackground(icon1);
                            } else {
                                titleText.setText(text1);
                            }
                        }
                        //结束动画
                        else if (progress >= 100) {
                            if (mRotateAnimator != null) {
                                mRotateAnimator.cancel();
                            }
                            spinView.clearAnimation();
                            spinView.setBackground(getResources().getDrawable(R.drawable.p_));
                            Message message = Message.obtain();
                            message.what = 1;
                            // Only the single-item path delays the finish message, by 300 ms; the
                            // other counts send it at once.
                            handler.sendMessageDelayed(message, 300);
                        }
                    }
                }, 100);
                break;
            case 2:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progress < 100) {
                            progress++;//每20毫秒增加一个progress
                            progressBar.setProgress(progress);
                            percentText.setText(progress + "");
                            progressBar.postDelayed(this, 20);
                            // Two items split at 50: steps 1 to 50 show slot 1 and 51 to 100 show
                            // slot 2.
                            if (progress > 0 && progress <= 50) {
                                titleText.setText(text1);
                                iconView.setBackground(icon1);
                            } else if (progress > 50 && progress <= 100) {
                                titleText.setText(text2);
                                iconView.setBackground(icon2);
                            } else {
                                titleText.setText(text2);
                                iconView.setBackground(icon2);
                            }
                        }
                        //结束动画
                        else if (progress == 100) {
                            if (mRotateAnimator != null) {
                                mRotateAnimator.cancel();
                            }
                            spinView.clearAnimation();
                            spinView.setBackground(getResources().getDrawable(R.drawable.p_));
                            Message message = Message.obtain();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }
                }, 100);
                break;
            case 3:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progress < 100) {
                            progress++;//每20毫秒增加一个progress
                            progressBar.setProgress(progress);
                            percentText.setText(progress + "");
                            progressBar.postDelayed(this, 20);
                            // Three items split into steps 1 to 33, 34 to 66 and 67 to 100, so the
                            // last slot gets 34 steps.
                            if (progress > 0 && progress <= 33) {
                                titleText.setText(text1);
                                iconView.setBackground(icon1);
                            } else if (progress > 33 && progress <= 66) {
                                titleText.setText(text2);
                                iconView.setBackground(icon2);
                            } else if (progress > 66 && progress <= 100) {
                                titleText.setText(text3);
                                iconView.setBackground(icon3);
                            } else {
                                titleText.setText(text3);
                                iconView.setBackground(icon3);
                            }
                        }
                        //结束动画
                        else if (progress == 100) {
                            if (mRotateAnimator != null) {
                                mRotateAnimator.cancel();
                            }
                            spinView.clearAnimation();
                            spinView.setBackground(getResources().getDrawable(R.drawable.p_));
                            Message message = Message.obtain();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }
                }, 100);
                break;
            case 4:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progress < 100) {
                            progress++;//每20毫秒增加一个progress
                            progressBar.setProgress(progress);
                            percentText.setText(progress + "");
                            progressBar.postDelayed(this, 20);

                            // Four items split into quarters. For example, step 26 fails the first
                            // test, passes 25 < 26 ≤ 50 and shows slot 2. Steps 76 to 100 fall to
                            // the final else and show slot 4.
                            if (progress > 0 && progress <= 25) {
                                titleText.setText(text1);
                                iconView.setBackground(icon1);
                            } else if (progress > 25 && progress <= 50) {
                                titleText.setText(text2);
                                iconView.setBackground(icon2);
                            } else if (progress > 50 && progress <= 75) {
                                titleText.setText(text3);
                                iconView.setBackground(icon3);
                            } else {
                                titleText.setText(text4);
                                iconView.setBackground(icon4);
                            }
                        }
                        //结束动画
                        else if (progress == 100) {
                            // Stops the spin and swaps in the finished image p_, then hands
                            // control to onHandlerMessage through the handler.
                            if (mRotateAnimator != null) {
                                mRotateAnimator.cancel();
                            }
                            spinView.clearAnimation();
                            spinView.setBackground(getResources().getDrawable(R.drawable.p_));
                            Message message = Message.obtain();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }
                }, 100);
                break;
            default:
                break;
        }


    }

    /**
     * The animator is stored in mRotateAnimator rather than left local, so that later code can
     * cancel it.
     */
    private void startRotation(ImageView spinView) {
        // Turns from 0 to 359 degrees in 1.5 s per turn. An infinite repeat count repeats without
        // end, and the linear interpolator keeps the speed even across the wrap until an end branch
        // cancels it.
        mRotateAnimator = ObjectAnimator.ofFloat(spinView,
                "rotation", 0f, 359);
        mRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRotateAnimator.setInterpolator(new LinearInterpolator());
        mRotateAnimator.setDuration(1500);
        mRotateAnimator.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virus_clean;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // All views are looked up here rather than in initView, so they are ready before
        // buildItemList posts the first tick.
        progressBar = (ProgressBar) this.findViewById(R.id.a21);
        iconView = (ImageView) this.findViewById(R.id.a1x);

        spinView = (ImageView) this.findViewById(R.id.a1w);
        RelativeLayout iconLayout = (RelativeLayout) this.findViewById(R.id.a1y);
        RelativeLayout spinLayout = (RelativeLayout) this.findViewById(R.id.a1v);
        titleText = (TextView) this.findViewById(R.id.a20);
        percentText = (TextView) this.findViewById(R.id.a1z);

        // Without this listener, message 1 from the end branch would never reach onHandlerMessage,
        // and the screen would stay open.
        handler.setListener(this);
        // The count and captions are reset before buildItemList, so slot numbering starts at 1.
        // Empty captions show blank text for any slot not filled.
        showPicNumber = 0;
        text1 = "";
        text2 = "";
        text3 = "";
        text4 = "";
        buildItemList();
        // The first tick is posted with a 100 ms delay, so it reads this reset value rather than
        // anything left from before.
        progress = 0;
        startRotation(spinView);

        //获取清理数量
        Intent intent = getIntent();
        cleanNumber = intent.getIntExtra("CLEAN_NUMBER", 0);
        LogUtils.d("Zwx kill privacyNumber mCleanNumber:" + cleanNumber);
        intent.getBooleanExtra("backHomeFromNotify", false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back and menu presses, so the scan cannot be left until it
        // finishes on its own.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onHandlerMessage(Message msg) {

        // Only message 1, sent by the end branches, is acted on.
        if (msg.what == 1) {
            // The finished image stays on screen another 500 ms before the activity leaves.
            progressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The clean flag is set and home is opened before the flags are cleared and
                    // the activity finishes.
                    markCleanFinished(10017);
                    resetScanFlags();
                    finish();
                }
            }, 500);

        }
    }

    /**
     * Clears all eight flags that buildItemList reads, so a later scan shows only items that are
     * flagged again.
     */
    private void resetScanFlags() {
        PrefsManager.getInstance().putBoolean("mobile_ssl_security", false);
        PrefsManager.getInstance().putBoolean("mobile_arp_attack", false);
        PrefsManager.getInstance().putBoolean("mobile_wifi_encrypt", false);
        PrefsManager.getInstance().putBoolean("mobile_dns_security", false);
        PrefsManager.getInstance().putBoolean("mobile_qos_quality", false);
        PrefsManager.getInstance().putBoolean("mobile_firewall_service", false);
        PrefsManager.getInstance().putBoolean("mobile_ip_protect", false);
        PrefsManager.getInstance().putBoolean("mobile_anti_hijacking", false);

    }

    /**
     * Marks the virus clean as done in PrefsManager, then goes home with false as the second
     * argument.
     */
    private void markCleanFinished(int type) {

        PrefsManager.getInstance().putBoolean("mobile_whether_clean_virus_day", true);
        BackToHomeUtils.backToHome(this, false);


    }
}
