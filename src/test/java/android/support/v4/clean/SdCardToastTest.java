/*
 * Shows an SdCardToast and reads the window manager's attached views through its Robolectric
 * shadow. It checks that one window is added with bottom gravity and that the window is removed
 * once four seconds of main-looper time have passed.
 */
package android.support.v4.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdCardToastTest {

    private static List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The shadow's list holds the views currently added as windows, so its size is counted
        // before and after advancing the clock.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    @Test
    public void showsAtTheBottomForFourSecondsThenGoes() {
        new SdCardToast().showToast();
        assertEquals(1, windows().size());
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) windows().get(0).getLayoutParams();
        assertEquals(android.view.Gravity.BOTTOM, lp.gravity);
        // 3900 ms is just short of four seconds, so the window must still be attached; the next
        // 200 ms crosses 4000 and it must be gone.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertEquals(1, windows().size());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(windows().isEmpty());
    }
}
