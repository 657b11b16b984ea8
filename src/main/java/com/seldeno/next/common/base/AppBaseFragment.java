package com.seldeno.next.common.base;

import android.view.View;

/**
 * Base of the home tabs: initData builds the presenter, then binds the views; onShow and onHide
 * follow the tab's visibility in its pager.
 */
public abstract class AppBaseFragment extends BaseFragment {

    @Override
    public void initView() {
    }

    @Override
    protected void initData(View view) {
        this.initPresenter();
        this.initViews(view);
    }

    public abstract void initPresenter();

    protected abstract void initViews(View view);

    public void onShow() {
    }

    public void onHide() {
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            this.onShow();
        } else {
            this.onHide();
        }
    }
}
