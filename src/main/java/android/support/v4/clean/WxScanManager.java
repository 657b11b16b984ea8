package android.support.v4.clean;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.seldeno.next.bean.clear.MobileWxEasyInfo;
import com.seldeno.next.bean.clear.MobileWxHeadInfo;
import com.seldeno.next.bean.clear.MobileWxItemInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The WeChat scan and the store of its results, shared by the WeChat screens. The scan runs off the
 * main thread and hands its lists over on the main thread, then sends message 10 to the handler
 * given to startScan.
 */
public class WxScanManager {

    public static MobileWxEasyInfo garbageFiles = new MobileWxEasyInfo();
    public static MobileWxEasyInfo emojiCache = new MobileWxEasyInfo();
    public static MobileWxEasyInfo momentsCache = new MobileWxEasyInfo();
    public static MobileWxEasyInfo chatPictures = new MobileWxEasyInfo();
    public static MobileWxEasyInfo contentPictures = chatPictures; // the same pictures, on the content page
    public static MobileWxEasyInfo otherCache = new MobileWxEasyInfo();
    public static MobileWxEasyInfo videos = new MobileWxEasyInfo();
    public static MobileWxEasyInfo receivedFiles = new MobileWxEasyInfo();
    public static MobileWxEasyInfo favouriteEmoji = new MobileWxEasyInfo();

    /** Set when the detail screen gave up waiting for the scan. */
    public static boolean scanTimedOut;

    /*
     * Where WeChat keeps each kind of file. Folders are relative to each root on external
     * storage; "*" is any folder (WeChat's per-account folders). File types: 4 Moments (its
     * "sight_" files are videos), 6 video and 8 received file, as the list adapter reads them.
     */
    static final String[] ROOTS = {"tencent/MicroMsg", "Android/data/com.tencent.mm/MicroMsg"};
    static final MobileWxEasyInfo[] CATEGORIES = {garbageFiles, emojiCache, momentsCache, chatPictures, otherCache, videos, receivedFiles, favouriteEmoji};
    static final int[] TYPES = {1, 2, 4, 5, 3, 6, 8, 7};
    static final String[][] FOLDERS = {
            {"xlog", "crash", "CDNTemp", "*/temp"},   // garbage files
            {"*/emoji"},                              // emoji cache
            {"*/sns"},                                // Moments cache
            {"*/image2"},                             // chat pictures
            {"*/avatar", "*/brandicon"},              // other cache
            {"*/video"},                              // videos
            {"Download"},                             // received files
            {"*/favorite"},                           // favourite emoji
    };
    /** Where the detail screen keeps the row's check: files of that row start checked by it. */
    static final String[] CHECK_KEYS = {"mobile_wx_garbage_files_checked", "mobile_wx_face_cache_checked",
            "mobile_wx_friends_cache_checked", null, "mobile_wx_other_cache_checked", null, null, null};

    /** Garbage and received files are listed as file entries, the rest as thumbnails. */
    static boolean isFileList(int fileType) {
        return fileType == 1 || fileType == 8;
    }

    private static final WxScanManager instance = new WxScanManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean scanning;
    private volatile int run;
    private long lastFinished;
    private Handler listener;

    public static WxScanManager getInstance() {
        return instance;
    }

    /**
     * Starts a scan (unless one runs); message 10 goes to the listener when it is done.
     */
    public void startScan(Handler listener) {
        this.listener = listener;
        if (scanning) {
            return;
        }
        scanning = true;
        scanTimedOut = false;
        for (MobileWxEasyInfo info : CATEGORIES) {
            info.setFinished(false);
        }
        final int thisRun = ++run;
        final File storage = Environment.getExternalStorageDirectory();
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<MobileWxEasyInfo> found = new ArrayList<>();
                for (int c = 0; c < CATEGORIES.length; c++) {
                    found.add(scan(storage, c));
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (thisRun != WxScanManager.this.run) {
                            return;
                        }
                        for (int c = 0; c < CATEGORIES.length; c++) {
                            take(CATEGORIES[c], found.get(c));
                        }
                        scanning = false;
                        lastFinished = System.currentTimeMillis();
                        if (WxScanManager.this.listener != null) {
                            WxScanManager.this.listener.sendEmptyMessage(10);
                        }
                    }
                });
            }
        });
    }

    public boolean isScanning() {
        return scanning;
    }

    /** Stops the scan: what it finds after this is dropped. */
    public void stopScan() {
        if (scanning) {
            scanning = false;
            run++;
        }
    }

    /** Time the last scan finished (0 before any). */
    public long getLastFinishedTime() {
        return lastFinished;
    }

    /** Forgets the screen that waits for the scan. */
    public void removeListener() {
        listener = null;
    }

    private static MobileWxEasyInfo scan(File storage, int category) {
        List<File> files = new ArrayList<>();
        for (String root : ROOTS) {
            for (String folder : FOLDERS[category]) {
                String[] parts = folder.split("/");
                collect(new File(storage, root), parts, 0, files);
            }
        }
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        boolean checked = CHECK_KEYS[category] != null && PrefsManager.getInstance().getBoolean(CHECK_KEYS[category], true);
        MobileWxEasyInfo info = new MobileWxEasyInfo();
        for (File file : files) {
            MobileWxItemInfo item = new MobileWxItemInfo(file, TYPES[category]);
            item.setChecked(checked);
            WxListUtils.addItem(info.getList(), item);
            info.setTotalNum(info.getTotalNum() + 1);
            info.setTotalSize(info.getTotalSize() + item.getFileSize());
        }
        for (CleanItem entry : info.getList()) {
            if (entry instanceof MobileWxHeadInfo) {
                ((MobileWxHeadInfo) entry).setChecked(checked);
            }
        }
        WxListUtils.recountSelection(info);
        return info;
    }

    /** Follows the folder path, "*" standing for every folder; adds every file below its end. */
    private static void collect(File dir, String[] parts, int index, List<File> out) {
        if (index == parts.length) {
            addFiles(dir, out);
            return;
        }
        if (!"*".equals(parts[index])) {
            collect(new File(dir, parts[index]), parts, index + 1, out);
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    collect(child, parts, index + 1, out);
                }
            }
        }
    }

    private static void addFiles(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                addFiles(child, out);
            } else {
                out.add(child);
            }
        }
    }

    private static void take(MobileWxEasyInfo into, MobileWxEasyInfo from) {
        into.getList().clear();
        into.getList().addAll(from.getList());
        into.setTotalSize(from.getTotalSize());
        into.setTotalNum(from.getTotalNum());
        into.setSelectSize(from.getSelectSize());
        into.setSelectNum(from.getSelectNum());
        into.setFinished(true);
    }
}
