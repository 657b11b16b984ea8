/*
 * Receives each message that CallbackHandler delivers once a listener is set.
 */
package com.seldeno.next.ui.main.virus;

import android.os.Message;

/**
 * 消息体观察者接口
 */
public interface MessageCallback {
    void onHandlerMessage(Message message);
}
