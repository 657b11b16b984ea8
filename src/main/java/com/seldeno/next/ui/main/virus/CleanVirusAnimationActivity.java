/*
 * Plays a timed clean-up screen: a spinning icon and a count that climbs from 0 to 100, with a
 * caption and icon that change as it climbs. initData checks sixteen boolean flags in
 * PrefsManager, stores the first four set ones in the tipText and tipIcon slots in check order,
 * and starts one self-reposting tick whose case depends on how many slots are filled. After the
 * count reaches 100 the tick stops the spinner, shows a done icon and sends message 1 through
 * handler. onHandlerMessage then waits 500 ms, writes a flag, goes home, clears every flag it
 * checked and finishes. Back and menu keys are swallowed on this screen.
 */
package com.seldeno.next.ui.main.virus;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

public class CleanVirusAnimationActivity extends BaseActivity
        implements MessageCallback {
    ProgressBar progressBar;
    ImageView stageIcon, loadingIcon;
    TextView stageText, progressText;
    /**
     * Null until startRotation runs; the final tick and onDestroy both check for null before
     * cancelling.
     */
    private ObjectAnimator rotateAnimator;
    /**
     * Shared tick count from 0 to 100; each tick reads and raises it, and it is also the stopping
     * condition.
     */
    private int progress;
    /**
     * Counts every set flag, even past four; only the first four fill slots, and
     * startStageProgress is given at most 4.
     */
    private int picNumber;
    private int cleanNumber;
    /**
     * Slots 1 to 4 filled by setStageItem in flag order; the texts start as empty strings in
     * initData and the icons start null.
     */
    private String tipText1, tipText2, tipText3, tipText4;
    private Drawable tipIcon1, tipIcon2, tipIcon3, tipIcon4;
    /**
     * Chooses which code onHandlerMessage passes to reportResult.
     */
    private boolean fromFuncDialog;
    private final CallbackHandler handler = new CallbackHandler();

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // All view lookups happen here, since initView is empty; they come before loadCleanItems
        // posts the tick that writes to these views.
        progressBar = this.findViewById(R.id.a21);
        stageIcon = this.findViewById(R.id.a1x);
        loadingIcon = this.findViewById(R.id.a1w);
        RelativeLayout msgPrivacyLayout = this.findViewById(R.id.a1y);
        RelativeLayout picPrivacyLayout = this.findViewById(R.id.a1v);
        stageText = this.findViewById(R.id.a20);
        progressText = this.findViewById(R.id.a1z);
        // Reset before loadCleanItems counts up from zero; with no flags set, the captions stay
        // empty.
        picNumber = 0;
        tipText1 = "";
        tipText2 = "";
        tipText3 = "";
        tipText4 = "";
        loadCleanItems();

        // Set after loadCleanItems has already posted the first tick; this works because that tick
        // runs 100 ms later.
        progress = 0;
        // The spinner starts after the tick is posted but before its first run, so rotateAnimator
        // is set by the time the final tick cancels it.
        startRotation(loadingIcon);
        cleanNumber = getIntent().getIntExtra("CLEAN_NUMBER", 0);
        fromFuncDialog = getIntent().getBooleanExtra("key_from_func_dialog", false);
        LogUtils.d("Zwx kill privacyNumber mCleanNumber:" + cleanNumber);
        // Registers this activity with handler, the object the final tick sends message 1 through.
        handler.setListener(this);
        getIntent().getBooleanExtra("backHomeFromNotify", false);
        System.currentTimeMillis();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virus_clean;
    }

    /**
     * Checks each flag in a fixed order; each hit raises picNumber and passes the new count as a
     * slot number. If the first, third and fifth flags in this list are set, slots 1 to 3 hold
     * those three in that order. From the fifth hit on, setStageItem ignores the slot number.
     */
    private void loadCleanItems() {
        if (PrefsManager.getInstance().getFlag("mobile_message_whether_peep")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_jiamixinxi_fangzhi_toukui),
                    getResources().getDrawable(R.drawable.w_));
        }
        if (PrefsManager.getInstance().getFlag("mobile_pay_environment_security")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_zhifuhuanjing),
                    getResources().getDrawable(R.drawable.wb));
        }
        if (PrefsManager.getInstance().getFlag("mobile_ip_whether_leak")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_ip_xianlou),
                    getResources().getDrawable(R.drawable.wa));
        }
        if (PrefsManager.getInstance().getFlag("mobile_address_book_whether_leak")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_tongxunlui_xielou),
                    getResources().getDrawable(R.drawable.w7));
        }
        if (PrefsManager.getInstance().getFlag("mobile_camera_do_not_peep")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_shouji_sexinagtou),
                    getResources().getDrawable(R.drawable.w7));
        }
        if (PrefsManager.getInstance().getFlag("mobile_microphone_prevent_eavesdrop")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_shoujimeikfeng_qieting),
                    getResources().getDrawable(R.drawable.w8));
        }

        if (PrefsManager.getInstance().getFlag("mobile_photo_album_privacy_safe")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.shoujixiangche_jiamixinxi),
                    getResources().getDrawable(R.drawable.wc));
        }
        if (PrefsManager.getInstance().getFlag("mobile_chat_message_encrypt")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.shoujiliaotianxinxi_jiami),
                    getResources().getDrawable(R.drawable.w_));
        }
        if (PrefsManager.getInstance().getFlag("mobile_wifi_encrypt")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_wifi_wangluo),
                    getResources().getDrawable(R.drawable.wd));
        }
        if (PrefsManager.getInstance().getFlag("mobile_dns_security")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_dns_anquan),
                    getResources().getDrawable(R.drawable.w9));
        }
        if (PrefsManager.getInstance().getFlag("mobile_arp_attack")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_arp_gongji),
                    getResources().getDrawable(R.drawable.w8));
        }
        if (PrefsManager.getInstance().getFlag("mobile_ssl_security")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_jiagu_ssl_anquan),
                    getResources().getDrawable(R.drawable.wc));
        }
        if (PrefsManager.getInstance().getFlag("mobile_qos_quality")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_qos_zhiliang_anquan),
                    getResources().getDrawable(R.drawable.wb));
        }
        if (PrefsManager.getInstance().getFlag("mobile_firewall_service")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_fanghuoqiangfuwu),
                    getResources().getDrawable(R.drawable.w9));
        }
        if (PrefsManager.getInstance().getFlag("mobile_ip_protect")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_ip_baohu),
                    getResources().getDrawable(R.drawable.wa));
        }
        if (PrefsManager.getInstance().getFlag("mobile_anti_hijacking")) {
            picNumber++;
            setStageItem(picNumber, getString(R.string.youhua_wangluo_lanjie),
                    getResources().getDrawable(R.drawable.wd));
        }
        // More than four hits run as four, the slots that hold them; zero runs with no caption.
        LogUtils.d("Zwx kill CleanAnimation mShowPicNumber:" + picNumber);
        startStageProgress(Math.min(picNumber, 4));
    }

    /**
     * Posts one runnable after 100 ms that re-posts itself every 20 ms through the progress bar,
     * adding 1 per run. The count reaches 100 after about 100 + 100 × 20 = 2100 ms, and one more
     * run 20 ms later ends the sequence. The case only decides how the 100 steps are split among
     * the filled slots.
     */
    private void startStageProgress(int stageNumber) {
        switch (stageNumber) {
            case 0:
            case 1:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progress < 100) {
                            progress++;
                            progressBar.setProgress(progress);
                            progressText.setText(progress + "");
                            progressBar.postDelayed(this, 20);

                            // On the tick that reaches 100 this else branch runs, showing tipText1
                            // with the icon left as it was.
                            if ((progress > 0) && (progress < 100)) {
                                stageText.setText(tipText1);
                                stageIcon.setBackground(tipIcon1);
                            } else {
                                stageText.setText(tipText1);

                            }

                        } else if (progress >= 100) {
                            // Final run: the tick no longer re-posts itself, so this branch runs
                            // once. This case waits 300 ms before message 1, while the other cases
                            // send it at once.
                            if (rotateAnimator != null) {
                                rotateAnimator.cancel();
                            }
                            loadingIcon.clearAnimation();
                            // Swaps the spinner image for the done icon, left at whatever angle
                            // cancel stopped it.
                            loadingIcon.setBackground(getResources().getDrawable(R.drawable.p_));
                            Message msg = Message.obtain();
                            msg.what = 1;
                            handler.sendMessageDelayed(msg, 300);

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
                            progressText.setText(progress + "");
                            progressBar.postDelayed(this, 20);

                            // Two slots split at 50: counts 1 to 50 show slot 1 and 51 to 100 show
                            // slot 2.
                            if ((progress > 0) && (progress <= 50)) {
                                stageText.setText(tipText1);
                                stageIcon.setBackground(tipIcon1);
                            } else if ((progress > 50) && (progress <= 100)) {
                                stageText.setText(tipText2);
                                stageIcon.setBackground(tipIcon2);
                            } else {
                                stageText.setText(tipText2);
                                stageIcon.setBackground(tipIcon2);
                            }

                        } else if (progress == 100) {
                            if (rotateAnimator != null) {
                                rotateAnimator.cancel();
                            }
                            loadingIcon.clearAnimation();
                            loadingIcon.setBackground(getResources().getDrawable(R.drawable.p_));
                            Message msg = Message.obtain();
                            msg.what = 1;

                            handler.sendMessage(msg);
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
                            progressText.setText(progress + "");
                            progressBar.postDelayed(this, 20);

                            // Three slots split at 33 and 66: counts 1 to 33, 34 to 66 and 67 to
                            // 100 show slots 1, 2 and 3.
                            if ((progress > 0) && (progress <= 33)) {
                                stageText.setText(tipText1);
                                stageIcon.setBackground(tipIcon1);
                            } else if ((progress > 33) && (progress <= 66)) {
                                stageText.setText(tipText2);
                                stageIcon.setBackground(tipIcon2);
                            } else if ((progress > 66) && (progress <= 100)) {
                                stageText.setText(tipText3);
                                stageIcon.setBackground(tipIcon3);
                            } else {
                                stageText.setText(tipText3);
                                stageIcon.setBackground(tipIcon3);
                            }

                        } else if (progress == 100) {
                            if (rotateAnimator != null) {
                                rotateAnimator.cancel();
                            }
                            loadingIcon.clearAnimation();
                            loadingIcon.setBackground(getResources().getDrawable(R.drawable.p_));
                            Message msg = Message.obtain();
                            msg.what = 1;

                            handler.sendMessage(msg);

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
                            progressText.setText(progress + "");
                            progressBar.postDelayed(this, 20);

                            // Four slots split every 25: count 60 falls in 51 to 75 and shows slot
                            // 3, and 76 to 100 fall to the else and show slot 4.
                            if ((progress > 0) && (progress <= 25)) {
                                stageText.setText(tipText1);
                                stageIcon.setBackground(tipIcon1);
                            } else if ((progress > 25) && (progress <= 50)) {
                                stageText.setText(tipText2);
                                stageIcon.setBackground(tipIcon2);
                            } else if ((progress > 50) && (progress <= 75)) {
                                stageText.setText(tipText3);
                                stageIcon.setBackground(tipIcon3);
                            } else {
                                stageText.setText(tipText4);
                                stageIcon.setBackground(tipIcon4);
                            }

                        } else if (progress == 100) {
                            if (rotateAnimator != null) {
                                rotateAnimator.cancel();
                            }
                            loadingIcon.clearAnimation();
                            loadingIcon.setBackground(getResources().getDrawable(R.drawable.p_));
                            Message msg = Message.obtain();
                            msg.what = 1;

                            handler.sendMessage(msg);

                        }


                    }
                }, 100);
                break;

            default:
        }
    }

    /**
     * Fills one numbered slot; numbers outside 1 to 4 fall to default and are dropped, which
     * discards every hit after the fourth.
     */
    private void setStageItem(int stageNumber, String tipText, Drawable tipIcon) {
        switch (stageNumber) {
            case 1:
                tipText1 = tipText;
                tipIcon1 = tipIcon;

                break;
            case 2:
                tipText2 = tipText;
                tipIcon2 = tipIcon;

                break;
            case 3:
                tipText3 = tipText;
                tipIcon3 = tipIcon;

                break;
            case 4:
                tipText4 = tipText;
                tipIcon4 = tipIcon;

                break;

            default:
        }
    }

    /**
     * Turns the icon from 0 to 359 degrees every 1500 ms at constant speed, repeating until the
     * final tick or onDestroy cancels it.
     */
    private void startRotation(ImageView icon) {
        rotateAnimator = ObjectAnimator.ofFloat(icon, "rotation", 0f, 359f);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(1500);
        rotateAnimator.start();
    }

    /**
     * Writes false to the same sixteen keys loadCleanItems checks, so the next run of this screen
     * finds none set unless something sets them again.
     */
    private void clearPrivacyFlags() {
        PrefsManager.getInstance().putBoolean("mobile_ip_whether_leak", false);
        PrefsManager.getInstance().putBoolean("mobile_address_book_whether_leak", false);
        PrefsManager.getInstance().putBoolean("mobile_message_whether_peep", false);
        PrefsManager.getInstance().putBoolean("mobile_pay_environment_security", false);
        PrefsManager.getInstance().putBoolean("mobile_camera_do_not_peep", false);
        PrefsManager.getInstance().putBoolean("mobile_microphone_prevent_eavesdrop", false);
        PrefsManager.getInstance().putBoolean("mobile_photo_album_privacy_safe", false);
        PrefsManager.getInstance().putBoolean("mobile_chat_message_encrypt", false);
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
     * Writes true to mobile_whether_clean_virus_day, then asks BackToHomeUtils to go home;
     * onHandlerMessage calls this before clearing the flags and finishing.
     */
    private void reportResult(int code) {
        PrefsManager.getInstance().putBoolean("mobile_whether_clean_virus_day", true);
        BackToHomeUtils.backToHome(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending message 1 so the finish sequence does not run after destroy, and stops
        // the spinner, which repeats without end until cancelled.
        handler.removeCallbacksAndMessages(null);
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back and menu presses, so the screen ends only through finish
        // after message 1.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFinishing();
    }

    @Override
    public void onHandlerMessage(Message msg) {
        // Message 1 is sent only by the tick's final run.
        switch (msg.what) {
            case 1:
                // After a further 500 ms, reportResult runs first, then the flags are cleared,
                // then finish closes this screen.
                progressBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (fromFuncDialog) {
                            reportResult(10053);
                        } else {
                            reportResult(10017);
                        }
                        clearPrivacyFlags();
                        finish();
                    }
                }, 500);
                break;
            default:
        }
    }
}
