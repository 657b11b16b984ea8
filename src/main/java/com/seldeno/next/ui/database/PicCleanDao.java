package com.seldeno.next.ui.database;

import com.seldeno.next.bean.clear.FilePathInfoPicClean;

import java.util.List;

/**
 * Data access for the stored picture-clean file path records.
 */
public interface PicCleanDao {

    List<FilePathInfoPicClean> getAllFilePaths();

}
