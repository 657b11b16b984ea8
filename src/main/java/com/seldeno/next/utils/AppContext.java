package com.seldeno.next.utils;

import android.content.Context;

import com.seldeno.next.common.baseapp.BaseApplication;

/**
 * Static access to the app Context that BaseApplication keeps.
 */
public final class AppContext {

    private AppContext() {
    }

    public static Context getContext() {
        return BaseApplication.getContext();
    }
}
