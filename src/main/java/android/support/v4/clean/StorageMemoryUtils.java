package android.support.v4.clean;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.seldeno.next.utils.FileSizeUtils;

/**
 * The phone's storage and memory: totals in megabytes, used amounts as text.
 */
public class StorageMemoryUtils {

    private static final long MB = 1024L * 1024L;

    private static StatFs storage() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    private static ActivityManager.MemoryInfo memory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    /**
     * Total internal storage, in MB.
     */
    public static long getTotalStorageMb() {
        return storage().getTotalBytes() / MB;
    }

    /**
     * Used internal storage, e.g. "40.00GB".
     */
    public static String getUsedStorage(Context context) {
        StatFs stat = storage();
        return FileSizeUtils.formatSize(stat.getTotalBytes() - stat.getAvailableBytes());
    }

    /**
     * Total memory, in MB.
     */
    public static long getTotalMemoryMb(Context context) {
        return memory(context).totalMem / MB;
    }

    /**
     * Used memory, e.g. "5.00GB".
     */
    public static String getUsedMemory(Context context) {
        ActivityManager.MemoryInfo info = memory(context);
        return FileSizeUtils.formatSize(info.totalMem - info.availMem);
    }
}
