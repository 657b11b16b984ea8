/*
 * Robolectric tests drive the short-video clean screen from end to end on real files. Each test
 * makes sized files under external storage, then lets the screen's scan run until two
 * EventDispatcher topics fire. It then reads the card's views, ticks rows on the detail screen,
 * presses clean, and checks which files remain and which screen starts next. setUp sends timed Rx
 * work to a TestScheduler and, once the scan ends, io work to the trampoline. Every started screen
 * is kept, so tearDown can destroy each one before it resets the Rx hooks and subscriptions.
 */
package com.seldeno.next.ui.main.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.support.v4.clean.EventDispatcher;
import android.support.v4.clean.GarbageEvent;
import android.support.v4.clean.PrefsManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.externalstorage.ExternalStorageProvider;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoSpecialCleanActivityTest {

    /**
     * Cache folders under external storage where the tests put videos for the scan to find; paths
     * are relative to the external storage directory.
     */
    private static final String AWEME = "Android/data/com.ss.android.ugc.aweme/cache/video/cache/";
    private static final String KUAISHOU = "Android/data/com.smile.gifmaker/cache/.video_cache/";

    /**
     * Returned for every computation scheduler request from setUp on, so timed Rx work moves only
     * when a test calls advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set by the EventDispatcher subscriptions in setUp and polled by scan() to tell when each
     * stage of the scan is over.
     */
    private boolean scanned;
    private boolean grouped;
    /**
     * Every GarbageEvent posted on the default EventBus while this object is registered, in
     * arrival order; tests read the first entry.
     */
    private final List<GarbageEvent> homeCard = new ArrayList<>();
    /**
     * Controllers of all screens started through start(), so tearDown can finish and destroy each
     * one.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Subscribe
    public void onGarbageEvent(GarbageEvent event) {
        homeCard.add(event);
    }

    @Before
    public void setUp() {
        // Timed Rx work (the app icons' ticks, the pulse) waits for the test's clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Once the scan (on a real io thread) is over, the screen's later io work runs in place.
        EventDispatcher.subscribe("scan_video_file_finish", list -> {
            // The io handler is swapped only here, so the scan itself keeps a real io thread,
            // while io work that starts afterwards, such as deleting, runs at once on the calling
            // thread.
            scanned = true;
            RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        });
        // Posted once the videos are grouped, a second after the scan, on AsyncExecutor's timer.
        EventDispatcher.subscribe("short_video_has_data", number -> grouped = true);
        // Without this registration onGarbageEvent is never called, homeCard stays empty, and
        // get(0) throws.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Each screen is finished and then driven through pause, stop and destroy, so no screen
        // from one test is left alive for the next.
        for (ActivityController<? extends Activity> screen : screens) {
            screen.get().finish();
            screen.pause().stop().destroy();
        }
        EventBus.getDefault().unregister(this);
        // reset() drops both scheduler handlers, including the io one set during a scan, and
        // unregisterAll removes the two subscriptions made in setUp.
        RxJavaPlugins.reset();
        EventDispatcher.unregisterAll();
    }

    private static File video(String path, long bytes) throws Exception {
        // setLength gives a file of exactly that many bytes without writing data, e.g. 3_000_000
        // makes a 3,000,000-byte video; mkdirs first creates the nested cache folders.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        return file;
    }

    /**
     * Opens the screen and lets its scan (on an io thread) run to the end.
     */
    private VideoSpecialCleanActivity scan() throws InterruptedException {
        VideoSpecialCleanActivity activity = start(VideoSpecialCleanActivity.class, null);
        // Polls up to 500 times 10 ms, about 5 s of real time, idling the main looper each round
        // so posted results get handled; the assert fails the test if a stage never ends.
        for (int i = 0; i < 500 && !scanned; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(scanned);
        for (int i = 0; i < 500 && !grouped; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(grouped);
        // Then the TestScheduler moves 1 s for timed Rx work and the main looper runs 5 s of
        // posted delays, so the card reaches its final state.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return activity;
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity activity, Class<?> screen) {
        // Fails unless a screen was started and it is of the expected class; the intent is
        // returned so callers can check its extras or start that screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private VideoCleanDetailActivity openDetail(VideoSpecialCleanActivity activity) {
        activity.findViewById(R.id.a0n).performClick();
        Intent intent = next(activity, VideoCleanDetailActivity.class);
        VideoCleanDetailActivity detail = start(VideoCleanDetailActivity.class, intent);
        // The list is measured and laid out by hand at 480 by 2000 pixels, because RecyclerView
        // adds child rows only during layout and tap() searches those children.
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return detail;
    }

    /**
     * Taps the row whose title is the given text.
     */
    private static void tap(VideoCleanDetailActivity detail, String title) {
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // Only rows laid out as children can be matched; a title with no row throws
        // AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.item_title)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void scanCountsTheVideosOfTheScannedFoldersAndTellsTheHomeCard() throws Exception {
        PackageInfo aweme = new PackageInfo();
        aweme.packageName = "com.ss.android.ugc.aweme";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(aweme);
        video(AWEME + "a.mp4", 3_000_000);
        video(AWEME + "b.mp4", 5_000_000);
        video(KUAISHOU + "c.mp4", 2_000_000);
        // The 20 KiB .tmp file and the file under Movies are made too, but the count checked below
        // is 3: a.mp4, b.mp4 and c.mp4.
        video(KUAISHOU + "small.tmp", 20 * 1024);
        video("Movies/mine.mp4", 9_000_000);

        VideoSpecialCleanActivity activity = scan();

        assertEquals("3个", text(activity, R.id.a0_));
        assertEquals(activity.getString(R.string.liji_qingli), text(activity, R.id.a0q));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.a0n).getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.a0k)).getDrawable());
        // The home card gets type 3 with the video count, 3, as its size, the same number stored
        // under shortVideoSize.
        assertEquals(3, homeCard.get(0).getType());
        assertEquals(3L, homeCard.get(0).getSize());
        assertEquals(3, PrefsManager.getInstance().getInt("shortVideoSize"));
        assertEquals(2, VideoSpecialCleanActivity.videoHeadItems.size());
    }

    @Test
    public void nothingFoundShowsTheEmptyCardThenTheFinishPage() throws Exception {
        // Only the small .tmp file exists, so the card shows its empty texts, goes on to the
        // finish page, and tells the home card size 0.
        video(KUAISHOU + "small.tmp", 20 * 1024);

        VideoSpecialCleanActivity activity = scan();

        assertEquals(activity.getString(R.string.xiong_dei_shaobuchulai_dainifei), text(activity, R.id.a0s));
        assertEquals(activity.getString(R.string.mashang_qifei), text(activity, R.id.a0q));
        assertEquals("page_from_video_clean", next(activity, FinishActivity.class).getStringExtra("page_from"));
        assertEquals(0L, homeCard.get(0).getSize());
    }

    @Test
    public void tickingOnTheDetailPageChangesTheCountOnTheCard() throws Exception {
        video(AWEME + "a.mp4", 3_000_000);
        video(AWEME + "b.mp4", 5_000_000);
        video(KUAISHOU + "c.mp4", 2_000_000);
        VideoSpecialCleanActivity activity = scan();
        VideoCleanDetailActivity detail = openDetail(activity);

        // All three videos start ticked. Unticking b.mp4 gives 2, tapping the 快手 header unticks
        // c.mp4 for 1, and ticking b.mp4 again gives 2.
        tap(detail, "b.mp4");
        assertEquals("2个", text(activity, R.id.a0_));
        tap(detail, "快手");
        assertEquals("1个", text(activity, R.id.a0_));
        tap(detail, "b.mp4");
        assertEquals("2个", text(activity, R.id.a0_));
        // The title sums a.mp4 and b.mp4: 8,000,000 bytes / 1,048,576 = 7.629, shown as 7.63MB.
        assertEquals(detail.getString(R.string.video_detail_selected, 2, "7.63MB"), text(detail, R.id.tv_title));
    }

    @Test
    public void cleanDeletesTheTickedVideosOnlyThenAnimatesToTheFinishPage() throws Exception {
        File a = video(AWEME + "a.mp4", 3_000_000);
        File b = video(AWEME + "b.mp4", 5_000_000);
        File c = video(KUAISHOU + "c.mp4", 2_000_000);
        File small = video(KUAISHOU + "small.tmp", 20 * 1024);
        VideoSpecialCleanActivity activity = scan();
        // Unticks b.mp4 only, leaving a.mp4 and c.mp4 ticked.
        tap(openDetail(activity), "b.mp4");

        Thread.sleep(900); // past the clean button's 800 ms click guard, which the detail taps set
        activity.findViewById(R.id.fe).performClick();

        // Ticked files are deleted, while the unticked b.mp4 and the uncounted small.tmp stay.
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertFalse(c.exists());
        assertTrue(small.exists());
        assertTrue(activity.isFinishing());
        Intent anim = next(activity, VideoAnimActivity.class);
        // The animation gets the count as a string and the freed bytes, 3,000,000 + 2,000,000 =
        // 5,000,000, as a long.
        assertEquals("2", anim.getStringExtra("totalNumber"));
        assertEquals(5_000_000L, anim.getLongExtra("key_video_clean_size", 0));
        VideoAnimActivity animation = start(VideoAnimActivity.class, anim);
        // Three seconds of looper time let the animation screen start the finish page.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("page_from_video_clean", next(animation, FinishActivity.class).getStringExtra("page_from"));
    }

    @Test
    public void cleanWithNothingTickedOnlySaysSo() throws Exception {
        File a = video(AWEME + "a.mp4", 3_000_000);
        VideoSpecialCleanActivity activity = scan();
        // The 抖音 header unticks a.mp4, the only video, so nothing is ticked when clean is pressed.
        tap(openDetail(activity), "抖音");

        Thread.sleep(900); // past the clean button's 800 ms click guard, which the detail taps set
        activity.findViewById(R.id.fe).performClick();
        ShadowLooper.idleMainLooper();

        // Nothing is deleted, the screen stays open, and no other screen is started.
        assertTrue(a.exists());
        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aVideoOnTheSdCardIsDeletedThroughTheFolderTheUserGrants() throws Exception {
        // External storage is moved to a temp path ending in storage/sdcard1, and the documents
        // provider is registered under its authority before the file is made there.
        ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(
                RuntimeEnvironment.getTempDirectory().create("phone").resolve("storage/sdcard1")));
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        File a = video(AWEME + "a.mp4", 3_000_000);
        VideoSpecialCleanActivity activity = scan();

        Thread.sleep(900); // past the clean button's 800 ms click guard, which the detail taps set
        activity.findViewById(R.id.fe).performClick();
        // The first press only asks for access: the file is still there and the latest dialog
        // carries the ch title.
        assertTrue(a.exists());
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.ch), ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        ask.findViewById(R.id.btn_sure).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        // The picker is answered with a tree Uri for sdcard1:Android. The screen then deletes the
        // file, stores that Uri under clean_sd_uri and starts the animation.
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "sdcard1:Android");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(tree));

        assertFalse(a.exists());
        assertEquals(tree.toString(), PrefsManager.getInstance().getString("clean_sd_uri"));
        next(activity, VideoAnimActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheScreenAndSkipIsHidden() throws Exception {
        VideoSpecialCleanActivity activity = scan();
        // After a scan the skip view is gone, and clicking a04 finishes the screen.
        assertEquals(View.GONE, activity.findViewById(R.id.a06).getVisibility());
        activity.findViewById(R.id.a04).performClick();
        assertTrue(activity.isFinishing());
    }
}
