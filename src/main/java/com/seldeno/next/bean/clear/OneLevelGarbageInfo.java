/*
 * Holds one first-level row: its garbage type, package and display names, catalog path, stored
 * size totals and an all-checked flag. Scanned files live in subGarbages, while the inherited
 * expand state and sub-item list drive the row's children in the list. A row reports item type 1
 * and level 1.
 */
package com.seldeno.next.bean.clear;

import android.support.v4.clean.CleanItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一层：一个应用或一个文件的垃圾。subGarbages 是扫描得到的文件，和列表展开用的 getSubItems()
 * 是两个列表。
 */
public class OneLevelGarbageInfo extends AbstractExpandableItem<SecondLevelGarbageInfo> implements CleanItem {
    private GarbageType garbageType;
    private String appPackageName;
    private String appGarbageName;
    /**
     * 安装包的路径
     */
    private String garbageCatalog;
    /**
     * totalSize, selectSize and allChecked are stored as given; no member derives them from
     * subGarbages, so callers must keep them in step with the files.
     */
    private long totalSize;
    private long selectSize;
    private boolean allChecked;
    /**
     * Created empty and never reassigned, so getSubGarbages() hands out the live list. The
     * inherited sub-item list stays null until setSubItems or addSubItem is called.
     */
    private List<SecondLevelGarbageInfo> subGarbages = new ArrayList<>();

    /**
     * Leaves the type, names and catalog null and the sizes at zero.
     */
    public OneLevelGarbageInfo() {
    }

    public OneLevelGarbageInfo(GarbageType garbageType, String appPackageName, String appGarbageName, String garbageCatalog) {
        this.garbageType = garbageType;
        this.appPackageName = appPackageName;
        this.appGarbageName = appGarbageName;
        this.garbageCatalog = garbageCatalog;
    }

    @Override
    public int getItemType() {
        // Same item-type value that MobileWxHeadInfo reports for its day heads.
        return 1;
    }

    @Override
    public int getLevel() {
        // Level 1, one step below the 0 that AbstractExpandableItem treats as the top.
        return 1;
    }

    public GarbageType getGarbageType() {
        return garbageType;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppGarbageName() {
        return appGarbageName;
    }

    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getSelectSize() {
        return selectSize;
    }

    public void setSelectSize(long selectSize) {
        this.selectSize = selectSize;
    }

    public boolean isAllChecked() {
        return allChecked;
    }

    public void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;
    }

    public List<SecondLevelGarbageInfo> getSubGarbages() {
        return subGarbages;
    }
}
