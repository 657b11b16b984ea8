/*
 * Shows the battery's charge level, estimated time and current rate, and lets the user switch a
 * speed charge mode on or off while charging. initData binds the views, registers powerReceiver
 * for power connect, disconnect and battery-level broadcasts, loads the stored rates and then
 * calls updateUI, which picks the charging or discharging layout. Each power broadcast re-runs
 * updateUI 500 ms later. Progress-bar animations run as background loops that post each step to
 * the UI thread, and each loop's final step starts the next cycle. The flags open, startAnim,
 * runChangeAnim, isUnplugCharge and isChargeSucceed are shared across the receiver, the click
 * handler and these loops.
 */
package com.seldeno.next.ui.main.charge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.support.v4.clean.TextColorUtils;
import android.support.v4.clean.AsyncExecutor;
import android.support.v4.clean.SpUtils;
import android.support.v4.clean.BatteryUtils;
import android.support.v4.clean.EventDispatcher;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.common.baseapp.ActivityStack;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.main.MobileHomeActivity;
import com.seldeno.next.ui.main.charge.view.FastChargeBgLight;
import com.seldeno.next.ui.main.charge.view.FastChargingView;
import com.seldeno.next.utils.AppContext;
import com.seldeno.next.utils.ClickUtils;
import io.supercharge.shimmerlayout.ShimmerLayout;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

