/*
 * Plain holder for one short video found by a scan. Every field starts at zero, null or false
 * until its setter is called. getItemType always reports TYPE_VIDEO (1), which lets a list that
 * mixes these rows with group headers tell the two kinds apart.
 */
package com.seldeno.next.bean.video;

import android.support.v4.clean.CleanItem;

/**
 * 扫描到的一个短视频文件: 路径、名称、大小、修改时间、来源("名称@包名")和是否选中
 */
public class MobileShortVideoInfo implements CleanItem {
    /**
     * Row kind that getItemType returns; the group header row uses 0 instead.
     */
    public static final int TYPE_VIDEO = 1;

    private long updateTime;
    private long size;
    private String title;
    private String url;
    private String fromSource;
    /**
     * Set by callers and separate from the row kind: getItemType ignores it.
     */
    private int videoType;
    /**
     * Starts false, so a new item is unselected until setHasChecked(true) is called.
     */
    private boolean hasChecked;

    @Override
    public int getItemType() {
        return TYPE_VIDEO;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFromSource() {
        return fromSource;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }

    public void setHasChecked(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }
}
