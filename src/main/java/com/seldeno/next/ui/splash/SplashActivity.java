/*
 * Fills a progress bar in random steps on the main thread and then opens NewMainFunActivity once.
 * onCreate posts the first tick to progressHandler. Each handled tick adds its arg1 and clamps to
 * 100. It then either queues the next tick or, at 100, hides the bar, navigates and drops the
 * handler. onDestroy clears pending ticks so a closed splash does not navigate later.
 */
package com.seldeno.next.ui.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.clean.RandomUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldeno.next.ui.R;
import com.jalriNia.NewMainFunActivity;
import com.gyf.immersionbar.ImmersionBar;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class SplashActivity extends FragmentActivity implements View.OnClickListener {

    private ZzHorizontalProgressBar progressBar;
    /**
     * Checked in onResume; onCreate sets it to false.
     */
    private boolean jumpOnResume;
    /**
     * Running total of the bar, kept in 0..100 by the clamp in handleMessage.
     */
    private int progressValue;

    private void initViews() {
        progressBar = findViewById(R.id.progress);
    }

    private void navigateToMain() {
        gotoMain();
    }

    /**
     * Guards gotoMain so that the tick path and onResume together start the main page and finish
     * at most once.
     */
    boolean jumped = false;

    private void gotoMain() {
        if (!jumped) {
            jumped = true;
            Intent intent = new Intent(SplashActivity.this, NewMainFunActivity.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Back closes the splash without opening the main page.
     */
    @Override
    public void onBackPressed() {
        SplashActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_activity_final_splash);
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.init();
        initViews();
        jumpOnResume = false;
        Message msg = new Message();
        // The first tick adds 4; later ticks are queued 120 ms apart with a step from RandomUtils.nextInt(6) +
        // 1.
        msg.arg1 = 4;
        msg.what = 1;
        progressHandler.sendMessage(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Left by back before the bar filled: no later tick opens the main page.
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (jumpOnResume) {
            navigateToMain();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Bound to the main looper, so ticks and bar updates run on the UI thread. Clamp example: at
     * 97 a step of 6 gives 103, which is clamped to 100 and ends the sequence.
     */
    private Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressValue += msg.arg1;
            if (progressValue > 100) {
                progressValue = 100;
            }
            progressBar.setProgress(progressValue);
            if (progressValue >= 100) {
                progressBar.setVisibility(View.GONE);
                navigateToMain();
                // Pending ticks are cleared and the field set to null, so onDestroy skips its own
                // cleanup and no later tick is queued.
                progressHandler.removeCallbacksAndMessages(null);
                progressHandler = null;
            } else {
                Message message = new Message();
                message.arg1 = RandomUtils.nextInt(6) + 1;
                progressHandler.sendMessageDelayed(message, 120);
            }
        }
    };

}
