package com.seldeno.next.ui.clear;

import android.support.v4.clean.EventDispatcher;
import android.view.KeyEvent;

import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.ui.R;

import io.reactivex.functions.Consumer;

/**
 * 垃圾清理详情页：hosts CleanDetailFragment. The back key goes through the fragment, the
 * fragment's "clean_detail_finish_back" event closes the screen, and closing releases the
 * fragment.
 */
public class CleanDetailActivity extends BaseActivity {
    private CleanDetailFragment detailFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_detail;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        detailFragment = (CleanDetailFragment) getSupportFragmentManager().findFragmentById(R.id.clean_detail_fragment);
        EventDispatcher.subscribe("clean_detail_finish_back", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                CleanDetailActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment refuses back while it scans; the key is then consumed and the screen stays.
        if (keyCode == KeyEvent.KEYCODE_BACK && detailFragment != null) {
            if (!detailFragment.shouldHandleKey(keyCode)) {
                return true;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        if (detailFragment != null) {
            detailFragment.release();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventDispatcher.unregisterAll();
        if (detailFragment != null) {
            detailFragment.release();
        }
    }
}
