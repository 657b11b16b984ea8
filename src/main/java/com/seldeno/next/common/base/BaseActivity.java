/*
 * Base for screens that share one setup path: flags set in onPrepare decide whether onCreate
 * applies a translucent status bar, swipe-back and an ImmersionBar, and the swipe-back flag is
 * read again in onPostCreate and onDestroy. Each instance is added to ActivityStack while its
 * window is set up and removed in onDestroy. Its RxManager lives from onCreate until it is cleared
 * in onDestroy. Every Resources lookup passes through AutoSizeCompat density conversion, and
 * helper overloads build explicit Intents from a target class and optional extras.
 */
package com.seldeno.next.common.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.core.view.ViewCompat;
import com.gyf.immersionbar.ImmersionBar;
import com.seldeno.next.utils.ScreenUtils;
import android.support.v4.clean.RxManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.seldeno.next.common.baseapp.ActivityStack;
import com.seldeno.next.common.commonwidget.swipeback.SwipeBackHelper;
import com.seldeno.next.common.commonwidget.swipeback.SwipeBackLayout;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * Base screen. onCreate runs onPrepare, registers in ActivityStack, locks portrait and applies the
 * optional translucent bar, then sets the layout, swipe-back, immersion bar, initView and initData
 * in that order. Set flags in onPrepare, because everything after it reads them.
 */
public abstract class BaseActivity<T, E extends Object> extends AppCompatActivity {

    /**
     * Created in onCreate just after onPrepare, so it is still null inside onPrepare; cleared in
     * onDestroy.
     */
    public RxManager rxManager;
    protected ImmersionBar immersionBar;
    /**
     * Package-private and false by default; applyTranslucentStatus reads it, and onCreate reaches
     * that through setupWindow before setContentView, so it must be set by the end of onPrepare to
     * take effect there.
     */
    boolean translucentStatusBar = false;

    private boolean immersionBarEnabled = true;

    /**
     * Read in onCreate, onPostCreate and onDestroy; set it only in onPrepare so all three see the
     * same value, otherwise SwipeBackHelper may get onPostCreate or onDestroy without the matching
     * onCreate.
     */
    private boolean swipeBackEnabled = false;

    private void preInit() {
    }

    private void setupWindow() {
        this.preInit();
        // Paired with removeActivity in onDestroy.
        ActivityStack.getInstance().addActivity(this);
        // Must run before setContentView or the window rejects the feature request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.applyTranslucentStatus();

    }

    /**
     * Used below Lollipop and does nothing under KitKat. A first content child whose height equals
     * the status bar height is taken as a status-bar placeholder and removed, and the next child
     * loses that much top margin, e.g. with a 72 px bar a topMargin of 72 drops to 0 while 60 is
     * left unchanged.
     */
    private void setTranslucentStatusKitKat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            ViewGroup contentView = this.findViewById(android.R.id.content);
            // May be null when the content frame has no child yet, which is why each later use
            // checks it.
            View statusBarView = contentView.getChildAt(0);
            if (statusBarView != null) {
                ViewCompat.setFitsSystemWindows(statusBarView, false);
            }
            final int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (statusBarView != null && statusBarView.getLayoutParams() != null && statusBarView.getLayoutParams().height == statusBarHeight) {
                contentView.removeView(statusBarView);
                statusBarView = contentView.getChildAt(0);
            }
            if (statusBarView != null) {
                // The cast assumes the content frame gives its children FrameLayout params.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) statusBarView.getLayoutParams();
                if (lp != null && lp.topMargin >= statusBarHeight) {
                    lp.topMargin -= statusBarHeight;
                    statusBarView.setLayoutParams(lp);
                }
            }
        }
    }

    /**
     * Lets the window draw the status bar background itself and paints it transparent so content
     * shows underneath; unlike the KitKat path it changes no child view or margin.
     */
    private void setTranslucentStatusLollipop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            ViewGroup rootView = this.findViewById(android.R.id.content);
            View statusBarView = rootView.getChildAt(0);
            if (statusBarView != null)
                ViewCompat.setFitsSystemWindows(statusBarView, false);

        }
    }

    /**
     * Can be called off the UI thread. When ThreadUtils.isMainThread() is false the density conversion is only
     * queued with runOnUiThread, so the returned Resources may not yet be converted.
     */
    @Override
    public Resources getResources() {
        final Resources resources = super.getResources();
        // On the main thread the conversion is finished before the Resources are returned.
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AutoSizeCompat.autoConvertDensityOfGlobal(resources);
                }
            });
        }
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is skipped here only on API 26, though setupWindow still requests portrait
        // on every level.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Subclasses set flags here; neither rxManager nor the layout exists yet.
        this.onPrepare();
        rxManager = new RxManager();
        this.setupWindow();
        // The layout id comes from the subclass; the window feature request in setupWindow has to
        // come before this call.
        this.setContentView(this.getLayoutId());
        // Must follow setContentView. The swipe edge is a quarter of the screen width, e.g. 1080 gives
        // 270.
        if (swipeBackEnabled) {
            int screenWidth = ScreenUtils.getScreenWidth(this);
            SwipeBackHelper.onCreate(this);
            SwipeBackLayout swipeBackLayout = SwipeBackHelper.getCurrentPage(this);
            swipeBackLayout.setSwipeBackEnable(true);
            swipeBackLayout.setSwipeSensitivity(0.5f);
            swipeBackLayout.setSwipeRelateEnable(true);
            swipeBackLayout.setSwipeRelateOffset(300);
            swipeBackLayout.setSwipeEdge(screenWidth / 4);
        }
        // Set up before initView and initData; setImmersionBarEnabled(false) has effect only if called
        // in onPrepare.
        if (immersionBarEnabled) {
            initImmersionBar();
        }
        this.initView();
        this.initData();

    }

    public void onPrepare() {
    }

    public abstract int getLayoutId();

    /**
     * 简单界面的view初始化，相当于onCreate
     */
    public abstract void initView();

    /**
     * 简单界面的数据加载，相当于加载
     */
    public abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes what this screen registered with its RxManager since onCreate.
        this.rxManager.clear();
        if (swipeBackEnabled)
            SwipeBackHelper.onDestroy(this);
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (swipeBackEnabled)
            SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the concrete screen class on each resume.
        LogUtils.d("alexdoe,showClass---->" + getClass().getSimpleName());
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * A null Bundle starts the target with no extras; the startActivityForResult overloads follow
     * the same rule.
     */
    public void startActivity(Class<?> cls, Bundle data) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle data, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (data != null) {
            intent.putExtras(data);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Overridable; onCreate calls it only while immersionBarEnabled is true, and the created bar
     * is kept in immersionBar.
     */
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(BaseActivity.this);
        immersionBar.init();
    }

    /**
     * Mode 1 makes a floating window that lets touches outside it through and reports them as
     * ACTION_OUTSIDE. Call it before setContentView.
     */
    public void setWindowMode(int mode) {
        // Any other mode value changes nothing.
        if (mode == 1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }
    }

    public void setImmersionBarEnabled(boolean immersionBarEnabled) {
        this.immersionBarEnabled = immersionBarEnabled;
    }

    protected void setSwipeBackEnabled(boolean enabled) {
        swipeBackEnabled = enabled;
    }

    protected void applyTranslucentStatus() {

        // Lollipop and later use the window status-bar colour; older levels fall back to the
        // KitKat margin adjustment.
        if (translucentStatusBar) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setTranslucentStatusLollipop();
            } else {
                setTranslucentStatusKitKat();
            }
        }
    }

}
