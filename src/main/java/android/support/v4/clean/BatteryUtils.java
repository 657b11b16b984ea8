package android.support.v4.clean;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.seldeno.next.utils.AppContext;

/**
 * The phone's battery as the sticky ACTION_BATTERY_CHANGED broadcast and the power profile give
 * it: level, charging state and capacity in mAh.
 */
public class BatteryUtils {

    private static final double DEFAULT_CAPACITY = 4000;

    private static Intent batteryStatus(Context context) {
        return context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * Level as a fraction from 0 to 1; 0 while no battery broadcast has been sent.
     */
    public static float getBatteryLevel(Context context) {
        Intent status = batteryStatus(context);
        if (status == null) {
            return 0;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return 0;
        }
        return level / (float) scale;
    }

    /**
     * True while the battery is charging or full on the charger.
     */
    public static boolean isCharging(Context context) {
        Intent status = batteryStatus(context);
        if (status == null) {
            return false;
        }
        int state = status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL;
    }

    /**
     * Full capacity in mAh from the system power profile, or 4000 where the profile cannot be read.
     */
    public static double getBatteryCapacity(Context context) {
        try {
            Class<?> profile = Class.forName("com.android.internal.os.PowerProfile");
            Object instance = profile.getConstructor(Context.class).newInstance(context.getApplicationContext());
            double capacity = (Double) profile.getMethod("getBatteryCapacity").invoke(instance);
            if (capacity > 0) {
                return capacity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_CAPACITY;
    }

    /**
     * The charge held now in mAh: the capacity times the level.
     */
    public static double getRemainingCapacity() {
        Context context = AppContext.getContext();
        return getBatteryCapacity(context) * getBatteryLevel(context);
    }
}
