package com.seldeno.next.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.seldeno.next.ui.accelerate.CleanAccelerateAnimationActivity;
import com.seldeno.next.ui.clear.CleanDetailActivity;
import com.seldeno.next.ui.main.MobileHomeActivity;
import com.seldeno.next.ui.main.battery.BatteryCoolingActivity;
import com.seldeno.next.ui.main.charge.FastChargeDetailActivity;
import com.seldeno.next.ui.main.wifispeed.WifiSpeedAnimActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notification router: it opens one screen by its extras and closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSplashActivityTest {

    /** Routes an intent and gives the screen it opened (null for none). */
    private static Intent route(Intent extras) {
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class, extras).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent target(Class<?> screen) {
        return new Intent().putExtra("finishGotoMain", false).putExtra("targetClass", screen.getCanonicalName());
    }

    @Test
    public void noExtrasOpenHomeAndATargetOpensThatScreen() {
        assertEquals(MobileHomeActivity.class.getName(), route(new Intent()).getComponent().getClassName());
        assertEquals(MobileHomeActivity.class.getName(),
                route(target(WifiSpeedAnimActivity.class).putExtra("finishGotoMain", true)).getComponent().getClassName());
        for (Class<?> screen : new Class<?>[]{WifiSpeedAnimActivity.class, FastChargeDetailActivity.class, BatteryCoolingActivity.class}) {
            assertEquals(screen.getName(), route(target(screen)).getComponent().getClassName());
        }
        Intent clean = route(target(CleanDetailActivity.class));
        assertEquals(CleanDetailActivity.class.getName(), clean.getComponent().getClassName());
        assertTrue(clean.getBooleanExtra("backHomeFromNotify", false));
        assertNull(route(target(NewSplashActivity.class)));
    }

    @Test
    public void speedUpGetsTheSizeWithWarningAndColourByMemory() {
        long[] sizes = {100L << 20, 500L << 20, 900L << 20};
        int[] colours = {0, 0xFFFF960B, 0xFFE54429};
        for (int i = 0; i < sizes.length; i++) {
            Intent speedUp = route(target(CleanAccelerateAnimationActivity.class).putExtra("sAppMemorySize", sizes[i]));
            assertEquals(CleanAccelerateAnimationActivity.class.getName(), speedUp.getComponent().getClassName());
            assertEquals(String.valueOf(sizes[i]), speedUp.getStringExtra("size"));
            assertEquals("ACCELERATE", speedUp.getStringExtra("page"));
            assertTrue(speedUp.getBooleanExtra("isFromMainClick", false));
            assertTrue((speedUp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertEquals(i > 0, speedUp.getBooleanExtra("isWarning", false));
            assertEquals(colours[i], speedUp.getIntExtra("homeBgColor", 0));
        }
    }
}
