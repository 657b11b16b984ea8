package com.seldeno.next.ui.main.wechat;

import com.seldeno.next.utils.AppLog;

/**
 * Analytics events of the WeChat screens. No analytics service is part of this build: the event is
 * only logged.
 */
public class WxStatistics {

    public static void onEvent(String event, String value) {
        AppLog.log("WxStatistics", event + " " + value);
    }
}
