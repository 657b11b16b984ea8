/*
 * Checks that PicCleanRepository serves exactly the folder paths of the bundled asset
 * pic_clean_paths.txt, line for line and in the same order, and that MobileCleanDatabase opens
 * under the file name manager_garbage_clean.db.
 */
package com.seldeno.next.ui.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.seldeno.next.bean.clear.FilePathInfoPicClean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PicCleanRepositoryTest {

    @Test
    public void theDatabaseHoldsTheShippedPictureFolders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> shipped = new ArrayList<>();
        // Read as UTF-8, with each line, empty ones included, taken as one expected path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open("pic_clean_paths.txt"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                shipped.add(line);
            }
        }
        List<String> stored = new ArrayList<>();
        for (FilePathInfoPicClean info : PicCleanRepository.getInstance().getAllFilePaths()) {
            stored.add(info.getFilePath());
        }
        // A List comparison, so order and duplicates must match too.
        assertEquals(shipped, stored);
        assertTrue(stored.contains("/DCIM/.thumbnails"));
        assertEquals("manager_garbage_clean.db", MobileCleanDatabase.getInstance(app).getOpenHelper().getDatabaseName());
    }
}
