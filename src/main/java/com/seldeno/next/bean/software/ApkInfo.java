package com.seldeno.next.bean.software;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the software manager lists it: package, label, icon, size in bytes, first
 * install time, and whether the user has ticked it. The video clean screen uses the icon and a
 * position only.
 */
public class ApkInfo {

    private String packName;
    private String appName;
    private Drawable appIcon;
    private long size;
    private long installTime;
    private boolean checked;
    private int position;

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getInstallTime() {
        return installTime;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "ApkInfo{" + packName + ", " + size + ", checked=" + checked + "}";
    }
}
