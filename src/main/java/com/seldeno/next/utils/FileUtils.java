package com.seldeno.next.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.IOException;

/**
 * 文件操作：删除、大小、图标
 */
public class FileUtils {

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        deleteFile(file, false);
    }

    /**
     * Deletes a file, or everything in a folder; the folder itself too unless keepRoot.
     */
    public static void deleteFile(File file, boolean keepRoot) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child, false);
            }
        }
        if (!keepRoot) {
            file.delete();
        }
    }

    /**
     * Deletes a folder with everything in it; throws when something is left.
     */
    public static void deleteDir(File dir) throws IOException {
        deleteFile(dir);
        if (dir.exists()) {
            throw new IOException("Could not delete " + dir);
        }
    }

    /**
     * Bytes of a file, or of everything in a folder.
     */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    /**
     * The icon an installation file carries, or null when it cannot be read.
     */
    public static Drawable getApkIcon(Context context, String apkPath) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkPath, 0);
            if (info == null || info.applicationInfo == null) {
                return null;
            }
            ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            return appInfo.loadIcon(pm);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The icon of an installed app, or null when it is not installed.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Bytes of the storage that holds the user's files.
     */
    public static long getTotalStorageSize(Context context) {
        try {
            return new StatFs(Environment.getExternalStorageDirectory().getPath()).getTotalBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The phone's memory in bytes (0 when unknown).
     */
    public static long getTotalMemory(Context context) {
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        ((android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.totalMem;
    }

    /**
     * Shows the icon of the file's kind, by its extension.
     */
    public static void setFileIcon(android.widget.ImageView view, File file) {
        String name = file.getName().toLowerCase();
        int icon = com.seldeno.next.ui.R.drawable.file_type_documents;
        if (name.endsWith(".apk")) {
            icon = com.seldeno.next.ui.R.drawable.file_type_apk;
        } else if (name.endsWith(".zip") || name.endsWith(".rar") || name.endsWith(".7z")) {
            icon = com.seldeno.next.ui.R.drawable.file_type_zip;
        } else if (name.endsWith(".mp3") || name.endsWith(".amr") || name.endsWith(".silk")) {
            icon = com.seldeno.next.ui.R.drawable.file_type_mp3;
        } else if (name.endsWith(".mp4")) {
            icon = com.seldeno.next.ui.R.drawable.file_type_movie;
        } else if (name.endsWith(".jpg") || name.endsWith(".png")) {
            icon = com.seldeno.next.ui.R.drawable.file_type_png;
        }
        view.setImageResource(icon);
    }
}
