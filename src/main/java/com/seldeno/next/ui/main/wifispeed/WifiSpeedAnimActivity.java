package com.seldeno.next.ui.main.wifispeed;

import android.widget.TextView;

import com.seldeno.next.ui.R;
import com.seldeno.next.ui.main.TaskProgressActivity;

/**
 * 网络加速: runs the network speed-up progress, then hands over to the finish page.
 */
public class WifiSpeedAnimActivity extends TaskProgressActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_speed;
    }

    @Override
    protected int getTitleId() {
        return R.string.wangluo_jiashu;
    }

    @Override
    protected String getFinishPage() {
        return "page_from_network_speed";
    }

    @Override
    protected void onProgress(int progress) {
        // First half: analysing the network; second half: the CDN speed-up.
        ((TextView) findViewById(R.id.task_caption)).setText(progress < 50 ? R.string.zhengzai_fengxi_wangluo : R.string.zhengzai_youhua_cdn_jiasu);
    }
}
