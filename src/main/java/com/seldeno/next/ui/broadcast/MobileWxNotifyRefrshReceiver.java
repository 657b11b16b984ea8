package com.seldeno.next.ui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Told when WeChat files were cleaned from a list page, so that the counts shown elsewhere are read
 * again.
 */
public class MobileWxNotifyRefrshReceiver extends BroadcastReceiver {
    public static final String ACTION_REFRESH = "com.seldeno.next.action.WX_REFRESH";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
