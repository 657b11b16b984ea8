/*
 * Builds a tabbed pager with one FileTypeListFragment for each file type in SelectOptions, passing
 * the shared single-choice flag, max count and sort type, plus the loop index offset by three.
 * onCreate sets the layout and runs initViewPager, which does all the set-up; initEvents and the
 * page-change callbacks do nothing.
 */
package com.jalriNia.fileManager.ui.activity;

import android.os.Bundle;
import android.support.v4.clean.SelectOptions;
import android.support.v4.clean.TitledFragmentPagerAdapter;
import android.support.v4.clean.FileTypeListFragment;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.ui.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows one fragment per entry of SelectOptions.getInstance().getFileTypes() as scrollable, centred tabs.
 */
public class SelectFileByScanActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.file_activity_select_file_by_scan);

        initViewPager();

        initEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initViewPager() {
        viewPager = findViewById(R.id.vp_select_file_scan);
        tabLayout = findViewById(R.id.tabl_select_file_scan);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Fragment i gets file type i and the number i + 3, so the first type gets 3 and the
        // second gets 4.
        for (int i = 0; i < SelectOptions.getInstance().getFileTypes().length; i++) {
            fragments.add(FileTypeListFragment.newInstance(SelectOptions.getInstance().getFileTypes()[i],
                    SelectOptions.getInstance().isSingle,
                    SelectOptions.getInstance().maxCount,
                    SelectOptions.getInstance().getSortType(), (i + 3)));
        }
        // Titles come from the same array as the fragments, so tab i is labelled with the type
        // shown by fragment i.
        TitledFragmentPagerAdapter tabFragmentAdapter = new TitledFragmentPagerAdapter(
                getSupportFragmentManager(),
                fragments,
                Arrays.asList(SelectOptions.getInstance().getFileTypes()));
        viewPager.setAdapter(tabFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // A limit of size - 1 keeps every page alive once created, so switching tabs does not
        // rebuild fragments; with a single type the value is 0, which ViewPager raises to its
        // default of 1.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);

        viewPager.addOnPageChangeListener(this);
    }

    private void initEvents() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu show, though nothing is added to it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including the home button, is reported as handled with no action taken.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
