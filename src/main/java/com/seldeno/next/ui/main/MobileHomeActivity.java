/*
 * Hosts the app's main screen: a two-page ViewPager with a speed page (MobileSpeedFragment) and a
 * mine page (MineFragment), switched by bottom tabs. initData binds the views, registers with
 * EventBus, builds the pager, handles the launch intent and starts the scan countdown. A page
 * change flows through PageChangeListener, which sets currentPosition, calls switchTab to restyle
 * the tabs and the status-bar strip, and on page 0 restarts the countdown. A
 * "Change_Status_Background_Color" subscription recolours the strip only while page 0 is showing.
 * Back returns to page 0 first, then needs a second press within 2000 ms to close the app.
 */
package com.seldeno.next.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.clean.EventDispatcher;
import android.support.v4.clean.GarbageEvent;
import android.support.v4.clean.MobileSpeedFragment;
import android.support.v4.clean.PrefsManager;
import android.support.v4.clean.SpUtils;
import android.support.v4.clean.RandomRangeUtils;
import android.support.v4.clean.MemoryScanCountdown;
import android.support.v4.clean.MineFragment;
import android.support.v4.clean.ScanFunctionConfig;
import android.support.v4.clean.AppToast;
import android.support.v4.clean.FragmentArrayPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.utils.ActivityStack;
import com.seldeno.next.utils.AppLog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MobileHomeActivity extends BaseActivity {


    /**
     * 状态栏修改
     */
    private View immerseView;
    TextView tvSpeed;
    ImageView ivSpeedIcon;
    ImageView ivMineIcon;
    TextView tvMine;
    private FragmentArrayPagerAdapter pagerAdapter;
    private Fragment fragments[];
    ViewPager viewPager;
    /**
     * Starts at 0, the pager's first page, and changes only in onPageSelected.
     */
    private int currentPosition;
    RelativeLayout rlGuide;
    /**
     * The running countdown. startCountDown disposes the previous one before it starts another.
     */
    private Disposable countDownDisposable;
    /**
     * Created in initData and placed at page 0 by initViewPager.
     */
    private MobileSpeedFragment homeFragment;

    /**
     * A tab click calls setCurrentItem, which fires onPageSelected at once, and that calls this
     * method again. The inner setCurrentItem is then a no-op because the pager is already on that
     * page, so there is no loop. The styling runs twice and sets the same values both times.
     */
    private void switchTab(int position) {//底部切换

        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }

        switch (position) {
            case 0:
                tvSpeed.setTextColor(getResources().getColor(R.color.bs));
                tvMine.setTextColor(getResources().getColor(R.color.c_));
                ivSpeedIcon.setImageResource(R.drawable.mobile_activity_main_speed_selected);
                ivMineIcon.setImageResource(R.drawable.mobile_activity_main_mine_normal);

                ImmersionBar statusBarHelper = ImmersionBar.with(this);
                statusBarHelper.statusBarDarkFont(false);
                statusBarHelper.init();
                setTopBackgroundColor(getResources().getColor(R.color.colorBo));
                // The strip is painted colorBo first. The event then carries the fragment's colour
                // to the subscriber in registerColorEvent, which applies it only while
                // currentPosition is 0. On a tab click, the inner switchTab call has already set
                // that.
                EventDispatcher.post("Change_Status_Background_Color", MobileSpeedFragment.statusBackgroundColor);
                // immerseView is used without a null check, so initImmersionBar must have bound
                // it before any tab switch.
                immerseView.setVisibility(View.VISIBLE);


                break;
            case 1:
                tvSpeed.setTextColor(getResources().getColor(R.color.c_));
                tvMine.setTextColor(getResources().getColor(R.color.bs));
                ivSpeedIcon.setImageResource(R.drawable.mobile_activity_main_speed_normal);
                ivMineIcon.setImageResource(R.drawable.mobile_activity_main_mine_selected);

                ImmersionBar mineStatusBarHelper = ImmersionBar.with(this);
                mineStatusBarHelper.statusBarDarkFont(true, 0.2f);
                mineStatusBarHelper.init();
                setTopBackgroundColor(getResources().getColor(com.seldeno.next.common.R.color.gk));
                immerseView.setVisibility(View.VISIBLE);

                break;
        }
    }

    private void setTopBackgroundColor(int color) {
        if (immerseView != null) {
            immerseView.setBackgroundColor(color);
        }
    }

    /**
     * Only "open_hot_news" has an effect. It moves to page 1 with a smooth scroll. Because the
     * listener is already attached, onPageSelected runs and restyles the tabs.
     */
    private void handleIntent() {
        boolean open_hot_news = getIntent().getBooleanExtra("open_hot_news", false);

        if (getIntent().getBooleanExtra("open_hot_news", false)) {
            viewPager.setCurrentItem(1);

        }

        if (android.content.Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
        }

        boolean notification = getIntent().getBooleanExtra("fromNotification", false);
        if (notification) {

        }
    }

    /**
     * All four entries in params point to the same Bundle, so a change made through one is seen
     * through all of them.
     */
    private void initViewPager() {

        int pageCount = 2;
        Bundle[] params = new Bundle[4];

        Bundle param = new Bundle();
        param.putBoolean("key_show_add_icon", false);
        param.putBoolean("video_main_lazy_load", true);

        for (int i = 0; i < params.length; i++) {
            params[i] = param;
        }

        fragments = new Fragment[pageCount];
        // initData always sets homeFragment before this point, so the new-instance branch runs
        // only if this method is called earlier than that.
        fragments[0] = (homeFragment == null) ? new MobileSpeedFragment() : homeFragment;
        fragments[1] = new MineFragment();//我的
        pagerAdapter = new FragmentArrayPagerAdapter(getSupportFragmentManager(), fragments, params);

        if (viewPager != null) {
            // A limit of 2 is more than the single other page, so both fragments stay alive once
            // built.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(new PageChangeListener());
        }

        registerColorEvent();
    }

    /**
     * Called once per initViewPager call. Each call adds another subscription, which stays until
     * EventDispatcher.unregisterAll runs.
     */
    private void registerColorEvent() {
        EventDispatcher.subscribe("Change_Status_Background_Color", new Consumer<Integer>() {
            @Override
            public void accept(Integer color) throws Exception {
                AppLog.log("XYZ","Change_Status_Background_Color color:"+color);
                if(currentPosition == 0){ //当前在首页 可以调用
                    if(immerseView!=null){
                        immerseView.setBackgroundColor(color);
                    }
                }
            }
        });
    }

    /**
     * EventBus delivers this on the main thread. Only type 1 acts: it hides a visible guide and
     * stores "clearafter_fist" as false. A null event, or one that arrives before rlGuide is
     * bound, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGarbageUi(GarbageEvent event) {
        if (event != null && rlGuide != null) {
            if (event.getType() == 1) {
                AppLog.log("MobileHomeActivity", "隐藏引导");
                if (rlGuide.getVisibility() == View.VISIBLE) {
                    rlGuide.setVisibility(View.GONE);
                    SpUtils.putBoolean("clearafter_fist", false);
                }
            }

        }

    }

    public void clickPerson(View view) {
        switchTab(1);
    }

    public void clickSpeed(View view) {
        switchTab(0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        AppLog.log("XYZ1","onAttachedToWindow");

    }

    /**
     * 0 means Back has not yet been pressed on page 0.
     */
    private long lastBackTime;

    /**
     * Example: a press at 10000 ms shows the toast. A press at 11500 ms is 1500 ms later, which is
     * within 2000, so the app closes. A press at 12500 ms would be 2500 ms later, so it shows the
     * toast again and starts a new window. To close, every tracked activity is finished, the
     * memory cache is emptied, the stack list is cleared, and this page finishes.
     */
    @Override
    public void onBackPressed() {

        if (viewPager != null && viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0, false);
        } else {
            long now = System.currentTimeMillis();
            if (lastBackTime == 0 || (now - lastBackTime) > 2000) {
                lastBackTime = now;
                AppToast.showShort(getString(R.string.zaianyici_tuichu));
            } else if ((now - lastBackTime) <= 2000) {
                lastBackTime = now;
                ActivityStack.finishAll();
                CacheMemoryUtils.getInstance().clear();
                ActivityStack.activities.clear();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when initData never registered this activity.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {//去掉注册
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        EventDispatcher.unregisterAll();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        AppLog.log("XYZ","onNewIntent");
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        AppLog.log("XYZ1","onRestart");
        AppLog.log("XYZ1","isAppBack:"+!AppUtils.isAppForeground());

    }

    @Override
    protected void onResume() {
        super.onResume();

        AppLog.log("XYZ1","onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();

        AppLog.log("XYZ1","onStart");

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        AppLog.log("XYZ1","onWindowFocusChanged");

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        viewPager = (ViewPager) findViewById(R.id.vp_activity_main_view);

        RelativeLayout speedTab = (RelativeLayout) findViewById(R.id.tab_activity_main_speed_view);
        RelativeLayout mineTab = (RelativeLayout) findViewById(R.id.tab_activity_main_mine_view);

        ivSpeedIcon = (ImageView) findViewById(R.id.img_activity_main_speed);
        ivMineIcon = (ImageView) findViewById(R.id.img_activity_main_mine);

        tvMine = (TextView) findViewById(R.id.tv_activity_main_mine);
        TextView mineBadge = (TextView) findViewById(R.id.tv_activity_main_mine_badge);
        tvSpeed = (TextView) findViewById(R.id.tv_activity_main_speed);
        TextView speedBadge = (TextView) findViewById(R.id.tv_activity_main_speed_badge);

        rlGuide = findViewById(R.id.rel_guide_div);
        // Pairs with the unregister in onDestroy. updateGarbageUi is the subscriber method.
        EventBus.getDefault().register(this);
        /**
         * 主页
         */
        homeFragment = new MobileSpeedFragment();
        SpUtils.putBoolean("is_open_app", true);
        /**
         * 初始化 底栏导航
         */
        initViewPager();
        // After initViewPager: a pager with no adapter ignores the hot-news switch to the mine page.
        handleIntent();

        SpUtils.putBoolean("clearafter_fist", false);


        // Done explicitly because a ViewPager does not report its first page through
        // onPageSelected.
        onPageChanged(0);

    }

    private void onPageChanged(int position)
    {
        // Each visit to page 0, the one the page opens on included, restarts the countdown.
        if (position == 0) {
            startCountDown();
        }
    }


    /**
     * Only page selection is acted on. Scroll progress and scroll state are ignored.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // Must be set before switchTab and before colour events are filtered.
            currentPosition = position;

            MobileHomeActivity.this.switchTab(position);

            onPageChanged(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.mobile_activity_main_layout;
    }

    /**
     * Binds immerseView as the status-bar placeholder and paints it colorBo, the same colour
     * switchTab(0) sets for the speed page.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immerseView = findViewById(R.id.immerse);

        immersionBar.statusBarView(immerseView);
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.init();

        setTopBackgroundColor(getResources().getColor(R.color.colorBo));
    }

    /**
     * If no ScanFunctionConfig is stored, this returns before disposing anything, so a countdown
     * that is already running keeps going.
     */
    public void startCountDown() {

        ScanFunctionConfig scanFunctionConfigBean = PrefsManager.getInstance().getObject("scanFunctionConfig", ScanFunctionConfig.class);

        if (scanFunctionConfigBean == null) {
            AppLog.log("func", "CountDownTime----scanFunctionConfigBean == null");
            return;
        }


        int countDownTime = scanFunctionConfigBean.getCountDownTime();
        int randomInt = RandomRangeUtils.nextInt(1, 3);
        // The configured time plus RandomRangeUtils.nextInt(1, 3). A configured 5 and a random 2 give 7, and 8 is
        // passed on.
        int baseDelay = countDownTime + randomInt;

        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        // interval emits 0, 1, 2, … one second apart, starting at once. take(baseDelay + 1) keeps
        // baseDelay + 1 ticks. With baseDelay 7, that is ticks 0 to 7 over seven seconds. The
        // ticks are delivered to MemoryScanCountdown on the main thread.
        countDownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(baseDelay + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemoryScanCountdown(this,baseDelay,scanFunctionConfigBean));
    }

    @Override
    public void initView() {

    }

}
