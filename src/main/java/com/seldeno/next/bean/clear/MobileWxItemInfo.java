package com.seldeno.next.bean.clear;

import java.io.File;

/**
 * One WeChat file found by the scan. fileType is the kind of folder it was found in (WxScanManager).
 */
public class MobileWxItemInfo {
    private final File file;
    private final long fileSize;
    private final int fileType;
    private boolean checked;

    public MobileWxItemInfo(File file, int fileType) {
        this.file = file;
        this.fileSize = file.length();
        this.fileType = fileType;
    }

    public File getFile() {
        return file;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getFileType() {
        return fileType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
