/*
 * Writes a five-byte file under the emulated external storage and turns it into a content URI
 * through the androidx FileProvider registered under the given authority. It then reads the file
 * back through the ContentResolver: the URI's text, the display name and size columns of a query,
 * the bytes from an input stream, and the MIME type. The parent directories are created first
 * because the storage root starts empty.
 */
package com.jalriNia.fileManager;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EssFileProviderTest {

    @Test
    public void aFileOnExternalStorageIsSharedByContentUri() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(Environment.getExternalStorageDirectory(), "Music/song.mp3");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3, 4, 5});
        }
        Uri uri = FileProvider.getUriForFile(context, "com.ralrobex.wdqlgj.fileprovider", file);
        // The external segment is the name the provider's path configuration gives the storage
        // root; the rest is the file's path under that root.
        assertEquals("content://com.ralrobex.wdqlgj.fileprovider/external/Music/song.mp3", uri.toString());
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            // The cursor must be moved onto its single row before any column can be read.
            cursor.moveToFirst();
            assertEquals("song.mp3", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(5, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            assertEquals(5, in.readAllBytes().length);
        }
        // The type comes from the .mp3 extension, not from the five bytes written.
        assertEquals("audio/mpeg", resolver.getType(uri));
    }
}
