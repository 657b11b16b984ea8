/*
 * Runs the same two-tab shell as NewMainActivity, with SpeedFragment and MineFragment as its
 * pages. selectTab syncs the pager position, tab colours, icons and status-bar text for taps and
 * swipes alike, and must run only after initView has found the tab views. A back press closes
 * every tracked activity only if a second press follows within two seconds. The floating view is
 * attached on start, detached on stop and hidden on pause, but onResume does not add it or give it
 * a click listener here.
 */
package com.jalriNia;

import android.support.v4.clean.SpeedFragment;
import android.support.v4.clean.MineFragment;
import android.support.v4.clean.AppToast;
import android.support.v4.clean.FragmentArrayPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.ui.R;
import com.seldeno.next.utils.ActivityStack;
import com.bcs.base.BaseActivity;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalriNia.floatingview.FloatingViewManager;

public class NewMainFunActivity extends BaseActivity {

    private ViewPager viewPager;
    private ImageView homeIcon, mineIcon;
    private TextView homeText, mineText;

    /**
     * Millisecond timestamp of the last counted back press; zero until the first press.
     */
    private long lastBackPressTime;

    /**
     * Index 0 selects the first page and 1 the second; other values move the pager but change no
     * styling. Calling it again for the current index only reapplies the same styles, which
     * matters because onPageSelected re-enters it after setCurrentItem.
     */
    private void selectTab(int tab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(tab, false);
        }

        switch (tab) {
            case 0:
                this.homeText.setTextColor(getResources().getColor(R.color.new_main_tab_sl));
                this.mineText.setTextColor(getResources().getColor(R.color.new_main_tab_un));
                this.homeIcon.setImageResource(R.drawable.new_main_home_sl);
                this.mineIcon.setImageResource(R.drawable.new_main_my_un);
                final ImmersionBar homeBar = ImmersionBar.with(this);
                homeBar.statusBarDarkFont(false, 0.2f);
                homeBar.init();

                break;
            case 1:
                this.homeText.setTextColor(getResources().getColor(R.color.new_main_tab_un));
                this.mineText.setTextColor(getResources().getColor(R.color.new_main_tab_sl));
                this.homeIcon.setImageResource(R.drawable.new_main_home_un);
                this.mineIcon.setImageResource(R.drawable.new_main_my_sl);


                // Dark status-bar text for the second page, light for the first.
                final ImmersionBar mineBar = ImmersionBar.with(this);
                mineBar.statusBarDarkFont(true, 0.2f);
                mineBar.init();
                break;
        }
    }

    private void onHomeTabClick(View v) {

        selectTab(0);
    }

    private void onMineTabClick(View v) {

        selectTab(1);
    }

    private void initPager() {
        Fragment[] fragments = new Fragment[]{
                new SpeedFragment(),
                new MineFragment()

        };
        FragmentArrayPagerAdapter pagerAdapter = new FragmentArrayPagerAdapter(getSupportFragmentManager(), fragments);
        if (viewPager != null) {
            // With only two pages, this keeps both fragments alive across switches.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Swipes reach selectTab through here, and taps through the click listeners
                    // set in initView.
                    selectTab(position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_main_layout;
    }

    @Override
    public void initState() {
        // Relies on initView having set the tab views; otherwise selectTab would hit null fields.
        selectTab(0);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_activity_main_view);

        homeIcon = findViewById(R.id.img_activity_main);
        homeText = findViewById(R.id.tv_activity_main);
        findViewById(R.id.tab_activity_main_view).setOnClickListener(v -> onHomeTabClick(v));

        mineIcon = findViewById(R.id.img_activity_mine);
        mineText = findViewById(R.id.tv_activity_mine);
        findViewById(R.id.tab_activity_main_mine).setOnClickListener(v -> onMineTabClick(v));
    }

    @Override
    public void initData() {
        initPager();
    }

    //实现再按一次退出
    @Override
    public void onBackPressed() {
        long thisTime = System.currentTimeMillis();
        // Example: presses at 5000 ms and 6800 ms (1800 apart) exit; if the second came at 7200 ms
        // (2200 apart), it would only show the toast and become the new start of the window.
        if (lastBackPressTime == 0 || (thisTime - lastBackPressTime > 2000)) {
            //第一次按，或者距上次按返回键已超过2秒
            lastBackPressTime = thisTime;
            AppToast.showShort(getString(R.string.zaianyici_tuichu));
        } else if ((thisTime - lastBackPressTime) <= 2000) {
            //在两秒钟内按过一次
            lastBackPressTime = thisTime;
            ActivityStack.finishAll();
            CacheMemoryUtils.getInstance().clear();
            // The list itself is emptied only after finishAll has run.
            ActivityStack.activities.clear();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the floating view on pause even though this screen never adds it in onResume.
        FloatingViewManager.get().hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        FloatingViewManager.get().attach(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FloatingViewManager.get().detach(this);
    }
}
