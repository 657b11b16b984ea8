/*
 * Makes sure the shared manager has scanned before the list fragment is added, scanning on the
 * executor when it has not. The title carries the current picture count.
 */
package com.seldeno.next.ui.main.picclean;

import android.support.v4.clean.AsyncExecutor;
import android.view.View;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;

/**
 * Hosts the picture list: PicCleanFragment of the type the "type" extra names (1, the default, or
 * 2); the title counts the pictures left.
 */
public class CleanPicCacheListDetailActivity extends BaseActivity {

    private TextView titleText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pic_cache_list_detail;
    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.navigation_title);
        findViewById(R.id.ro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Opened without the pictures found (as after the app was restarted), it looks for them first.
     */
    @Override
    public void initData() {
        // isScanned turns true only after a scan has filled the lists.
        if (CleanPicCacheManager.getInstance().isScanned()) {
            showList();
        } else {
            AsyncExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    CleanPicCacheManager.getInstance().scan();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showList();
                        }
                    });
                }
            });
        }
    }

    private void showList() {
        // The scan can end after the user has left; then no fragment is added.
        if (isFinishing()) {
            return;
        }
        refreshDetailActivity();
        // Uses commitAllowingStateLoss because this may run after the activity saved its state,
        // where a plain commit throws.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.pic_cache_container, PicCleanFragment.newInstance(getIntent().getIntExtra("type", 1)))
                .commitAllowingStateLoss();
    }

    public void refreshDetailActivity() {
        // Counts all pictures the manager holds, not only the shown or selected ones: with 12
        // found, the title ends in (12).
        titleText.setText(getString(R.string.new_tupian_zhuangqing) + "(" + CleanPicCacheManager.getInstance().getCount() + ")");
    }
}
