/*
 * Gives the clean-list fragments a fixed setup order, so both hooks can already use findView when
 * they run. It also keeps a visibleToUser flag, which is updated just before each onVisibleToUser
 * call.
 */
package com.seldeno.next.ui.main.wechat.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the clean lists: inflates getLayoutId(), then runs initViews() and onFragmentReady();
 * onVisibleToUser() follows each time the page is resumed or hidden.
 */
public abstract class BaseCleanFragment extends Fragment {

    protected boolean visibleToUser;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        onFragmentReady();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the hook runs, so overrides can branch on it.
        visibleToUser = true;
        onVisibleToUser();
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleToUser = false;
        onVisibleToUser();
    }

    /**
     * Looks only inside this fragment's own root view, which exists from onCreateView onward;
     * calling it earlier fails on the null root.
     */
    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void onVisibleToUser() {
    }

    public void onFragmentReady() {
    }
}
