/*
 * Holds one process-wide list of found pictures and two PicCacheModel views that both read that
 * same list. scan() builds a new sorted list outside the lock, then swaps it in and resets both
 * models under the manager's lock. cleanCache removes the selected items the same way before
 * handing them to PicCacheCleaner. The counting methods take the same lock, so they never see a
 * half-swapped list.
 */
package com.seldeno.next.ui.main.picclean;

import android.content.Context;
import android.os.Environment;
import android.support.v4.clean.PicCacheItem;

import com.seldeno.next.bean.clear.FilePathInfoPicClean;
import com.seldeno.next.ui.database.PicCleanRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The cached pictures: every picture file under the folders of the picture-clean database, newest
 * first, with the two list models over them.
 */
public class CleanPicCacheManager {

    /**
     * Checked against the end of the lower-cased name, so IMG_1.JPG matches and photo.jpg.bak does
     * not.
     */
    private static final String[] PICTURE_TYPES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};

    private static volatile CleanPicCacheManager instance;

    private final List<PicCacheItem> items = new ArrayList<>();
    private final PicCacheModel allPicModel = new PicCacheModel(items);
    private final PicCacheModel filterModel = new PicCacheModel(items);
    private volatile boolean scanned;

    /**
     * Double-checked creation; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static CleanPicCacheManager getInstance() {
        if (instance == null) {
            synchronized (CleanPicCacheManager.class) {
                if (instance == null) {
                    instance = new CleanPicCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looks for the pictures again; reads storage, so call it off the main thread.
     */
    public void scan() {
        List<PicCacheItem> found = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        // Each stored path is taken relative to the external storage root.
        for (FilePathInfoPicClean info : PicCleanRepository.getInstance().getAllFilePaths()) {
            collect(new File(root, info.getFilePath()), found);
        }
        Collections.sort(found, new Comparator<PicCacheItem>() {
            @Override
            public int compare(PicCacheItem a, PicCacheItem b) {
                // The arguments are swapped, so larger times come first: times 5 and 9 sort as 9,
                // then 5.
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        synchronized (this) {
            items.clear();
            items.addAll(found);
            // getItems(true) resets each model to range 0, clears its selection and rebuilds its
            // shown list from the new items.
            allPicModel.getItems(true);
            filterModel.getItems(true);
        }
        // Set only after the swap, so a true isScanned means the lists are filled.
        scanned = true;
    }

    public boolean isScanned() {
        return scanned;
    }

    private static void collect(File dir, List<PicCacheItem> found) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing, unreadable or non-directory path, and that path is
        // skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Descends into every subfolder, so nested pictures are found too.
                collect(file, found);
            } else if (isPicture(file.getName())) {
                found.add(new PicCacheItem(file.getAbsolutePath(), file.length(), file.lastModified()));
            }
        }
    }

    private static boolean isPicture(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String type : PICTURE_TYPES) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    public PicCacheModel getAllPicModel() {
        return allPicModel;
    }

    public PicCacheModel getFilterModel() {
        return filterModel;
    }

    public synchronized long getTotalSize() {
        long size = 0;
        for (PicCacheItem item : items) {
            // Sums every picture; getGarbageSize below sums only the selected ones.
            size += item.getSize();
        }
        return size;
    }

    public synchronized int getCount() {
        return items.size();
    }

    /**
     * The size of the selected pictures, which a clean frees.
     */
    public synchronized long getGarbageSize() {
        long size = 0;
        for (PicCacheItem item : items) {
            if (item.isSelected()) {
                size += item.getSize();
            }
        }
        return size;
    }

    public synchronized int getPicNum() {
        int count = 0;
        for (PicCacheItem item : items) {
            if (item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Takes the selected pictures out of the lists and hands them to the callback one by one on a
     * worker thread, then calls onComplete on the main thread.
     */
    public void cleanCache(Context context, PicCacheCleaner.DeleteCallback callback) {
        List<PicCacheItem> selected = new ArrayList<>();
        synchronized (this) {
            for (Iterator<PicCacheItem> it = items.iterator(); it.hasNext(); ) {
                PicCacheItem item = it.next();
                // Selected items leave items here first, so the models' clearSelection below no
                // longer reaches them and they go to the cleaner still selected.
                if (item.isSelected()) {
                    selected.add(item);
                    it.remove();
                }
            }
            allPicModel.getItems(true);
            filterModel.getItems(true);
        }
        new PicCacheCleaner(selected, callback).start();
    }
}
