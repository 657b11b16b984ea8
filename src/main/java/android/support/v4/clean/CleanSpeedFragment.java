/*
 * Drives the home clean page. initView binds the views and sets isShowPermission, initData builds
 * the function list and loads the last clean time, and onResume then either scans, once storage
 * permission is granted, or shows the permission dialog. scanGarbage runs a GarbageScanner on
 * AsyncExecutor; its callbacks add to garbageSize and fill garbageInfoList, then post to mHandler,
 * which redraws the size on the main thread and may start an automatic clean. startAccelerate
 * saves the clean time, opens the animation activity and deletes the checked items on a background
 * thread, and sets finishClean so the next onResume shows the cleaned state. Each click handler
 * first checks VIP status and sends other users to the activation screen.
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
import com.seldeno.next.utils.ScanEvents;
import com.seldeno.next.utils.SystemCacheCleaner;
import com.bcs.base.BaseFragment;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalriNia.activity.AppInForManageActivity;
import com.jalriNia.activity.NetWorkSpeedActivity;
import com.jalriNia.activity.NewActivateVIPActivity;
import com.jalriNia.fileManager.ui.activity.AudioManageActivity;
import com.jalriNia.fileManager.ui.activity.BigFileManageActivity;
import com.jalriNia.fileManager.ui.activity.DocManageActivity;
import com.jalriNia.fileManager.ui.activity.ZipManageActivity;
import com.jalriNia.speedlib.views.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 主清理Fragment
 */
public class CleanSpeedFragment extends BaseFragment {

    /**
     * Main clean button; mHandler switches its text and visibility between the scanned state and
     * the cleaned state.
     */
    private TextView tvOneKey;
    private RecyclerView recyclerView;
    /**
     * Grows with each addTotalSize call from the scan thread and is read on the main thread; only
     * the cleaned-state branch of mHandler sets it back to 0. startAccelerate passes it to the
     * animation page.
     */
    private long garbageSize; //记录垃圾总大小
    private View topBg;
    /**
     * Set in initView so that the first onResume checks storage permission. It stays true while
     * permission is missing, so every resume asks again, and it becomes false once a scan is
     * started.
     */
    private boolean isShowPermission = false;
    /**
     * Set by startAccelerate; the next onResume clears it and posts message 2 so that the cleaned
     * state is shown when the user comes back.
     */
    private boolean finishClean;
    /**
     * Created on the worker thread in scanGarbage; onScanCompleted reads its four result lists.
     */
    private com.seldeno.next.utils.GarbageScanner garbageScanner;
    /**
     * Millis of the last clean, loaded from the "new_cleanr_time" preference in initData and
     * updated by startAccelerate. It drives both the one-hour auto clean rule and the three-minute
     * rule of the clean button.
     */
    private long lastCleanTime;
    private ImageView wcYjqlImage;
    /**
     * Created in initView, so onResume and autoCleanIfDue depend on initView having run first.
     */
    private com.seldeno.next.ui.target.Target26Helper targetHelper;
    /**
     * Kept in a field so that the confirm listener, created before the dialog is assigned, can
     * dismiss it.
     */
    private PermissionTipDialog dialog;
    private LinearLayout llClean;
    private TextView tvLajiDanWei;
    private TextView tvLajiSize;
    /**
     * Created in initData before initRecycler attaches it to the list.
     */
    private HomeFunctionAdapter adapter;