public class FastChargeDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Remaining capacity read at the start of every updateUI; the charge-time estimates subtract
     * it from the total capacity.
     */
    private double batteryCapacity;
    private int batteryPercent;
    /**
     * Last normal-mode and speed-mode charge-time estimates; at 100% their difference is shown as
     * minutes saved.
     */
    private int chargeMinutes;
    private ProgressBar switchProgress;
    private View dividerLine;
    /**
     * Whether speed charge is on; it mirrors the "hasOpenSpeedCharge" preference, is re-read from
     * it in updateUI's charging branch, and is cleared on unplug and in resetSpeedCharge.
     */
    private boolean open;
    private int speedChargeMinutes;
    private TextView tv_title;
    private FastChargeBgLight mFastChargeBgLight;
    /**
     * True while the background light runs; set only by startBgLight and cleared only by
     * stopBgLight.
     */
    private boolean startAnim;
    /**
     * Defaults used until initChargeData replaces them with the stored "consumeSpeed" and
     * "chargeSpeed" values.
     */
    private float consumeSpeed = (float) 1.8d;
    private float chargeSpeed = 53.3f;
    /**
     * Set when the switch animation ends, so the next onResume shows one toast and clears it.
     */
    private boolean showToast;
    private ProgressBar speedProgress;
    private TextView switchTitle;

    private ValueAnimator switchAnimator;
    private TextView batteryIcon;
    private FastChargingView fcv_view;
    private TextView durationLabel;
    private ImageView bestSpeedIc;
    private ImageView longLifeIc;
    private TextView bestSpeedText;
    private TextView highSpeedText;
    private TextView longLifeText;
    private TextView bt_main;
    private ImageView chargeIc;
    private ImageView dischargeIc;
    private TextView accelerateTag;
    private View bottom_ll;
    private ImageView highSpeedIc;
    /**
     * Set by a tap on the switch; the next finished progress cycle swaps the main and speed bars
     * once and then clears it.
     */
    private boolean runChangeAnim;
    /**
     * Set on unplug; both progress loops check it on every step and stop.
     */
    private boolean isUnplugCharge;
    private boolean isChargeSucceed;
    private TextView currentSpeed;
    /**
     * Extra speed-mode rate, set to a fifth of chargeSpeed in initChargeData.
     */
    private double speedIncrease;
    private RelativeLayout rlBack;

    /**
     * Colors only the last three characters, so str must be at least three characters long; for
     * "0mA+0mA" only the final "0mA" is colored.
     */
    private static SpannableString changeTag(String str, String color) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), str.length() - 3, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Must run before any other method here, since all of them use these view fields.
     */
    private void findViews() {
        /*初始化View*/
        this.tv_title = findViewById(R.id.navigation_title);
        this.accelerateTag = findViewById(R.id.kv);
        this.rlBack = findViewById(R.id.ro);
        this.mFastChargeBgLight = findViewById(R.id.ku);
        this.batteryIcon = findViewById(R.id.kz);
        this.bt_main = findViewById(R.id.lo);
        this.speedProgress = findViewById(R.id.l3);
        this.bottom_ll = findViewById(R.id.lq);
        this.currentSpeed = findViewById(R.id.l1);
        this.highSpeedIc = findViewById(R.id.l6);
        this.longLifeIc = findViewById(R.id.l8);
        this.chargeIc = findViewById(R.id.lt);
        this.switchTitle = findViewById(R.id.lp);
        this.durationLabel = findViewById(R.id.kx);
        this.bestSpeedIc = findViewById(R.id.l5);
        this.bestSpeedText = findViewById(R.id.l9);
        this.highSpeedText = findViewById(R.id.lk);
        this.longLifeText = findViewById(R.id.ln);
        this.fcv_view = findViewById(R.id.kt);
        this.speedLabel = findViewById(R.id.ky);
        this.durationText = findViewById(R.id.l0);
        this.switchProgress = findViewById(R.id.ks);
        this.dischargeIc = findViewById(R.id.lr);
        this.dividerLine = findViewById(R.id.ls);
        this.mainProgress = findViewById(R.id.l2);
        this.savedTimeText = findViewById(R.id.l4);
        this.sl_main = findViewById(R.id.fe);
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current level to
     * powerReceiver right away.
     */
    private void registerListeners() {
    /*设置监听*/
        rlBack.setOnClickListener(this);
        switchProgress.setOnClickListener(this);
        //增加广播监听充电插拔
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // If registering fails, the exception is printed and the screen gets no power updates.
        try {
            registerReceiver(powerReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both rates are read before speedIncrease and the estimates in updateUI are computed, so this
     * order must hold.
     */
    private void initChargeData() {
        /*开始加载*/
        sl_main.startShimmerAnimation();
        fcv_view.setActivity(this);
        //获取耗电速度
        consumeSpeed = SpUtils.getFloat("consumeSpeed", (float) 1.8d);
        LogUtils.dTag("jdoe", "FastChargeDetailActivity;initData 耗电速度:" + consumeSpeed);

        //获取充电速度
        chargeSpeed = SpUtils.getFloat("chargeSpeed", 53.3f);
        LogUtils.dTag("jdoe", "FastChargeDetailActivity;initData 充电速度:" + chargeSpeed);

        // With the default 53.3, speedIncrease is 10.66.
        speedIncrease = chargeSpeed * 0.2;

        tv_title.setText(this.getResources().getString(R.string.jizhi_kuaicong));
        //电量
        batteryPercent = (int) (BatteryUtils.getBatteryLevel(this) * 100);
        batteryIcon.setText(batteryPercent + "%");
        bestSpeedText.setText(TextColorUtils.colorPart(getString(R.string.ku), "最快", "#FD9F0B"));
        highSpeedText.setText(TextColorUtils.colorPart(getString(R.string.kb), "最安全", "#FD9F0B"));
        longLifeText.setText(TextColorUtils.colorPart(getString(R.string.dn), "延长电池使用寿命", "#FD9F0B"));
        updateUI();
        // Posts the "refresh_score_badge" key with an empty payload to EventDispatcher
        // subscribers.
        EventDispatcher.post("refresh_score_badge", "");
        System.currentTimeMillis();
    }

    /**
     * isChargeSucceed is set on ACTION_POWER_CONNECTED, so the charging branch runs even if BatteryUtils.isCharging
     * does not report charging yet. That branch then clears the flag, so the next update follows
     * the reported state.
     */
    @SuppressLint("SetTextI18n")
    private void updateUI() {
        /*更新UI*/
        batteryCapacity = BatteryUtils.getRemainingCapacity();
        // The discharging layout is used only when the device reports no charging and no connect
        // event is pending.
        if (!BatteryUtils.isCharging(this) && !isChargeSucceed) {
            accelerateTag.setVisibility(View.VISIBLE);
            this.mainProgress.setVisibility(View.VISIBLE);
            this.speedProgress.setVisibility(View.GONE);
            mainProgress.setSecondaryProgress(batteryPercent);
            fcv_view.setState(getString(R.string.dianci_haodian_zhong));
            fcv_view.stopAnimation();
            if (!BatteryUtils.isCharging(this) || batteryPercent == 100) {
                updateMainProgressColor();
            }
            switchTitle.setText(R.string.kaiqi_kuaishu_jizhi_chongdain);
            durationLabel.setText(R.string.keyong_shichang);
            // For example, 2000 remaining over 1.8 gives 1111 minutes, and 1111 times 72 is passed
            // to formatTime.
            int availableMinutes = (int) (batteryCapacity / consumeSpeed);
            String availableTime = ClickUtils.formatTime(availableMinutes * 72);
            LogUtils.dTag("jdoe", "FastChargeDetailActivity;updateUI 可用时长:" + availableMinutes + "分钟");
            durationText.setText(availableTime);
            // The formatted time is also stored under "batteryAvailableTime".
            SpUtils.putString("batteryAvailableTime", availableTime);
            speedLabel.setText(R.string.haodian_shudu);
            currentSpeed.setText(getString(R.string.mei_fengzhong) + String.format("%.1f", consumeSpeed) + "mA");

            dividerLine.clearAnimation();

            bottom_ll.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            dischargeIc.setVisibility(View.VISIBLE);
            chargeIc.setVisibility(View.VISIBLE);
            mFastChargeBgLight.setVisibility(View.GONE);
            bestSpeedIc.setImageResource(R.drawable.xiaomili_charge_h1_normal);
            longLifeIc.setImageResource(R.drawable.xiaomili_charge_h2_normal);
            highSpeedIc.setImageResource(R.drawable.xiaomili_charge_h3_normal);
            // Stops the light 500 ms later, and only if it is running.
            scheduleBgLightStop();
        } else {
            this.mainProgress.setProgressDrawable(getResources().getDrawable(R.drawable.hs));
            // Clears the pending-connect flag, so the next update follows the reported charging
            // state.
            isChargeSucceed = false;
            open = SpUtils.getBoolean("hasOpenSpeedCharge");
            LogUtils.dTag("jdoe", "FastChargeDetailActivity;initData hasOpenSpeedCharge:" + open);

            // At 100% no animation starts; only the labels change.
            if (batteryPercent == 100) {
                if (open) {
                    changeStateToSpeedCharge();
                } else {
                    fcv_view.setState(getString(R.string.putong_chongdian));
                    currentSpeed.setText(R.string.meifeng_0_ma);
                }
                durationText.setText(R.string.yi_chongman_bachu);
                updateMainProgressColor();
            } else {
                // The light starts here 500 ms later if it is not already running, and the 700 ms
                // restart sets the light's duration to 1500 in speed mode and 3000 in normal mode.
                fcv_view.startCharging();
                fcv_view.startAnimation();
                mFastChargeBgLight.setVisibility(View.VISIBLE);
                scheduleBgLightStart();
                if (open) {
                    changeStateToSpeedCharge();
                    startSpeedProgressAnim();
                    this.speedProgress.setVisibility(View.VISIBLE);
                    this.mainProgress.setVisibility(View.GONE);
                    mFastChargeBgLight.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            restartSpeedCharge();
                        }
                    }, 700);
                } else {
                    startMainProgressAnim();
                    this.mainProgress.setVisibility(View.VISIBLE);
                    this.speedProgress.setVisibility(View.GONE);
                    changeStateToNormalCharge();
                    mFastChargeBgLight.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            restartNormalCharge();
                        }
                    }, 700);
                }
            }
            // These labels and hidden views apply to every charging case, full or not.
            speedLabel.setText(R.string.congdian_shudu);
            durationLabel.setText(R.string.chongdain_shichang);
            dividerLine.clearAnimation();
            dischargeIc.setVisibility(View.GONE);
            chargeIc.setVisibility(View.GONE);
            bottom_ll.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }
    }

    /**
     * The loop sleeps between steps, so it must run on AsyncExecutor and never on the UI thread.
     */
    private void startMainProgressAnim() {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                runMainProgressAnim();
            }
        });
    }

    /**
     * 开始快充动画
     */
    private void startSpeedProgressAnim() {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                runSpeedProgressAnim();
            }
        });
    }

    /**
     * startAnim only changes when the posted runnable runs, so two calls within 500 ms can both
     * schedule a start.
     */
    private void scheduleBgLightStart() {
        if (!startAnim && batteryPercent < 100) {
            mFastChargeBgLight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startBgLight();
                }
            }, 500);
        }
    }


    private void scheduleBgLightStop() {
        if (startAnim) {
            mFastChargeBgLight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopBgLight();
                }
            }, 500);
        }
    }

    /**
     * 按电量更新进度条颜色
     */
    private void updateMainProgressColor() {
        mainProgress.setSecondaryProgress(batteryPercent);
        if (batteryPercent < 20) {
            mainProgress.setProgressDrawable(getResources().getDrawable(R.drawable.hw));
        } else if (batteryPercent > 49) {
            mainProgress.setProgressDrawable(getResources().getDrawable(R.drawable.hs));
        } else {
            mainProgress.setProgressDrawable(getResources().getDrawable(R.drawable.hu));
        }
    }

    /**
     * 切换极致快充开关
     */
    private void toggleSpeedCharge() {
        // When open, it shows the closing text and reverts to normal charging 1100 ms later;
        // otherwise it runs the 1100 ms opening animation.
        boolean isCharging = BatteryUtils.isCharging(this);
        if (open) {
            // The switch bar is animated only if the title still shows the speed-charging text, so
            // a tap made while the mode is only about to open skips it.
            if (isCharging && this.switchTitle.getText().toString().contains(getString(R.string.jizhi_chongdian_zhong))) {
                AsyncExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        runSwitchAnim();
                    }
                });
            }
            switchTitle.setText(R.string.zhengzai_guanbi_jizhikuaichong);
            mFastChargeBgLight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetSpeedCharge();
                }
            }, 1100L);
            return;
        }
        // When the mode is off, the tap runs the opening animation instead.
        startSpeedChargeAnim();
    }

    /**
     * 走去普通充电状态
     */
    private void changeStateToNormalCharge() {
        // With a total of 4000, 2000 remaining and a rate of 53.3, chargeMinutes is (int) 37.52 =
        // 37.
        if (batteryPercent != 100) {
            currentSpeed.setText(getString(R.string.mei_fengzhong) + String.format("%.1f", chargeSpeed) + "mA");
            chargeMinutes = (int) ((BatteryUtils.getBatteryCapacity(this) - batteryCapacity) / chargeSpeed);
            LogUtils.dTag("jdoe", "FastChargeDetailActivity;fastChargeNormalState 充电时长:" + chargeMinutes + "分钟");
            durationText.setText(getString(R.string.chongman_xuyao) + ClickUtils.formatTime(chargeMinutes * 60));
        }
        if (batteryPercent == 100) {
            currentSpeed.setText(getString(R.string.meifeng_0_ma));
        }
        accelerateTag.setVisibility(View.VISIBLE);
        switchTitle.setText(getString(R.string.kaiqi_kuaishu_jizhi_chongdain));
        fcv_view.setState(getString(R.string.putong_chongdian));
        bestSpeedIc.setImageResource(R.drawable.xiaomili_charge_h1_normal);
        longLifeIc.setImageResource(R.drawable.xiaomili_charge_h2_normal);
        highSpeedIc.setImageResource(R.drawable.xiaomili_charge_h3_normal);
    }

    /**
     * 开启快充
     */
    private void startSpeedChargeAnim() {
        switchTitle.setText(R.string.zhengzai_kaiqi_jishukuaichong);
        if (batteryPercent != 100) {
            scheduleBgLightStart();
        }
        this.switchAnimator = ValueAnimator.ofInt(0, 100);
        this.switchAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                switchProgress.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
            }
        });
        this.switchAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {

                accelerateTag.setVisibility(View.INVISIBLE);
                if (AppUtils.isAppForeground()) {
                    ToastUtils.showShort(getResources().getString(R.string.kaiqi_kuaichong_tishi_20));
                }
                // The mode is stored as on only when charging at the end; otherwise the title goes
                // back to the plain opening prompt.
                if (BatteryUtils.isCharging(FastChargeDetailActivity.this)) {
                    SpUtils.putBoolean("hasOpenSpeedCharge", true);
                    if (batteryPercent != 100) {
                        mFastChargeBgLight.setDuration(1500);
                        fcv_view.startAnimation();
                    }
                    open = true;
                    changeStateToSpeedCharge();
                } else {
                    switchTitle.setText("开启极致快充（提升20%充电速度）");
                }
                // The toast is shown again the next time the screen resumes.
                showToast = true;

            }
        });
        this.switchAnimator.setDuration(1100);
        this.switchAnimator.start();
    }


    /**
     * Opens the home screen first if it is not in the activity stack, so going back never leaves
     * the app without it.
     */
    private void backToHome() {
        if (!ActivityStack.getInstance().isExist(MobileHomeActivity.class)) {
            startActivity(MobileHomeActivity.class);
        }
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Taps arriving within 800 ms of the previous one are ignored.
        if (!ClickUtils.isFastClick(800)) {
            int id = view.getId();
            if (id == R.id.ks) {
                // The swap flag and the shimmer stop are set before toggling, so the next finished
                // bar cycle swaps the bars.
                runChangeAnim = true;
                sl_main.stopShimmerAnimation();
                sl_main.setVisibility(View.GONE);
                toggleSpeedCharge();
            } else if (id != R.id.ro) {
            } else {
                finish();
            }
        }
    }

    /**
     * 页面销毁时释放动画和资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen destroyed without finishing (a configuration change) skipped onPause's
        // unregistering.
        if (!isFinishing()) {
            try {
                unregisterReceiver(powerReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The switch animator is cancelled so that its end callback cannot update views after
        // destruction.
        if (switchAnimator != null) {
            switchAnimator.cancel();
            switchAnimator = null;
        }
        sl_main.stopShimmerAnimation();
        if (immersionBar != null) {
            immersionBar = null;
        }
        // immersionBar and rxManager come from BaseActivity; both are released here after
        // super.onDestroy.
        if (rxManager != null) {
            rxManager.clear();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) so that backToHome decides the navigation.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        backToHome();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleanup runs only when finishing; a screen destroyed without finishing unregisters the
        // receiver in onDestroy. Exceptions from unregistering are swallowed.
        if (isFinishing()) {
            try {
                unregisterReceiver(powerReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fcv_view.release();
            mFastChargeBgLight.stop();
            if (switchAnimator != null) {
                switchAnimator.cancel();
                switchAnimator = null;
            }
            sl_main.stopShimmerAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toast text depends on whether the device is charging at resume time.
        if (showToast) {
            if (BatteryUtils.isCharging(this)) {
                ToastUtils.showShort(getString(R.string.kaiqi_kuaichong_tishi_20));
            } else {
                ToastUtils.showShort(getString(R.string.chongdain_kaiqi_jizhi_kuaichong));
            }
            showToast = false;
        }
    }

    @Override
    public void initData() {
        // findViews must come first, since registerListeners and initChargeData use the view
        // fields.
        findViews();
        registerListeners();
        initChargeData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_charge_detail_layout;
    }

    /**
     * 显示加载框
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.titleBar(findViewById(R.id.e6));
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }

    /**
     * Connect and disconnect only set flags and defer updateUI by 500 ms; level changes update the
     * label and the bar status at once.
     */
    private final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            switch (action) {
                case Intent.ACTION_POWER_DISCONNECTED:
                    // Setting this flag makes the running progress loops stop at their next step.
                    isUnplugCharge = true;
                    rlBack.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onPowerDisconnectedDelayed();
                        }
                    }, 500);
                    // Unplugging always clears the speed-charge choice, stored and on screen, so
                    // reconnecting starts in normal mode.
                    SpUtils.putBoolean("hasOpenSpeedCharge", false);
                    open = false;
                    break;
                case Intent.ACTION_POWER_CONNECTED:
                    // The pending-connect flag forces updateUI into the charging branch, and
                    // clearing the unplug flag lets the new loops run.
                    isChargeSucceed = true;
                    isUnplugCharge = false;
                    rlBack.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onPowerConnectedDelayed();
                        }
                    }, 500);
                    break;
                case Intent.ACTION_BATTERY_CHANGED:
                    LogUtils.d("batteryPercent action changed !");
                    // Reads the level through the application context and refreshes
                    // batteryPercent, which the later updates and estimates use.
                    batteryPercent = (int) (BatteryUtils.getBatteryLevel(AppContext.getContext()) * 100);
                    batteryIcon.setText(batteryPercent + "%");
                    // 20 or below is LOW, 21 to 50 is MIDDLE and above 50 is NORMAL; these bands
                    // differ from the bar-color bands, so 20 colors as hu but reports LOW.
                    if (batteryPercent <= 20) {
                        fcv_view.setBatteryStatus(FastChargingView.BatteryStatus.LOW);
                    } else if (batteryPercent <= 50) {
                        fcv_view.setBatteryStatus(FastChargingView.BatteryStatus.MIDDLE);
                    } else {
                        fcv_view.setBatteryStatus(FastChargingView.BatteryStatus.NORMAL);
                    }
                    break;
            }
        }

        // Both delays call the same updateUI, which reads the current state rather than the event.
        private void onPowerConnectedDelayed() {
            updateUI();
        }

        private void onPowerDisconnectedDelayed() {
            updateUI();
        }
    };
    private TextView speedLabel;
    private TextView durationText;
    private ShimmerLayout sl_main;
    private TextView savedTimeText;
    private ProgressBar mainProgress;

    /**
     * Runs 1100 ms after a close tap; the finishing check keeps it from touching views on a
     * closing screen.
     */
    public final void resetSpeedCharge() {
        if (!isFinishing()) {
            open = false;
            SpUtils.putBoolean("hasOpenSpeedCharge", false);
            if (batteryPercent != 100) {
                mFastChargeBgLight.setDuration(3000);
                fcv_view.startAnimation();
            }
            changeStateToNormalCharge();
        }
    }

    /**
     * At 100 the accelerate tag is hidden along with the bar reaching full.
     */
    public final void updateAnimProgress(int progress) {
        if (progress == 100) {
            accelerateTag.setVisibility(View.INVISIBLE);
        }
        switchProgress.setProgress(progress);
    }

    /**
     * Step 72 is the speed loop's last step, and it chains the next cycle or, if a swap is
     * pending, switches to the main bar.
     */
    public final void updateSpeedProgress(int step, double speedPercent) {
        if (step == 72) {
            if (runChangeAnim) {
                mainProgress.setVisibility(View.VISIBLE);
                speedProgress.setVisibility(View.GONE);
                runChangeAnim = false;//是否执行过对调动画效果
                startMainProgressAnim();
            } else {
                startSpeedProgressAnim();
            }
        }
        speedProgress.setSecondaryProgress(step);
        // The filled part leads the secondary mark by speedPercent; at step 10 the lead is 5.0,
        // giving a progress of 15.
        speedProgress.setProgress((int) (step + speedPercent));
    }

    /**
     * Moves the switch bar from 1 to 100 in steps of 10 ms, about 1 s; an interrupted sleep is
     * printed and the loop goes on.
     */
    public final void runSwitchAnim() {
        for (int i = 1; i < 101; i++) {
            try {
                final int step = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateAnimProgress(step);
                    }
                });
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Step 100 ends a main cycle; a pending swap shows the speed bar reset to 0, otherwise another
     * main cycle starts.
     */
    public final void updateMainProgress(int step) {
        if (step == 100) {
            if (runChangeAnim) {
                speedProgress.setVisibility(View.VISIBLE);
                mainProgress.setVisibility(View.GONE);
                speedProgress.setProgress(0);
                speedProgress.setSecondaryProgress(0);
                runChangeAnim = false;
                startSpeedProgressAnim();
            } else {
                startMainProgressAnim();
            }
        }
        mainProgress.setSecondaryProgress(step);
        // Primary progress stays 0, so only the secondary progress shows the fill.
        mainProgress.setProgress(0); // 进度清零
    }

    /**
     * Skipped when finishing, since onPause already stops the light then.
     */
    public final void stopBgLight() {
        if (!isFinishing()) {
            mFastChargeBgLight.setVisibility(View.GONE);
            mFastChargeBgLight.setAlpha(0);
            mFastChargeBgLight.stop();
            startAnim = false;
        }
    }

    /**
     * The light is reset before it starts, so each start begins from its initial state.
     */
    public final void startBgLight() {
        mFastChargeBgLight.reset();
        mFastChargeBgLight.start();
        mFastChargeBgLight.setAlpha(1);
        startAnim = true;
    }

    /**
     * Runs 72 steps 25 ms apart, about 1.8 s, and stops early when finishing or after unplugging.
     */
    public final void runSpeedProgressAnim() {
        double lead = 0;
        for (int j = 1; j < 73; j++) {
            try {
                if (isFinishing() || isUnplugCharge) {
                    return;
                }
                // The lead grows by 0.5 per step until it reaches 30 at step 60, then stays at 30
                // for steps 61 to 72.
                if (lead < 30) {
                    lead = lead + 0.5;
                }
                try {
                    final int step = j;
                    final double speedPercent = lead;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateSpeedProgress(step, speedPercent);
                        }
                    });
                    Thread.sleep(25);
                } catch (Exception e) {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as runSpeedProgressAnim, with 100 steps 40 ms apart, about 4 s per cycle.
     */
    public final void runMainProgressAnim() {
        int k = 1;
        while (k < 101) {
            try {
                // The check runs before each step, so an unplug stops the loop within one 40 ms
                // step.
                if (isFinishing() || isUnplugCharge) {
                    return;
                }
                final int step = k;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateMainProgress(step);
                    }
                });
                Thread.sleep(40);
                // only advance once the step was posted and the wait finished
                k++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called 700 ms after updateUI starts normal charging; 3000 is twice the speed-mode duration.
     */
    public final void restartNormalCharge() {
        if (!isFinishing()) {
            mFastChargeBgLight.setDuration(3000);
            fcv_view.startAnimation();
        }
    }

    /**
     * The speed-mode counterpart of restartNormalCharge, with a light duration of 1500.
     */
    public final void restartSpeedCharge() {
        if (!isFinishing()) {
            mFastChargeBgLight.setDuration(1500);
            fcv_view.startAnimation();
        }
    }

    @SuppressLint("SetTextI18n")
    public void changeStateToSpeedCharge() {
        this.bt_main.setBackground(getResources().getDrawable(R.drawable.hr));
        this.switchTitle.setText(R.string.jizhi_chongdian_dianji_guanbi);
        fcv_view.setState(getString(R.string.jizhi_kuaicong));
        this.accelerateTag.setVisibility(View.INVISIBLE);
        // At 80% or below only the first icon is selected, above 80% the second too, and at
        // exactly 100% all three.
        if (batteryPercent <= 80) {
            bestSpeedIc.setImageResource(R.drawable.xiaomili_charge_h1_selected);
        } else {
            if (batteryPercent == 100) {
                bestSpeedIc.setImageResource(R.drawable.xiaomili_charge_h1_selected);
                longLifeIc.setImageResource(R.drawable.xiaomili_charge_h3_selected);
                highSpeedIc.setImageResource(R.drawable.xiaomili_charge_h2_selected);
                currentSpeed.setText(changeTag(getString(R.string.meifeng_0_ma) + "+0mA", "#2fbe6c"));
                // With chargeMinutes 37 and speedChargeMinutes 31, the text shows 6 minutes saved;
                // if both are still 0, nothing is shown.
                if (chargeMinutes - speedChargeMinutes > 0) {
                    savedTimeText.setVisibility(View.VISIBLE);
                    savedTimeText.setText(getString(R.string.benci_chongdain_jiesheng) + (chargeMinutes - speedChargeMinutes) + getString(R.string.minute));
                }
            } else {
                bestSpeedIc.setImageResource(R.drawable.xiaomili_charge_h1_selected);
                highSpeedIc.setImageResource(R.drawable.xiaomili_charge_h2_selected);
            }
        }
        if (batteryPercent != 100) {
            // The shown extra is speedIncrease times 1.2; with the default 53.3 this is 10.66 ×
            // 1.2 = 12.79, so the text reads 53.3mA+12.8mA.
            currentSpeed.setText(TextColorUtils.colorPart(getString(R.string.mei_fengzhong) + String.format("%.1f", chargeSpeed) + "mA+" + String.format("%.1f", speedIncrease * 1.2) + "mA", String.format("%.1f", speedIncrease * 1.2) + "mA", "#2fbe6c"));
            // The divisor is chargeSpeed plus speedIncrease, 63.96 by default; 2000 over 63.96
            // gives 31 minutes.
            speedChargeMinutes = (int) ((BatteryUtils.getBatteryCapacity(this) - batteryCapacity) / (chargeSpeed + speedIncrease));
            LogUtils.dTag("jdoe", "FastChargeDetailActivity;fastChargeSpeedState 充电时长:" + speedChargeMinutes + "分钟");
            durationText.setText(getString(R.string.chongman_xuyao) + ClickUtils.formatTime(speedChargeMinutes * 60));
        }
    }

    @Override
    public void initView() {
    }

}
