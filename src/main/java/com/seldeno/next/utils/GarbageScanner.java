package com.seldeno.next.utils;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Debug;
import android.os.Environment;
import android.provider.MediaStore;

import com.seldeno.next.bean.clear.GarbageType;
import com.seldeno.next.bean.clear.OneLevelGarbageInfo;
import com.seldeno.next.bean.clear.SecondLevelGarbageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 垃圾扫描：scans the phone's storage on its own thread and fills the public lists.
 * <ul>
 * <li>cacheGarbages: the cache folder Android/data/PKG/cache of each installed app (TYPE_CACHE,
 * with this app's own cache held by the system as TYPE_APP_CACHE_IN_SYSTEM), the Android/data and
 * Android/obb folders of apps that are not installed (TYPE_REMAIN_DATA), and ad folders (TYPE_AD).</li>
 * <li>apkGarbages: installation files anywhere on the storage: TYPE_APK_INSTALLED when their app is
 * installed, TYPE_APK_UNINSTALLED when it is not (left unchecked), TYPE_APK when the file cannot be
 * read as a package.</li>
 * <li>memoryGarbages: running apps other than this one (TYPE_MEMORY), sized by their memory when
 * the system tells it.</li>
 * <li>otherGarbages: one TYPE_OTHER entry, the files MediaStore lists under a path with "cache" or
 * ".thumbnails", the same query the clean deletes by; files already in another entry are not
 * counted again.</li>
 * </ul>
 * Ad folders: the rule comes from the group's name (广告, advertising): a folder whose name, less a
 * leading dot, is "ad" or "ads" or contains "advert".
 */
public class GarbageScanner {

    public static final int REASON_NO_STORAGE = 1;

    /**
     * Set by stop(); ends the progress loops of the screens. A new scan clears it.
     */
    public static volatile boolean stopped;

    private static final int MAX_DEPTH = 8;

    public List<OneLevelGarbageInfo> cacheGarbages = new CopyOnWriteArrayList<>();
    public List<OneLevelGarbageInfo> apkGarbages = new CopyOnWriteArrayList<>();
    public List<OneLevelGarbageInfo> memoryGarbages = new CopyOnWriteArrayList<>();
    public List<OneLevelGarbageInfo> otherGarbages = new CopyOnWriteArrayList<>();

    private final Context context;
    private final ScanEvents.ScanListener listener;
    private volatile boolean cancelled;
    /**
     * Paths already in an entry, so the other garbage does not count them again.
     */
    private final List<String> foundPaths = new ArrayList<>();

    public GarbageScanner(Context context, ScanEvents.ScanListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns at once; the scan runs on its own thread. Callers pass 0.
     */
    public void startScan(int type) {
        stopped = false;
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                scan();
            }
        }, "GarbageScanner").start();
    }

    public void stop() {
        cancelled = true;
        stopped = true;
    }

    private void scan() {
        File root = Environment.getExternalStorageDirectory();
        if (root == null || !root.isDirectory()) {
            listener.onScanFailed(REASON_NO_STORAGE);
            return;
        }
        PackageManager pm = context.getPackageManager();
        File[] dataDirs = listDirs(new File(root, "Android/data"));
        File[] obbDirs = listDirs(new File(root, "Android/obb"));
        // One step per app folder, then the walk of the storage, the running apps, MediaStore and
        // this app's own cache.
        listener.setMaxProgress(dataDirs.length + obbDirs.length + 4);

        for (File dir : dataDirs) {
            if (cancelled) {
                return;
            }
            listener.onScanFilePath(dir.getPath());
            if (isInstalled(pm, dir.getName())) {
                File cache = new File(dir, "cache");
                if (FileUtils.getSize(cache) > 0) {
                    OneLevelGarbageInfo info = new OneLevelGarbageInfo(GarbageType.TYPE_CACHE, dir.getName(),
                            label(pm, dir.getName()), null);
                    addSub(info, new SecondLevelGarbageInfo(GarbageType.TYPE_CACHE,
                            context.getString(R.string.clean_cache_files), cache.getPath(), FileUtils.getSize(cache), true));
                    found(cacheGarbages, info, true);
                }
            } else {
                addRemain(dir);
            }
            listener.onScanItemCounted();
        }
        for (File dir : obbDirs) {
            if (cancelled) {
                return;
            }
            listener.onScanFilePath(dir.getPath());
            if (!isInstalled(pm, dir.getName())) {
                addRemain(dir);
            }
            listener.onScanItemCounted();
        }

        walk(pm, root, new File(root, "Android"), 0);
        if (cancelled) {
            return;
        }
        listener.onScanItemCounted();

        scanOwnCache(pm);
        listener.onScanItemCounted();
        scanMemory(pm);
        listener.onScanItemCounted();
        scanOther();
        listener.onScanItemCounted();

        if (cancelled) {
            return;
        }
        CacheTypeManager.getInstance().put("type_apk", apkGarbages);
        CacheTypeManager.getInstance().put("type_memory", memoryGarbages);
        CacheTypeManager.getInstance().put("type_androidData", cacheGarbages);
        listener.onScanCompleted();
    }

    private static File[] listDirs(File dir) {
        File[] dirs = dir.listFiles();
        if (dirs == null) {
            return new File[0];
        }
        List<File> list = new ArrayList<>();
        for (File file : dirs) {
            if (file.isDirectory()) {
                list.add(file);
            }
        }
        return list.toArray(new File[0]);
    }

    private void addRemain(File dir) {
        long size = FileUtils.getSize(dir);
        if (size <= 0) {
            return;
        }
        OneLevelGarbageInfo info = null;
        for (OneLevelGarbageInfo known : cacheGarbages) {
            if (known.getGarbageType() == GarbageType.TYPE_REMAIN_DATA && dir.getName().equals(known.getAppPackageName())) {
                info = known;
            }
        }
        SecondLevelGarbageInfo sub = new SecondLevelGarbageInfo(GarbageType.TYPE_REMAIN_DATA,
                context.getString(R.string.clean_remain_files), dir.getPath(), size, true);
        if (info == null) {
            info = new OneLevelGarbageInfo(GarbageType.TYPE_REMAIN_DATA, dir.getName(), dir.getName(), null);
            addSub(info, sub);
            found(cacheGarbages, info, true);
        } else {
            // The same app's Android/obb folder joins its Android/data entry.
            addSub(info, sub);
            info.setSelectSize(info.getTotalSize());
            listener.addTotalSize(size);
            listener.addSelectedSize(size);
        }
    }

    /**
     * Looks for installation files and ad folders; Android (the apps' own folders) is skipped.
     */
    private void walk(PackageManager pm, File dir, File skip, int depth) {
        File[] files = dir.listFiles();
        if (files == null || depth > MAX_DEPTH) {
            return;
        }
        listener.onScanFilePath(dir.getPath());
        for (File file : files) {
            if (cancelled) {
                return;
            }
            if (file.isDirectory()) {
                if (file.equals(skip)) {
                    continue;
                }
                if (isAdFolder(file.getName())) {
                    long size = FileUtils.getSize(file);
                    if (size > 0) {
                        OneLevelGarbageInfo info = new OneLevelGarbageInfo(GarbageType.TYPE_AD, null, file.getName(), null);
                        addSub(info, new SecondLevelGarbageInfo(GarbageType.TYPE_AD,
                                context.getString(R.string.clean_ad_files), file.getPath(), size, true));
                        found(cacheGarbages, info, true);
                    }
                } else {
                    walk(pm, file, skip, depth + 1);
                }
            } else if (file.getName().toLowerCase(Locale.ROOT).endsWith(".apk")) {
                addApk(pm, file);
            }
        }
    }

    static boolean isAdFolder(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.startsWith(".")) {
            lower = lower.substring(1);
        }
        return lower.equals("ad") || lower.equals("ads") || lower.contains("advert");
    }

    private void addApk(PackageManager pm, File file) {
        PackageInfo archive = null;
        try {
            archive = pm.getPackageArchiveInfo(file.getPath(), 0);
        } catch (Exception e) {
            // Not a readable package.
        }
        OneLevelGarbageInfo info;
        boolean checked;
        if (archive == null || archive.packageName == null) {
            info = new OneLevelGarbageInfo(GarbageType.TYPE_APK, null, file.getName(), file.getPath());
            checked = true;
        } else if (isInstalled(pm, archive.packageName)) {
            info = new OneLevelGarbageInfo(GarbageType.TYPE_APK_INSTALLED, archive.packageName,
                    label(pm, archive.packageName), file.getPath());
            checked = true;
        } else {
            info = new OneLevelGarbageInfo(GarbageType.TYPE_APK_UNINSTALLED, archive.packageName, file.getName(), file.getPath());
            checked = false;
        }
        info.setTotalSize(file.length());
        found(apkGarbages, info, checked);
    }

    /**
     * This app's own cache, the one cache the system lets an app clear (SystemCacheCleaner).
     */
    private void scanOwnCache(PackageManager pm) {
        File cache = context.getCacheDir();
        long size = FileUtils.getSize(cache);
        if (size <= 0 || cancelled) {
            return;
        }
        OneLevelGarbageInfo info = new OneLevelGarbageInfo(GarbageType.TYPE_CACHE, context.getPackageName(),
                label(pm, context.getPackageName()), null);
        addSub(info, new SecondLevelGarbageInfo(GarbageType.TYPE_APP_CACHE_IN_SYSTEM,
                context.getString(R.string.clean_system_cache), cache.getPath(), size, true));
        found(cacheGarbages, info, true);
    }

    private void scanMemory(PackageManager pm) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (cancelled) {
                return;
            }
            String pkg = process.pkgList != null && process.pkgList.length > 0 ? process.pkgList[0] : process.processName;
            if (pkg == null || pkg.equals(context.getPackageName()) || !isInstalled(pm, pkg)) {
                continue;
            }
            listener.onScanFilePath(process.processName);
            // 0 when the system does not tell another app's memory.
            long size = processMemory(am, process.pid);
            OneLevelGarbageInfo info = new OneLevelGarbageInfo(GarbageType.TYPE_MEMORY, pkg, label(pm, pkg), null);
            info.setTotalSize(size);
            found(memoryGarbages, info, true);
        }
    }

    private static long processMemory(ActivityManager am, int pid) {
        try {
            Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{pid});
            return infos == null || infos.length == 0 || infos[0] == null ? 0 : infos[0].getTotalPss() * 1024L;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void scanOther() {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{"_data", "_size"},
                    "_data like '%cache%' or _data like '%.thumbnails%' or _data == 0 ", null, null);
        } catch (RuntimeException e) {
            // No media provider.
        }
        if (cursor == null) {
            return;
        }
        long size = 0;
        try {
            while (cursor.moveToNext() && !cancelled) {
                String path = cursor.getString(0);
                if (path == null || isFound(path)) {
                    continue;
                }
                listener.onScanFilePath(path);
                File file = new File(path);
                size += file.isDirectory() ? 0 : Math.max(cursor.getLong(1), 0);
            }
        } finally {
            cursor.close();
        }
        if (size > 0) {
            OneLevelGarbageInfo info = new OneLevelGarbageInfo(GarbageType.TYPE_OTHER, null,
                    context.getString(R.string.clean_other_files), null);
            info.setTotalSize(size);
            found(otherGarbages, info, true);
        }
    }

    private boolean isFound(String path) {
        synchronized (foundPaths) {
            for (String found : foundPaths) {
                if (path.equals(found) || path.startsWith(found + File.separator)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void addSub(OneLevelGarbageInfo info, SecondLevelGarbageInfo sub) {
        info.getSubGarbages().add(sub);
        info.setTotalSize(info.getTotalSize() + sub.getGarbageSize());
    }

    /**
     * Adds an entry to its list and reports its size; a checked entry is selected whole.
     */
    private void found(List<OneLevelGarbageInfo> list, OneLevelGarbageInfo info, boolean checked) {
        info.setAllChecked(checked);
        info.setSelectSize(checked ? info.getTotalSize() : 0);
        synchronized (foundPaths) {
            if (info.getGarbageCatalog() != null) {
                foundPaths.add(info.getGarbageCatalog());
            }
            for (SecondLevelGarbageInfo sub : info.getSubGarbages()) {
                foundPaths.add(sub.getFilecatalog());
            }
        }
        list.add(info);
        listener.addTotalSize(info.getTotalSize());
        if (checked) {
            listener.addSelectedSize(info.getTotalSize());
        }
    }

    private static boolean isInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String label(PackageManager pm, String packageName) {
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
