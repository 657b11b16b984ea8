/*
 * Base for fragments that inflate their layout once and reuse it, running initView and initData on
 * every onCreateView call. Visibility hints and the isPrepared flag together gate lazyLoad, which
 * sets up an ImmersionBar. A new RxManager is made for each created view and cleared when that
 * view is destroyed.
 */
package com.seldeno.next.common.base;

import android.content.Intent;
import android.os.Bundle;
import com.gyf.immersionbar.ImmersionBar;
import android.support.v4.clean.RxManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 基类Fragment
 */

public abstract class BaseFragment<T, E extends Object> extends Fragment {
    protected View rootView;
    /**
     * This class never sets it to true, so lazyLoad runs only after a subclass does.
     */
    protected boolean isPrepared = false; // 是否已准备好
    private boolean isVisibleToUser = false; // Fragment是否可见
    private boolean lazyLoadEnabled = true; // Fragment是否支持懒加载
    public RxManager rxManager;

    protected ImmersionBar immersionBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept after onDestroyView, so a recreated view reuses the first inflated
        // tree, and initView and initData run again on it.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(this.getLayoutId(), container, false);
        }
        this.rxManager = new RxManager();
        // Covers a fragment marked visible before its view existed.
        if (isVisibleToUser && isPrepared && lazyLoadEnabled) {
            this.lazyLoad();
        }
        this.initView();
        this.initData(this.rootView);
        return this.rootView;
    }

    protected abstract int getLayoutId();

    /**
     * 简单界面的view初始化，相当于onCreate
     */
    public abstract void initView();

    /**
     * 简单界面的数据加载，相当于加载
     */
    protected abstract void initData(View view);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rxManager.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 接收Fragment可见改变事件，懒加载
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // lazyLoad runs again each time the fragment becomes visible while prepared, not only the
        // first time.
        if (this.getUserVisibleHint()) {
            this.isVisibleToUser = true;
            if (this.isPrepared && lazyLoadEnabled) {
                this.lazyLoad();
            }
        } else {
            this.isVisibleToUser = false;
        }
    }

    protected void lazyLoad() {
        // Each lazy load replaces immersionBar with a new one.
        immersionBar = ImmersionBar.with(BaseFragment.this);
        immersionBar.keyboardEnable(true);
        immersionBar.navigationBarWithKitkatEnable(false);
        immersionBar.init();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle data) {
        Intent intent = new Intent();
        // Needs an attached host, since the Intent is built from getActivity().
        intent.setClass(this.getActivity(), cls);
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle data, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this.getActivity(), cls);
        if (data != null) {
            intent.putExtras(data);
        }
        startActivityForResult(intent, requestCode);
    }
}
