/*
 * Shows the manager's picture count and total size: first with whatever the shared manager already
 * holds, then again once a background scan finishes. The clear button opens the list screen, and
 * the singleton carries the results between the two screens.
 */
package com.seldeno.next.ui.main.picclean;

import android.support.v4.clean.AsyncExecutor;
import android.view.View;
import android.widget.TextView;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.utils.FileSizeUtils;

/**
 * Picture clean: looks for the cached pictures in the database's folders, shows how many there
 * are and their size, and leads into the list.
 */
public class CleanPicCacheActivity extends BaseActivity {

    private TextView countText;
    private TextView sizeText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_cache;
    }

    @Override
    public void initView() {
        countText = findViewById(R.id.tv_file_number);
        sizeText = findViewById(R.id.tv_zanyong_kongjian);
        findViewById(R.id.ro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CleanPicCacheListDetailActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        // scan() reads storage, so it runs on the executor; only the summary update goes back to
        // the UI thread.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                CleanPicCacheManager.getInstance().scan();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSummary();
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the manager on every return, so changes made to its lists on another screen
        // show here.
        showSummary();
    }

    private void showSummary() {
        CleanPicCacheManager manager = CleanPicCacheManager.getInstance();
        countText.setText(manager.getCount() + getString(R.string.zhang_zhaopian));
        // The total size counts every found picture, selected or not.
        sizeText.setText(getString(R.string.zhanyong_kongjian) + " " + FileSizeUtils.formatSize(manager.getTotalSize()));
    }
}
