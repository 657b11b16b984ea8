/*
 * Plays a timed privacy-scan screen and then leaves to the home screen. initData reads the intent
 * extras, picks up to four stage texts and icons from preference flags, starts the spinning ring
 * and queues the first tick. Each tick adds one to the progress, updates the bar, the percent and
 * the stage shown, and re-posts itself every 20 ms. The tick after progress reaches 100 stops the
 * ring and sends message what=1 through CallbackHandler to onHandlerMessage. That method writes
 * preferences, goes home, clears the scan flags and finishes the activity. Back and menu keys are
 * swallowed for the whole run.
 */
package com.seldeno.next.ui.main.virus;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.support.v4.clean.BackToHomeUtils;
import android.support.v4.clean.PrefsManager;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.blankj.utilcode.util.LogUtils;

/**
 * 隐私安全扫描动画页
 */
public class VirusPrivacyAnimationActivity extends BaseActivity implements MessageCallback {

    /**
     * Looked up in initData. The tick runnables write to progressBar, percentText, statusText and
     * iconView, and the finish branch stops and restyles rotateView.
     */
    ProgressBar progressBar;
    ImageView iconView;
    ImageView rotateView;
    TextView statusText;
    TextView percentText;

    /**
     * Created while the activity is constructed, so its messages and posted runnables run on that
     * thread's looper. This is why the tick runnables can touch views directly.
     */
    private final CallbackHandler handler = new CallbackHandler();
    private ObjectAnimator rotateAnimator;
    /**
     * Shared by every tick runnable and kept within 0..100. Each tick below 100 adds one, and the
     * first tick that sees 100 runs the finish branch.
     */
    private int progress;                   //当前进度
    /**
     * Counts every enabled item, so it can reach eight, but only slots 1 to 4 are stored. The tick
     * variant is chosen from min(picNumber, 4).
     */
    private int picNumber;              //显示项数量
    /**
     * Filled by setStageItem. A tick variant for n stages reads only slots 1..n, so unfilled slots
     * are never shown.
     */
    private String stageTitle1;
    private String stageTitle2;
    private String stageTitle3;
    private String stageTitle4;
    private Drawable stageIcon1;
    private Drawable stageIcon2;
    private Drawable stageIcon3;
    private Drawable stageIcon4;
    private boolean backHome;//是否从通知回到首页
    /**
     * Only written to the log here.
     */
    private int cleanNumber;
    /**
     * When true, three items are added whatever their flags, so picNumber is at least 3 and the
     * empty-list fallback is never needed.
     */
    private boolean fromNotify;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        progressBar = (ProgressBar) findViewById(R.id.a21);
        iconView = (ImageView) findViewById(R.id.a1x);
        rotateView = (ImageView) findViewById(R.id.a1w);
        RelativeLayout appIconLayout = (RelativeLayout) findViewById(R.id.a1y);
        RelativeLayout shieldLayout = (RelativeLayout) findViewById(R.id.a1v);
        statusText = (TextView) findViewById(R.id.a20);
        percentText = (TextView) findViewById(R.id.a1z);

        // Registered before the first tick is queued, so the what=1 message sent at the end
        // reaches onHandlerMessage and is not dropped by CallbackHandler.
        handler.setListener(this);

        // These are the notification-path values, and they must be set before initPrivacyItems
        // reads fromNotify. For example, extra from_notify "1" keeps cleanNumber 3 and fromNotify
        // true; any other or missing value takes CLEAN_NUMBER (0 if absent) and clears fromNotify.
        cleanNumber = 3;
        fromNotify = true;
        if (getIntent().getStringExtra("from_notify") != null && "1".equals(getIntent().getStringExtra("from_notify")))  {
            LogUtils.d("Zwx from_notify notReal");
        } else {
            cleanNumber = getIntent().getIntExtra("CLEAN_NUMBER", 0);
            fromNotify = false;
        }

        // Both must start from zero and empty, because initPrivacyItems numbers items with
        // ++picNumber and leaves unused slots alone.
        picNumber = 0;
        stageTitle1 = "";
        stageTitle2 = "";
        stageTitle3 = "";
        stageTitle4 = "";

