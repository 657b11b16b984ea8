/*
 * Hosts a two-page ViewPager of uninstall lists and keeps a pair of tab labels in step with it.
 * Page 0 is an UninstallBySizeFragment built with false and page 1 an
 * UninstallBySizeBackupFragment built with true. Tapping a tab label moves the pager, and swiping
 * the pager calls the same updateTabState, so both paths end with the same tab highlighted.
 * initData wires every view and listener through findViewById, so it relies on the layout from
 * getLayoutId being set first. It ends by posting a "backFromSoftManager" event with an empty
 * payload.
 */
package com.seldeno.next.ui.main.software;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.clean.FixedPagerAdapter;
import android.support.v4.clean.EventDispatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;

import java.util.ArrayList;
import java.util.List;

public class SoftManagerActivity extends BaseActivity implements View.OnClickListener {

    TextView titleText;
    RelativeLayout backLayout;
    ViewPager viewPager;
    private final List<Fragment> fragmentList = new ArrayList<>();
    TextView installAppTab;
    TextView uninstallTab;
    TextView installAppIndicator;
    TextView uninstallIndicator;

    /**
     * Highlights one tab and dims the other. True gives the installed tab the common bg colour and
     * shows its indicator, and false does the reverse. The hidden indicator uses INVISIBLE rather
     * than GONE, so it keeps its space and the tab row does not shift.
     */
    private void updateTabState(boolean isInstalledTab) {
        if (isInstalledTab) {
            installAppTab.setTextColor(this.getResources().getColor(com.seldeno.next.common.R.color.bg));
            uninstallTab.setTextColor(Color.GRAY);
            installAppIndicator.setVisibility(View.VISIBLE);
            uninstallIndicator.setVisibility(View.INVISIBLE);
        } else {
            uninstallTab.setTextColor(this.getResources().getColor(com.seldeno.next.common.R.color.bg));
            installAppTab.setTextColor(Color.GRAY);
            installAppIndicator.setVisibility(View.INVISIBLE);
            uninstallIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ro) {
            // finishAfterTransition exists only from API 21 (Lollipop), so older devices fall back
            // to a plain finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }

        } else if (v.getId() == R.id.install_app_tv) {
            // Tab order matches fragmentList: index 0 is the list built with false and index 1 the
            // one built with true.
            updateTabState(true);
            viewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.b2b) {
            updateTabState(false);
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titleText = (TextView) findViewById(R.id.b2_);
        backLayout = (RelativeLayout) findViewById(R.id.ro);
        installAppTab = (TextView) findViewById(R.id.install_app_tv);
        TextView headerText = (TextView) findViewById(R.id.je);

        ImageView headerImage = (ImageView) findViewById(R.id.a3y);
        viewPager = (ViewPager) findViewById(R.id.k3);
        LinearLayout installAppTitleLay = (LinearLayout) findViewById(R.id.jr);
        LinearLayout uninstallTitleLay = (LinearLayout) findViewById(R.id.ju);

        installAppIndicator = (TextView) findViewById(R.id.b2c);
        uninstallIndicator = (TextView) findViewById(R.id.b2d);
        uninstallTab = (TextView) findViewById(R.id.b2b);
        uninstallTab.setOnClickListener(this);
        installAppTab.setOnClickListener(this);

        // The constructor flag reaches the fragment's UninstallAdapter as its last argument. Page
        // 0 gets false and page 1 gets true.
        UninstallBySizeFragment installedApksFragment = new UninstallBySizeFragment(false);

        fragmentList.add(installedApksFragment);
        UninstallBySizeBackupFragment installedApksBySizeOrderFragment = new UninstallBySizeBackupFragment(true);
        fragmentList.add(installedApksBySizeOrderFragment);

        // The adapter gets the same fragmentList, so page positions follow the insertion order
        // above.
        viewPager.setAdapter(new FixedPagerAdapter(getSupportFragmentManager(), this, fragmentList));
        // setOnPageChangeListener holds a single listener, so setting it again would replace this
        // one rather than add another.
        viewPager.setOnPageChangeListener(new PageChangeListener());

        titleText.setText(R.string.rnajian_guanli);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts with the first tab highlighted, which matches the pager's default current item 0.
        updateTabState(true);

        // Posted once setup is done, under the "backFromSoftManager" tag with an empty string as
        // payload.
        EventDispatcher.post("backFromSoftManager", "");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        setImmersionBarEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.soft_manager_activity;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // init is called last so that it applies the title bar view e6 and the dark status bar
        // font setting together.
        immersionBar.titleBar(this.findViewById(R.id.e6));
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Any position other than 0 selects the second tab, and with two pages that means only
            // position 1.
            if (position == 0) {
                updateTabState(true);
            } else {
                updateTabState(false);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
