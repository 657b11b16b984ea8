/*
 * Process-wide holder, created on first use, that reads the seeded folder list. getInstance builds
 * MobileCleanDatabase with BaseApplication's context and keeps its DAO. getAllFilePaths runs the
 * DAO query on the caller's thread, which the database's main-thread setting allows.
 */
package com.seldeno.next.ui.database;

import com.seldeno.next.bean.clear.FilePathInfoPicClean;
import com.seldeno.next.common.baseapp.BaseApplication;

import java.util.List;

public class PicCleanRepository {

    private PicCleanDao dao;

    private static volatile PicCleanRepository instance;

    public static PicCleanRepository getInstance() {
        if (instance == null) {
            synchronized (PicCleanRepository.class) {
                if (instance == null) {
                    instance = new PicCleanRepository(MobileCleanDatabase
                            .getInstance(BaseApplication.getContext())
                            .getPicCleanDao());
                }
            }

        }

        return instance;
    }

    /**
     * Package-private, so code outside this package gets the repository only through getInstance.
     */
    PicCleanRepository(PicCleanDao dao) {
        this.dao = dao;
    }

    public List<FilePathInfoPicClean> getAllFilePaths() {
        return dao.getAllFilePaths();
    }

}
