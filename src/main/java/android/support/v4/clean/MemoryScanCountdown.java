package android.support.v4.clean;

import android.app.Activity;

import io.reactivex.functions.Consumer;

/**
 * The home page's countdown tick: on the last tick, while the page is open, the header's memory
 * scan starts; the running apps' memory cannot be read on this Android, so the scan reports no
 * access.
 */
public class MemoryScanCountdown implements Consumer<Long> {

    private final Activity activity;
    private final int delay;
    private final ScanFunctionConfig config;

    public MemoryScanCountdown(Activity activity, int delay, ScanFunctionConfig config) {
        this.activity = activity;
        this.delay = delay;
        this.config = config;
    }

    @Override
    public void accept(Long tick) {
        if (tick == delay && !activity.isFinishing()) {
            EventDispatcher.post("start_scan_memory_increase", "");
            EventDispatcher.post("scan_app_memory_no_access", "");
        }
    }
}
