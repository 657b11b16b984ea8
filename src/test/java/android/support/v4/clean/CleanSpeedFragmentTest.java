/*
 * Drives the main activity's first page under Robolectric through three cases. For a non-member,
 * every entry leads to the VIP page, and the floating icon opens the contact dialog. For a member
 * whose last clean is old, found junk is sized and cleaned at once. A page destroyed during a scan
 * must not fail as late reports arrive. Membership is a shared singleton, so each test resets it
 * afterward.
 */
package android.support.v4.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.run.AppRun;
import com.jalriNia.NewMainActivity;
import com.jalriNia.activity.NewActivateVIPActivity;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.accelerate.CleanAccelerateAnimationActivity;
import com.seldeno.next.ui.clear.CleanDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CleanSpeedFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private File root;
    private ActivityController<NewMainActivity> controller;
    private View page;

    @Before
    public void phone() throws Exception {
        // The returned root is where the member test places its junk file.
        root = AppRun.phone();
    }

    @After
    public void unpaid() {
        // Resets the singleton, so membership set in one test does not carry into the next.
        VipManager.getInstance().setVip(false);
    }

    private void open() {
        // setup runs the activity through create, start and resume; then the first pager
        // fragment's view is taken, and the looper is idled so posted work runs.
        controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.vp_activity_main_view);
        page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String next() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Each call takes one recorded start from the queue, so the assertions read the starts in
        // click order; with none pending, it returns null.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void unpaidEveryEntryOpensTheVipPageAndTheFloatingIconOpensTheContactDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        View icon = controller.get().findViewById(R.id.im_lianxi_float);
        ((View) icon.getParent()).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ContactDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        controller.pause();
        // Pausing removes the floating icon from the view hierarchy, and resume brings the page
        // back for the entry clicks.
        assertNull(controller.get().findViewById(R.id.im_lianxi_float));
        controller.resume();
        // Three entry buttons on the page, and each must start the VIP activity.
        for (int id : new int[]{R.id.laJiQingLi, R.id.shiPinQingLi, R.id.wangLuoCeShu}) {
            page.findViewById(id).performClick();
            assertEquals(NewActivateVIPActivity.class.getName(), next());
        }
        RecyclerView list = page.findViewById(R.id.changYongRecycler);
        for (int i = 0; i < 6; i++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
            // first six rows must be on screen after open.
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(NewActivateVIPActivity.class.getName(), next());
        }
    }

    @Test
    public void aMemberReachesTheJobsAndJunkFoundIsCleanedAtOnce() throws Exception {
        VipManager.getInstance().setVip(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A last-clean time of 0 puts the last clean far in the past, which meets the
        // more-than-an-hour condition.
        SpUtils.putLong("new_cleanr_time", 0);
        File left = new File(root, "Android/data/com.gone.app/files/log.txt");
        left.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(left, "rw")) {
            // Sets the length without writing data: 300000 bytes, which is 292.97 KB, since 300000
            // / 1024 = 292.96875.
            out.setLength(300_000);
        }
        open();
        // More than an hour since the last clean: the first size found starts the clean.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            // Up to 100 rounds, each advancing the main looper 100 ms and sleeping 20 ms to give
            // the background scan time; the loop stops once an activity start is pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("292.97", ((TextView) page.findViewById(R.id.lajiSize)).getText().toString());
        assertEquals("KB", ((TextView) page.findViewById(R.id.tvLajiDanwei)).getText().toString());
        // The peek above left the start queued; this call takes it from the queue.
        Intent animation = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanAccelerateAnimationActivity.class.getName(), animation.getComponent().getClassName());
        // The size extra is the raw byte count as a string, not the formatted KB value.
        assertEquals("300000", animation.getStringExtra("size"));
        // Deletion runs off the test thread, so the test waits up to about 2 seconds for the file
        // to go.
        for (int i = 0; i < 100 && left.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(left.exists());

        // For a member, this entry opens the detail activity instead of the VIP page.
        page.findViewById(R.id.laJiQingLi).performClick();
        assertEquals(CleanDetailActivity.class.getName(), next());
    }

    @Test
    public void leavingThePageWhileTheScanStillReportsIsQuiet() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SpUtils.putLong("new_cleanr_time", 0);
        AppRun.file("Android/data/com.gone.app/files/log.txt", 300_000);
        // Many files, so the scan reports its last find, the thumbnail, after the page is gone.
        for (int i = 0; i < 2000; i++) {
            AppRun.file("Download/notes/" + i + ".txt", 10);
        }
        AppRun.file("DCIM/.thumbnails/t1.jpg", 300_000);
        open();
        // The page is torn down right after open, while the scan of the 2000 small files is still
        // running.
        controller.pause().stop().destroy();
        // The scan reports on after the page is gone; the reports are not shown anywhere.
        for (int i = 0; i < 30; i++) {
            // Sleeping lets background work post its results, and idling runs them on the main
            // thread after destroy; the test passes if none of them throws.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
