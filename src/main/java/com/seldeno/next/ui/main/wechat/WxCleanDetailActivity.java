/*
 * Hosts the detail fragment declared in its layout and manages how the screen exits. On finish, it
 * stores the combined size of the garbage, moments and emoji categories and stops the scan. On
 * destroy, it drops all EventDispatcher subscriptions and the scan listener. Back presses go to
 * the fragment, unless the screen was opened with "backHomeFromNotify", in which case the home
 * screen is started first. A "wechat_detail_finish_back" event also finishes the activity.
 */
package com.seldeno.next.ui.main.wechat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.clean.WxScanManager;
import android.support.v4.clean.PrefsManager;
import io.reactivex.functions.Consumer;
import android.support.v4.clean.EventDispatcher;
import android.view.KeyEvent;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.main.MobileHomeActivity;

public class WxCleanDetailActivity extends BaseActivity {
    private WxSpecialCleanDetailFragment detailFragment;

    private boolean fromNotifyBackGuide;
    private boolean backHomeFromNotify;   //是否从通知返回首页

    @Override
    public void initView() {

    }

    @Override
    public void finish() {
        // Stored as a long sum under "clean_wx_total_size", e.g. sizes 10, 20 and 5 store 35.
        PrefsManager.getInstance().putLong("clean_wx_total_size", WxScanManager.garbageFiles.getTotalSize() + WxScanManager.momentsCache.getTotalSize() + WxScanManager.emojiCache.getTotalSize());
        WxScanManager.getInstance().stopScan();

        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterAll also drops the subscription made in initData, so later events can't reach
        // this destroyed activity.
        EventDispatcher.unregisterAll();

        WxScanManager.getInstance().removeListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !backHomeFromNotify) {
            if (null != detailFragment) {
                // A false result from the fragment consumes the back press without leaving; true
                // finishes and returns false.
                if (!detailFragment.onKeyDown(keyCode)) {
                    return true;
                }

                finish();
                return false;
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK && backHomeFromNotify) {
            // Starts the home screen with a fade before finishing, so back does not just close the
            // app's only screen.
            startActivity(new Intent(WxCleanDetailActivity.this, MobileHomeActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }

        // Reached for other keys, for back when no fragment was found, and after the notification
        // path.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void initData() {
        // Looks up the fragment in container a4w; if none is found, back falls through to the
        // default handling.
        detailFragment = (WxSpecialCleanDetailFragment) getSupportFragmentManager().findFragmentById(R.id.a4w);
        if (getIntent() != null && getIntent().getBooleanExtra("from_notify_back_guide", false)) {
            fromNotifyBackGuide = true;
        }
        // The extra defaults to false, which keeps back handling with the fragment.
        if (getIntent().getBooleanExtra("backHomeFromNotify", false)) { //通知进来的标志位
            backHomeFromNotify = true;
        }

        // Any publisher of this event can finish the screen; the empty check on
        // fromNotifyBackGuide runs after finish and has no effect.
        EventDispatcher.subscribe("wechat_detail_finish_back", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                WxCleanDetailActivity.this.finish();
                if (fromNotifyBackGuide) {
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_clean_detail;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(false, 0.2F);
        immersionBar.init();
    }
}
