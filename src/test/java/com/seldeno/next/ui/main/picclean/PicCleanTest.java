/*
 * Exercises the picture-clean flow on files made before each test. It covers the cache summary
 * screen, the list fragment's grid, its filters, the preview dialog, the selection bar, and the
 * clean and export actions. Scanning and file work finish off the main thread, so waitFor polls a
 * condition on the wall clock while idling the main looper for results posted back.
 * CleanPicCacheManager is a singleton shared by every screen, which is why openList rescans before
 * building a list host. The list runs newest first, so cells 0, 1 and 2 are the 1-day, 10-day and
 * 60-day pictures.
 */
package com.seldeno.next.ui.main.picclean;

import static com.seldeno.next.run.AppRun.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * The picture clean on pictures made in the database's folders: a new one (1 day old), one of 10
 * days and one of 60 days, plus a text file there and a picture in a folder the database does not
 * name, which never count.
 */
@RunWith(RobolectricTestRunner.class)
public class PicCleanTest {

    private File recent;
    private File tenDays;
    private File old;
    private File other;

    @Before
    public void makePictures() throws Exception {
        // The three counted sizes, 20,000 + 30,000 + 50,000, give the 100,000 that the later
        // totals derive from.
        recent = file("DCIM/.thumbnails/recent.jpg", 20_000, 1);
        tenDays = file("Android/data/com.tencent.mm/cache/img/ten.png", 30_000, 10);
        old = file("Android/data/com.sina.weibo/cache/old.webp", 50_000, 60);
        file("DCIM/.thumbnails/notes.txt", 1_000, 1);
        other = file("Download/keep.jpg", 40_000, 1);
    }

    @Test
    public void cacheScreenCountsAndSizesThePicturesOfTheDatabaseFolders() {
        Activity screen = Robolectric.buildActivity(CleanPicCacheActivity.class).setup().get();
        // The count is filled in asynchronously, so the test waits for it before comparing whole
        // texts.
        waitFor(() -> text(screen, R.id.tv_file_number).startsWith("3"));
        assertEquals("3张图片", text(screen, R.id.tv_file_number));
        // The 100,000 bytes are shown in kilobytes: 100,000 / 1024 = 97.656, rounded to 97.66.
        assertEquals("占用空间 97.66KB", text(screen, R.id.tv_zanyong_kongjian));
        screen.findViewById(R.id.btn_clear).performClick();
        assertEquals(CleanPicCacheListDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listIsAFourColumnGridNewestFirstWithTheEmptyViewWhenAFilterLeavesNone() {
        PicCleanFragment list = openList();
        RecyclerView grid = list.getView().findViewById(R.id.xs);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        // Index 0 of the unfiltered items is the 1-day picture, so newer files come first.
        assertEquals(recent.getAbsolutePath(), list.cacheModel.getItems(false).get(0).getPath());
        old.delete();
        CleanPicCacheManager.getInstance().scan();
        list = openList();
        // Filter option 3 keeps only the 60-day picture, which is now deleted, so the grid holds a
        // single item of view type 1365 instead of picture cells.
        chooseFilter(list, 3);
        grid = list.getView().findViewById(R.id.xs);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(1365, grid.getAdapter().getItemViewType(0));
    }

    @Test
    public void previewSelectAndSelectAllDriveTheBottomBar() {
        PicCleanFragment list = openList();
        // A click on the image inside a cell opens the preview dialog, whose title reads position
        // plus one over the count: cell 1 gives 2/3.
        cell(list, 1).findViewById(R.id.item_image).performClick();
        assertEquals("2/3", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_dialog_title_text)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_photo_dialog_back).performClick();
        idle();
        View bar = list.getView().findViewById(R.id.a_5);
        // A click on the cell itself, unlike its image, selects it; bar a_5 appears and the et
        // label gains the count 1.
        cell(list, 0).performClick();
        idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("清理1", text(list, R.id.et));
        // a_2 selects all three pictures, and a_3 then clears the selection, leaving the label
        // without a count.
        list.getView().findViewById(R.id.a_2).performClick();
        idle();
        assertEquals("清理3", text(list, R.id.et));
        list.getView().findViewById(R.id.a_3).performClick();
        idle();
        assertEquals("清理", text(list, R.id.et));
        // The bar hides only after the clock moves on, so one second of looper time runs before
        // GONE is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void deleteInThePreviewDeletesOnlyThePictureShown() {
        PicCleanFragment list = openList();
        // Cell 0 is selected first, so the delete from the preview must ignore the selection and
        // remove only the 10-day picture that is shown.
        cell(list, 0).performClick();
        idle();
        cell(list, 1).findViewById(R.id.item_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_photo_dialog_delete).performClick();
        waitFor(() -> !tenDays.exists());
        assertTrue(recent.exists() && old.exists());
        // With two pictures left, the pager stays at index 1, now the 60-day picture, shown as
        // 2/2.
        assertEquals("2/2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_dialog_title_text)).getText().toString());
        // Closed, so that its pager does not outlive the test on the shared picture list.
        ShadowDialog.getLatestDialog().cancel();
    }

    @Test
    public void timeFilterShowsOnlyThePicturesOfThatRange() {
        PicCleanFragment list = openList();
        // Option 1 keeps just the 1-day picture, option 2 keeps two pictures, option 3 keeps the
        // 60-day one, and option 0 restores all three; the a_0 label changes with each choice.
        chooseFilter(list, 1);
        assertEquals("一周内", text(list, R.id.a_0));
        assertEquals(1, list.cacheModel.getItems(false).size());
        assertEquals(recent.getAbsolutePath(), list.cacheModel.getItems(false).get(0).getPath());
        chooseFilter(list, 2);
        assertEquals(2, list.cacheModel.getItems(false).size());
        chooseFilter(list, 3);
        assertEquals(old.getAbsolutePath(), list.cacheModel.getItems(false).get(0).getPath());
        chooseFilter(list, 0);
        assertEquals(3, list.cacheModel.getItems(false).size());
    }

    @Test
    public void cleanDeletesTheSelectedPicturesAndKeepsTheOthers() {
        PicCleanFragment list = openList();
        cell(list, 0).performClick();
        idle();
        // With one picture selected, the clean stays on the list, deletes the file in the
        // background and shows the success toast.
        list.getView().findViewById(R.id.ly).performClick();
        waitFor(() -> !recent.exists());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.cacheModel.getItems(false).size());
        assertTrue(tenDays.exists() && old.exists() && other.exists());

        list.getView().findViewById(R.id.a_2).performClick();
        idle();
        list.getView().findViewById(R.id.ly).performClick();
        Intent anim = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CleanPicAnimActivity.class.getName(), anim.getComponent().getClassName());
        // garbageSize carries the sizes of the two pictures left, 30,000 + 50,000 = 80,000.
        assertEquals(80_000L, anim.getLongExtra("garbageSize", 0));
        // Cleaning everything selected closes the list screen while deletion goes on, so the files
        // are awaited after the handover.
        assertTrue(list.getActivity().isFinishing());
        waitFor(() -> !tenDays.exists() && !old.exists());
        assertTrue(other.exists());
        // The manager's count drops to zero, while the Download picture outside its folders
        // survives.
        assertEquals(0, CleanPicCacheManager.getInstance().getCount());
        // The animation is built from the exact intent the list sent, and two seconds of looper
        // time then lead it to FinishActivity.
        Activity animation = Robolectric.buildActivity(CleanPicAnimActivity.class, anim).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Intent finish = shadowOf(animation).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals("page_from_picture_clean", finish.getStringExtra("page_from"));
    }

