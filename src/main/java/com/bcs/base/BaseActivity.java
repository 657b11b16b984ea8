package com.bcs.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldeno.next.utils.ActivityStack;
import com.seldeno.next.utils.ClickUtils;

/**
 * Base of the com.jalriNia screens. onCreate sets getLayoutId() as the content, then calls
 * initView(), initEvent(), initData() and initState(), in that order; subclasses override the
 * hooks they need. Every screen stays in ActivityStack while it lives, so finishAll() closes
 * the app.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.add(this);
        setContentView(getLayoutId());
        initView();
        initEvent();
        initData();
        initState();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.remove(this);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initEvent() {
    }

    public abstract void initData();

    public void initState() {
    }

    /**
     * True for a tap that comes less than 500 ms after the last accepted one.
     */
    public boolean isFastClick() {
        return ClickUtils.isFastClick();
    }
}
