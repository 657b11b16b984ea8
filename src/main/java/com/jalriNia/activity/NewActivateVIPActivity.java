/*
 * Shows the VIP activation page; initView reads the in_type extra, which is 0 when there is no
 * intent or extra and 1 when opened from GuideClearActivity, and looks up the plan, pay button,
 * checkbox and tips views.
 */
package com.jalriNia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.next.ui.R;
import com.bcs.base.BaseActivity;

public class NewActivateVIPActivity extends BaseActivity {

    /**
     * Back is routed to handleBack without calling super, so the default finish does not run here.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_activate_vip;
    }

    private void handleBack() {

    }

    @Override
    public void initData() {

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initEvent() {


    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        int inType = 0;
        if (intent != null) {
            inType = intent.getIntExtra("in_type", 0);
        }
        RelativeLayout rl1Vip = findViewById(R.id.vip_1);
        RelativeLayout rl2Vip = findViewById(R.id.vip_2);
        RelativeLayout rl3Vip = findViewById(R.id.vip_3);

        TextView tvPayBtn = findViewById(R.id.tv_pay_btn);
        CheckBox imCheckTuoke = findViewById(R.id.im_xy_sl);
        TextView tvXufeiTips = findViewById(R.id.tv_xufei_tips);


    }
}
