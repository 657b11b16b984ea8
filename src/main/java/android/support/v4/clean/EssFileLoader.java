/*
 * Builds a MediaStore Files query for one extension in create. Then, on the loader's worker
 * thread, it walks the returned cursor and collects an EssFile for each row whose path is an
 * existing regular file. The cursor still goes to the LoaderManager callbacks, while the collected
 * files are stored in essFileList and read as a copy through getEssFileList. The list is replaced
 * before the cursor is delivered, so a callback reading it in onLoadFinished sees the files of
 * that same load. The delivered flag stops a restarted screen from starting the load again.
 */
package android.support.v4.clean;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.jalriNia.fileManager.model.EssFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the files of one extension from MediaStore's Files table, in the order of a sort type
 * (0 path ascending, 1 path descending, 2 and 3 date added ascending and descending, 4 and 5 size
 * ascending and descending); only files that still exist and are not empty are kept.
 */
public class EssFileLoader extends CursorLoader {
    private static final String[] PROJECTION = {"_id", "_data", "mime_type", "_size", "date_added", "title", "date_modified"};
    private final List<EssFile> essFileList = new ArrayList<>();
    private boolean delivered;

    private EssFileLoader(Context context, String selection, String[] selectionArgs, String sortOrder) {
        super(context, MediaStore.Files.getContentUri("external"), PROJECTION, selection, selectionArgs, sortOrder);
    }

    public static Loader<Cursor> create(Context context, String extension, int sortType) {
        String selection;
        String[] selectionArgs;
        // Word files match either the doc or the docx MIME type, whichever of the two was asked
        // for.
        if ("doc".equals(extension) || "docx".equals(extension)) {
            selection = "(mime_type = ? OR mime_type = ?) AND _size > 0";
            selectionArgs = new String[]{mime("doc"), mime("docx")};
        } else if ("png".equals(extension) || "jpg".equals(extension) || "jpeg".equals(extension)) {
            // Any of the three image extensions selects both the png and jpg MIME types. A jpeg
            // request therefore uses jpg's type, and media_type != 0 limits the rows to media
            // entries.
            selection = "(mime_type = ? OR mime_type = ?) AND media_type != 0 AND _size > 0";
            selectionArgs = new String[]{mime("png"), mime("jpg")};
        } else if ("apk".equals(extension)) {
            // APK files are matched by path suffix rather than MIME type.
            selection = "_data LIKE ? AND _size > 0";
            selectionArgs = new String[]{"%.apk"};
        } else {
            selection = "mime_type = ? AND _size > 0";
            selectionArgs = new String[]{mime(extension)};
        }
        return new EssFileLoader(context, selection, selectionArgs, sortOrder(sortType));
    }

    /**
     * An extension MimeTypeMap does not know gives an empty string, so the selection arguments
     * never hold null.
     */
    private static String mime(String extension) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "" : type;
    }

    /**
     * Sort type 3, and any number not listed, falls through to the default newest-first order by
     * date added.
     */
    private static String sortOrder(int sortType) {
        switch (sortType) {
            case 0: return "_data ASC";
            case 1: return "_data DESC";
            case 2: return "date_added ASC";
            case 4: return "_size ASC";
            case 5: return "_size DESC";
            default: return "date_added DESC";
        }
    }

    @Override
    public Cursor loadInBackground() {
        Cursor cursor = super.loadInBackground();
        List<EssFile> files = new ArrayList<>();
        if (cursor != null) {
            int dataColumn = cursor.getColumnIndex("_data");
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                // A row whose file was deleted or is a folder is left out of the list, but it
                // stays in the returned cursor.
                if (path != null && new File(path).isFile()) {
                    files.add(new EssFile(path));
                }
            }
            // Walking the rows left the cursor after its last row; rewinding it lets the consumer
            // iterate from the start.
            cursor.moveToPosition(-1);
        }
        // The list is swapped under its own lock because getEssFileList may run on another thread
        // while this worker fills it.
        synchronized (essFileList) {
            essFileList.clear();
            essFileList.addAll(files);
        }
        return cursor;
    }

    /**
     * A load is handed over once: when the screen starts again, its result is not handed over a
     * second time.
     */
    @Override
    protected void onStartLoading() {
        if (!delivered) {
            super.onStartLoading();
        }
    }

    @Override
    public void deliverResult(Cursor cursor) {
        // The flag turns true only for a result delivered while the loader is started, and never
        // turns back.
        delivered |= isStarted();
        super.deliverResult(cursor);
    }

    /**
     * Returns a snapshot, so callers can change the list they get without touching the loader's
     * copy.
     */
    public List<EssFile> getEssFileList() {
        synchronized (essFileList) {
            return new ArrayList<>(essFileList);
        }
    }
}
