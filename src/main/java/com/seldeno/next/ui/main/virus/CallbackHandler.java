/*
 * Forwards each message this handler receives to its one registered listener; while the listener
 * is null, messages get only the base handling.
 */
package com.seldeno.next.ui.main.virus;

import android.os.Handler;
import android.os.Message;

/**
 * 将收到的消息转交给监听者的Handler
 */
public class CallbackHandler extends Handler {
    private MessageCallback listener;
 
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (listener != null) {
            listener.onHandlerMessage(msg);
        }
    }
 
    public void setListener(MessageCallback listener) {
        this.listener = listener;
    }
}
