package com.seldeno.next.ui.database;

import android.content.Context;
import android.support.v4.clean.u719;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class MobileCleanDatabase extends RoomDatabase {

    private static volatile MobileCleanDatabase instance;

    private static int dbVersion;

    private static String dbName;

    public abstract PicCleanDao getPicCleanDao();

    /**
     * The file name is recomputed from the stored "key_db_version" (default 1) on every call. Only
     * the first call opens the database, so a later change of version does not reopen it.
     */
    public static MobileCleanDatabase getInstance(Context context) {

        dbVersion = u719.Ԭ().Ԯ("key_db_version",1);

        dbName = "manager_garbage_clean_" + dbVersion;
        // Version 1 gives "manager_garbage_clean.db" and version 3 gives
        // "manager_garbage_clean_3.db". The name assigned just above is always overwritten.
        if(dbVersion != 1){
            dbName = "manager_garbage_clean_" + dbVersion + ".db";
        }else{
            dbName = "manager_garbage_clean.db";
        }

        if (instance == null) {
            synchronized (MobileCleanDatabase.class) {
                if (instance == null) {
                    RoomDatabase.Builder<MobileCleanDatabase> builder =
                            Room.databaseBuilder(context.getApplicationContext(),
                                    MobileCleanDatabase.class,
                                    dbName
                                    );
                    builder.Ϳ();
                    builder.ԩ();
                    instance = (MobileCleanDatabase) builder.build();
                }
            }
        }
        return instance;
    }

}
