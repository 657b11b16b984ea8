/*
 * Mutable carrier with no logic. Size, type and source start at 0, 0 and null, and each stays that
 * way until its setter is called.
 */
package com.seldeno.next.bean.video;

/**
 * 扫描中每找到一个短视频发出的事件: 大小、类型、来源
 */
public class MobileVideoBusEvent {
    private long videoSize;
    private int videoType;
    private String fromSource;

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getFromSource() {
        return fromSource;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }
}
