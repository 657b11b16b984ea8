/*
 * Shows three cache categories (emoji, other and moments cache) as pages of a ViewPager, with
 * tappable tab headers and item counts. initData binds the views and creates the handler, then
 * calls setupViewPager. That method builds the fragments, registers the refresh receiver and opens
 * the page requested by the intent. A refresh broadcast is relayed through the handler to
 * updateCounts, which rereads the totals from the static WxScanManager categories. Tapping a
 * header switches pages, and selecting a page recolours and bolds the matching header.
 */
package com.seldeno.next.ui.main.wechat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v4.clean.FragmentListPagerAdapter;
import android.support.v4.clean.WxScanManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.broadcast.MobileWxNotifyRefrshReceiver;
import com.seldeno.next.utils.ClickUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MobileWxEasyActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager viewPager;

    private TextView firstTabTitle;

    private TextView secondTabTitle;

    private TextView thirdTabTitle;

    private TextView firstCount; //表情数目

    private TextView secondCount;  //其他缓存

    private TextView thirdCount;   //朋友圈缓存

    /**
     * Holds the three pages in order: index 0 emoji, 1 other, 2 moments; the tab indexes in
     * highlightTab and onClick rely on this order.
     */
    private ArrayList<Fragment> fragments;
    FragmentListPagerAdapter pagerAdapter;

    /**
     * Created in initData; the receiver checks for null so that a broadcast arriving earlier is
     * ignored.
     */
    ActivityHandler handler;

    /**
     * Handler that holds the activity only through a WeakReference, so pending messages don't keep
     * a destroyed activity in memory.
     */
    static class ActivityHandler extends Handler {
        WeakReference<MobileWxEasyActivity> activityRef;

        private ActivityHandler(MobileWxEasyActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the activity has been collected, messages are dropped rather than delivered.
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            activityRef.get().onRefreshMessage(msg);
        }
    }

    /**
     * Turns any ACTION_REFRESH broadcast into message 1, so the counts are refreshed by the
     * handler and not inside onReceive.
     */
    MobileWxNotifyRefrshReceiver refreshReceiver = new MobileWxNotifyRefrshReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_REFRESH.equals(intent.getAction())) {
                if (null != handler) {
                    handler.sendEmptyMessage(1);
                }
            }
        };
    };

    @Override
    public void initView() {

    }

    /**
     * Page opened on entry, read from the "moble_wx_clean_action" extra; it defaults to 0, the
     * emoji page.
     */
    private int initialTab = 0;

    private void setupViewPager() {

        // Clearing an existing list stops a repeated setup from adding each category twice.
        if (null == fragments) {
            fragments = new ArrayList<Fragment>();
        } else {
            fragments.clear();
        }

        if (getIntent() != null) {
            initialTab = getIntent().getIntExtra("moble_wx_clean_action", 0);
        }

        // Registered here and unregistered in onDestroy.
        registerReceiver(refreshReceiver, new IntentFilter(MobileWxNotifyRefrshReceiver.ACTION_REFRESH));

        WxCleanFragment faceFragment = new WxCleanFragment();
        faceFragment.setCategory(WxScanManager.emojiCache);
        faceFragment.setTitle(getString(R.string.huancun_biaoqing));
        faceFragment.setShowCheckAll(false);
        fragments.add(faceFragment);


        WxCleanFragment otherFragment = new WxCleanFragment();
        otherFragment.setCategory(WxScanManager.otherCache);
        otherFragment.setTitle(getString(R.string.qita_huancun));
        otherFragment.setShowCheckAll(false);
        fragments.add(otherFragment);

        WxCleanFragment friendsFragment = new WxCleanFragment();
        friendsFragment.setCategory(WxScanManager.momentsCache);
        friendsFragment.setTitle(getString(R.string.pengyou_quan_huanc));
        friendsFragment.setShowCheckAll(false);
        fragments.add(friendsFragment);


        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);

        // With three pages, a limit of 2 keeps every fragment alive whichever page is shown, e.g.
        // from page 0 both pages 1 and 2 are retained.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        // Attached before the jump below, so a jump to another page fires onPageSelected and
        // highlights its header.
        viewPager.setOnPageChangeListener(new PageChangeListener());
        // ViewPager clamps out-of-range items, e.g. an extra of 5 opens page 2.
        viewPager.setCurrentItem(initialTab, false);

        // Fills the counts at once, before any refresh broadcast arrives.
        updateCounts();
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            viewPager.requestLayout();
        }

        @Override
        public void onPageSelected(int position) {

            // Only positions 0 to 2 exist, so any other value leaves the headers unchanged.
            if (position == 0) {
                highlightTab(0);
            } else if (position == 1) {
                highlightTab(1);
            } else if (position == 2) {
                highlightTab(2);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * 高亮tab的文字
     *
     * @param tab
     */
    private void highlightTab(int tab) {

        // The chosen header gets colour be and fake bold, and the other two get common colour bg
        // and normal weight; other values change nothing.
        switch (tab) {
            case 0:
                firstTabTitle.setTextColor(getResources().getColor(R.color.be));
                secondTabTitle.setTextColor(getResources().getColor(com.seldeno.next.common.R.color.bg));
                thirdTabTitle.setTextColor(getResources().getColor(com.seldeno.next.common.R.color.bg));
                firstTabTitle.getPaint().setFakeBoldText(true);
                secondTabTitle.getPaint().setFakeBoldText(false);
                thirdTabTitle.getPaint().setFakeBoldText(false);
                break;
            case 1:
                firstTabTitle.setTextColor(getResources().getColor(com.seldeno.next.common.R.color.bg));
                secondTabTitle.setTextColor(getResources().getColor(R.color.be));
                thirdTabTitle.setTextColor(getResources().getColor(com.seldeno.next.common.R.color.bg));
                firstTabTitle.getPaint().setFakeBoldText(false);
                secondTabTitle.getPaint().setFakeBoldText(true);
                thirdTabTitle.getPaint().setFakeBoldText(false);
                break;
            case 2:
                firstTabTitle.setTextColor(getResources().getColor(com.seldeno.next.common.R.color.bg));
                secondTabTitle.setTextColor(getResources().getColor(com.seldeno.next.common.R.color.bg));
                thirdTabTitle.setTextColor(getResources().getColor(R.color.be));
                firstTabTitle.getPaint().setFakeBoldText(false);
                secondTabTitle.getPaint().setFakeBoldText(false);
                thirdTabTitle.getPaint().setFakeBoldText(true);
                break;

        }
    }

    /**
     * Only message 1, sent by the refresh receiver, triggers an update.
     */
    private void onRefreshMessage(Message msg) {

        if (msg.what == 1) {
            updateCounts();
        }
    }

    /**
     * Shows getTotalNum of each static category, so the text reflects whatever the scan manager
     * holds at call time.
     */
    public void updateCounts() {

        firstCount.setText(String.valueOf(WxScanManager.emojiCache.getTotalNum()));
        secondCount.setText(String.valueOf(WxScanManager.otherCache.getTotalNum()));
        thirdCount.setText(String.valueOf(WxScanManager.momentsCache.getTotalNum()));
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickUtils.isFastClick flags under its 1000 ms argument are ignored, the
        // back button included.
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        int id = v.getId();
        // jp closes the screen; jr, ju and jx select pages 0, 1 and 2 without animation.
        if (id == R.id.jp) {
            finish();
        } else if (id == R.id.jr) {
            viewPager.setCurrentItem(0, false);
        } else if (id == R.id.ju) {
            viewPager.setCurrentItem(1, false);
        } else if (id == R.id.jx) {
            viewPager.setCurrentItem(2, false);
        }
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered;
        // the exception is swallowed so super.onDestroy still runs.
        try {
            unregisterReceiver(refreshReceiver);
        } catch (Exception e) {
            //不抛异常好点
        }

        super.onDestroy();
    }

    @Override
    public void initData() {

        // Must exist before setupViewPager registers the receiver that forwards through it.
        handler = new ActivityHandler(this);
        findViewById(R.id.jp).setOnClickListener(this);
        firstTabTitle = findViewById(R.id.js);
        secondTabTitle = findViewById(R.id.jv);
        thirdTabTitle = findViewById(R.id.jy);

        firstCount = findViewById(R.id.jt);
        secondCount = findViewById(R.id.jw);
        thirdCount = findViewById(R.id.jz);

        viewPager = findViewById(R.id.k3);
        findViewById(R.id.jr).setOnClickListener(this);
        findViewById(R.id.ju).setOnClickListener(this);
        findViewById(R.id.jx).setOnClickListener(this);

        // Runs last because it uses the pager and count views bound above.
        setupViewPager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_wxlist_top;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.titleBar(findViewById(R.id.e6));
        immersionBar.statusBarDarkFont(true, 0.2F);
        immersionBar.init();
    }
}