    @Test
    public void exportMovesTheSelectedPicturesToTheExportFolder() {
        PicCleanFragment list = openList();
        // Cell 2 is the 60-day picture; exporting moves it into the export folder with its 50,000
        // bytes intact and drops it from the list.
        cell(list, 2).performClick();
        idle();
        list.getView().findViewById(R.id.a_7).performClick();
        File exported = new File(Environment.getExternalStorageDirectory(), "DCIM/picture/old.webp");
        waitFor(() -> !old.exists());
        assertEquals(50_000, exported.length());
        assertTrue(recent.exists() && tenDays.exists());
        assertEquals(2, list.cacheModel.getItems(false).size());
    }

    private static PicCleanFragment openList() {
        CleanPicCacheManager.getInstance().scan();
        // Idling runs the host's pending fragment work, so PicCleanFragment is in
        // pic_cache_container before it is looked up.
        CleanPicCacheListDetailActivity host = Robolectric.buildActivity(CleanPicCacheListDetailActivity.class).setup().get();
        idle();
        return (PicCleanFragment) host.getSupportFragmentManager().findFragmentById(R.id.pic_cache_container);
    }

    private static void chooseFilter(PicCleanFragment list, int option) {
        // a_0 opens the dropdown, whose content view holds the options in order, so option is a
        // zero-based index into its children.
        list.getView().findViewById(R.id.a_0).performClick();
        ((ViewGroup) list.filterDropdown.getContentView()).getChildAt(option).performClick();
        idle();
    }

    private static View cell(PicCleanFragment list, int position) {
        RecyclerView grid = list.getView().findViewById(R.id.xs);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would fail here; the three cells all fit in the first row of the four-column grid.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(PicCleanFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        // The 10-second limit runs on the wall clock because the awaited work is on other threads;
        // each pass idles the main looper so their posted results land.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

}