    /**
     * Filled only in onScanCompleted under its own lock and copied under the same lock by
     * cleanSelectedGarbage. Nothing here removes entries, so a later scan in the same fragment
     * adds to what is already there.
     */
    private final List<OneLevelGarbageInfo> garbageInfoList = new ArrayList<>();
    /**
     * Runs on the main looper, so scanner callbacks on worker threads can post here and the views
     * are updated on the UI thread. Message 1 shows the scanned size; any other code (2 is sent)
     * shows the cleaned state. The scan may still report after the page has gone: nothing is
     * shown then.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isAdded()) {
                return;
            }
            if (msg.what == 1) {
                llClean.setVisibility(View.VISIBLE);
                wcYjqlImage.setVisibility(View.GONE);
                // Threshold of 1024 * 1024 * 20 = 20,971,520 bytes: a size of 25,000,000 gets the
                // first background, button and text colour, while 10,000,000 gets the second.
                if (garbageSize > 1024 * 1024 * 20) {

                    topBg.setBackgroundResource(R.drawable.new_speed_top_bg_red);
                    tvOneKey.setBackgroundResource(R.drawable.new_home_btn_reed);

                    tvLajiSize.setTextColor(Color.parseColor("#DC2B37"));
                    tvLajiDanWei.setTextColor(Color.parseColor("#DC2B37"));

                } else {
                    topBg.setBackgroundResource(R.drawable.new_speed_bg_xin);
                    tvOneKey.setBackgroundResource(R.drawable.new_home_btn);
                    tvLajiSize.setTextColor(Color.parseColor("#29462B"));
                    tvLajiDanWei.setTextColor(Color.parseColor("#29462B"));

                }
                // The number and its unit, e.g. "23.46" and "MB".
                tvLajiSize.setText(FileSizeUtils.formatSizeParts(garbageSize)[0]);
                tvLajiDanWei.setText(FileSizeUtils.formatSizeParts(garbageSize)[1]);
                tvOneKey.setVisibility(View.VISIBLE);

                tvOneKey.setText(getString(R.string.new_yijianqingli));
                // Checked on every size update and once the scanned lists are in.
                autoCleanIfDue();
            } else {
                // Cleaned state: hides the size block and the button, shows the done image, and
                // zeroes garbageSize so that a later scan counts from 0.
                topBg.setBackgroundColor(getResources().getColor(R.color.new_main_bg));
                llClean.setVisibility(View.GONE);
                tvOneKey.setVisibility(View.GONE);
                wcYjqlImage.setVisibility(View.VISIBLE);
                tvOneKey.setText(getString(R.string.qingliwanc));
                garbageSize = 0;
            }
        }
    };

    /**
     * Starts a clean without user action only with storage permission and VIP, more than one hour
     * (3,600,000 ms) after the last clean, with a size above zero and the scanned lists in.
     * startAccelerate sets lastCleanTime to now, so repeated size updates cannot trigger it again
     * within that hour.
     */
    private void autoCleanIfDue() {
        // Needs targetHelper, which initView creates; without storage permission or VIP status
        // nothing is cleaned automatically.
        if (!targetHelper.hasStoragePermission() || !VipManager.getInstance().isVip()) {
            return;
        }
        long now = DateUtil.now();
        // If no clean has been saved, lastCleanTime is 0, so the hour test passes at once. Size
        // updates that arrive before onScanCompleted still find the list empty, so the first
        // automatic clean waits for the lists.
        if (now - lastCleanTime > 60 * 60 * 1000 && garbageSize > 0 && CollectionUtils.isNotEmpty(garbageInfoList)) {
            startAccelerate();
        }
    }

    /**
     * Non-VIP users go to activation. Otherwise a clean less than three minutes (180,000 ms) after
     * the last one opens the finish page instead: 100,000 ms after a clean shows that page, while
     * 200,000 ms starts a new clean.
     */
    private void onCleanButtonClick(View v) {
        if (!VipManager.getInstance().isVip()) {
            startActivity(new Intent(requireContext(), NewActivateVIPActivity.class));
            return;
        }
        if (DateUtil.now() - lastCleanTime < 3 * 60 * 1000) {
            FinishActivity.launch(getActivity(), "page_from_garbage_clean", false);
        } else {
            startAccelerate();
        }
    }

