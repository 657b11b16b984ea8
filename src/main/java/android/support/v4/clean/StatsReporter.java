package android.support.v4.clean;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

/**
 * 统计上报：no analytics service is joined, so the event is only logged.
 */
public class StatsReporter {

    public static void report(Context context, int eventId) {
        LogUtils.d("StatsReporter", "event " + eventId);
    }

    public static void recordStep(int step, int total) {
        LogUtils.d("StatsReporter", "step " + step + "/" + total);
    }
}
