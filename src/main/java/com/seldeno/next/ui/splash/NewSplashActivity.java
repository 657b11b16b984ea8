/*
 * Routes a launch intent to a destination page and then closes itself. onCreate sets the layout
 * and dark status-bar text, then binds views. readIntentExtras then copies the extras into fields
 * and calls navigate. navigate opens either the home page or one named target page, then finishes.
 * initViews has to run before readIntentExtras, because readIntentExtras sets the background on
 * splashLayout.
 */
package com.seldeno.next.ui.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.seldeno.next.ui.R;
import com.seldeno.next.ui.accelerate.CleanAccelerateAnimationActivity;
import com.seldeno.next.ui.clear.CleanDetailActivity;
import com.seldeno.next.ui.main.MobileHomeActivity;
import com.seldeno.next.ui.main.battery.BatteryCoolingActivity;
import com.seldeno.next.ui.main.charge.FastChargeDetailActivity;
import com.seldeno.next.ui.main.wifispeed.WifiSpeedAnimActivity;
import com.seldeno.next.utils.AppContext;
import com.seldeno.next.utils.AppLog;
import com.gyf.immersionbar.ImmersionBar;

public class NewSplashActivity extends FragmentActivity {

    /**
     * Canonical class name of the page to open. It is compared by exact string equality, so a name
     * that matches none of the known pages opens nothing.
     */
    private String targetClassName;
    /**
     * Defaults to true, so a launch without the "finishGotoMain" extra goes to the home page and
     * targetClassName is ignored.
     */
    private boolean gotoMainFirst = true;
    /**
     * Size in bytes from the "sAppMemorySize" extra. It stays 0 when the extra is absent, which
     * adds no warning extras.
     */
    private long memorySize;
    public RelativeLayout splashLayout;

    private void initViews() {
        splashLayout = findViewById(R.id.rel_new_splash_div);
        FrameLayout splashContainer = findViewById(R.id.splash_container);
    }

    private void navigate() {
        openTargetPage();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void readIntentExtras() {
        if (getIntent() != null && getIntent().hasExtra("targetClass")) {
            targetClassName = getIntent().getStringExtra("targetClass");
        }
        if (getIntent() != null && getIntent().hasExtra("finishGotoMain")) {
            gotoMainFirst = getIntent().getBooleanExtra("finishGotoMain", true);
        }
        if (getIntent() != null && getIntent().hasExtra("sAppMemorySize")) {
            memorySize = getIntent().getLongExtra("sAppMemorySize", 0L);
        }
        if (getIntent() != null && getIntent().hasExtra("isStartPage")) {
            getIntent().getBooleanExtra("isStartPage", true);
        }
        navigate();
        splashLayout.setBackground(getResources().getDrawable(com.seldeno.next.view.R.drawable.ff_10));
    }


    /**
     * Home wins over any target: a target is tried only when gotoMainFirst is false and the name
     * is non-empty. finish runs on every path, even when nothing was started, so this activity
     * does not stay open after routing.
     */
    private void openTargetPage() {
        if (gotoMainFirst) {
            Intent intent = new Intent(this, MobileHomeActivity.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (!TextUtils.isEmpty(targetClassName)) {
            AppLog.log("SplashActivity", "sTargetClass==" + targetClassName);
            if (targetClassName.equals(WifiSpeedAnimActivity.class.getCanonicalName())) {
                Intent intent = new Intent(this, WifiSpeedAnimActivity.class);
                startActivity(intent);
            } else if (targetClassName.equals(CleanDetailActivity.class.getCanonicalName())) {
                Intent intent = new Intent(this, CleanDetailActivity.class);
                intent.putExtra("backHomeFromNotify", true);
                startActivity(intent);
            } else if (targetClassName.equals(FastChargeDetailActivity.class.getCanonicalName())) {
                Intent intent = new Intent(this, FastChargeDetailActivity.class);
                startActivity(intent);
            } else if (targetClassName.equals(BatteryCoolingActivity.class.getCanonicalName())) {
                Intent intent = new Intent(this, BatteryCoolingActivity.class);
                startActivity(intent);
            } else if (targetClassName.equals(CleanAccelerateAnimationActivity.class.getCanonicalName())) {
                // Built from the application context and given FLAG_ACTIVITY_NEW_TASK, unlike the
                // other targets, which are started from this activity.
                Intent intent = new Intent(AppContext.getContext(), CleanAccelerateAnimationActivity.class);
                // 300 * 1024 * 1024 is 314,572,800 and 800 * 1024 * 1024 is 838,860,800, both
                // within int range. For example, 500 MiB gets isWarning and 0xFFFF960B, and 900
                // MiB gets isWarning and 0xFFE54429. 200 MiB gets neither and carries only the
                // size string.
                if (memorySize > 300 * 1024 * 1024) {
                    intent.putExtra("isWarning", true);
                }
                if (memorySize > 800 * 1024 * 1024) {
                    intent.putExtra("homeBgColor", 0xFFE54429);
                } else if (memorySize > 300 * 1024 * 1024) {
                    intent.putExtra("homeBgColor", 0xFFFF960B);
                }
                intent.putExtra("size", String.valueOf(memorySize));
                intent.putExtra("page", "ACCELERATE");
                intent.putExtra("isFromMainClick", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            // Applied after any non-empty target name, whether or not a page was started.
            overridePendingTransition(R.anim.a6, R.anim.a_);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_activity_final_splash);
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.init();
        initViews();
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
