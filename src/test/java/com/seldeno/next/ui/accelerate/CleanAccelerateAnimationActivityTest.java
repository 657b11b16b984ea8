/*
 * Builds the speed-up screen from one Intent carrying the extras the home page sends, then checks
 * the result in order against that one instance. It reads the size label right after setup and
 * compares the stored time with a wall-clock reading taken before setup. It then looks at the
 * activity started once the main looper's clock has moved three seconds.
 */
package com.seldeno.next.ui.accelerate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.clean.PrefsManager;
import android.widget.TextView;

import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The speed-up opened as the home pages open it: the freed size, then the memory finish page, and
 * the time the home page reads for its three-minute short path.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanAccelerateAnimationActivityTest {

    @Test
    public void showsTheSizeThenTheMemoryFinishPageAndStoresTheTime() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanAccelerateAnimationActivity.class);
        // The size travels as a decimal string, not a long: 500 × 1024 × 1024 = 524288000, which
        // the label shows as 500.00MB.
        intent.putExtra("size", String.valueOf(500L * 1024 * 1024));
        intent.putExtra("homeBgColor", 0xFFFF960B);
        intent.putExtra("page", "ACCELERATE");
        // Taken before setup, so a time written during setup can only be equal or later.
        long before = System.currentTimeMillis();
        CleanAccelerateAnimationActivity screen = Robolectric.buildActivity(CleanAccelerateAnimationActivity.class, intent).setup().get();
        assertEquals("500.00MB", ((TextView) screen.findViewById(R.id.accelerate_size)).getText().toString());
        assertTrue(PrefsManager.getInstance().getLong("mobile_last_send_too_much_memory") >= before);
        // Moves Robolectric's main-looper clock three seconds with no real wait; the hand-off to
        // the finish page falls within that span.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("page_from_memory_clean", next.getStringExtra("page_from"));
        // The screen closes itself once it has started the finish page.
        assertTrue(screen.isFinishing());
    }
}
