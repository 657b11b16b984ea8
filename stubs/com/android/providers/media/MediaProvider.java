package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Android's media provider (MediaStore, authority "media"), which Robolectric does
 * not have. It answers MediaStore's Files table (content://media/external/file) from the files
 * and folders really on external storage, indexed afresh for every call, with the columns _id,
 * _data, _size, mime_type, media_type, title, _display_name, date_added and date_modified; the
 * selection, its arguments and the sort order run as SQL on that index. Deleting rows deletes
 * their files, as MediaStore does (folders stay). Tests and the run command register it with
 * Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).
 */
public class MediaProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = index(uri);
        try (Cursor rows = db.query("files", projection, selection, selectionArgs, null, null, sortOrder)) {
            MatrixCursor result = new MatrixCursor(rows.getColumnNames());
            while (rows.moveToNext()) {
                Object[] row = new Object[rows.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    switch (rows.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER: row[i] = rows.getLong(i); break;
                        case Cursor.FIELD_TYPE_FLOAT: row[i] = rows.getDouble(i); break;
                        case Cursor.FIELD_TYPE_STRING: row[i] = rows.getString(i); break;
                        default: row[i] = null;
                    }
                }
                result.addRow(row);
            }
            return result;
        } finally {
            db.close();
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = index(uri);
        int count = 0;
        try (Cursor rows = db.query("files", new String[]{"_data"}, selection, selectionArgs, null, null, null)) {
            while (rows.moveToNext()) {
                File file = new File(rows.getString(0));
                if (file.isFile()) {
                    file.delete();
                }
                count++;
            }
        } finally {
            db.close();
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("getType " + uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update " + uri);
    }

    /** An in-memory table "files" of everything under external storage, for a Files uri. */
    private static SQLiteDatabase index(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (!MediaStore.AUTHORITY.equals(uri.getAuthority()) || segments.size() != 2
                || !segments.get(0).startsWith(MediaStore.VOLUME_EXTERNAL) || !"file".equals(segments.get(1))) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, mime_type TEXT,"
                + " media_type INTEGER, title TEXT, _display_name TEXT, date_added INTEGER, date_modified INTEGER)");
        add(db, Environment.getExternalStorageDirectory());
        return db;
    }

    private static void add(SQLiteDatabase db, File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String mime = file.isDirectory() || dot < 0 ? null
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("_size", file.length());
            row.put("mime_type", mime);
            row.put("media_type", mediaType(mime));
            row.put("title", dot > 0 ? name.substring(0, dot) : name);
            row.put("_display_name", name);
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            db.insert("files", null, row);
            if (file.isDirectory()) {
                add(db, file);
            }
        }
    }

    private static int mediaType(String mime) {
        if (mime == null) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        } else if (mime.startsWith("image/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        } else if (mime.startsWith("audio/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        } else if (mime.startsWith("video/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        }
        return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
    }
}
