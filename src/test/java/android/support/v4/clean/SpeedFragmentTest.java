/*
 * Runs the first page of NewMainFunActivity's view pager against the phone set up by AppRun.phone
 * before each test. open builds the activity and keeps the fragment's root view. The helpers read
 * its text views, find its recycler rows, drain started intents while skipping permission
 * requests, and answer storage prompts by hand. The tests cover the junk scan with one-key clean
 * and its finish page, the storage and usage-access gates in front of each entry, and destroying
 * the activity while the scan thread still works.
 */
package android.support.v4.clean;

import static com.seldeno.next.run.AppRun.file;
import static com.seldeno.next.run.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.run.AppRun;
import com.jalriNia.NewMainFunActivity;
import com.jalriNia.activity.AppInForManageActivity;
import com.jalriNia.activity.NetWorkSpeedActivity;
import com.jalriNia.fileManager.ui.activity.AudioManageActivity;
import com.jalriNia.fileManager.ui.activity.BigFileManageActivity;
import com.jalriNia.fileManager.ui.activity.DocManageActivity;
import com.jalriNia.fileManager.ui.activity.ZipManageActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.accelerate.CleanAccelerateAnimationActivity;
import com.seldeno.next.ui.clear.CleanDetailActivity;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.ui.main.picclean.CleanPicCacheActivity;
import com.seldeno.next.ui.main.video.VideoSpecialCleanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SpeedFragmentTest {

    /**
     * The application whose shadow collects the intents the page starts and the permissions
     * granted.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private File root;
    private ActivityController<NewMainFunActivity> controller;
    private NewMainFunActivity host;
    /**
     * Root view of the pager's first fragment; every helper looks views up through it, so open
     * must run before them.
     */
    private View page;

    @Before
    public void phone() throws Exception {
        // Runs before every test, so each test starts from its own phone setup.
        root = AppRun.phone();
    }


    private void open() {
        controller = Robolectric.buildActivity(NewMainFunActivity.class).setup();
        host = controller.get();
        ViewPager pager = host.findViewById(R.id.vp_activity_main_view);
        // The page is the first item's view, read after setup so the fragment has already built
        // its layout.
        page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        // Idling the main looper runs whatever setup posted to the main thread before the test
        // looks at the page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean scanning() {
        // The scan is detected by thread name: while any live thread is called GarbageScanner it
        // counts as still running.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("GarbageScanner")) {
                return true;
            }
        }
        return false;
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private String next() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Permission-request intents are skipped so the result is the screen a tap opened; with
        // nothing queued, null is returned.
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        // An intent without a component, such as the usage-access settings action, is reported by
        // its action string instead of a class name.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    private static String toastText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Depth-first search for the first TextView's text, so a toast's message is found however
        // deeply its view nests it; the loop runs only for ViewGroups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = toastText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // only rows on screen can be tapped this way.
        return ((RecyclerView) page.findViewById(R.id.changYongRecycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view, then answers the storage prompt it raises. */
    private void tapAndAnswer(View view, boolean grant) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the request the tap raised through the activity's shadow; Robolectric shows no
        // prompt, so the answer is delivered by hand below.
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Only a grant changes the app's granted permissions, so after a denial the page's own
        // permission check fails as well as the result codes.
        if (grant) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        // The result array answers two permissions with the same code.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer, answer});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanShowsTheJunkSizeAndOneKeyCleanDeletesItThenTheFinishPageWithinThreeMinutes() throws Exception {
        // Granted up front so the page scans without raising a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File left = file("Android/data/com.gone.app/files/log.txt", 1_500_000_000L);
        File apk = file("Download/a.apk", 700_000_000L);
        File photo = file("Pictures/holiday.jpg", 5_000_000L);
        // A last-clean time of 0 is outside the three-minute window the last step relies on, so
        // the page shows the scan rather than the cleaned state.
        SpUtils.putLong("new_cleanr_time", 0);
        open();
        // 2.05 comes from the two junk files only: (1,500,000,000 + 700,000,000) / 1024³ ≈ 2.049
        // GB, with the 5 MB photo not counted; the wait also requires the scanner thread to have
        // ended.
        until(() -> !scanning() && text(R.id.lajiSize).equals("2.05"));
        assertEquals("GB", text(R.id.tvLajiDanwei));
        assertEquals("清理", text(R.id.tvCleanBtn));

        page.findViewById(R.id.tvCleanBtn).performClick();
        Intent animation = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanAccelerateAnimationActivity.class.getName(), animation.getComponent().getClassName());
        // The size travels as a string of the byte total, the same 2,200,000,000 that the 2.05 GB
        // label showed.
        assertEquals("2200000000", animation.getStringExtra("size"));
        // Deletion happens in the background, so the test polls until both junk files are gone and
        // then checks the photo was kept.
        until(() -> !left.exists() && !apk.exists());
        assertTrue(photo.exists());

        // Back from the animation: the cleaned state; a tap within three minutes goes to the finish page.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.imageCleanWc).getVisibility());
        // This tap falls within three minutes of the clean, so it opens the finish page tagged
        // with the garbage-clean origin instead of the animation.
        page.findViewById(R.id.tvCleanBtn).performClick();
        Intent finish = shadowOf(app).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("page_from_garbage_clean", finish.getStringExtra("page_from"));
    }

    @Test
    public void eachEntryOpensItsScreenBehindTheStoragePermission() throws Exception {
        open();
        // Denied: a toast and nothing opens; granted: the garbage clean opens.
        tapAndAnswer(page.findViewById(R.id.laJiQingLi), false);
        // The toast's message is read out of its view tree with toastText.
        assertEquals(app.getString(R.string.new_yunxu_shiyont_quanxian), toastText(ShadowToast.getLatestToast().getView()));
        // The denial started nothing besides the permission request, so next finds no screen.
        assertNull(next());
        tapAndAnswer(page.findViewById(R.id.laJiQingLi), true);
        assertEquals(CleanDetailActivity.class.getName(), next());

        // These entries open straight away, storage having been granted by the previous tap.
        page.findViewById(R.id.shiPinQingLi).performClick();
        assertEquals(VideoSpecialCleanActivity.class.getName(), next());
        page.findViewById(R.id.wangLuoCeShu).performClick();
        assertEquals(NetWorkSpeedActivity.class.getName(), next());
        Class<?>[] screens = {AudioManageActivity.class, ZipManageActivity.class, BigFileManageActivity.class,
                CleanPicCacheActivity.class, DocManageActivity.class};
        // Rows 0 to 4 of changYongRecycler open these screens in this order; row 5, the app
        // manager, is handled below.
        for (int i = 0; i < screens.length; i++) {
            row(i).performClick();
            assertEquals(screens[i].getName(), next());
        }

        // The app manager needs usage access: without it (a new phone's default) a tip leads to the
        // system setting.
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // MODE_DEFAULT counts as no usage access, so the tap shows a tip dialog and starts
        // nothing.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        row(5).performClick();
        assertNull(next());
        // The dialog's confirm button opens the system usage-access settings and closes the
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, next());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With access allowed the same row opens the app manager directly.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        row(5).performClick();
        assertEquals(AppInForManageActivity.class.getName(), next());
    }

    @Test
    public void leavingThePageWhileTheScanStillReportsIsQuiet() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SpUtils.putLong("new_cleanr_time", 0);
        file("Android/data/com.gone.app/files/log.txt", 300_000);
        // Many files, so the scan reports its last find, the thumbnail, after the page is gone.
        for (int i = 0; i < 2000; i++) {
            file("Download/notes/" + i + ".txt", 10);
        }
        file("DCIM/.thumbnails/t1.jpg", 300_000);
        open();
        // The activity is torn down right after open, while the scan is still walking the 2000
        // files.
        controller.pause().stop().destroy();
        // The scan reports on after the page is gone; the reports are not shown anywhere.
        until(() -> !scanning());
        // After the scan thread ends, idling the main looper ten times lets any reports it posted
        // run against the destroyed page; the test passes as long as none of them throws.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
