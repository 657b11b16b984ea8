/*
 * Home page that scans for junk, shows the running size, and on the clean button launches a
 * cleaning animation while the scanned items are deleted on a worker thread. initView sets
 * needsPermissionCheck, so onResume starts the scan once storage permission is granted, unless the
 * last clean was under three minutes ago. Scanner callbacks add to totalSize and post to handler,
 * and onScanCompleted fills garbageItems under its lock. startAccelerate stamps the clean time in
 * SpUtils, sets waitingForAccelerate so the next onResume shows the cleaned state, and runs
 * cleanSelectedGarbage on AsyncExecutor. Other entries open file, video, network and app pages,
 * asking for storage or usage-access permission first.
 */
package android.support.v4.clean;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.bean.clear.GarbageType;
import com.seldeno.next.bean.clear.OneLevelGarbageInfo;
import com.seldeno.next.bean.clear.SecondLevelGarbageInfo;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.accelerate.CleanAccelerateAnimationActivity;
import com.seldeno.next.ui.clear.CleanDetailActivity;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.ui.main.picclean.CleanPicCacheActivity;
import com.seldeno.next.ui.main.video.VideoSpecialCleanActivity;
import com.seldeno.next.ui.target.Target26Helper;
import com.seldeno.next.utils.AppContext;
import com.seldeno.next.utils.DateUtil;
import com.seldeno.next.utils.CacheTypeManager;
import com.seldeno.next.utils.DocumentFileUtils;
import com.seldeno.next.utils.FileSizeUtils;
import com.seldeno.next.utils.FileUtils;
import com.seldeno.next.utils.GarbageScanner;
import com.seldeno.next.utils.ScanEvents;
import com.seldeno.next.utils.SystemCacheCleaner;
import com.bcs.base.BaseFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalriNia.activity.AppInForManageActivity;
import com.jalriNia.activity.NetWorkSpeedActivity;
import com.jalriNia.fileManager.ui.activity.AudioManageActivity;
import com.jalriNia.fileManager.ui.activity.BigFileManageActivity;
import com.jalriNia.fileManager.ui.activity.DocManageActivity;
import com.jalriNia.fileManager.ui.activity.ZipManageActivity;
import com.jalriNia.speedlib.views.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpeedFragment extends BaseFragment {
    /**
     * Written by onScanCompleted on the scanner's thread and copied by cleanSelectedGarbage on an
     * AsyncExecutor thread. Both touch it only while holding its own lock.
     */
    private final List<OneLevelGarbageInfo> garbageItems = new ArrayList<>();
    private RecyclerView recyclerView;
    private GarbageScanner garbageScanner;
    private LinearLayout garbageLayout;
    private TextView sizeText, unitText, cleanButton;
    private ImageView cleanWcImage;
    private View topBg;
    private HomeFunctionAdapter adapter;
    private PermissionTipDialog dialog;
    private Target26Helper target26Helper;
    /**
     * Sum of the sizes reported by addTotalSize. The handler reads it to pick colours and text,
     * and startAccelerate passes it to the animation activity as a string extra.
     */
    private long totalSize;
    /**
     * Set by initView so the first onResume checks permission and scans. onResume sets it again
     * while permission is still missing, so each resume asks again.
     */
    private boolean needsPermissionCheck;
    /**
     * Set when the animation activity is launched. The next onResume clears it and posts message
     * 2, so the page shows the cleaned state on return.
     */
    private boolean waitingForAccelerate;
    /**
     * Bound to the main looper so scanner callbacks on a worker thread can update views. Message 1
     * shows the running total; any other message (2 is the one sent) shows the cleaned state. The
     * scan may still report after the page has gone: nothing is shown then.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Views and getString need an attached fragment, so a message that arrives after
            // detach returns here before touching them.
            if (!isAdded()) {
                return;
            }
            if (msg.what == 1) {
                garbageLayout.setVisibility(View.VISIBLE);
                cleanWcImage.setVisibility(View.GONE);
                // The threshold is 20 * 1024 * 1024 = 20,971,520 bytes. A total of 25,000,000
                // takes the first set of backgrounds and text colours; a total of 5,000,000 takes
                // the second.
                if (totalSize > 20 * 1024 * 1024) {
                    topBg.setBackgroundResource(R.drawable.new_speed_top_bg_red);
                    cleanButton.setBackgroundResource(R.drawable.new_home_btn_reed);
                    sizeText.setTextColor(Color.parseColor("#DC2B37"));
                    unitText.setTextColor(Color.parseColor("#DC2B37"));
                } else {
                    topBg.setBackgroundResource(R.drawable.new_speed_bg_xin);
                    cleanButton.setBackgroundResource(R.drawable.new_home_btn);

                    sizeText.setTextColor(Color.parseColor("#29462B"));
                    unitText.setTextColor(Color.parseColor("#29462B"));
                }
                // The number and its unit, e.g. "23.46" and "MB".
                sizeText.setText(FileSizeUtils.formatSizeParts(totalSize)[0]);
                unitText.setText(FileSizeUtils.formatSizeParts(totalSize)[1]);
                cleanButton.setVisibility(View.VISIBLE);
                cleanButton.setText(getString(R.string.qingli));
            } else {
                // Hides the size block and clean button and shows the done image. This is reached
                // from message 2, posted by startScan and onResume.
                topBg.setBackgroundColor(getResources().getColor(R.color.new_main_bg));
                garbageLayout.setVisibility(View.GONE);
                cleanButton.setVisibility(View.GONE);
                cleanWcImage.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Handler for the clean button. If storage permission is missing, it shows the dialog and
     * flags a recheck, but still carries on. Within three minutes of the stored clean time it
     * opens the finish page; otherwise it stamps the time, launches the animation and starts
     * deleting.
     */
    private void startAccelerate(View v) {
        //垃圾清理进度界面
        if (!target26Helper.hasStoragePermission()) {
            needsPermissionCheck = true;
            target26Helper.showPermissionDialog();
        }
        long lastCleanTime = SpUtils.getLong("new_cleanr_time", 0L);
        // 60 * 3 * 1000 = 180,000 ms. For example, a clean at time t and a tap at t + 100,000
        // gives 100,000 < 180,000, so the finish page opens and nothing is deleted.
        if (DateUtil.now() - lastCleanTime < 60 * 3 * 1000) {
            FinishActivity.launch(getActivity(), "page_from_garbage_clean", false);
        } else {
            waitingForAccelerate = true;
            // startScan reads the same key, so a scan started within three minutes after this
            // shows the cleaned state instead of scanning.
            SpUtils.putLong("new_cleanr_time", DateUtil.now());
            Intent intent = new Intent(AppContext.getContext(), CleanAccelerateAnimationActivity.class);
            intent.putExtra("size", String.valueOf(totalSize));
            intent.putExtra("page", "ACCELERATE");
            intent.putExtra("isFromMainClick", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Deletion runs alongside the animation. It works from whatever garbageItems holds
            // when the worker copies it.
            cleanInBackground();
        }
    }

    /**
     * Deletes what the last scan put into garbageItems, from a copy taken once the scan has put all
     * its lists in. Any exception stops the remaining items and also skips the CacheTypeManager
     * removals below.
     */
    private void cleanSelectedGarbage() {
        try {
            List<OneLevelGarbageInfo> items;
            synchronized (garbageItems) {
                items = new ArrayList<>(garbageItems);
            }
            if (items.size() > 0) {
                for (OneLevelGarbageInfo bean : items) {
                    // TYPE_REMAIN_DATA, TYPE_CACHE and TYPE_AD share one branch that acts on each
                    // checked sub-item. APK, memory and other entries act only when the whole
                    // entry is checked.
                    switch (bean.getGarbageType()) {
                        //清理垃圾残留，进程垃圾
                        case TYPE_REMAIN_DATA:
                            //清理进程垃圾，AndroidData的缓存
                        case TYPE_CACHE:
                            //清理广告
                        case TYPE_AD:
                            // This flag is reset for each entry, so SystemCacheCleaner.clean runs
                            // at most once per entry, however many checked system-cache sub-items
                            // that entry has.
                            boolean isAllSysCacheClean = false;
                            for (int j = 0; j < bean.getSubGarbages().size(); j++) {
                                SecondLevelGarbageInfo secondLevelGarbage = bean.getSubGarbages().get(j);
                                if (secondLevelGarbage.isChecked()) {
                                    if (GarbageType.TYPE_APP_CACHE_IN_SYSTEM == secondLevelGarbage.getGarbageType()) {
                                        // Logs the sub-item's type, the entry's app name and the
                                        // sub-item name before the system cache clean.
                                        LogUtils.d("Kestrel:" + ("Class name = " + "CleanDetailFragment2"
                                                + " ," + "methodname = " + ("run634-" + secondLevelGarbage.getGarbageType()
                                                + "   " + bean.getAppGarbageName() + "   "
                                                + secondLevelGarbage.getGarbageName())));
                                        //系统类型缓存
                                        if (!isAllSysCacheClean) {
                                            SystemCacheCleaner.clean();
                                            isAllSysCacheClean = true;
                                        }
                                    } else {
                                        //垃圾残留，进程垃圾，AndroidData
                                        try {
                                            // A failure on one path is logged, and the loop goes
                                            // on to the next sub-item.
                                            FileUtils.deleteFile(new File(secondLevelGarbage.getFilecatalog()));
                                        } catch (Exception e) {
                                            LogUtils.d("Kestrel:" + ("Class name = " + "CleanDetailFragment2" + " ," + "methodname = " + ("run-643-" + e)));
                                        }
                                    }
                                }
                            }
                            break;
                        case TYPE_APK:
                        case TYPE_APK_UNINSTALLED:
                        case TYPE_APK_INSTALLED:
                            if (bean.isAllChecked()) {
                                // Deletes the entry's whole catalog path.
                                FileUtils.deleteFile(new File(bean.getGarbageCatalog()));
                            }
                            break;
                        case TYPE_MEMORY:
                            if (bean.isAllChecked()) {
                                // Ends the background processes of the entry's package.
                                AppContext.killBackgroundProcesses(bean.getAppPackageName());
                            }
                            break;
                        case TYPE_OTHER:
                            if (bean.isAllChecked()) {
                                ContentResolver contentResolver = AppContext.getContext().getContentResolver();
                                // Queries the external files table for rows whose path contains
                                // "cache" or ".thumbnails", or whose data column equals 0. Each
                                // row is removed from the table and then from disk.
                                Uri cacheUri = MediaStore.Files.getContentUri("external");
                                if (contentResolver != null && cacheUri != null) {
                                    Cursor cursor = contentResolver.query(cacheUri, new String[]{MediaStore.Files.FileColumns.DATA,
                                            MediaStore.Files.FileColumns.SIZE}, MediaStore.Files.FileColumns.DATA + " like '%cache%' or "
                                            + MediaStore.Files.FileColumns.DATA + " like '%.thumbnails%' or " + MediaStore.Files.FileColumns.DATA + " == 0 ", null, null);
                                    try {
                                        if (cursor != null && cursor.moveToFirst()) {
                                            do {
                                                String path = cursor.getString(0);
                                                // The index row is removed before the file, whether
                                                // or not the file delete below succeeds.
                                                contentResolver.delete(cacheUri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{path});
                                                //清理其它项目的时候顺带删除文件
                                                File file = new File(path);
                                                if (file.isDirectory()) {
                                                    try {
                                                        FileUtils.deleteFile(file);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    // Plain files are deleted directly. If one still
                                                    // exists and its path contains "sdcard1", a tree URI
                                                    // stored under "clean_sd_uri" is used for a
                                                    // DocumentFile delete; that step is skipped when no
                                                    // URI was saved.
                                                    file.delete();
                                                    //删除文件，DocumentFile 方式尝试删除，防止当前application方式失效
                                                    if (file.exists() && file.getPath().contains("sdcard1")) {
                                                        String cleanSdUri = PrefsManager.getInstance().getString("clean_sd_uri");
                                                        if (!TextUtils.isEmpty(cleanSdUri)) {
                                                            DocumentFileUtils.deleteFile(file, Uri.parse(cleanSdUri), AppContext.getContext());
                                                        }
                                                    }
                                                }
                                            } while (cursor.moveToNext());
                                        }
                                    } finally {
                                        // The finally block closes the cursor even when a delete
                                        // throws; the exception still goes on to the outer catch.
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }
                                }
                            }
                            break;
                    }

                }
            }
            // These six type keys are cleared after the loop, and also when items is empty.
            CacheTypeManager.getInstance().clearType("type_apk");
            CacheTypeManager.getInstance().clearType("type_memory");
            CacheTypeManager.getInstance().clearType("type_db");
            CacheTypeManager.getInstance().clearType("type_system");
            CacheTypeManager.getInstance().clearType("type_androidData");
            CacheTypeManager.getInstance().clearType("type_appCache");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the clean detail page at once if storage permission is held, or after it is granted. A
     * denial shows a short toast.
     */
    private void onGarbageClick(View view) {
        if (PermissionHelper.hasStoragePermission(requireContext())) {
            openCleanDetail();
        } else {
            PermissionHelper.requestStoragePermission(requireActivity(), new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    openCleanDetail();
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(R.string.new_yunxu_shiyont_quanxian);
                }
            });
        }
    }

    /**
     * Same permission flow as onGarbageClick, ending in the video clean page.
     */
    private void onVideoClick(View view) {
        if (PermissionHelper.hasStoragePermission(requireContext())) {
            openVideoClean();
        } else {
            PermissionHelper.requestStoragePermission(requireActivity(), new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    openVideoClean();
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(R.string.new_yunxu_shiyont_quanxian);
                }
            });
        }
    }

    private void onNetworkSpeedClick(View view) {
        startActivity(new Intent(requireContext(), NetWorkSpeedActivity.class));
    }

    private void cleanInBackground() {
        // Hands cleanSelectedGarbage to AsyncExecutor, so file deletes and media-store queries run
        // off the main thread.
        AsyncExecutor.execute(this::cleanSelectedGarbage);
    }

    /**
     * Returns early if initView found no recycler view. The layout manager refuses vertical
     * scrolling, so the list does not scroll by itself inside the NestedScrollView.
     */
    private void setupRecyclerView() {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // The adapter must already exist here; initData creates it just before this call.
        adapter.setNewData(HomeFunctionRepository.getInstance().getFunctions(requireContext()));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the item's type code. Codes 11 to 15 open file pages through the
                // storage check, and 16 opens the app page only with usage-stats access, otherwise
                // it shows a dialog that leads to usage access settings. Other codes do nothing,
                // and a null item throws from requireNonNull.
                switch ((Objects.requireNonNull((HomeFunction) adapter.getItem(position))).type) {
                    case 11:
                        startActivityWithPermission(AudioManageActivity.class);
                        break;
                    case 12:
                        startActivityWithPermission(ZipManageActivity.class);
                        break;
                    case 13:
                        startActivityWithPermission(BigFileManageActivity.class);
                        break;
                    case 14:
                        startActivityWithPermission(CleanPicCacheActivity.class);
                        break;
                    case 15:
                        startActivityWithPermission(DocManageActivity.class);
                        break;
                    case 16:
                        if (PermissionHelper.hasUsageStatsPermission(requireActivity())) {
                            Intent intent = new Intent();
                            intent.setClass(requireActivity(), AppInForManageActivity.class);
                            startActivity(intent);
                            requireActivity().overridePendingTransition(R.anim.a6, R.anim.a_);
                        } else {
                            // dialog is kept in the field so the confirm callback can dismiss it
                            // after opening the settings.
                            dialog = new PermissionTipDialog(requireActivity(), getString(R.string.shiyong_qingkuang_fnagwen_qx)
                                    , getString(R.string.gongneng_shiyong_quexian), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    PermissionHelper.openUsageAccessSettings(requireActivity());
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Starts the given activity with the shared transition: at once if storage permission is held,
     * or from the grant callback otherwise.
     */
    private void startActivityWithPermission(Class activity) {
        if (PermissionHelper.hasStoragePermission(requireContext())) {
            Intent intent = new Intent();
            intent.setClass(requireContext(), activity);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.a6, R.anim.a_);
        } else {
            PermissionHelper.requestStoragePermission(requireActivity(), new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent();
                    intent.setClass(requireContext(), activity);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.a6, R.anim.a_);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(R.string.new_yunxu_shiyont_quanxian);
                }
            });
        }
    }

    private void openCleanDetail() {
        startActivity(new Intent(requireContext(), CleanDetailActivity.class));
        requireActivity().overridePendingTransition(R.anim.a6, R.anim.a_);
    }

    private void openVideoClean() {
        Intent intent = new Intent(getActivity(), VideoSpecialCleanActivity.class);
        // Tells the video page it was opened from here.
        intent.putExtra("comeFromSplashActivity", false);
        startActivity(intent);
    }

    @Override
    public void onResume() {//恢复
        // Order matters: a return from the animation first posts the cleaned state, then any
        // pending permission check runs. The flag is cleared before the check and set again when
        // permission is still missing, so each resume asks until permission is granted. After
        // that, startScan runs and the flag stays false.
        if (waitingForAccelerate) {
            waitingForAccelerate = false;
            handler.sendEmptyMessage(2);
        }
        if (needsPermissionCheck) {
            needsPermissionCheck = false;
            if (target26Helper.hasStoragePermission()) {
                startScan();
            } else {
                needsPermissionCheck = true;
                target26Helper.showPermissionDialog();
            }
        }
        super.onResume();
    }

    @Override
    public void initData() {
        // The adapter is created before setupRecyclerView attaches it. The clean button then gets
        // its click handler.
        adapter = new HomeFunctionAdapter(R.layout.new_item_home_fun_layout);
        setupRecyclerView();
        cleanButton.setOnClickListener(this::startAccelerate);
    }

    @Override
    public void initEvent() {
        // Wires the three fixed entries: garbage detail, video clean and network speed.
        findView(R.id.laJiQingLi, rootView).setOnClickListener(this::onGarbageClick);
        findView(R.id.shiPinQingLi, rootView).setOnClickListener(this::onVideoClick);
        findView(R.id.wangLuoCeShu, rootView).setOnClickListener(this::onNetworkSpeedClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_speed_fragment_xin;
    }

    @Override
    public void initView() {
        recyclerView = findView(R.id.changYongRecycler, rootView);
        CircleImageView anim = findView(R.id.imageAnim, rootView);
        sizeText = findView(R.id.lajiSize, rootView);
        sizeText.setLetterSpacing(0);
        sizeText.setTypeface(Typeface.create("anton", Typeface.BOLD));
        unitText = findView(R.id.tvLajiDanwei, rootView);
        garbageLayout = findView(R.id.con_laji_div, rootView);
        cleanWcImage = findView(R.id.imageCleanWc, rootView);
        cleanButton = findView(R.id.tvCleanBtn, rootView);
        topBg = findView(R.id.view_top_bg, rootView);
        NestedScrollView scrollView = findView(R.id.nest_scroll_view, rootView);
        // Starts the rotation on the image view and scrolls the page to its top.
        anim.startRotate();
        scrollView.fullScroll(View.FOCUS_UP);
        target26Helper = new Target26Helper(requireActivity());
        // Makes the first onResume run the permission check and then the scan.
        needsPermissionCheck = true;
    }

    /**
     * Within three minutes of the last clean, it only posts the cleaned state. Otherwise a new
     * GarbageScanner is built and started on an AsyncExecutor thread; only addTotalSize and
     * onScanCompleted act, and the other callbacks are empty.
     */
    public void startScan() {//fragment界面执行的扫描事件
        long lastCleanTime = SpUtils.getLong("new_cleanr_time", 0L);
        if (DateUtil.now() - lastCleanTime < 60 * 3 * 1000) {
            handler.sendEmptyMessage(2);
        } else {
            AsyncExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    garbageScanner = new GarbageScanner(AppContext.getContext(), new ScanEvents.ScanListener() {
                        @Override
                        public void setMaxProgress(int max) {

                        }

                        @Override
                        public void onScanItemCounted() {

                        }

                        @Override
                        public void onScanFailed(int state) {

                        }

                        @Override
                        public void addSelectedSize(long progress) {

                        }

                        @Override
                        public void onScanFilePath(String path) {

                        }

                        @Override
                        public void addTotalSize(long size) {
                            // Each reported size is added and message 1 is posted, so the header
                            // follows the running total. For example, reports of 5,000,000 and
                            // then 18,000,000 bytes switch the display to the first colour set
                            // once the sum passes 20,971,520.
                            totalSize += size;
                            handler.sendEmptyMessage(1);
                        }

                        @Override
                        public void onScanCompleted() {
                            // Lists are appended as cache (with ad and residual entries), memory,
                            // other, then APK, all at once, so a clean sees all or none.
                            synchronized (garbageItems) {
                                if (CollectionUtils.isNotEmpty(garbageScanner.cacheGarbages)) {
                                    garbageItems.addAll(garbageScanner.cacheGarbages);
                                }
                                if (CollectionUtils.isNotEmpty(garbageScanner.memoryGarbages)) {
                                    garbageItems.addAll(garbageScanner.memoryGarbages);
                                }
                                if (CollectionUtils.isNotEmpty(garbageScanner.otherGarbages)) {
                                    garbageItems.addAll(garbageScanner.otherGarbages);
                                }
                                if (CollectionUtils.isNotEmpty(garbageScanner.apkGarbages)) {
                                    garbageItems.addAll(garbageScanner.apkGarbages);
                                }
                            }
                        }
                    });
                    // The field is assigned before the scan starts, so onScanCompleted can read
                    // the scanner's lists through it.
                    garbageScanner.startScan(0);
                }
            });
        }
    }
}
