/*
 * Installs fake launcher apps through the shadow package manager and checks that
 * AppInForManageActivity lists them, asks the system to uninstall the tapped one, and drops it
 * once it is gone. install registers a labelled package plus a main activity answering MAIN with
 * the LAUNCHER category, which is what makes each package count as a launcher app for the screen.
 */
package com.jalriNia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppInForManageActivityTest {

    private static void install(String packageName, String label) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = packageName;
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = packageName;
        pkg.applicationInfo.nonLocalizedLabel = label;
        shadowOf(pm).installPackage(pkg);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        // The activity is registered before the filter is attached to it, since the filter is
        // keyed by that component.
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(main, filter);
    }

    @Test
    public void listsLauncherAppsAndDropsTheOneUninstalledAfterATap() throws Exception {
        install("com.example.notes", "Notes");
        install("com.example.game", "Game");
        AppInForManageActivity activity = Robolectric.buildActivity(AppInForManageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.appRecycler);
        // The list fills asynchronously, so this polls up to 100 times, 20 ms apart (about two
        // seconds), until the adapter holds both apps, idling the main looper so posted updates
        // apply.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Child count confirms both rows were laid out, not only counted by the adapter.
        assertEquals(2, list.getChildCount());

        TextView firstLabel = list.getChildAt(0).findViewById(R.id.app_name_tv);
        // The order of the two rows is not fixed, so the expected package follows whichever label
        // the first row shows.
        String tapped = firstLabel.getText().toString().equals("Notes") ? "com.example.notes" : "com.example.game";
        list.getChildAt(0).performClick();
        Intent uninstall = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The delete intent names the tapped package as a "package:" data URI.
        assertEquals("package:" + tapped, uninstall.getDataString());

        // The shadow removes the package as if the uninstall had gone through; advancing two
        // seconds lets the activity notice and refresh its list.
        shadowOf(activity.getPackageManager()).deletePackage(tapped);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
