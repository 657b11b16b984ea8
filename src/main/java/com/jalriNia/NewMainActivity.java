/*
 * Hosts a two-page ViewPager under a two-tab bar and keeps the pager, the tab styling and the
 * status bar in step through selectTab, which both tab taps and page swipes call. initView must
 * run before initState, because selectTab uses the tab views without null checks; initData builds
 * the pager. A back press closes the app only when it follows another within two seconds. A
 * floating view from FloatingViewManager is attached on start, detached on stop, set up on each
 * resume to open a contact dialog on click, and hidden on pause.
 */
package com.jalriNia;

import android.support.v4.clean.CleanSpeedFragment;
import android.support.v4.clean.ContactDialog;
import android.support.v4.clean.MemberMineFragment;
import android.support.v4.clean.AppToast;
import android.support.v4.clean.FragmentArrayPagerAdapter;
import android.util.Log;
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
import com.jalriNia.floatingview.FloatingClickListener;
import com.jalriNia.floatingview.FloatingMagnetView;
import com.jalriNia.floatingview.FloatingViewManager;

public class NewMainActivity extends BaseActivity {

    private ViewPager viewPager;
    private ImageView homeIcon, mineIcon;
    private TextView homeText, mineText;

    /**
     * Time in milliseconds of the back press that opened the exit window; 0 means no press has
     * happened yet.
     */
    private long lastBackPressTime;

    /**
     * Moves the pager without animation and restyles both tabs for the chosen index. A tap calls
     * it directly, and the page-change listener calls it again once the page changes, so every
     * step here must be safe to repeat. An index other than 0 or 1 moves only the pager.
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
                // The home page gets light status-bar text and the mine page dark text.
                final ImmersionBar homeBar = ImmersionBar.with(this);
                homeBar.statusBarDarkFont(false, 0.2f);
                homeBar.init();

                break;
            case 1:
                this.homeText.setTextColor(getResources().getColor(R.color.new_main_tab_un));
                this.mineText.setTextColor(getResources().getColor(R.color.new_main_tab_sl));
                this.homeIcon.setImageResource(R.drawable.new_main_home_un);
                this.mineIcon.setImageResource(R.drawable.new_main_my_sl);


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
                new CleanSpeedFragment(),
                new MemberMineFragment()

        };
        FragmentArrayPagerAdapter pagerAdapter = new FragmentArrayPagerAdapter(getSupportFragmentManager(), fragments);
        if (viewPager != null) {
            // A limit of 2 covers both pages, so neither fragment is torn down when the user
            // switches tabs.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Keeps the tab bar in step when the user swipes rather than taps.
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
        // Example: a press at 10000 ms shows the toast; a press at 11500 ms (1500 apart) exits; a
        // press at 12500 ms instead (2500 apart) shows the toast again and restarts the window.
        if (lastBackPressTime == 0 || (thisTime - lastBackPressTime > 2000)) {
            //第一次按，或者距上次按返回键已超过2秒
            lastBackPressTime = thisTime;
            AppToast.showShort(getString(R.string.zaianyici_tuichu));
        } else if ((thisTime - lastBackPressTime) <= 2000) {
            //在两秒钟内按过一次
            lastBackPressTime = thisTime;
            // Closes the tracked activities, empties the in-memory cache and the tracking list,
            // then finishes this activity whatever finishAll covered.
            ActivityStack.finishAll();
            CacheMemoryUtils.getInstance().clear();
            ActivityStack.activities.clear();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hidden here and set up again in onResume, so the floating view shows only while this
        // screen is in the foreground.
        FloatingViewManager.get().hide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("主页", "onResume");
        FloatingViewManager.get().setIcon(R.drawable.new_lainxi_kefu_float);
        FloatingViewManager.get().add();
        // The listener captures this activity as the dialog's context and is set again on every
        // resume.
        FloatingViewManager.get().setListener(new FloatingClickListener() {
            @Override
            public void onClick(FloatingMagnetView v) {
                ContactDialog qqDialog = new ContactDialog(NewMainActivity.this);

                qqDialog.show();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with detach in onStop, so the manager holds this activity only between start and
        // stop.
        FloatingViewManager.get().attach(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FloatingViewManager.get().detach(this);
    }
}
