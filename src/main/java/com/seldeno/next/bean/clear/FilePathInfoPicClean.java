package com.seldeno.next.bean.clear;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One folder of the picture-clean database: a path under external storage (starting with "/")
 * whose pictures count as picture cache.
 */
@Entity
public class FilePathInfoPicClean {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String filePath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
