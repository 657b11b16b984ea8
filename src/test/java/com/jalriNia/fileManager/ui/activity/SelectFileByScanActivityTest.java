/*
 * Checks the scan file picker. With the shared SelectOptions holding no file types, it builds no
 * tabs. With mp3 and zip set, it builds one tab per type, titled by the type and in array order,
 * and each tab's page lists the files of that type from the phone storage. fileTypes lives on a
 * singleton, so the test restores an empty array in finally. That keeps later tests from seeing
 * these types, whether or not the asserts pass.
 */
package com.jalriNia.fileManager.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.clean.SelectOptions;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.seldeno.next.run.AppRun;
import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectFileByScanActivityTest {

    @Test
    public void oneTabPerOptionTypeEachListingItsFilesAndNoTabsWithoutTypes() throws Exception {
        AppRun.phone();
        AppRun.file("Music/a.mp3", 1000, 1);
        AppRun.file("Music/b.mp3", 2000, 2);
        AppRun.file("Download/c.zip", 3000, 3);

        SelectFileByScanActivity none = Robolectric.buildActivity(SelectFileByScanActivity.class).setup().get();
        assertEquals(0, ((TabLayout) none.findViewById(R.id.tabl_select_file_scan)).getTabCount());

        SelectOptions.getInstance().fileTypes = new String[]{"mp3", "zip"};
        try {
            SelectFileByScanActivity scan = Robolectric.buildActivity(SelectFileByScanActivity.class).setup().get();
            // Waits for the loaders up to two seconds of real time, as
            // FileManageActivityTest.loaded does, then runs 100 ms more of the looper clock for
            // delayed posts.
            for (int i = 0; i < 200 && LoaderManager.getInstance(scan).hasRunningLoaders(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            TabLayout tabs = scan.findViewById(R.id.tabl_select_file_scan);
            assertEquals(2, tabs.getTabCount());
            assertEquals("mp3", tabs.getTabAt(0).getText().toString());
            assertEquals("zip", tabs.getTabAt(1).getText().toString());
            // The asserts expect the fragment manager to hold the pages in tab order, mp3 first.
            List<Fragment> pages = scan.getSupportFragmentManager().getFragments();
            assertEquals(List.of("a.mp3", "b.mp3"), names(pages.get(0)));
            assertEquals(List.of("c.zip"), names(pages.get(1)));
        } finally {
            SelectOptions.getInstance().fileTypes = new String[0];
        }
    }

    /**
     * Unlike rows in FileManageActivityTest, this reads every laid-out child and expects each to
     * hold a name view.
     */
    private static List<String> names(Fragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.rcv_file_list_scan);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_item_file_list)).getText().toString());
        }
        return names;
    }
}