    /**
     * Goes through a copy of the scanned list, taken once the scan has put all its lists in, and
     * acts on it by type. Any exception that escapes jumps to the outer catch, which skips the
     * remaining items and the clearType calls at the end.
     */
    private void cleanSelectedGarbage() {
        try {
            List<OneLevelGarbageInfo> infos;
            // The copy is taken under the list's lock, so the loop below never iterates the list
            // while onScanCompleted is adding to it.
            synchronized (garbageInfoList) {
                infos = new ArrayList<>(garbageInfoList);
            }
            if (infos.size() > 0) {
                for (OneLevelGarbageInfo info : infos) {
                    // A null type would throw here and end the whole pass through the outer catch.
                    switch (info.getGarbageType()) {
                        case TYPE_REMAIN_DATA:
                        case TYPE_CACHE:
                        case TYPE_AD:
                            // Declared once per top-level item, so SystemCacheCleaner.clean runs
                            // at most once for that item, however many of its checked children are
                            // app caches in system.
                            boolean clearCache = false;
                            for (int i = 0; i < info.getSubGarbages().size(); i++) {
                                SecondLevelGarbageInfo child = info.getSubGarbages().get(i);
                                if (child.isChecked()) {
                                    if (GarbageType.TYPE_APP_CACHE_IN_SYSTEM == child.getGarbageType()) {
                                        LogUtils.d("Pengphy:Class name = CleanDetailFragment2 ,methodname = run634-" + child.getGarbageType() + "   " + info.getAppGarbageName() + "   " + child.getGarbageName());
                                        if (!clearCache) {
                                            SystemCacheCleaner.clean();
                                            clearCache = true;
                                        }
                                    } else {
                                        // A failure on one path is only logged, and the loop goes
                                        // on with the next child.
                                        try {
                                            FileUtils.deleteFile(new File(child.getFilecatalog()));
                                        } catch (Exception e) {
                                            LogUtils.d("Pengphy:Class name = CleanDetailFragment2 ,methodname = run-643-" + e);
                                        }
                                    }
                                }
                            }
                            break;
                        case TYPE_APK:
                        case TYPE_APK_UNINSTALLED:
                        case TYPE_APK_INSTALLED:
                            // APK items are deleted as a whole, and only when every child is
                            // checked.
                            if (info.isAllChecked()) {
                                FileUtils.deleteFile(new File(info.getGarbageCatalog()));
                            }
                            break;
                        case TYPE_MEMORY:
                            if (info.isAllChecked()) {
                                // Memory items stand for a package whose background processes are
                                // killed, not for files.
                                AppContext.killBackgroundProcesses(info.getAppPackageName());
                            }
                            break;
                        case TYPE_OTHER:
                            if (info.isAllChecked()) {
                                ContentResolver contentResolver = AppContext.getContext().getContentResolver();
                                Uri uri = MediaStore.Files.getContentUri("external");
                                if (contentResolver != null && uri != null) {
                                    // Asks MediaStore for external files whose path contains
                                    // "cache" or ".thumbnails", or whose path equals 0. Both the
                                    // path and size columns are read, but only the path (column 0)
                                    // is used.
                                    Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE}, "_data like '%cache%' or _data like '%.thumbnails%' or _data == 0 ", null, null);
                                    try {
                                        if (cursor != null && cursor.moveToFirst()) {
                                            do {
                                                String path = cursor.getString(0);
                                                // The MediaStore row is deleted before the file, so
                                                // the index entry is removed even if deleting the
                                                // file fails.
                                                contentResolver.delete(uri, "_data=?", new String[]{path});
                                                File file = new File(path);
                                                // Errors while deleting a directory are printed and
                                                // skipped; a plain file is deleted with File.delete.
                                                if (file.isDirectory()) {
                                                    try {
                                                        FileUtils.deleteFile(file);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    file.delete();
                                                    // If the plain delete left the file in place and its
                                                    // path contains "sdcard1", the delete is retried
                                                    // through the document tree URI stored under
                                                    // "clean_sd_uri", but only when one is stored.
                                                    if (file.exists() && file.getPath().contains("sdcard1")) {
                                                        String uriStr = PrefsManager.getInstance()
                                                                .getString("clean_sd_uri");
                                                        if (!TextUtils.isEmpty(uriStr)) {
                                                            DocumentFileUtils.deleteFile(
                                                                    file, Uri.parse(uriStr),
                                                                    AppContext.getContext());
                                                        }
                                                    }
                                                }
                                            } while (cursor.moveToNext());
                                        }
                                    } finally {
                                        // Runs even when a delete throws, so the cursor is always
                                        // closed before the exception reaches the outer catch.
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // Also runs when the copied list is empty, clearing all six cache types.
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
     * Non-VIP users go to activation. Otherwise the detail page opens at once, or after the
     * storage permission is granted; a denial only shows a toast.
     */
    private void onGarbageClick(View view) {
        //गार्वेज क्लीन डेडिकेटिड एक्टिविटी शुरू करें।
        if (!VipManager.getInstance().isVip()) {
            startActivity(new Intent(requireContext(), NewActivateVIPActivity.class));
            return;
        }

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
     * Same gate as onGarbageClick: VIP status first, then storage permission, before the video
     * page opens.
     */
    private void onVideoClick(View view) {
        //वीडियो स्पेशल एक्टिविटी क्लास लॉन्च करें
        if (!VipManager.getInstance().isVip()) {
            startActivity(new Intent(requireContext(), NewActivateVIPActivity.class));
            return;
        }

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

    /**
     * Only VIP status is required here; no storage permission is asked for.
     */
    private void onNetSpeedClick(View view) {
        //नेटवर्क स्पीड एक्टिविटी लॉन्च करें
        if (!VipManager.getInstance().isVip()) {
            startActivity(new Intent(requireContext(), NewActivateVIPActivity.class));
            return;
        }
        startActivity(new Intent(requireContext(), NetWorkSpeedActivity.class));
    }

    /**
     * Runs the deletion off the main thread. It is called by startAccelerate right after the
     * animation activity is started, so the two run at the same time.
     */
    private void startCleanTask() {
        AsyncExecutor.execute(() -> cleanSelectedGarbage());
    }

    /**
     * Uses the adapter created in initData, and returns early if initView found no list view.
     */
    private void initRecycler() {
        if (recyclerView == null) return;
        recyclerView.setHasFixedSize(true);
        // Vertical scrolling is turned off so that the list does not scroll on its own inside the
        // page's NestedScrollView.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setNewData(HomeFunctionRepository.getInstance().getFunctions(requireContext()));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View v, int position) {
                HomeFunction item = (HomeFunction) baseAdapter.getItem(position);
                if (!VipManager.getInstance().isVip()) {
                    startActivity(new Intent(requireContext(), NewActivateVIPActivity.class));
                    return;
                }
                // Types 11 to 15 open a manage page after the storage permission check in
                // openManageActivity. Type 16 needs usage stats access instead, and any other type
                // is ignored.
                switch (item.type) {
                    case 11:
                        openManageActivity(AudioManageActivity.class);
                        break;
                    case 12:
                        openManageActivity(ZipManageActivity.class);
                        break;
                    case 13:
                        openManageActivity(BigFileManageActivity.class);
                        break;
                    case 14:
                        openManageActivity(CleanPicCacheActivity.class);
                        break;
                    case 15:
                        openManageActivity(DocManageActivity.class);
                        break;
                    case 16:
                        if (PermissionHelper.hasUsageStatsPermission(requireActivity())) {
                            Intent intent = new Intent();
                            intent.setClass(requireActivity(), AppInForManageActivity.class);
                            startActivity(intent);
                            requireActivity().overridePendingTransition(R.anim.a6, R.anim.a_);
                        } else {
                            // On confirm the system usage access settings open and the dialog
                            // closes; the app page is not opened until the user taps the item
                            // again with access granted.
                            dialog = new PermissionTipDialog(requireActivity(), getString(R.string.shiyong_qingkuang_fnagwen_qx), getString(R.string.gongneng_shiyong_quexian), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    PermissionHelper.openUsageAccessSettings(requireActivity());
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();

                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Order matters: the cleaned state is posted first, then the permission check or the scan, and
     * the auto clean check comes last. After a clean, lastCleanTime has just been set, so that
     * last check does nothing for an hour.
     */
    @Override
    public void onResume() {
        if (finishClean) {
            finishClean = false;
            mHandler.sendEmptyMessage(2);
        }
        if (isShowPermission) {
            if (targetHelper.hasStoragePermission()) {
                isShowPermission = false;
                scanGarbage();
            } else {
                isShowPermission = true;
                targetHelper.showPermissionDialog();
            }
        }
        autoCleanIfDue();
        super.onResume();
    }

    /**
     * The time is saved in both the preference and lastCleanTime before anything else starts. This
     * blocks the auto clean for an hour, and for three minutes it makes the clean button and
     * scanGarbage go straight to the done state.
     */
    private void startAccelerate() {
        finishClean = true;

        SpUtils.putLong("new_cleanr_time", DateUtil.now());
        lastCleanTime = DateUtil.now();
        Intent intent = new Intent(AppContext.getContext(), CleanAccelerateAnimationActivity.class);
        // Sent as a decimal string: 20971520 bytes becomes "20971520".
        intent.putExtra("size", String.valueOf(garbageSize));
        intent.putExtra("page", "ACCELERATE");
        intent.putExtra("isFromMainClick", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        startCleanTask();
    }

    /**
     * Opens the given page at once, or after the storage permission is granted, with the same
     * transition animations in both cases; a denial only shows a toast.
     */
    private void openManageActivity(Class activityClass) {
        if (PermissionHelper.hasStoragePermission(requireContext())) {
            Intent intent = new Intent();
            intent.setClass(requireContext(), activityClass);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.a6, R.anim.a_);
        } else {
            PermissionHelper.requestStoragePermission(requireActivity(), new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent();
                    intent.setClass(requireContext(), activityClass);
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
        // Tells the video page that it was opened from this fragment.
        intent.putExtra("comeFromSplashActivity", false);
        startActivity(intent);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Must run before initRecycler, which attaches this adapter; tvOneKey must already have
        // been bound by initView.
        adapter = new HomeFunctionAdapter(R.layout.new_item_home_fun_layout);
        lastCleanTime = SpUtils.getLong("new_cleanr_time", 0);
        initRecycler();
        tvOneKey.setOnClickListener(this::onCleanButtonClick);
    }

    @Override
    public void initEvent() {
        // Binds the three top entries; each handler checks VIP status first.
        findView(R.id.laJiQingLi, rootView).setOnClickListener(this::onGarbageClick);
        findView(R.id.shiPinQingLi,rootView).setOnClickListener(this::onVideoClick);
        findView(R.id.wangLuoCeShu, rootView).setOnClickListener(this::onNetSpeedClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_speed_fragment_xin;
    }

    @Override
    public void initView() {
        // View Find
        recyclerView = findView(R.id.changYongRecycler, rootView);
        CircleImageView ivImageAnim = findView(R.id.imageAnim, rootView);
        tvLajiSize = findView(R.id.lajiSize, rootView);
        tvLajiSize.setLetterSpacing(0);
        tvLajiSize.setTypeface(Typeface.create("anton", Typeface.BOLD));
        tvLajiDanWei = findView(R.id.tvLajiDanwei, rootView);
        llClean = findView(R.id.con_laji_div, rootView);
        wcYjqlImage = findView(R.id.imageCleanWc, rootView);

        tvOneKey = findView(R.id.tvCleanBtn, rootView);
        topBg = findView(R.id.view_top_bg, rootView);
        NestedScrollView scrollView = findView(R.id.nest_scroll_view, rootView);
        // Data Init
        ivImageAnim.startRotate();
        scrollView.fullScroll(View.FOCUS_UP);
        targetHelper = new Target26Helper(requireActivity());
        // Makes the first onResume check storage permission, then scan or ask.
        isShowPermission = true;
    }

    /**
     * Callers may use this outside onResume as well. Worked case: with no saved time, the value is
     * 0 and the difference is large, so a scan starts. Otherwise the scanner is built and started
     * on an AsyncExecutor thread, and its callbacks reach the views only through mHandler.
     */
    public void scanGarbage() {
        long time = SpUtils.getLong("new_cleanr_time", 0);
        // 距上次清理不足3分钟时直接显示清理完成
        if (DateUtil.now() - time < 60 * 3 * 1000) {
            mHandler.sendEmptyMessage(2);
        } else {
            AsyncExecutor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // The field is assigned before startScan is called, so onScanCompleted
                            // can read the scanner's lists through it.
                            garbageScanner = new com.seldeno.next.utils.GarbageScanner(AppContext.getContext(), new ScanEvents.ScanListener() {
                                @Override
                                public void onScanFilePath(String path) {
                                }

                                @Override
                                public void onScanCompleted() {
                                    // All four lists go in at once, so a clean sees all or none.
                                    synchronized (garbageInfoList) {
                                        if (CollectionUtils.isNotEmpty(garbageScanner.cacheGarbages)) {
                                            garbageInfoList.addAll(garbageScanner.cacheGarbages);
                                        }
                                        if (CollectionUtils.isNotEmpty(garbageScanner.apkGarbages)) {
                                            garbageInfoList.addAll(garbageScanner.apkGarbages);
                                        }
                                        if (CollectionUtils.isNotEmpty(garbageScanner.memoryGarbages)) {
                                            garbageInfoList.addAll(garbageScanner.memoryGarbages);
                                        }
                                        if (CollectionUtils.isNotEmpty(garbageScanner.otherGarbages)) {
                                            garbageInfoList.addAll(garbageScanner.otherGarbages);
                                        }
                                    }
                                    // The lists are in: the auto clean may run now.
                                    mHandler.sendEmptyMessage(1);
                                }

                                @Override
                                public void setMaxProgress(int progress) {
                                }

                                @Override
                                public void onScanItemCounted() {
                                }

                                @Override
                                public void addTotalSize(long size) {
                                    // Each reported size is added and posted as message 1, so the
                                    // number grows on screen while the scan runs.
                                    garbageSize += size;
                                    mHandler.sendEmptyMessage(1);
                                }

                                @Override
                                public void addSelectedSize(long size) {
                                }

                                @Override
                                public void onScanFailed(int reason) {
                                }
                            });
                            garbageScanner.startScan(0);
                        }
                    }
            );
        }
    }
}
