/*
 * Checks, under Robolectric, that two timed screens hand over to FinishActivity with a page_from
 * extra naming where they came from, and then finish. It also checks that a click on view ro
 * finishes the Wi-Fi screen with no later handover. The shared helper takes a screen through its
 * lifecycle, advances the main looper's clock and reads the next started intent from the screen's
 * shadow.
 */
package com.seldeno.next.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.ui.main.battery.BatteryCoolingActivity;
import com.seldeno.next.ui.main.wifispeed.WifiSpeedAnimActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Battery cooling and Wi-Fi speed-up run their progress and hand over to the finish page with
 * their own text; the title bar leaves before that.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedUpScreensTest {

    private static void endsOnFinishPage(Class<? extends Activity> screenClass, String pageFrom) {
        // setup() runs the whole start-up lifecycle, so any delayed progress is already scheduled
        // when the clock is advanced.
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // getNextStartedActivity returns null when nothing was started, so a missing handover
        // fails with an exception at next.getComponent() rather than at an assertion.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(pageFrom, next.getStringExtra("page_from"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachScreenEndsOnItsFinishPage() {
        endsOnFinishPage(BatteryCoolingActivity.class, "page_from_battery_cool");
        endsOnFinishPage(WifiSpeedAnimActivity.class, "page_from_network_speed");
    }

    @Test
    public void titleBarLeavesWithoutTheFinishPage() {
        Activity screen = Robolectric.buildActivity(WifiSpeedAnimActivity.class).create().start().resume().get();
        screen.findViewById(R.id.ro).performClick();
        assertTrue(screen.isFinishing());
        // The click finishes the screen at once; idling the same 4 seconds afterwards checks that
        // the pending progress no longer starts FinishActivity.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
