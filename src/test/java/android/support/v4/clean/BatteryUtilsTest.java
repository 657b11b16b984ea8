/*
 * Checks that BatteryUtils follows the sticky ACTION_BATTERY_CHANGED broadcast under Robolectric:
 * level as a fraction, charging state and remaining capacity. The broadcast is resent before each
 * group of checks.
 */
package android.support.v4.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryUtilsTest {

    private static void battery(Context context, int level, int status) {
        // The scale is fixed at 100, so level 15 should read as 0.15.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
    }

    @Test
    public void levelAndChargingFollowTheStickyBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        battery(context, 15, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals(0.15f, BatteryUtils.getBatteryLevel(context), 1e-6);
        assertFalse(BatteryUtils.isCharging(context));
        // FULL counts as charging, just as CHARGING does.
        battery(context, 100, BatteryManager.BATTERY_STATUS_FULL);
        assertTrue(BatteryUtils.isCharging(context));
        battery(context, 60, BatteryManager.BATTERY_STATUS_CHARGING);
        assertTrue(BatteryUtils.isCharging(context));
        // getRemainingCapacity takes no context, yet the test expects it to reflect the level 60
        // just sent: 60 percent of the total capacity.
        assertEquals(BatteryUtils.getBatteryCapacity(context) * 0.6, BatteryUtils.getRemainingCapacity(), 1e-3);
    }
}
