/*
 * Robolectric tests for the audio, document, big-file and zip cleaning screens. Each test makes
 * files on the phone storage with AppRun.file, opens a screen and waits until its loaders have
 * answered. It then reads the file count, the total size and the list rows, and drives selection
 * and deletion by clicking views. Loaded results and click updates reach the views only through
 * the main looper, so the helpers idle it after each start, tap or lookup. rows reads only the
 * children the RecyclerView has laid out.
 */
package com.jalriNia.fileManager.ui.activity;

import static com.seldeno.next.run.AppRun.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.clean.AudioLoader;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriNia.fileManager.model.EssFile;
import com.seldeno.next.run.AppRun;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The qualifiers give a phone-sized screen, tall enough that the few rows each test makes are all
 * laid out and visible to rows, tap and checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FileManageActivityTest {
    /**
     * Binary megabytes: a file of 3 * MB bytes shows as 3.00MB in the screens' labels.
     */
    private static final long MB = 1024 * 1024;

    @Before
    public void phone() throws Exception {
        // Each test gets a fresh storage root with MediaStore pointed at it before any file is
        // made; AppRun.file writes under whatever root is current.
        AppRun.phone();
    }


    /** Starts the screen and waits until its loaders have answered. */
    static <T extends FragmentActivity> T open(Class<T> screen) throws Exception {
        return loaded(Robolectric.buildActivity(screen).setup()).get();
    }

    static <T extends FragmentActivity> ActivityController<T> loaded(ActivityController<T> screen) throws Exception {
        // The first idle runs what setup posted, such as loader starts. Loaders working on other
        // threads need real time, so the loop sleeps 10 ms between idles for at most two seconds,
        // and returns even if a loader is still running.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && LoaderManager.getInstance(screen.get()).hasRunningLoaders(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each row becomes its name and size texts joined by a space, e.g. "a.mp3 1.00MB".
     */
    static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.fileRecycler);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_item_file_list);
            // Children without a file name view, such as the empty-state view, are skipped.
            if (name != null) {
                names.add(name.getText() + " " + ((TextView) list.getChildAt(i).findViewById(R.id.tv_item_file_size)).getText());
            }
        }
        return names;
    }

    @Test
    public void audioListsEveryMp3WithCountAndTotalSize() throws Exception {
        // Only the two .mp3 files count: 1 MB plus 2 MB gives the 3.00MB total, and a.zip is left
        // out of the audio list.
        file("Music/b.mp3", 2 * MB, 1);
        file("Download/a.mp3", MB, 40);
        file("Download/a.zip", MB, 1);
        AudioManageActivity audio = open(AudioManageActivity.class);
        assertEquals("2", text(audio, R.id.tv_file_number));
        assertEquals("占用空间 3.00MB", text(audio, R.id.tv_zanyong_kongjian));
        assertEquals(List.of("a.mp3 1.00MB", "b.mp3 2.00MB"), rows(audio));

        tap(audio, 0);
        audio.findViewById(R.id.tv_all_select).performClick();
        // Lets delayed updates posted after select all run before the same row is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        tap(audio, 0);
        // Row 0, then select all, then row 0 again: one row ends unticked, so the all box is not
        // ticked.
        assertFalse(((CheckBox) audio.findViewById(R.id.all_check)).isChecked());
    }

    @Test
    public void audioOnAPhoneWithoutMp3ShowsTheEmptyView() throws Exception {
        file("Download/a.zip", MB, 1);
        AudioManageActivity audio = open(AudioManageActivity.class);
        RecyclerView list = audio.findViewById(R.id.fileRecycler);
        // With no mp3 on the phone, the list's only child is the empty view, which holds no file
        // name view.
        assertEquals(1, list.getChildCount());
        assertEquals("暂无数据", ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("0", text(audio, R.id.tv_file_number));
    }

    @Test
    public void aLoaderReleasedBeforeItAnswersTellsNoOne() throws Exception {
        // Checks that an AudioLoader released right after loadFiles never calls onFilesLoaded. The
        // loaded screen only gives the loader an activity to attach to.
        file("Music/b.mp3", 2 * MB, 1);
        ActivityController<AudioManageActivity> audio = loaded(Robolectric.buildActivity(AudioManageActivity.class).setup());
        List<EssFile> told = new ArrayList<>();
        AudioLoader loader = new AudioLoader();
        loader.attach(audio.get(), new AudioLoader.LoadListener() {
            @Override
            public void onReset() {
            }

            @Override
            public void onFilesLoaded(List<EssFile> files) {
                told.addAll(files);
            }
        });
        loader.loadFiles("mp3", 0, 9);
        loader.release();
        // Gives any background work two seconds to answer before checking that nothing arrived.
        loaded(audio);
        assertTrue(told.isEmpty());
    }

    @Test
    public void documentsAreDocAndDocxFiles() throws Exception {
        file("Documents/report.docx", 3 * MB, 2);
        file("Documents/letter.doc", MB, 9);
        file("Documents/readme.txt", MB, 1);
        file("Documents/slides.pdf", MB, 1);
        DocManageActivity docs = open(DocManageActivity.class);
        assertEquals("2", text(docs, R.id.tv_file_number));
        // The .txt and .pdf files are left out; only .doc and .docx are counted and listed.
        assertEquals(List.of("letter.doc 1.00MB", "report.docx 3.00MB"), rows(docs));
    }

    @Test
    public void bigFilesOfEightTypesFromFiveMbBiggestFirstThenDeleted() throws Exception {
        File png = file("DCIM/shot.png", 8 * MB, 1);
        File doc = file("Documents/plan.doc", 7 * MB, 1);
        File mp4 = file("Movies/trip.mp4", 6 * MB, 1);
        File zip = file("Download/backup.zip", 5 * MB, 1);
        // One byte under 5 MB, so it is not listed, while backup.zip at exactly 5 MB is; the limit
        // is therefore inclusive.
        File small = file("Download/app.apk", 5 * MB - 1, 1);
        file("Documents/log.txt", MB, 1);
        BigFileManageActivity big = open(BigFileManageActivity.class);
        assertEquals("4", text(big, R.id.tv_file_number));
        // The four listed files give 8 + 7 + 6 + 5 = 26 MB; log.txt is too small to appear at all.
        assertEquals("占用空间 26.00MB", text(big, R.id.tv_zanyong_kongjian));
        // Rows are ordered by size, largest first.
        assertEquals(List.of("shot.png 8.00MB", "plan.doc 7.00MB", "trip.mp4 6.00MB", "backup.zip 5.00MB"), rows(big));

        big.findViewById(R.id.tv_all_select).performClick();
        assertTrue(((CheckBox) big.findViewById(R.id.all_check)).isChecked());
        big.findViewById(R.id.btn_clear).performClick();
        assertFalse(png.exists() || doc.exists() || mp4.exists() || zip.exists());
        // Clearing deletes only listed, selected files, so the unlisted apk remains.
        assertTrue(small.exists());
        assertFinishPageOpened(big);
    }

    @Test
    public void bigFilesKeepTheirListOnReturnAndSelectAllAfterAPickDeletesOnlyWhatStaysTicked() throws Exception {
        File png = file("DCIM/shot.png", 8 * MB, 1);
        File mp4 = file("Movies/trip.mp4", 6 * MB, 1);
        File zip = file("Download/backup.zip", 5 * MB, 1);
        ActivityController<BigFileManageActivity> screen = loaded(Robolectric.buildActivity(BigFileManageActivity.class).setup());
        // Takes the screen through stop and restart and waits on its loaders again; the same three
        // rows must still be shown.
        BigFileManageActivity big = loaded(screen.pause().stop().restart().start().resume()).get();
        assertEquals("3", text(big, R.id.tv_file_number));
        assertEquals(List.of("shot.png 8.00MB", "trip.mp4 6.00MB", "backup.zip 5.00MB"), rows(big));

        // Row 1 is ticked, select all ticks the rest, then rows 0 and 1 are unticked. Only
        // backup.zip stays ticked, so only it is deleted.
        tap(big, 1);
        big.findViewById(R.id.tv_all_select).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        tap(big, 0);
        tap(big, 1);
        big.findViewById(R.id.btn_clear).performClick();
        assertTrue(png.exists() && mp4.exists());
        assertFalse(zip.exists());
    }

    @Test
    public void zipRowsSelectOneByOneAllAndNoneAndTheSelectionIsDeleted() throws Exception {
        File a = file("Download/a.zip", MB, 3);
        File b = file("Download/b.zip", 2 * MB, 2);
        File c = file("Download/c.zip", 3 * MB, 1);
        ZipManageActivity zips = open(ZipManageActivity.class);
        assertEquals(List.of("a.zip 1.00MB", "b.zip 2.00MB", "c.zip 3.00MB"), rows(zips));
        CheckBox all = zips.findViewById(R.id.all_check);

        tap(zips, 0);
        // Once any row is ticked, the clear button shows its label for clearing the selection.
        assertEquals(zips.getString(R.string.new_qingli_yixuan), text(zips, R.id.btn_clear));
        assertTrue(checked(zips, 0));
        tap(zips, 1);
        tap(zips, 2);
        // Ticking every row by hand also ticks the all box.
        assertTrue(all.isChecked());
        tap(zips, 1);
        // Unticking one row unticks the all box and that row.
        assertFalse(all.isChecked());
        assertFalse(checked(zips, 1));
        zips.findViewById(R.id.tv_all_select).performClick();
        assertTrue(all.isChecked() && checked(zips, 1));
        // Clicking the ticked all box itself unticks every row and switches the clear button back
        // to its other label.
        all.performClick();
        assertFalse(all.isChecked() || checked(zips, 0) || checked(zips, 1) || checked(zips, 2));
        assertEquals(zips.getString(R.string.new_xuezheqingli_wenjian), text(zips, R.id.btn_clear));

        tap(zips, 0);
        tap(zips, 2);
        zips.findViewById(R.id.btn_clear).performClick();
        // a and c were ticked, so clear deletes those two and keeps b.
        assertFalse(a.exists() || c.exists());
        assertTrue(b.exists());
        assertFinishPageOpened(zips);
        zips.findViewById(R.id.im_back).performClick();
        // Back on the finish-launching screen closes it.
        assertTrue(zips.isFinishing());
    }

    private static void tap(Activity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.fileRecycler);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // must be on screen. The click goes to the whole row, not to its checkbox.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Lets updates posted by the click handler reach the views before the next step reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean checked(Activity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.fileRecycler);
        // Runs 100 ms of the looper clock first, so delayed checkbox updates have landed before
        // the box is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return ((CheckBox) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkbox_item_file_list)).isChecked();
    }

    private static void assertFinishPageOpened(Activity activity) {
        // getNextStartedActivity removes the oldest recorded start, so it sees the start caused by
        // the clear button only if nothing else started since the screen opened.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("page_from_memory_clean", next.getStringExtra("page_from"));
    }
}
