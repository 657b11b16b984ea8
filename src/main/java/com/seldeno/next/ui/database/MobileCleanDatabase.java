/*
 * Keeps one Room database, created on first use, that holds a single table of picture-clean folder
 * paths, and fills that table from a bundled asset when the database file is first created.
 * getInstance works out the file name from a stored version number, then builds the database under
 * a class lock. Its builder is set to allow main-thread queries, to rebuild the schema when no
 * migration exists, and to run SeedCallback. Callers reach the rows through getPicCleanDao.
 */
package com.seldeno.next.ui.database;

import android.content.Context;
import android.support.v4.clean.PrefsManager;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.seldeno.next.bean.clear.FilePathInfoPicClean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

@Database(entities = {FilePathInfoPicClean.class}, version = 1, exportSchema = false)
public abstract class MobileCleanDatabase extends RoomDatabase {

    private static volatile MobileCleanDatabase instance;

    private static int dbVersion;

    private static String dbName;

    public abstract PicCleanDao getPicCleanDao();

    // The file name comes from "key_db_version", which defaults to 1. Version 1 gives
    // "manager_garbage_clean.db" and version 3 gives "manager_garbage_clean_3.db". The name is
    // recomputed on every call but is used only by the call that builds the instance, so a later
    // change to the stored version has no effect until the process restarts.
    public static MobileCleanDatabase getInstance(Context context) {

        dbVersion = PrefsManager.getInstance().getInt("key_db_version",1);

        dbName = "manager_garbage_clean_" + dbVersion;
        if(dbVersion != 1){
            dbName = "manager_garbage_clean_" + dbVersion + ".db";
        }else{
            dbName = "manager_garbage_clean.db";
        }

        // Double-checked locking. The volatile field makes a fully built instance visible to other
        // threads, and the second null check stops two threads that both saw null from building
        // two databases.
        if (instance == null) {
            synchronized (MobileCleanDatabase.class) {
                if (instance == null) {
                    RoomDatabase.Builder<MobileCleanDatabase> builder =
                            Room.databaseBuilder(context.getApplicationContext(),
                                    MobileCleanDatabase.class,
                                    dbName
                                    );
                    builder.allowMainThreadQueries();
                    builder.fallbackToDestructiveMigration();
                    // The application context is passed so the callback does not hold on to an
                    // Activity for the life of the process.
                    builder.addCallback(new SeedCallback(context.getApplicationContext()));
                    instance = builder.build();
                }
            }
        }
        return instance;
    }

    /**
     * Fills a new database with the folders that assets/pic_clean_paths.txt lists, one per line.
     */
    static class SeedCallback extends RoomDatabase.Callback {

        private final Context context;

        SeedCallback(Context context) {
            this.context = context;
        }

        /**
         * Room calls this only when the database file is first created, not on every open. Each
         * line is trimmed and blank lines are skipped, so a line " /a/b " is stored as "/a/b". The
         * value is passed as a bind argument rather than pasted into the SQL.
         */
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open("pic_clean_paths.txt"), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        db.execSQL("INSERT INTO FilePathInfoPicClean (filePath) VALUES (?)", new Object[]{line.trim()});
                    }
                }
            } catch (IOException e) {
                // A missing or unreadable asset makes creation fail with an unchecked exception
                // instead of leaving an empty table.
                throw new IllegalStateException(e);
            }
        }
    }
}
