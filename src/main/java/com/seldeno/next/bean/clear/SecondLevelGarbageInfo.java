/*
 * Holds one second-level entry: its garbage type, name, catalog path, size and ticked state. After
 * construction only the ticked state can change, through setChecked.
 */
package com.seldeno.next.bean.clear;

import android.support.v4.clean.CleanItem;

/**
 * 第二层：一个垃圾文件或文件夹
 */
public class SecondLevelGarbageInfo implements CleanItem {
    private GarbageType garbageType;
    private String garbageName;
    private String filecatalog;
    private long garbageSize;
    private boolean checked;

    /**
     * Leaves the type, name and catalog null, the size at zero and the entry unticked.
     */
    public SecondLevelGarbageInfo() {
    }

    public SecondLevelGarbageInfo(GarbageType garbageType, String garbageName, String filecatalog, long garbageSize, boolean checked) {
        this.garbageType = garbageType;
        this.garbageName = garbageName;
        this.filecatalog = filecatalog;
        this.garbageSize = garbageSize;
        // The caller chooses the starting ticked state; later changes go through setChecked.
        this.checked = checked;
    }

    @Override
    public int getItemType() {
        // Type 2 sets these entries apart from first-level rows, which report 1.
        return 2;
    }

    public GarbageType getGarbageType() {
        return garbageType;
    }

    public String getGarbageName() {
        return garbageName;
    }

    public String getFilecatalog() {
        return filecatalog;
    }

    public long getGarbageSize() {
        return garbageSize;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
