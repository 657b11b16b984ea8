package com.jalriNia.fileManager.ui.activity;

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
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileManageActivityTest {
    private static final long MB = 1024 * 1024;

    @Before
    public void phone() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(
                RuntimeEnvironment.getTempDirectory().create("phone").resolve("storage/emulated/0")));
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    static File file(String path, long bytes, int daysOld) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        file.setLastModified(System.currentTimeMillis() - daysOld * 86_400_000L);
        return file;
    }

    /** Starts the screen and waits until its loaders have answered. */
    static <T extends FragmentActivity> T open(Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen).setup().get();
        for (int i = 0; i < 200 && LoaderManager.getInstance(activity).hasRunningLoaders(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.fileRecycler);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_item_file_list);
            if (name != null) {
                names.add(name.getText() + " " + ((TextView) list.getChildAt(i).findViewById(R.id.tv_item_file_size)).getText());
            }
        }
        return names;
    }

    @Test
    public void audioListsEveryMp3WithCountAndTotalSize() throws Exception {
        file("Music/b.mp3", 2 * MB, 1);
        file("Download/a.mp3", MB, 40);
        file("Download/a.zip", MB, 1);
        AudioManageActivity audio = open(AudioManageActivity.class);
        assertEquals("2", text(audio, R.id.tv_file_number));
        assertEquals("占用空间 3.00MB", text(audio, R.id.tv_zanyong_kongjian));
        assertEquals(List.of("a.mp3 1.00MB", "b.mp3 2.00MB"), rows(audio));
    }
}
