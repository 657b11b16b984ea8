/*
 * Room DAO whose one query returns every row of FilePathInfoPicClean as entity objects.
 */
package com.seldeno.next.ui.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.seldeno.next.bean.clear.FilePathInfoPicClean;

import java.util.List;

@Dao
public interface PicCleanDao {

    @Query("SELECT * FROM FilePathInfoPicClean")
    List<FilePathInfoPicClean> getAllFilePaths();

}
