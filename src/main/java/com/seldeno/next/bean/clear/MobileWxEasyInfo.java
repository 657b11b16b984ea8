/*
 * Holds one category's running state in mutable fields that callers read and set. The row list is
 * created once here and no member replaces it, so callers fill it through getList().
 */
package com.seldeno.next.bean.clear;

import android.support.v4.clean.CleanItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One WeChat category: its flat list of day heads and four-item rows, its totals and what is
 * selected in it.
 */
public class MobileWxEasyInfo {
    /**
     * getList() returns this same list object, so adding or removing rows through it changes this
     * holder directly.
     */
    private List<CleanItem> list = new ArrayList<>();
    /**
     * The totals and the selected values are plain stored numbers; nothing here recomputes them
     * when the list changes, and nothing keeps selectSize within totalSize.
     */
    private long totalSize;
    private int totalNum;
    private long selectSize;
    private int selectNum;
    /**
     * Starts false and changes only when a caller sets it.
     */
    private boolean finished;

    public List<CleanItem> getList() {
        return list;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public long getSelectSize() {
        return selectSize;
    }

    public void setSelectSize(long selectSize) {
        this.selectSize = selectSize;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
