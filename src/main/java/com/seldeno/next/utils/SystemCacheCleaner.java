package com.seldeno.next.utils;

import java.io.File;

/**
 * Clears the cache that the system keeps for apps. An app may clear only its own, so this empties
 * the app's cache folders.
 */
public class SystemCacheCleaner {

    public static void clean() {
        FileUtils.deleteFile(AppContext.getContext().getCacheDir(), true);
        File external = AppContext.getContext().getExternalCacheDir();
        if (external != null) {
            FileUtils.deleteFile(external, true);
        }
    }
}