        // Also queues the first tick 100 ms ahead. That tick runs on the same thread after this
        // method returns, so the reset of progress just below still comes first.
        initPrivacyItems();
        progress = 0;
        // Only a true extra sets the flag; otherwise it stays at its default of false.
        if (getIntent().getBooleanExtra("backHomeFromNotify", false)) {
            backHome = true;
        }
        // Started before any tick can run, so rotateAnimator is already set when the last tick
        // cancels it.
        startRotation(rotateView);

        LogUtils.d("Zwx kill privacyNumber mCleanNumber:" + cleanNumber);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virus_clean;
    }

    /**
     * 根据开关初始化各阶段显示项
     */
    private void initPrivacyItems() {
        // Flags are checked in a fixed order, and each hit takes the next slot. For example, with
        // only the IP, camera and microphone flags set and not from a notification, slots 1..3
        // become IP, camera and microphone and picNumber is 3. From a notification with the pay
        // flag also set, the slots are message, pay, album and chat.
        if (PrefsManager.getInstance().getFlag("mobile_message_whether_peep") || fromNotify) {
            setStageItem(++picNumber, getString(R.string.youhua_jiamixinxi_fangzhi_toukui), getResources().getDrawable(R.drawable.w_));
        }
        if (PrefsManager.getInstance().getFlag("mobile_pay_environment_security")) {
            setStageItem(++picNumber, getString(R.string.youhua_zhifuhuanjing), getResources().getDrawable(R.drawable.wb));
        }
        if (PrefsManager.getInstance().getFlag("mobile_ip_whether_leak")) {
            setStageItem(++picNumber, getString(R.string.youhua_ip_xianlou), getResources().getDrawable(R.drawable.wa));
        }
        if (PrefsManager.getInstance().getFlag("mobile_address_book_whether_leak")) {
            setStageItem(++picNumber, getString(R.string.youhua_tongxunlui_xielou), getResources().getDrawable(R.drawable.w7));
        }
        if (PrefsManager.getInstance().getFlag("mobile_camera_do_not_peep")) {
            setStageItem(++picNumber, getString(R.string.youhua_shouji_sexinagtou), getResources().getDrawable(R.drawable.w7));
        }
        if (PrefsManager.getInstance().getFlag("mobile_microphone_prevent_eavesdrop")) {
            setStageItem(++picNumber, getString(R.string.youhua_shoujimeikfeng_qieting), getResources().getDrawable(R.drawable.w8));
        }
        if (PrefsManager.getInstance().getFlag("mobile_photo_album_privacy_safe") || fromNotify) {
            setStageItem(++picNumber, getString(R.string.shoujixiangche_jiamixinxi), getResources().getDrawable(R.drawable.wc));
        }
        if (PrefsManager.getInstance().getFlag("mobile_chat_message_encrypt") || fromNotify) {
            setStageItem(++picNumber, getString(R.string.shoujiliaotianxinxi_jiami), getResources().getDrawable(R.drawable.w_));
        }
        LogUtils.d("Zwx kill PrivacyAnimation mShowPicNumber:" + picNumber);
        // Reached only outside the notification path when no flag is set, so the screen still
        // shows the same three stages the notification path forces.
        if (picNumber == 0) {
            setStageItem(1, getString(R.string.youhua_jiamixinxi_fangzhi_toukui), getResources().getDrawable(R.drawable.w_));
            setStageItem(2, getString(R.string.shoujixiangche_jiamixinxi), getResources().getDrawable(R.drawable.wc));
            setStageItem(3, getString(R.string.shoujiliaotianxinxi_jiami), getResources().getDrawable(R.drawable.w_));
            picNumber = 3;
        }

        // Caps at 4 because only four slots exist. Eight enabled items still give the four-stage
        // variant, showing the first four.
        scheduleProgressUpdate(Math.min(picNumber, 4));
    }

    /**
     * Schedules the first of a self-repeating chain of ticks. Only the first is posted on handler;
     * later ones go through progressBar.postDelayed. Timing: tick k runs at about 100 + 20·(k−1)
     * ms and sets progress k, so 100 is set near 2080 ms and the finish branch runs near 2100 ms.
     */
    private void scheduleProgressUpdate(int stageNumber) {
        switch (stageNumber) {
            case 1:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progress < 100) {
                            progress++;
                            progressBar.setProgress(progress);
                            percentText.setText("" + progress);
                            // The re-post comes before the stage update, so the chain keeps going
                            // even when the check below returns early. That next tick, seeing 100,
                            // runs the finish branch.
                            progressBar.postDelayed(this, 20);

                            // Only 100 reaches this, since progress was just incremented from at
                            // least 0. The last tick keeps showing the one stage, stageTitle1.
                            if (progress <= 0 || progress >= 100) {
                                statusText.setText(stageTitle1);
                                return;
                            }
                            statusText.setText(stageTitle1);
                            iconView.setBackground(stageIcon1);
                        } else if (progress >= 100) {
                            if (rotateAnimator != null) {
                                rotateAnimator.cancel();
                            }
                            // cancel above stops the ObjectAnimator, leaving the ring at whatever
                            // angle it had reached. Its background is then swapped for a different
                            // drawable.
                            rotateView.clearAnimation();
                            rotateView.setBackground(getResources().getDrawable(R.drawable.p_));
                            Message message = Message.obtain();
                            message.what = 1;
                            // Only the single-stage variant waits 300 ms here; the others send the
                            // message at once.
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
                            progress++;
                            progressBar.setProgress(progress);
                            percentText.setText("" + progress);
                            progressBar.postDelayed(this, 20);

                            // Two equal halves: progress 1..50 shows slot 1 and 51..100 shows slot
                            // 2.
                            if (progress > 0 && progress <= 50) {
                                statusText.setText(stageTitle1);
                                iconView.setBackground(stageIcon1);
                            } else if (progress > 50 && progress <= 100) {
                                statusText.setText(stageTitle2);
                                iconView.setBackground(stageIcon2);
                            } else {
                                statusText.setText(stageTitle2);
                                iconView.setBackground(stageIcon2);
                            }
                        } else if (progress == 100) {
                            if (rotateAnimator != null) {
                                rotateAnimator.cancel();
                            }
                            rotateView.clearAnimation();
                            rotateView.setBackground(getResources().getDrawable(R.drawable.p_));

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
                            progress++;
                            progressBar.setProgress(progress);
                            percentText.setText("" + progress);
                            progressBar.postDelayed(this, 20);

                            // Thirds: 1..33 shows slot 1, 34..66 slot 2 and 67..100 slot 3, so the
                            // last stage gets 34 ticks.
                            if (progress > 0 && progress <= 33) {
                                statusText.setText(stageTitle1);
                                iconView.setBackground(stageIcon1);
                            } else if (progress > 33 && progress <= 66) {
                                statusText.setText(stageTitle2);
                                iconView.setBackground(stageIcon2);
                            } else if (progress > 66 && progress <= 100) {
                                statusText.setText(stageTitle3);
                                iconView.setBackground(stageIcon3);
                            } else {
                                statusText.setText(stageTitle3);
                                iconView.setBackground(stageIcon3);
                            }
                        } else if (progress == 100) {
                            if (rotateAnimator != null) {
                                rotateAnimator.cancel();
                            }
                            rotateView.clearAnimation();
                            rotateView.setBackground(getResources().getDrawable(R.drawable.p_));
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
                            progress++;
                            progressBar.setProgress(progress);
                            percentText.setText("" + progress);
                            progressBar.postDelayed(this, 20);

                            // Quarters: 1..25, 26..50 and 51..75 show slots 1 to 3, and everything
                            // above 75 falls to the final branch showing slot 4.
                            if (progress > 0 && progress <= 25) {
                                statusText.setText(stageTitle1);
                                iconView.setBackground(stageIcon1);
                            } else if (progress > 25 && progress <= 50) {
                                statusText.setText(stageTitle2);
                                iconView.setBackground(stageIcon2);
                            } else if (progress > 50 && progress <= 75) {
                                statusText.setText(stageTitle3);
                                iconView.setBackground(stageIcon3);
                            } else {
                                statusText.setText(stageTitle4);
                                iconView.setBackground(stageIcon4);
                            }
                        } else if (progress == 100) {
                            if (rotateAnimator != null) {
                                rotateAnimator.cancel();
                            }
                            rotateView.clearAnimation();
                            rotateView.setBackground(getResources().getDrawable(R.drawable.p_));
                            Message message = Message.obtain();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }
                }, 100);
                break;
        }
    }

    /**
     * Positions outside 1..4 are ignored, which is how fifth to eighth enabled items are dropped.
     * A repeated position overwrites the earlier title and icon.
     */
    private void setStageItem(int position, String title, Drawable icon) {
        switch (position) {
            case 1:
                stageTitle1 = title;
                stageIcon1 = icon;
                break;
            case 2:
                stageTitle2 = title;
                stageIcon2 = icon;
                break;
            case 3:
                stageTitle3 = title;
                stageIcon3 = icon;
                break;
            case 4:
                stageTitle4 = title;
                stageIcon4 = icon;
                break;
        }
    }

    /**
     * 围绕图标的圆环旋转动画
     */
    private void startRotation(ImageView imageView) {

        // Turns 0 to 359 degrees in 1500 ms with linear timing, repeating without end until cancel
        // is called.
        rotateAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0, 359);
        rotateAnimator.setRepeatCount(Animation.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(1500);
        rotateAnimator.start();
    }

    /**
     * 重置隐私杀毒开关
     */
    private void resetPrivacyPrefs() {
        // 重置开关
        PrefsManager.getInstance().putBoolean("mobile_ip_whether_leak", false);
        PrefsManager.getInstance().putBoolean("mobile_address_book_whether_leak", false);
        PrefsManager.getInstance().putBoolean("mobile_message_whether_peep", false);
        PrefsManager.getInstance().putBoolean("mobile_pay_environment_security", false);

        PrefsManager.getInstance().putBoolean("mobile_camera_do_not_peep", false);
        PrefsManager.getInstance().putBoolean("mobile_microphone_prevent_eavesdrop", false);
        PrefsManager.getInstance().putBoolean("mobile_photo_album_privacy_safe", false);
        PrefsManager.getInstance().putBoolean("mobile_chat_message_encrypt", false);
    }

    /**
     * Sets the day flag in preferences and hands navigation to BackToHomeUtils; the code argument
     * is not read here.
     */
    private void finishClean(int code) {
        PrefsManager.getInstance().putBoolean("mobile_whether_clean_virus_day", true);
        BackToHomeUtils.backToHome(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes everything still queued on handler: the first tick and any finish message not
        // yet delivered. Then stops the ring, which repeats without end until cancelled.
        handler.removeCallbacksAndMessages(null);
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    /**
     * 屏蔽返回键和菜单键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the event, so neither key can leave or interrupt the scan. Other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onHandlerMessage(Message message) {
        // Only what=1, sent by the finish branch of a tick, triggers the exit sequence; other
        // values are ignored.
        switch (message.what) {
            case 1:
                // The exit runs 500 ms after the message. It is posted on progressBar, not
                // handler, so it runs on the view's queue.
                progressBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only when launched with backHomeFromNotify true is the current time in
                        // milliseconds stored as the last click time.
                        if (backHome) {
                            PrefsManager.getInstance().putLong("mobile_kill_virus_last_click_time", System.currentTimeMillis());
                        }
                        finishClean(10017);

                        // The flags are cleared after initPrivacyItems has already read them, so a
                        // later run shows these stages only if the flags are set again or it comes
                        // from a notification.
                        resetPrivacyPrefs();

                        VirusPrivacyAnimationActivity.this.finish();
                    }
                }, 500);
                break;
            default:
                break;
        }
    }
}
