package com.jalriNia.fileManager.model;

import java.io.File;

/**
 * One file found by the loader: its path (the same under getPath, getAbsolutePath and
 * getFilePath) and one selection flag (isSelected and isChecked read the same flag).
 */
public class EssFile {
    private final String path;
    private boolean checked;

    public EssFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getAbsolutePath() {
        return path;
    }

    public String getFilePath() {
        return path;
    }

    public String getName() {
        return new File(path).getName();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelected() {
        return checked;
    }

    public void setSelected(boolean selected) {
        this.checked = selected;
    }
}
