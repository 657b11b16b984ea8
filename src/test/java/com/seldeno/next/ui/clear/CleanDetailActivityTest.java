/*
 * Drives CleanDetailActivity against a fake storage tree and one installed package: the scan, the
 * grouped result list, ticking and cleaning rows, and the clean-now hand-off. phone() resets the
 * static fields of CleanDetailFragment, because static state outlives each activity and would
 * carry one test's scan into the next. The helpers wait on the scan flag and view xl, then step
 * the main looper in small slices with short real sleeps so the scan thread's result can arrive.
 * Taps sleep real time first to get past the click guards, and row() forces a layout so adapter
 * positions have bound views. Sizes are checked as the screen formats them, in units of 1024.
 */
package com.seldeno.next.ui.clear;

import static com.seldeno.next.run.AppRun.file;
import static com.seldeno.next.run.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.clean.CleanItem;
import android.support.v4.clean.ExpandableGarbageItem;
import android.support.v4.clean.MobileCleanScanGarbageAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.run.AppRun;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.utils.ClickUtils;
import com.seldeno.next.utils.GarbageScanner;
import com.seldeno.next.view.dialog.MobileGarbageDetailCheckActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CleanDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Storage root returned by AppRun.phone(); expected paths are built under it with new
     * File(root, ...).
     */
    private File root;
    /**
     * The screen under test; reassigned when a test reopens it, and the helpers read views from
     * whichever instance it holds.
     */
    private CleanDetailActivity activity;

    @Before
    public void phone() throws Exception {
        root = AppRun.phone();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // These belong to the fragment class, not an instance, so the previous test's scan flag
        // and sizes would otherwise still be set here.
        CleanDetailFragment.isScanning = false;
        CleanDetailFragment.totalSize = 0;
        CleanDetailFragment.selectedSize = 0;
        // Not the first scan of the day: no scan timeout, whose timer Robolectric's clock would
        // run down while the scan progress loop sleeps.
        ClickUtils.isFirstTimeToday("garbage_scan_first_time_every_day");
    }


    /**
     * An installed app with a 3 MB cache folder, 2 MB left by an uninstalled app, a 4 MB
     * installation file, a 0.7 MB ad folder and a 0.3 MB thumbnail: 10,000,000 bytes of garbage.
     */
    private void junk() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.game";
        // Registering the package with the shadow package manager is what sets com.example.game's
        // folder apart from com.gone.app's, whose package is never installed.
        shadowOf(app.getPackageManager()).installPackage(info);
        file("Android/data/com.example.game/cache/img.tmp", 3_000_000);
        file("Android/data/com.gone.app/files/log.txt", 2_000_000);
        file("Download/a.apk", 4_000_000);
        file("Pictures/.ads/banner.png", 700_000);
        file("DCIM/.thumbnails/t1.jpg", 300_000);
        // An ordinary 5,000,000-byte picture that no group may claim: the 10,000,000-byte total
        // leaves it out, and the clean tests check that it survives.
        file("Pictures/holiday.jpg", 5_000_000);
    }

    /**
     * Steps the paused main looper 100 ms at a time, ms / 100 steps rounded up, with 10 ms of real
     * sleep after each so other threads can run; idle(1000) is ten steps, idle(150) two.
     */
    private void idle(long ms) throws Exception {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * Opens the screen and waits for the result list; 850 ms pass between taps (the click guards).
     */
    private void openAndWaitForResult() throws Exception {
        activity = Robolectric.buildActivity(CleanDetailActivity.class).setup().get();
        // Done only when the fragment's static scan flag is down and view xl is no longer visible;
        // the extra second of looper steps runs the UI work queued after that.
        until(() -> !CleanDetailFragment.isScanning && activity.findViewById(R.id.xl).getVisibility() != View.VISIBLE);
        idle(1000);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<CleanItem> rows() {
        // Reads the adapter's live data list, so calls made after a tap see the current rows,
        // group rows and expanded children alike.
        return ((MobileCleanScanGarbageAdapter) ((RecyclerView) activity.findViewById(R.id.xs)).getAdapter()).getData();
    }

    /**
     * Returns the position of the first group row with exactly this title; expanded children sit
     * after their group, so positions shift as groups open and close, which is why tests look them
     * up again each time.
     */
    private int rowOf(String title) {
        for (int i = 0; i < rows().size(); i++) {
            if (rows().get(i) instanceof ExpandableGarbageItem && title.equals(((ExpandableGarbageItem) rows().get(i)).getTitle())) {
                return i;
            }
        }
        // Fails the test instead of returning -1, so a missing group reports its title.
        throw new AssertionError("no group " + title);
    }

    private View row(int position) throws Exception {
        RecyclerView list = activity.findViewById(R.id.xs);
        // An exact 480 × 4000 px measure and layout binds view holders for the current data; the
        // tall height keeps every position the tests use on screen, since
        // findViewHolderForAdapterPosition returns null for an unbound position and .itemView
        // would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(View view) throws Exception {
        // Sleeps before rather than after the click, so even the first tap after opening is past
        // the guard; idle(500) then runs what the click posted.
        Thread.sleep(850);
        view.performClick();
        idle(500);
    }

    /**
     * Space-joined titles of the group rows only, in list order, so one string checks both which
     * groups exist and their order.
     */
    private String groupTitles() {
        StringBuilder titles = new StringBuilder();
        for (CleanItem item : rows()) {
            if (item instanceof ExpandableGarbageItem) {
                titles.append(((ExpandableGarbageItem) item).getTitle()).append(' ');
            }
        }
        return titles.toString().trim();
    }

    @Test
    public void scanShowsTheFoundGroupsWithTheirSizes() throws Exception {
        junk();
        openAndWaitForResult();
        // 10,000,000 / 1024 / 1024 = 9.537, shown as 9.54 with MB in a separate view and as 9.54MB
        // together.
        assertEquals("9.54", text(R.id.xm));
        assertEquals("MB", text(R.id.xn));
        assertEquals("9.54MB", text(R.id.xx));
        // No app runs, so the memory group is left out.
        assertEquals("缓存垃圾 广告垃圾 卸载残留 安装包 其他垃圾", groupTitles());
        // The installation group's label: 4,000,000 / 1,048,576 = 3.81MB, the size of a.apk alone.
        assertEquals("已选3.81MB", ((TextView) row(rowOf("安装包")).findViewById(R.id.asj)).getText().toString());

        // Within three minutes of the scan, the stored result is shown again without a scan.
        activity.finish();
        activity = Robolectric.buildActivity(CleanDetailActivity.class).setup().get();
        // Right after setup the flag is still down, so no new scan began.
        assertFalse(CleanDetailFragment.isScanning);
        idle(1000);
        assertEquals("9.54", text(R.id.xm));
        assertEquals("9.54MB", text(R.id.xx));
        assertEquals("缓存垃圾 广告垃圾 卸载残留 安装包 其他垃圾", groupTitles());
    }

    @Test
    public void theScanResultChangesTheListOnlyOnTheMainThread() throws Exception {
        junk();
        ActivityController<CleanDetailActivity> controller = Robolectric.buildActivity(CleanDetailActivity.class).create();
        activity = controller.get();
        // Row count before the scan result is taken.
        int groups = rows().size();
        // The scan runs on its own thread while the main thread, where the list is drawn, is
        // held: the list keeps its rows until the main thread takes the result.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Joins the scanner thread, found by its name, for up to five seconds; the 300 ms
            // sleep then leaves time for anything it handed on.
            if (thread.getName().equals("GarbageScanner")) {
                thread.join(5000);
            }
        }
        Thread.sleep(300);
        assertEquals(groups, rows().size());
        // Moving the lifecycle on runs the main looper, where the result reaches the list.
        controller.start().resume().visible();
        until(() -> !CleanDetailFragment.isScanning && activity.findViewById(R.id.xl).getVisibility() != View.VISIBLE);
        assertEquals("缓存垃圾 广告垃圾 卸载残留 安装包 其他垃圾", groupTitles());
    }

    @Test
    public void nothingFoundOpensTheFinishPage() throws Exception {
        // No junk() here, so the fake storage holds no garbage.
        activity = Robolectric.buildActivity(CleanDetailActivity.class).setup().get();
        // peek waits for a queued start without taking it; getNextStartedActivity then takes it.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("page_from_garbage_clean", next.getStringExtra("page_from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void uncheckingAGroupTakesItOutOfTheSelection() throws Exception {
        junk();
        openAndWaitForResult();
        tap(row(rowOf("安装包")).findViewById(R.id.asl));
        // Unticking the installation group removes its 4,000,000 bytes: 6,000,000 / 1,048,576 =
        // 5.72MB. The group's own label still reads 3.81MB, and a second tap restores 9.54MB.
        assertEquals("5.72MB", text(R.id.xx));
        assertEquals("已选3.81MB", ((TextView) row(rowOf("安装包")).findViewById(R.id.asj)).getText().toString());
        tap(row(rowOf("安装包")).findViewById(R.id.asl));
        assertEquals("9.54MB", text(R.id.xx));
    }

    @Test
    public void aFileRowShowsItsCheckBoxAndUncheckingItDropsItsSize() throws Exception {
        junk();
        openAndWaitForResult();
        int group = rowOf("缓存垃圾");
        // The first tap expands the group so its entry sits at group + 1; the second expands that
        // entry so its file row sits at group + 2.
        tap(row(group));
        tap(row(group + 1));
        View check = row(group + 2).findViewById(R.id.asr);
        assertTrue(check.isShown());
        tap(check);
        // Unticking the 3 MB cache file leaves 7,000,000 bytes: 7,000,000 / 1,048,576 = 6.68MB.
        assertEquals("6.68MB", text(R.id.xx));
    }

    @Test
    public void expandingShowsEntriesThenFilesThenTheFileList() throws Exception {
        junk();
        openAndWaitForResult();
        int group = rowOf("卸载残留");
        tap(row(group));
        // The entry row is a OneLevelGarbageInfo named after the uninstalled package's folder.
        assertEquals("com.gone.app", ((com.seldeno.next.bean.clear.OneLevelGarbageInfo) rows().get(group + 1)).getAppGarbageName());
        tap(row(group + 1));
        tap(row(group + 2));
        // Tapping a file row opens a dialog, not a new screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(com.seldeno.next.view.R.id.garbage_dialog_detail));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MobileGarbageDetailCheckActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is given the package folder, not the tapped file, as its path.
        assertEquals(new File(root, "Android/data/com.gone.app").getPath(), next.getStringExtra("filePath"));
        tap(row(group));
        // Collapsing removes the children, so the next group row now follows directly.
        assertEquals(ExpandableGarbageItem.class, rows().get(group + 1).getClass());
    }

    @Test
    public void theFileListShowsTheFilesUnderThePath() throws Exception {
        file("Android/data/com.gone.app/files/log.txt", 2_000_000);
        file("Android/data/com.gone.app/files/a/b.dat", 1024);
        Intent intent = new Intent(app, MobileGarbageDetailCheckActivity.class)
                .putExtra("filePath", new File(root, "Android/data/com.gone.app").getPath()).putExtra("title", "残留文件");
        MobileGarbageDetailCheckActivity list = Robolectric.buildActivity(MobileGarbageDetailCheckActivity.class, intent).setup().get();
        android.widget.ListView files = list.findViewById(com.seldeno.next.view.R.id.garbage_check_list);
        // Two rows come from one top folder: files/log.txt and files/a/b.dat. Files in nested
        // folders are listed too, not only the direct children, of which there is just one, the
        // files folder.
        assertEquals(2, files.getAdapter().getCount());
        assertEquals("残留文件", ((TextView) list.findViewById(com.seldeno.next.view.R.id.garbage_check_title)).getText().toString());
    }

    @Test
    public void cleaningOneRowDeletesItsFilesAndDropsItsSize() throws Exception {
        junk();
        openAndWaitForResult();
        int group = rowOf("卸载残留");
        tap(row(group));
        tap(row(group + 1));
        tap(row(group + 2));
        tap(ShadowDialog.getLatestDialog().findViewById(com.seldeno.next.view.R.id.garbage_dialog_clean));
        idle(500);
        // The whole package folder is gone, though the dialog came from a single file row.
        assertFalse(new File(root, "Android/data/com.gone.app").exists());
        assertTrue(new File(root, "Pictures/holiday.jpg").exists());
        assertEquals("缓存垃圾 广告垃圾 安装包 其他垃圾", groupTitles());
        // 8,000,000 / 1,048,576 = 7.63, and the emptied group is dropped from the list.
        assertEquals("7.63", text(R.id.xm));
        assertEquals("7.63MB", text(R.id.xx));
    }

    @Test
    public void cleanNowDeletesTheSelectionAndShowsTheCleanedSize() throws Exception {
        junk();
        openAndWaitForResult();
        // After a scan everything starts ticked, so clean-now sends the full 10,000,000 bytes as a
        // long extra.
        tap(activity.findViewById(R.id.xv));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanGarbageAnimationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10_000_000L, next.getLongExtra("size", 0));
        // The deletions are polled for, not expected at once, so they may finish after the
        // hand-off.
        until(() -> !new File(root, "Download/a.apk").exists() && !new File(root, "DCIM/.thumbnails/t1.jpg").exists());
        assertFalse(new File(root, "Android/data/com.example.game/cache").exists());
        assertFalse(new File(root, "Android/data/com.gone.app").exists());
        assertFalse(new File(root, "Pictures/.ads").exists());
        assertTrue(new File(root, "Pictures/holiday.jpg").exists());

        ActivityController<CleanGarbageAnimationActivity> animation = Robolectric.buildActivity(CleanGarbageAnimationActivity.class, next).setup();
        // The animation screen formats the long extra the same way: 9.54MB.
        assertEquals("9.54MB", ((TextView) animation.get().findViewById(R.id.cleaning_garbage_size)).getText().toString());
        // 2.5 s of looper time, in 25 steps, carries the animation on to its finish page.
        idle(2500);
        assertEquals(FinishActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Within three minutes of a clean, the screen goes straight to the finish page.
        activity = Robolectric.buildActivity(CleanDetailActivity.class).setup().get();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(FinishActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cleanNowWithNothingSelectedOnlyAsks() throws Exception {
        file("Download/a.apk", 4_000_000);
        // Only one 4 MB install file exists, so unticking its group leaves nothing selected.
        openAndWaitForResult();
        tap(row(rowOf("安装包")).findViewById(R.id.asl));
        tap(activity.findViewById(R.id.xv));
        // With nothing selected, clean-now only shows this toast: the file stays and the screen
        // stays open.
        assertEquals(activity.getString(R.string.qing_xuanze_xuyao_qing_li),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertTrue(new File(root, "Download/a.apk").exists());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backIsRefusedWhileScanningAndLeavesAfterwards() throws Exception {
        junk();
        ActivityController<CleanDetailActivity> controller = Robolectric.buildActivity(CleanDetailActivity.class).create();
        activity = controller.get();
        // Sent while the scan still runs, because create() alone does not let the result arrive;
        // the screen ignores it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        controller.start().resume().visible();
        until(() -> !CleanDetailFragment.isScanning && activity.findViewById(R.id.xl).getVisibility() != View.VISIBLE);
        idle(1000);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertFalse(CleanDetailFragment.isScanning);
        // Holds when either the scanner is not marked stopped or the fragment's total is back at
        // zero after leaving.
        assertFalse(GarbageScanner.stopped && CleanDetailFragment.totalSize != 0);
    }

    @Test
    public void cleaningAnUntickedFileLeavesItsEntryTicked() throws Exception {
        junk();
        // A second folder for com.gone.app adds 1,000,000 bytes and gives its entry two file rows
        // after expansion, at group + 2 and group + 3; the row at group + 3 is the one whose clean
        // removes this obb folder.
        file("Android/obb/com.gone.app/main.obb", 1_000_000);
        openAndWaitForResult();
        int group = rowOf("卸载残留");
        tap(row(group));
        tap(row(group + 1));
        // Unticks that file, opens its dialog and cleans it; the entry's box stays ticked because
        // its other file is still ticked.
        tap(row(group + 3).findViewById(R.id.asr));
        tap(row(group + 3));
        tap(ShadowDialog.getLatestDialog().findViewById(com.seldeno.next.view.R.id.garbage_dialog_clean));
        assertFalse(new File(root, "Android/obb/com.gone.app").exists());
        assertTrue(((CheckBox) row(group + 1).findViewById(R.id.asr)).isChecked());
    }

    @Test
    public void cleaningATickedEntryOfAPartlyTickedGroupTakesItOutOfTheGroupsSelection() throws Exception {
        file("Download/a.apk", 4_000_000);
        file("Download/b.apk", 1_000_000);
        openAndWaitForResult();
        int group = rowOf("安装包");
        tap(row(group));
        // Unticks the row at group + 2, which leaves b.apk out, then cleans a.apk from the row at
        // group + 1.
        tap(row(group + 2).findViewById(R.id.asr));
        tap(row(group + 1));
        tap(ShadowDialog.getLatestDialog().findViewById(com.seldeno.next.view.R.id.garbage_dialog_clean));
        assertFalse(new File(root, "Download/a.apk").exists());
        tap(row(rowOf("安装包")).findViewById(R.id.asl));
        // Re-ticking the group counts only b.apk: 1,000,000 / 1024 = 976.56KB, so the cleaned
        // a.apk no longer counts toward the group's selection.
        assertEquals("已选976.56KB", ((TextView) row(rowOf("安装包")).findViewById(R.id.asj)).getText().toString());
    }

    @Test
    public void tickingAGroupWhoseEntryHasSomeFilesTickedCountsEachFileOnce() throws Exception {
        junk();
        file("Android/obb/com.gone.app/main.obb", 1_000_000);
        openAndWaitForResult();
        // With the obb file added the total is 11,000,000 / 1,048,576 = 10.49MB.
        assertEquals("10.49MB", text(R.id.xx));
        int group = rowOf("卸载残留");
        tap(row(group));
        tap(row(group + 1));
        // Unticks the entry with both its files, ticks one file back, then ticks the whole group.
        // The total returns to exactly 10.49MB, so the file that was ticked twice is counted once.
        tap(row(group + 1).findViewById(R.id.asr));
        tap(row(group + 2).findViewById(R.id.asr));
        tap(row(group).findViewById(R.id.asl));
        assertEquals("10.49MB", text(R.id.xx));
    }

    @Test
    public void aSecondTapOnAFileWithinTheClickGuardChangesNothing() throws Exception {
        junk();
        openAndWaitForResult();
        int group = rowOf("缓存垃圾");
        tap(row(group));
        tap(row(group + 1));
        tap(row(group + 2).findViewById(R.id.asr));
        // A second click with no sleep falls inside the guard and is ignored: the box stays
        // unticked and the total stays at 7,000,000 bytes, 6.68MB.
        row(group + 2).findViewById(R.id.asr).performClick();
        idle(500);
        assertEquals("6.68MB", text(R.id.xx));
        assertFalse(((CheckBox) row(group + 2).findViewById(R.id.asr)).isChecked());
    }
}
