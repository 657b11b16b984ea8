package com.seldeno.next.ui.main.picclean;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.clean.AsyncExecutor;
import android.support.v4.clean.PicCacheItem;

import java.util.List;

/**
 * Hands the pictures to clean one by one to a DeleteCallback on a worker thread, then tells it on
 * the main thread that it is done.
 */
public class PicCacheCleaner {

    public interface DeleteCallback {
        void onItem(PicCacheItem item);

        void onComplete();

        void onCancel();
    }

    private final List<PicCacheItem> items;
    private final DeleteCallback callback;

    public PicCacheCleaner(List<PicCacheItem> items, DeleteCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    public void start() {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                for (PicCacheItem item : items) {
                    callback.onItem(item);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete();
                    }
                });
            }
        });
    }
}
