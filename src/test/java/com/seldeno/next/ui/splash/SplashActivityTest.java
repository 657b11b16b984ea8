package com.seldeno.next.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.clean.SpeedFragment;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalriNia.NewMainFunActivity;
import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private int colour(NewMainFunActivity main, int id) {
        return ((TextView) main.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void splashFillsItsBarThenHomeTabsRecolourAndBackTwiceWithinTwoSecondsLeaves() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        ZzHorizontalProgressBar bar = splash.findViewById(R.id.progress);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        int part = bar.getProgress();
        assertTrue(part > 4 && part < 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(100, bar.getProgress());
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewMainFunActivity.class.getName(), next.getComponent().getClassName());

        NewMainFunActivity main = Robolectric.buildActivity(NewMainFunActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_activity_main_view);
        int selected = main.getColor(R.color.new_main_tab_sl);
        int unselected = main.getColor(R.color.new_main_tab_un);
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof SpeedFragment);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(selected, colour(main, R.id.tv_activity_main));
        main.findViewById(R.id.tab_activity_main_mine).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(unselected, colour(main, R.id.tv_activity_main));
        assertEquals(selected, colour(main, R.id.tv_activity_mine));
        pager.setCurrentItem(0);
        assertEquals(selected, colour(main, R.id.tv_activity_main));

        // Presses more than two seconds apart only repeat the hint; two within two seconds leave.
        main.onBackPressed();
        assertEquals(main.getString(R.string.zaianyici_tuichu), ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnTheSplashLeavesWithoutOpeningTheMainPageLater() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
