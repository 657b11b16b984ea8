/*
 * Group header row whose child videos are held through AbstractExpandableItem. getItemType returns
 * 0 and getLevel returns 0, which puts it at the top level above its MobileShortVideoInfo rows
 * (type 1). The totals and check state are plain fields: nothing here sums the children or syncs
 * hasChecked with them, so callers must update size, selectSize and hasChecked whenever the
 * children change.
 */
package com.seldeno.next.bean.video;

import android.support.v4.clean.CleanItem;

import com.seldeno.next.bean.clear.AbstractExpandableItem;

/**
 * 短视频按来源分的一组: 组下的视频、总大小、选中大小、是否全选、来源标签和预览图路径
 */
public class MobileVideoHeadItemInfo extends AbstractExpandableItem<MobileShortVideoInfo> implements CleanItem {
    public static final int TYPE_HEAD = 0;

    private boolean hasChecked;
    private long size;
    /**
     * Not derived from the children. For example, two checked videos of 10 and 20 bytes need
     * setSelectSize(30) from the caller.
     */
    private long selectSize;
    private String selectImgUrl;
    private String subTitle;

    @Override
    public int getItemType() {
        return TYPE_HEAD;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public boolean isHasChecked() {
        return hasChecked;
    }

    public void setHasChecked(boolean hasChecked) {
        this.hasChecked = hasChecked;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSelectSize() {
        return selectSize;
    }

    public void setSelectSize(long selectSize) {
        this.selectSize = selectSize;
    }

    public String getSelectImgUrl() {
        return selectImgUrl;
    }

    public void setSelectImgUrl(String selectImgUrl) {
        this.selectImgUrl = selectImgUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
