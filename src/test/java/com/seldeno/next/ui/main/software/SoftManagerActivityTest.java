/*
 * Tests SoftManagerActivity against apps installed into Robolectric's package manager from a comma
 * list of colon-separated fields, whose third field orders the rows largest first. open() installs
 * the apps, builds the screen and idles the main looper so both pages are filled. Pages are read
 * through the pager's FragmentPagerAdapter. uninstallNext stands in for the system uninstaller: it
 * waits for the delete intent, sends the screen to the background, removes the package and brings
 * the screen back so its loop moves to the next ticked app.
 */
package com.seldeno.next.ui.main.software;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.bean.software.ApkInfo;
import com.seldeno.next.run.AppRun;
import com.seldeno.next.ui.R;
import com.seldeno.next.utils.FileSizeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SoftManagerActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<SoftManagerActivity> open(String apps) throws Exception {
        AppRun.installApps(app, apps);
        ActivityController<SoftManagerActivity> controller = Robolectric.buildActivity(SoftManagerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static Fragment page(ViewPager pager, int position) {
        // getItem is used as a lookup; calling getView() on the result works only if it is the
        // fragment the pager already shows.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bothPagesListTheInstalledAppsBiggestFirstAndTabsSwitchPages() throws Exception {
        // Sizes 3000, 900000 and 50000 give the order Beta, Gamma, Alpha and a total of 953,000 in
        // the summary.
        SoftManagerActivity activity = open("com.a:Alpha:3000:10,com.b:Beta:900000:300,com.c:Gamma:50000:1").get();
        ViewPager pager = activity.findViewById(R.id.k3);
        for (Fragment page : new Fragment[]{page(pager, 0), page(pager, 1)}) {
            ListView list = page.getView().findViewById(R.id.ad5);
            assertEquals(3, list.getAdapter().getCount());
            assertEquals("Beta", ((ApkInfo) list.getAdapter().getItem(0)).getAppName());
            assertEquals("Gamma", ((ApkInfo) list.getAdapter().getItem(1)).getAppName());
            assertEquals("Alpha", ((ApkInfo) list.getAdapter().getItem(2)).getAppName());
            // The summary fills R.string.aj with the app count as text and the formatted total
            // size.
            assertEquals(String.format(activity.getString(R.string.aj), "3", FileSizeUtils.formatSize(953000)),
                    text(page.getView(), R.id.ad4));
        }
        // b2b switches to page 1 and swaps which of b2c and b2d is visible; moving the pager back
        // to 0 shows b2c again.
        activity.findViewById(R.id.b2b).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.b2d).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.b2c).getVisibility());
        pager.setCurrentItem(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.b2c).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Page 0 is the installed apps' page: its tab opens it and alone shows the colour and the bar beneath it. */
    @Test
    public void eachTabOpensItsOwnPageAndMarksItself() throws Exception {
        SoftManagerActivity activity = open("com.a:Alpha:3000:10").get();
        ViewPager pager = activity.findViewById(R.id.k3);
        TextView installed = activity.findViewById(R.id.install_app_tv);
        TextView uninstall = activity.findViewById(R.id.b2b);
        // Clicking the other tab first makes sure the installed tab's own click is what brings the
        // pager back to 0.
        uninstall.performClick();
        installed.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(activity.getResources().getColor(com.seldeno.next.common.R.color.bg), installed.getCurrentTextColor());
        assertEquals(Color.GRAY, uninstall.getCurrentTextColor());
        View bar = activity.findViewById(R.id.b2c);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(installed.getParent(), bar.getParent());
    }

    /** Waits for the uninstall loop to ask Android to uninstall a package, then plays the uninstaller. */
    private void uninstallNext(ActivityController<SoftManagerActivity> controller, String expected) throws Exception {
        Intent asked = null;
        // Polls the application's started activities up to 300 times at 10 ms each, about three
        // seconds of wall clock.
        for (int i = 0; i < 300 && asked == null; i++) {
            Thread.sleep(10);
            asked = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(asked);
        // The screen is stopped while the package is removed and restarted afterwards, as it would
        // be around the system uninstaller; idling then runs its refresh.
        controller.pause().stop();
        assertEquals(Intent.ACTION_DELETE, asked.getAction());
        assertEquals("package:" + expected, asked.getDataString());
        shadowOf(app.getPackageManager()).deletePackage(expected);
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tickedAppsAreUninstalledInTurnAndTheirRowsLeave() throws Exception {
        ActivityController<SoftManagerActivity> controller = open("com.a:Alpha:3000:10,com.b:Beta:900000:300");
        Fragment page = page(controller.get().findViewById(R.id.k3), 0);
        View root = page.getView();
        ListView list = root.findViewById(R.id.ad5);
        // ad6 starts disabled and must become enabled once rows are ticked.
        assertFalse(root.findViewById(R.id.ad6).isEnabled());
        // getView with a null convertView builds a fresh row for the position, and clicking its
        // check box ticks that app.
        list.getAdapter().getView(0, null, list).findViewById(R.id.cb_app_check).performClick();
        list.getAdapter().getView(1, null, list).findViewById(R.id.cb_app_check).performClick();
        assertTrue(root.findViewById(R.id.ad6).isEnabled());

        root.findViewById(R.id.ad6).performClick();
        // Row 0 holds the larger app, so com.b is asked for first and com.a second, in list order.
        uninstallNext(controller, "com.b");
        assertEquals(1, list.getAdapter().getCount());
        // After com.b goes, the summary counts one app totalling 3000.
        assertEquals(String.format(page.getString(R.string.aj), "1", FileSizeUtils.formatSize(3000)), text(root, R.id.ad4));
        uninstallNext(controller, "com.a");
        assertEquals(0, list.getAdapter().getCount());
        // With no apps left, list ad5 is hidden and ad7 is shown in its place.
        assertEquals(View.GONE, root.findViewById(R.id.ad5).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ad7).getVisibility());
    }
}
