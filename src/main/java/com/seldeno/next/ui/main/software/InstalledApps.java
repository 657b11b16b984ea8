/*
 * Lists installed packages through PackageManager and keeps those that are not flagged as system
 * apps and are not this app. Each one becomes an ApkInfo with package name, label, icon, first
 * install time and the byte length of its base APK file. The list is then sorted by that size,
 * largest first.
 */
package com.seldeno.next.ui.main.software;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.seldeno.next.bean.software.ApkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The apps the user installed (not system apps, not this app), each sized by its APK file,
 * biggest first.
 */
public class InstalledApps {

    public static List<ApkInfo> load(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ApkInfo> apps = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            // Skips packages without application info, anything with the system flag, and the
            // calling app's own package.
            if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            ApkInfo apk = new ApkInfo();
            apk.setPackName(info.packageName);
            apk.setAppName(String.valueOf(app.loadLabel(pm)));
            apk.setAppIcon(app.loadIcon(pm));
            // Only the base APK at sourceDir is counted; a null path gives 0, and so does a file
            // that doesn't exist.
            apk.setSize(app.sourceDir == null ? 0 : new File(app.sourceDir).length());
            apk.setInstallTime(info.firstInstallTime);
            apps.add(apk);
        }
        // Descending order, because b is compared against a: a 20 MB app sorts before a 5 MB one.
        Collections.sort(apps, (a, b) -> Long.compare(b.getSize(), a.getSize()));
        return apps;
    }
}
