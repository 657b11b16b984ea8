package com.seldeno.next.ui.main.battery;

import com.seldeno.next.ui.R;
import com.seldeno.next.ui.main.TaskProgressActivity;

/**
 * 手机降温: runs the cooling progress, then hands over to the finish page.
 */
public class BatteryCoolingActivity extends TaskProgressActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_cool_battery;
    }

    @Override
    protected int getTitleId() {
        return R.string.shouji_jiangwen;
    }

    @Override
    protected String getFinishPage() {
        return "page_from_battery_cool";
    }
}
