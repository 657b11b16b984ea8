/*
 * Sets up the settings screen: it binds the back row, the title and four MoreRowView rows, then
 * gives every row the same title color and sets text on three of them. The activity registers
 * itself as the click listener for the back layout and all four rows, and onClick closes the
 * screen when the back layout's id arrives. initImmersionBar lets the base class create
 * immersionBar first, then points it at the layout's status bar view and completes its setup.
 */
package com.seldeno.next.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.common.commonwidget.MoreRowView;
import com.seldeno.next.ui.R;

/**
 * Settings screen. Views are bound in initData rather than initView, and the immersion bar uses
 * a view that is looked up only when the bar is set up.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in initData, so it stays null until that method has run.
     */
    private TextView titleText;
    private View immerseView;
    private MoreRowView floatRow;
    private MoreRowView privacyRow;
    private MoreRowView tipRow;
    private MoreRowView suggestionRow;

    @Override
    public void initView() {
    }


    @Override
    public void onClick(View v) {
        // Every row reports its clicks here, but only the back layout's id leads to an action.
        if (v.getId() == R.id.navigation_title_ll) {
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {
        // These lookups need the layout from getLayoutId to be in place; an id missing from it
        // yields null, and the setOnClickListener calls below would then throw.
        LinearLayout backLayout = findViewById(R.id.navigation_title_ll);
        titleText = findViewById(R.id.navigation_title);
        ImageView iv_notification_status = findViewById(R.id.iv_notification_status);
        ImageView iv_hot_news = findViewById(R.id.iv_hot_news);
        ImageView iv_wifi_protect = findViewById(R.id.iv_wifi_protect);
        tipRow = findViewById(R.id.row_tip);
        privacyRow = findViewById(R.id.row_privacy);
        floatRow = findViewById(R.id.row_float);
        suggestionRow = findViewById(R.id.row_suggestion);
        backLayout.setOnClickListener(this);
        tipRow.setOnClickListener(this);
        privacyRow.setOnClickListener(this);
        floatRow.setOnClickListener(this);
        suggestionRow.setOnClickListener(this);

        // The color is resolved through ContextCompat.getColor, which works across API levels, and
        // all four rows share that one value.
        suggestionRow.setTitleColor(ContextCompat.getColor(this, R.color.by));
        floatRow.setTitleColor(ContextCompat.getColor(this, R.color.by));
        privacyRow.setTitleColor(ContextCompat.getColor(this, R.color.by));
        tipRow.setTitleColor(ContextCompat.getColor(this, R.color.by));

        titleText.setText(R.string.shezhi);
        // Only three rows get content text here; suggestionRow keeps whatever its layout gives it.
        tipRow.setContent(getString(R.string.qianghongbao_tixin));
        privacyRow.setContent(getString(R.string.chakan_quanxian_shezhi));
        floatRow.setContent(getString(R.string.tisheng_yunxian_sudu));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar view is fetched on every call, after super.initImmersionBar() has run. It
        // is passed to immersionBar before the two calls that follow.
        immerseView = findViewById(R.id.immerse);
        immersionBar.statusBarView(immerseView);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }

}
