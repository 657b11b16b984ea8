/*
 * Runs the junk scan and clean screen inside a fragment. On start it either skips ahead after a
 * recent clean, reuses a recently saved result, or starts a GarbageScanner and shows its progress,
 * and it then lets the user clean the checked entries. Scanner callbacks and runnables started
 * through AsyncExecutor report through numbered messages to MessageHandler, and dispatchMessage
 * does the view work for them. Entries found by the scanner land in four staging lists, and
 * mergeGarbageList sorts them into six expandable groups held in groupItems, which the adapter
 * shows; selection changes come back through onSizeChanged. The static totalSize, selectedSize and
 * isScanning are shared with other instances, and release resets them.
 */
package com.seldeno.next.ui.clear;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.clean.AsyncExecutor;
import android.support.v4.clean.CleanCallback;
import android.support.v4.clean.CleanItem;
import android.support.v4.clean.EventDispatcher;
import android.support.v4.clean.ExpandableGarbageItem;
import android.support.v4.clean.MobileCleanScanGarbageAdapter;
import android.support.v4.clean.PrefsManager;
import android.support.v4.clean.StatsReporter;
import android.support.v4.clean.SpUtils;
import android.support.v4.clean.StorageHelper;
import android.support.v4.clean.SummaryListener;
import android.support.v4.clean.TimeTracker;
import com.seldeno.next.utils.ScreenUtils;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.seldeno.next.bean.clear.GarbageType;
import com.seldeno.next.bean.clear.OneLevelGarbageInfo;
import com.seldeno.next.bean.clear.SecondLevelGarbageInfo;
import com.seldeno.next.common.base.BaseFragment;
import com.seldeno.next.common.baseapp.ActivityStack;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.ui.main.MobileHomeActivity;
import com.seldeno.next.utils.AppContext;
import com.seldeno.next.utils.AppLog;
import com.seldeno.next.utils.CacheTypeManager;
import com.seldeno.next.utils.ClickUtils;
import com.seldeno.next.utils.DocumentFileUtils;
import com.seldeno.next.utils.FileSizeUtils;
import com.seldeno.next.utils.FileUtils;
import com.seldeno.next.utils.GarbageScanner;
import com.seldeno.next.utils.ScanEvents;
import com.seldeno.next.utils.SystemCacheCleaner;
import com.seldeno.next.view.WrapContentLinearLayoutManager;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Description：清理扫描
 */
public class CleanDetailFragment extends BaseFragment implements SummaryListener, MobileCleanScanGarbageAdapter.SizeChangedListener, ScanEvents.ScanListener, View.OnClickListener {

    /**
     * Static, so it outlives the fragment. It is set when the progress loop ends, persisted under
     * key_clean_scan_finish_time, and reloaded in initData to decide whether a saved result is
     * recent enough (under three minutes) to reuse.
     */
    private static long lastScanFinishTime;
    /**
     * Cloned from contentLayout in initGroups, then edited by layoutResultConstraints or
     * playResultAnimation. Edits appear only once applyTo runs on contentLayout.
     */
    private final ConstraintSet constraintSet = new ConstraintSet();
    /**
     * Start of the scan or of the recent-clean path; message 8 measures its wait from here. It
     * stays 0 on the reuse path, so the elapsed time there is the whole epoch time and the result
     * animation plays at once.
     */
    private long scanStartTime;
    /**
     * Minimum time from scanStartTime before the result animation plays, so the spinner shows at
     * least this long. The recent-clean path lowers it to 1500.
     */
    private long resultDelayMs = 3000;
    /**
     * Returned by shouldHandleKey for the back key. It is set once results are shown, after a
     * timeout stop, or when a saved result is reused.
     */
    private boolean backEnabled = false;
    /**
     * Created in initGroups and set to null in release. Scanner callbacks and the progress loop
     * check it for null, so they stop posting after release.
     */
    private MessageHandler handler;
    /**
     * Denominator of the scan percentage, set by the scanner through setMaxProgress. At 0 the
     * progress loop returns instead of dividing by zero.
     */
    int maxProgress = 100;
    /**
     * Counted up in onScanItemCounted and read by the progress loop started through AsyncExecutor.
     * With maxProgress 40 and 12 counted, the progress sent is 12 * 100 / 40 = 30.
     */
    AtomicInteger finishedScanCount = new AtomicInteger();
    /**
     * The amount the progress loop has counted up to so far. It moves toward selectedSize in equal
     * steps instead of jumping.
     */
    private long displayedSize;
    /**
     * Rows handed to the adapter in initGroups, in a fixed order. mergeGarbageList removes groups
     * that end up empty, and clearGroupItemLists and release empty the list.
     */
    private List<CleanItem> groupItems = new ArrayList<>();
    private ExpandableGarbageItem adGroup; // 广告垃圾
    private ExpandableGarbageItem cacheGroup; // 缓存垃圾
    private ExpandableGarbageItem residualGroup;    // 卸载残留
    private ExpandableGarbageItem apkGroup; // 安装包
    private ExpandableGarbageItem memoryGroup; // 内存垃圾
    private ExpandableGarbageItem otherGroup; // 其他垃圾
    /**
     * Non-empty groups collected by mergeGarbageList or updateSelectedGroups. They are saved under
     * garbage_clean_large_list for the reuse path in initData.
     */
    private ArrayList<ExpandableGarbageItem> selectedGroups =
            new ArrayList<>();
    /**
     * Staging lists for the four kinds of entries. They are filled from the scanner's lists and
     * emptied by mergeGarbageList once their entries have moved into groups.
     */
    private List<OneLevelGarbageInfo> memoryGarbageList = new ArrayList<>();//内存垃圾
    private List<OneLevelGarbageInfo> cacheGarbageList = new ArrayList<>();//缓存垃圾
    private List<OneLevelGarbageInfo> apkGarbageList = new ArrayList<>();//安装包垃圾
    private List<OneLevelGarbageInfo> otherGarbageList = new ArrayList<>();//其他垃圾
    /**
     * Byte total of everything found, public and static. addTotalSize grows it during a scan,
     * updateSelectedGroups recomputes it from the groups, and release zeroes it; most size texts
     * and thresholds read it.
     */
    public static long totalSize;
    /**
     * Byte total of checked entries. mergeGarbageList and updateSelectedGroups recompute it from
     * scratch, while addSelectedSize and onSummaryChanged add deltas to it.
     */
    public static long selectedSize;
    private GarbageScanner garbageScanner;
    private MobileCleanScanGarbageAdapter garbageAdapter;
    private boolean fromNotification;
    private RelativeLayout rootLayout;
    private ConstraintLayout contentLayout;
    private ImageView rotateImage;
    private View cleanButton;
    private RecyclerView recyclerView;
    private View headerBackground;
    private TextView photoTipView;
    private TextView cleanButtonText;
    private TextView selectedSizeText;
    private TextView scanPathText;
    private TextView sizeNumberText;
    private TextView sizeUnitText;
    private ObjectAnimator rotateAnimator;
    /**
     * Set when the merge starts; after that onScanFilePath drops late path updates.
     */
    private boolean scanStopped;
    /**
     * Static, so startScan returns early while any instance has a scan marked as running.
     * mergeGarbageList and release clear it, and clearing it also ends the scanning loop in
     * runScanProgress.
     */
    public static boolean isScanning;
    private CleanCallback callback;
    private AnimatorSet resultAnimatorSet;
    private long randomSize;
    private ShimmerLayout shimmerLayout;
    private boolean released;
    private View loadingView;
    private boolean fromFinishEntrance;
    /**
     * Taken from the activity intent and passed on unchanged to the clean animation activity.
     */
    private ArrayList<String> finishTransformationList;
    /**
     * Set by updateBackgroundBySize when more than 250 MiB is found, and forwarded to the
     * animation activity by openCleanAnimation.
     */
    private boolean isWarning;//是否是警告类

    @Override
    public void initView() {}

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_garbage_detail;
    }

    @Override
    public void onAttach(Context context) {
        // The host becomes the callback only when it implements CleanCallback; otherwise size
        // updates meant for the host are skipped.
        super.onAttach(context);
        if (context instanceof CleanCallback) {
            callback = (CleanCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach, so size updates made after the host has gone are skipped.
        callback = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so openCleanAnimation can pass the same list on to the next activity.
        if (getActivity() != null) {
            finishTransformationList = getActivity().getIntent().getStringArrayListExtra("key_finish_transformation");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = getActivity().getIntent();
        // The notification extra is read before the view is built, so the flag is set by the time
        // initData runs.
        if (intent.getBooleanExtra("cleanFromNotification", false)) {
            fromNotification = true;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initData(View view) {
        rootLayout = view.findViewById(R.id.ro);
        TextView titleText = view.findViewById(R.id.rp);
        contentLayout = view.findViewById(R.id.xi);

        ImageView topView = view.findViewById(R.id.a60);
        rotateImage = view.findViewById(R.id.xl);
        cleanButton = view.findViewById(R.id.xv);
        recyclerView = view.findViewById(R.id.xs);
        shimmerLayout = view.findViewById(R.id.fe);
        headerBackground = view.findViewById(R.id.xj);
        photoTipView = view.findViewById(R.id.xr);
        TextView cleanButtonTip = view.findViewById(R.id.a61);
        cleanButtonText = view.findViewById(R.id.xw);
        selectedSizeText = view.findViewById(R.id.xx);
        scanPathText = view.findViewById(R.id.xq);
        TextView summaryText = view.findViewById(R.id.xp);
        sizeNumberText = view.findViewById(R.id.xm);
        sizeUnitText = view.findViewById(R.id.xn);

        rootLayout.setOnClickListener(this);

        // Clicks within 1000 ms of the previous one are ignored. The button starts disabled;
        // message 7 enables it five seconds after setup, and showing results enables it too.
        if (cleanButton != null) {
            cleanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastClick(1000L)) {
                        onCleanClick();
                    }
                }
            });

            cleanButton.setEnabled(false);
            cleanButton.setClickable(false);
        }
        // Must run here, before any branch below: it creates the handler those branches post to
        // and the groups mergeGarbageList fills, and it needs the views found above.
        initGroups();

        // Groups saved by the last merge or selection change, rebuilt through Gson type
        // information. A null or empty result rules out the reuse path.
        List<ExpandableGarbageItem> savedGroups = (List<ExpandableGarbageItem>) StorageHelper.getList("garbage_clean_large_list",
                new TypeToken<List<ExpandableGarbageItem>>() {
                }.getType());

        lastScanFinishTime = PrefsManager.getInstance().getLong("key_clean_scan_finish_time", 0);

        // Because of Math.abs, a stored time up to three minutes in the future also counts as
        // recent. With the last clean 90 000 ms ago, 90 000 < 180 000 and this path is taken.
        if (Math.abs(System.currentTimeMillis() - PrefsManager.getInstance().getLong("mobile_finish_garbage_clean_data_time",
                0)) < 3 * 60 * 1000) {
            LogUtils.d("Jordan:Class name = CleanDetailFragment ,methodname = initView" +
                    " ," + "3分钟内？");
            AppLog.log("XYZ", "initView 3分钟内");
            // The spinner runs, and resultDelayMs drops to 1500 so the short wait still shows it.
            // Merging with empty staging lists removes every group, and message 8 then shows the
            // totals, or opens the finish page when totalSize is 0.
            startRotateAnimation();
            scanStartTime = System.currentTimeMillis();
            resultDelayMs = 1500;
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    clearGarbageLists();
                    mergeGarbageList(false);
                }
            });
            //或者进行时间内的读缓存逻辑
        } else if (Math.abs(System.currentTimeMillis() - lastScanFinishTime) < 3 * 60 * 1000 &&
                CollectionUtils.isNotEmpty(savedGroups)) {
            LogUtils.d("Jordan:Class name = CleanDetailFragment ,methodname = initView" +
                    " ," + "走缓存逻辑");
            AppLog.log("XYZ", "initView 走缓存逻辑");

            // Reuse path: the rows come from the saved list and both static totals are summed from
            // it. Groups of 30 MB total / 20 MB selected and 10 MB / 10 MB give totalSize 40 MB
            // and selectedSize 30 MB.
            groupItems.clear();
            groupItems.addAll(savedGroups);
            selectedSize = 0;
            totalSize = 0;
            for (int i = 0; i < savedGroups.size(); i++) {
                selectedSize = selectedSize + savedGroups.get(i).getSelectedSize();
                totalSize = totalSize + savedGroups.get(i).getTotalSize();
            }
            // Read back from the value onScanCompleted stored for the scan that produced the saved
            // list.
            randomSize = PrefsManager.getInstance().getLong("key_clean_scan_random_size", 0);

            if (!TextUtils.isEmpty(FileSizeUtils.formatSize(totalSize))) {
                // The texts go straight to their result sizes of 80 and 12 dip, because this path
                // has no scan phase.
                sizeNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 80);
                sizeUnitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                sizeNumberText.setText(FileSizeUtils.formatSizeParts(totalSize)[0]);
                sizeUnitText.setText(FileSizeUtils.formatSizeParts(totalSize)[1]);
            }

            // The result layout is applied at once, with no transition, so the screen opens
            // already in its result state.
            layoutResultConstraints();
            constraintSet.applyTo(contentLayout);

            backEnabled = true;
            //设置扫描之后数据
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = FileSizeUtils.formatSize(selectedSize);
            handler.sendMessage(msg);
            handler.sendEmptyMessage(6);
            handler.sendEmptyMessage(8);
        } else {
            LogUtils.d("Jordan:Class name = CleanDetailFragment ,methodname = initView" +
                    " ," + "开始扫描");
            AppLog.log("XYZ", "initView 开始扫描");
            // Found only on the scan path, and dropped again in release.
            loadingView = view.findViewById(R.id.xu);
            startScan();
        }
        //设置第一次进来垃圾清理 跳转到扫描结果页面
        SpUtils.putBoolean("mobile_show_garbage_finish_page", true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs the milliseconds since TimeTracker.pageJumpTime as a timing for opening this page.
        LogUtils.i("performance--垃圾清理详情页跳转时间-->" + (System.currentTimeMillis() - TimeTracker.pageJumpTime));
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("Jordan:Class name = CleanDetailFragment ,methodname = onResume ,");
    }

    @Override
    public void addSelectedSize(long selected) {
        // Adds a delta reported through SummaryListener. mergeGarbageList later replaces the whole
        // value with its own sum.
        selectedSize += selected;
    }


    @Override
    public void onScanFilePath(String path) {
        AppLog.log("XYZ", "scanFile before:" + path);
        // Path updates are dropped once the merge has started, for empty paths, and after release
        // has set the handler to null; the rest go to the handler as message 0.
        if (scanStopped || TextUtils.isEmpty(path) || handler == null) {
            return;
        }
        AppLog.log("XYZ", "scanFile after:" + path);
        Message msg = handler.obtainMessage();
        msg.obj = path;
        msg.what = 0;
        handler.sendMessage(msg);
    }

    @Override
    public void onScanItemCounted() {
        // Atomic because the progress loop reads the count while the scanner adds to it.
        finishedScanCount.getAndIncrement();
    }


    @Override
    public void onScanFailed(int reason) {
        // Acts only when nothing has been found yet. Pending messages are dropped so no result
        // animation or size update follows, the attempt time is stored, and the finish page opens.
        // If any size was found, the failure is ignored here.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (totalSize == 0) {
            handler.removeCallbacksAndMessages(null);
            PrefsManager.getInstance().putLong("mobile_last_cleaning_garbage", System.currentTimeMillis());
            LogUtils.i("CleanDetailFragment", "关闭5");
            finishToFinishPage();
        }
    }

    @Override
    public void onSizeChanged(long summary) {
        LogUtils.d("Jordan:Class name = CleanDetailFragment ,methodname = garbageSizeChanged" +
                " ,size = " + FileSizeUtils.formatSize(summary));
        // A summary of 0 hides the selected-size text and skips the host update; otherwise the
        // text shows the formatted size and the host gets the number. updateSelectedGroups then
        // recomputes the totals through AsyncExecutor, and anything it throws is swallowed.
        if (summary == 0) {
            selectedSizeText.setVisibility(View.GONE);
        } else {
            selectedSizeText.setVisibility(View.VISIBLE);
            selectedSizeText.setText(FileSizeUtils.formatSize(summary));
            if (callback != null) {
                callback.updateTotalSize(summary);
            }
        }
        try {
            updateSelectedGroups();
        } catch (Throwable e) {

        }
    }

    @Override
    public void onSummaryChanged(long summary) {
        // Adds a delta from the adapter. updateSelectedGroups recomputes the whole value
        // afterwards.
        selectedSize += summary;
    }

    @Override
    public void addTotalSize(long value) {
        // Grows the static total as the scanner reports sizes; nothing here resets it between
        // scans except release.
        totalSize += value;
    }

    @Override
    public void setMaxProgress(int size) {
        // A size of 0 makes the progress loop stop at its next percentage step.
        this.maxProgress = size;
    }

    @Override
    public void onScanCompleted() {
        // Merges on the main thread, where the list draws the groups it changes, ahead of the
        // progress messages still queued there. scanStopped is set before merging so late path
        // callbacks are dropped. Message 9 also calls this to end a scan that runs too long.
        new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                scanStopped = true;
                // Both values are stored before the merge runs; randomSize is the value the reuse
                // path reads back.
                PrefsManager.getInstance().putLong("key_clean_scan_finish_size", totalSize);
                PrefsManager.getInstance().putLong("key_clean_scan_random_size", randomSize);

                mergeGarbageList(true);
            }
        });
    }

    //合并缓存垃圾
    private void mergeGarbageList(boolean isFromScan) {
        // Moves staged entries into their groups and recomputes selectedSize. With isFromScan it
        // first copies the scanner's four lists, each only when it is non-empty. Each entry that
        // is checked as a whole gets its selected size set to its total and adds to the sum.
        // Groups without entries leave groupItems, and the rest go into selectedGroups and are
        // saved. It ends by clearing isScanning and sending message 8.
        long size = 0;
        long adGarbageSize = 0;
        long adSelectedSize = 0;
        long residualGarbageSize = 0;
        long residualSelectedSize = 0;
        long cacheGarbageSize = 0;
        long cacheSelectedSize = 0;
        selectedGroups.clear();
        if (isFromScan) {
            // Without a scanner it returns after clearing selectedGroups and before anything else
            // is changed or sent.
            if (garbageScanner == null) {
                return;
            }
            if (CollectionUtils.isNotEmpty(garbageScanner.cacheGarbages)) {
                cacheGarbageList.clear();
                cacheGarbageList.addAll(garbageScanner.cacheGarbages);
            }
            if (CollectionUtils.isNotEmpty(garbageScanner.apkGarbages)) {
                apkGarbageList.clear();
                apkGarbageList.addAll(garbageScanner.apkGarbages);
            }
            if (CollectionUtils.isNotEmpty(garbageScanner.memoryGarbages)) {
                memoryGarbageList.clear();
                memoryGarbageList.addAll(garbageScanner.memoryGarbages);
            }
            if (CollectionUtils.isNotEmpty(garbageScanner.otherGarbages)) {
                otherGarbageList.clear();
                otherGarbageList.addAll(garbageScanner.otherGarbages);
            }
        }
        selectedSize = 0;
        // The cache list feeds three groups by entry type: ad, residual and cache; entries of any
        // other type join no group. Each entry's second-level items are attached as its sub-items
        // before the entry goes into a group.
        if (CollectionUtils.isNotEmpty(cacheGarbageList)) {
            sortByTotalSize(cacheGarbageList);
            for (OneLevelGarbageInfo info : cacheGarbageList) {
                if (info != null) {
                    if (info.getSubGarbages() != null && info.getSubGarbages().size() > 0) {
                        for (SecondLevelGarbageInfo item : info.getSubGarbages()) {
                            info.addSubItem(item);
                        }
                    }
                    if (info.getGarbageType() == GarbageType.TYPE_AD) {
                        adGroup.addChild(info);
                        adGarbageSize += info.getTotalSize();
                        if (info.isAllChecked()) {
                            info.setSelectSize(info.getTotalSize());
                            size += info.getTotalSize();
                            adSelectedSize += info.getTotalSize();
                        }
                    } else if (info.getGarbageType() == GarbageType.TYPE_REMAIN_DATA) {
                        residualGroup.addChild(info);
                        residualGarbageSize += info.getTotalSize();
                        if (info.isAllChecked()) {
                            info.setSelectSize(info.getTotalSize());
                            size += info.getTotalSize();
                            residualSelectedSize += info.getTotalSize();
                        }
                    } else if (info.getGarbageType() == GarbageType.TYPE_CACHE) {
                        cacheGroup.addChild(info);
                        cacheGarbageSize += info.getTotalSize();
                        if (info.isAllChecked()) {
                            info.setSelectSize(info.getTotalSize());
                            size += info.getTotalSize();
                            cacheSelectedSize += info.getTotalSize();
                        }
                    }
                }
            }
            // These three groups are marked checked and collapsed whatever the check state of
            // their entries, unlike the apk, memory and other groups below.
            cacheGarbageList.clear();
            adGroup.setTotalSize(adGarbageSize);
            adGroup.setSelectedSize(adSelectedSize);
            adGroup.setChecked(true);
            adGroup.setExpanded(false);
            residualGroup.setTotalSize(residualGarbageSize);
            residualGroup.setSelectedSize(residualSelectedSize);
            residualGroup.setChecked(true);
            residualGroup.setExpanded(false);
            cacheGroup.setTotalSize(cacheGarbageSize);
            cacheGroup.setSelectedSize(cacheSelectedSize);
            cacheGroup.setChecked(true);
            cacheGroup.setExpanded(false);
        }
        // A group stays only if it has sub-items; an empty one is removed from the rows by
        // reference.
        if (cacheGroup.getSubItems() == null || cacheGroup.getSubItems().size() == 0) {
            groupItems.remove(cacheGroup);
        } else {
            selectedGroups.add(cacheGroup);
        }
        if (adGroup.getSubItems() == null || adGroup.getSubItems().size() == 0) {
            groupItems.remove(adGroup);
        } else {
            selectedGroups.add(adGroup);
        }
        if (residualGroup.getSubItems() == null || residualGroup.getSubItems().size() == 0) {
            groupItems.remove(residualGroup);
        } else {
            selectedGroups.add(residualGroup);
        }
        // The apk group is checked only when every entry is. With three entries of which two are
        // checked, apkGroup ends up unchecked, and its selected size is the sum of those two.
        if (CollectionUtils.isNotEmpty(apkGarbageList)) {
            sortByTotalSize(apkGarbageList);
            long totalApkGarbageSize = 0;
            long selectedApkGarbageSize = 0;
            boolean allPkgGarbageChecked = true;
            for (OneLevelGarbageInfo info : apkGarbageList) {
                if (info != null) {
                    apkGroup.addChild(info);
                    totalApkGarbageSize += info.getTotalSize();
                    if (info.isAllChecked()) {
                        info.setSelectSize(info.getTotalSize());
                        size += info.getTotalSize();
                        selectedApkGarbageSize += info.getTotalSize();
                    } else {
                        allPkgGarbageChecked = false;
                    }
                }
            }
            apkGarbageList.clear();
            apkGroup.setExpanded(false);
            apkGroup.setTotalSize(totalApkGarbageSize);
            apkGroup.setSelectedSize(selectedApkGarbageSize);
            apkGroup.setChecked(allPkgGarbageChecked);
            selectedGroups.add(apkGroup);
        } else {
            groupItems.remove(apkGroup);
        }
        // The same rule as for apk entries: one unchecked entry leaves the whole memory group
        // unchecked.
        if (CollectionUtils.isNotEmpty(memoryGarbageList)) {
            sortByTotalSize(memoryGarbageList);
            long totalMemoryGarbageSize = 0;
            long selectedMemoryGarbageSize = 0;
            boolean allMemoryGarbageChecked = true;
            for (OneLevelGarbageInfo info : memoryGarbageList) {
                if (info != null) {
                    memoryGroup.addChild(info);
                    totalMemoryGarbageSize += info.getTotalSize();
                    if (info.isAllChecked()) {
                        info.setSelectSize(info.getTotalSize());
                        size += info.getTotalSize();
                        selectedMemoryGarbageSize += info.getTotalSize();
                    } else {
                        allMemoryGarbageChecked = false;
                    }
                }
            }
            memoryGarbageList.clear();
            memoryGroup.setExpanded(false);
            memoryGroup.setTotalSize(totalMemoryGarbageSize);
            memoryGroup.setSelectedSize(selectedMemoryGarbageSize);
            memoryGroup.setChecked(allMemoryGarbageChecked);
            selectedGroups.add(memoryGroup);
        } else {
            groupItems.remove(memoryGroup);
        }
        // The same rule again for the other group, which is added last and so sits at the end of
        // selectedGroups.
        if (CollectionUtils.isNotEmpty(otherGarbageList)) {
            sortByTotalSize(otherGarbageList);
            long totalOtherGarbageSize = 0;
            long selectedOtherGarbageSize = 0;
            boolean allOtherGarbageChecked = true;
            for (OneLevelGarbageInfo info : otherGarbageList) {
                if (info != null) {
                    otherGroup.addChild(info);
                    totalOtherGarbageSize += info.getTotalSize();
                    if (info.isAllChecked()) {
                        info.setSelectSize(info.getTotalSize());
                        size += info.getTotalSize();
                        selectedOtherGarbageSize += info.getTotalSize();
                    } else {
                        allOtherGarbageChecked = false;
                    }
                }
            }
            otherGarbageList.clear();
            otherGroup.setExpanded(false);
            otherGroup.setTotalSize(totalOtherGarbageSize);
            otherGroup.setSelectedSize(selectedOtherGarbageSize);
            otherGroup.setChecked(allOtherGarbageChecked);
            selectedGroups.add(otherGroup);
        } else {
            groupItems.remove(otherGroup);
        }
        // size now holds the sum of every fully checked entry across all groups and replaces
        // selectedSize. totalSize is left as the scanner accumulated it.
        selectedSize = size;
        LogUtils.d("Jordan:Class name = CleanDetailFragment ,methodname = " +
                "mergeCacheList482" + "-" + groupItems);
        // Clearing this flag also lets runScanProgress leave its scanning loop, send progress 100
        // and message 6, and record the finish time.
        isScanning = false;
        if (CollectionUtils.isNotEmpty(selectedGroups)) {
            // Saved for the reuse path in initData, only when at least one group remains.
            StorageHelper.putList("garbage_clean_large_list", selectedGroups);
        }
        // After release the handler is null, and no result is shown.
        if (handler != null) {
            handler.sendEmptyMessage(8);
        }
    }


    private void openCleanAnimation(long cacheSize) {
        // Starts the clean animation activity with the size, the warning flag and the entrance
        // extras. It then closes this activity with a custom transition and adds the cleaned size
        // to today's record.
        rxManager.post("intent_tag", "clean");
        Intent intent = new Intent(getActivity(), CleanGarbageAnimationActivity.class);
        intent.putExtra("size", cacheSize);
        intent.putExtra("page", "CLEAN");
        intent.putExtra("isWarning", isWarning);
        intent.putStringArrayListExtra("key_finish_transformation", finishTransformationList);
        intent.putExtra("key_from_finish_func_entrance", fromFinishEntrance);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.a6, R.anim.a_);
        getActivity().finish();
        //保存清理
        saveCleanRecord(cacheSize);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the root layout is registered with this listener. A tap on it closes the screen
        // through finishToHome while an activity is attached.
        if (viewId == R.id.ro && getActivity() != null) {
            handleBackClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        LogUtils.d("Jordan:Class name = CleanDetailActivity ,methodname = " +
                "onDestroyView ," );
        super.onDestroyView();
    }

    private void handleBackClick() {
        finishToHome();
    }

    private void finishToHome() {
        // With no activity or intent nothing happens. When the screen was started with
        // backHomeFromNotify, the home activity opens first with a fade; in every case the
        // activity then finishes.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().getIntent() == null) {
            return;
        }
        Intent startIntent = getActivity().getIntent();
        if (startIntent.getBooleanExtra("backHomeFromNotify", false)) {
            Intent intent = new Intent(getActivity(), MobileHomeActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }
        getActivity().finish();
    }

    private void saveCleanRecord(final long cacheCleanSize) {
        // Keeps a running total of bytes cleaned per day. If a save time exists and is not today,
        // the total restarts at this clean; otherwise, including the first save when the time is
        // 0, the size is added. 30 MB earlier today plus 20 MB now stores 50 MB; 30 MB yesterday
        // plus 20 MB now stores 20 MB. The time is refreshed in both cases.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                long cacheCleaned = PrefsManager.getInstance().getLong(
                        "save_current_day_garbage_clean_value", 0);
                long cacheSavedTime = PrefsManager.getInstance().getLong(
                        "save_current_day_garbage_clean_time", 0);
                if (!isSameDay(cacheSavedTime) && cacheSavedTime != 0) {
                    PrefsManager.getInstance().putLong(
                            "save_current_day_garbage_clean_value", cacheCleanSize);
                } else {
                    PrefsManager.getInstance().putLong(
                            "save_current_day_garbage_clean_value", cacheCleaned + cacheCleanSize);
                }
                PrefsManager.getInstance().putLong("save_current_day_garbage_clean_time", System
                        .currentTimeMillis());
            }
        });
    }

    private void onCleanClick() {
        // Ignored while scanning. If the button already shows the R.string.qingliwanc text, the
        // finish page opens. Otherwise a visible selected-size text means something is checked:
        // deletion starts, then a size text of "0" opens the finish page and any other value opens
        // the clean animation with selectedSize. A hidden text shows a toast and returns before
        // any report or stored time.
        if (!isScanning) {
            if (getResources().getString(R.string.qingliwanc).equals(cleanButtonText.getText())) {
                LogUtils.i("CleanDetailFragment", "关闭3");
                finishToFinishPage();
            } else {
                if (selectedSizeText == null || selectedSizeText.getVisibility() == View.VISIBLE) {
                    cleanSelectedFiles();
                    if ("0".equalsIgnoreCase(sizeNumberText.getText().toString())) {
                        LogUtils.i("CleanDetailFragment", "关闭4");
                        finishToFinishPage();
                    } else {
                        openCleanAnimation(selectedSize);
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.qing_xuanze_xuyao_qing_li));
                    return;
                }
                // Reached after either branch above. It reports success and stores the clean time
                // under the same key initData checks for the recent-clean path. Then it sets the
                // host's total to 0.
                reportCleanSuccess();
                MMKV mmkv = PrefsManager.getMmkv();
                mmkv.putLong("mobile_finish_garbage_clean_data_time", System.currentTimeMillis());
                mmkv.putBoolean("mobile_is_to_show_float_bubble_rubbish", false);
                if (callback != null){
                    callback.updateTotalSize(0);
                }

            }
        }
    }

    private void clearGarbageLists() {
        // Empties only the staging lists; the groups and their sub-items stay as they are.
        if (cacheGarbageList != null) {
            cacheGarbageList.clear();
        }
        if (apkGarbageList != null) {
            apkGarbageList.clear();
        }
        if (otherGarbageList != null) {
            otherGarbageList.clear();
        }
        if (memoryGarbageList != null) {
            memoryGarbageList.clear();
        }
    }

    private void updateBackgroundBySize(long cacheSize) {
        // 250 * 1024 * 1024 is 262 144 000 bytes and fits in an int. Finding 200 MB keeps the
        // normal header and leaves isWarning false; 300 MB switches the header and sets isWarning.
        if (cacheSize <= 250 * 1024 * 1024) {
            headerBackground.setBackgroundResource(R.drawable.df);
            isWarning = false;
        } else {
            headerBackground.setBackgroundResource(R.drawable.db);
            isWarning = true;
        }
    }

    //进入清理成功界面 上报数据
    private void reportCleanSuccess() {
        // Called only from onCleanClick after a clean has started, and never on the toast path.
        StatsReporter.report(getActivity(), 2018051201);
        EventDispatcher.post("garbage_clean_success", "");
    }

    private void showCleanResult(long cleanedSize) {
        // Enables the button for the selected size, picks its background with the same 250 MiB
        // threshold as the header, and stops the shimmer. This threshold compares the selected
        // size, while the header's compares totalSize.
        updateCleanButton(cleanedSize);
        if (cleanedSize <= 250 * 1024 * 1024) {
            cleanButton.setBackgroundResource(R.drawable.de);
        } else {
            cleanButton.setBackgroundResource(R.drawable.d8);
        }
        shimmerLayout.stopShimmerAnimation();
    }

    private void updateCleanButton(long cleanSize) {
        // Enables the button in both cases, and the label is the same in both. Only the
        // selected-size text and the host update depend on the size: 0 or less hides the text and
        // leaves the host's total alone.
        if (cleanButton != null) {
            cleanButton.setEnabled(true);
            cleanButton.setClickable(true);
        }
        if (cleanSize <= 0) {
            cleanButtonText.setText(getResources().getString(R.string.liji_qingli));
            selectedSizeText.setVisibility(View.GONE);
        } else {
            cleanButtonText.setText(getResources().getString(R.string.liji_qingli));
            selectedSizeText.setVisibility(View.VISIBLE);
            selectedSizeText.setText(FileSizeUtils.formatSize(cleanSize));
            if (callback != null) {
                callback.updateTotalSize(cleanSize);
            }
        }
    }

    private void finishToFinishPage() {
        // Posts clean_detail_finish_back before launching FinishActivity with
        // page_from_garbage_clean; this activity is not finished here.
        EventDispatcher.post("clean_detail_finish_back", "");
        FinishActivity.launch(getActivity(), "page_from_garbage_clean", false);
    }

    /**
     * 扫描进度
     */
    private void runScanProgress() {
        // Counts displayedSize up toward selectedSize and sends message 1 at each step. It first
        // waits 500 ms, so the isScanning check below normally sees the flag startScan sets just
        // after calling this.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(500);
                // Not scanning: 25 steps of a 25th of the gap, 100 ms apart, with progress rising
                // 4 per step to 100. From 0 to 50 000 000 each step adds 2 000 000. A step of 10
                // bytes or less, meaning a gap under 275, skips the loop.
                if (!isScanning) {
                    long diff = selectedSize - displayedSize;
                    final long average = selectedSize - displayedSize > 0 ? diff / 25 : 0;
                    int i = 0;
                    while (25 > i && average > 10) {
                        if (handler == null) {
                            return;
                        }
                        if (GarbageScanner.stopped) {
                            break;
                        }
                        i += 1;
                        displayedSize += average;
                        sendScanProgress(i * 4, displayedSize);
                        SystemClock.sleep(100);
                    }
                } else {
                    // Scanning: each round takes a snapshot of selectedSize, makes up to 30 steps
                    // of a 30th of the gap at 60 ms each, then sets displayedSize to the snapshot,
                    // so it catches up even when the steps were skipped. The loop ends once
                    // isScanning is cleared.
                    while (isScanning) {
                        if (handler == null) {
                            return;
                        }
                        final long roundTargetSize = selectedSize;
                        long diff = roundTargetSize - displayedSize;
                        final long average = selectedSize - displayedSize > 0 ? diff / 30 : 0;
                        int cnt = 0;
                        while (isScanning && cnt < 30 && average > 10) {
                            if (handler == null) {
                                return;
                            }
                            if (GarbageScanner.stopped) {
                                break;
                            }
                            cnt = cnt + 1;
                            displayedSize += average;
                            // Returning here also skips the final progress 100, message 6 and the
                            // stored finish time below.
                            if (maxProgress == 0) {
                                return;
                            }
                            sendScanProgress(finishedScanCount.get() * 100 / maxProgress, displayedSize);
                            SystemClock.sleep(60);
                        }
                        if (handler == null) {
                            return;
                        }
                        displayedSize = roundTargetSize;
                        if (maxProgress == 0) {
                            return;
                        }
                        sendScanProgress(finishedScanCount.get() * 100 / maxProgress, displayedSize);
                        SystemClock.sleep(50);
                    }
                }
                // After either loop: progress 100 with the final selected size, message 6, then
                // the finish time, kept in memory and in prefs, which initData compares against
                // three minutes.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                sendScanProgress(100, selectedSize);
                handler.sendEmptyMessage(6);
                lastScanFinishTime = System.currentTimeMillis();
                PrefsManager.getInstance().putLong("key_clean_scan_finish_time", lastScanFinishTime);
            }
        });
    }

    /**
     * 扫描结果
     */
    private void dispatchMessage(Message msg) {
        // Runs on the handler's looper for every message. Messages are ignored once the activity
        // is gone or finishing.
        if (!isActivityAlive()) {
            return;
        }
        switch (msg.what) {
            case 0:
                // 0: a scanned path from onScanFilePath, shown after a fixed label.
                scanPathText.setVisibility(View.VISIBLE);
                final String scanPath = msg.obj.toString();
                AppLog.log("XYZ", "scanPath:" + scanPath);
                scanPathText.setText(getString(R.string.shao_miao_lujin) + scanPath);
                break;
            case 1:
                // 1: both parts come from totalSize at handling time, split into number and unit
                // by formatSizeParts.
                sizeNumberText.setText(FileSizeUtils.formatSizeParts(totalSize)[0]);
                sizeUnitText.setText(FileSizeUtils.formatSizeParts(totalSize)[1]);
                LogUtils.d("Jordan:Class name = CleanDetailFragment ,methodname = " +
                        "doHandlerMsg111" + " ," + sizeNumberText.getText().toString() + sizeUnitText.getText().toString());
                break;
            case 6:
                // 6: sets the header background and warning flag from totalSize, then the
                // adapter's size level and a stored refresh time, refreshes the summary when one
                // row is left, and posts clean_total with selectedSize.
                updateBackgroundBySize(totalSize);
                // If the list is scrolling and not laying out, the scroll stops and the level is
                // set now; otherwise the update is posted to run later on this looper. Failures of
                // updateSizeLevel are ignored.
                if (!recyclerView.isComputingLayout() && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.stopScroll();
                    try {
                        garbageAdapter.updateSizeLevel(totalSize);
                    } catch (Exception ignore) {
                    }
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.stopScroll();
                            try {
                                garbageAdapter.updateSizeLevel(totalSize);
                            } catch (Exception ignore) {
                            }
                        }
                    });
                }
                AsyncExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Only the stored timestamp that isTimeToRefresh may write matters here.
                        isTimeToRefresh("mobile_update_db_time_long", 3);
                    }
                });
                if (groupItems.size() == 1) {
                    garbageAdapter.refreshSummary();
                }
                EventDispatcher.post("clean_total",
                        selectedSize);

                break;
            case 7:
                // 7: sent five seconds after initGroups. It enables the button even if no result
                // has been shown yet.
                if (cleanButton != null) {
                    cleanButton.setEnabled(true);
                    cleanButton.setClickable(true);
                }
                break;
            case 9:
                LogUtils.d("Jordan:Class name = CleanDetailFragment ,methodname = " +
                        "doHandlerMsg" + " ," + "扫描时间过长");
                // Acts only while still scanning. It stops the scanner and finishes with the
                // entries gathered so far by calling onScanCompleted.
                if (isScanning) {
                    LogUtils.d("Jordan:Class name = CleanDetailFragment ,methodname = " +
                            "doHandlerMsg" + " ," + "扫描时间过长，停止扫描");
                    garbageScanner.stop();
                    onScanCompleted();
                    backEnabled = true;
                }
                break;
            case 10:
                // 10: sent by updateSelectedGroups after it recomputes the totals. It redraws the
                // rows, size texts, photo tip and button from the new values.
                if (garbageAdapter != null) {
                    garbageAdapter.notifyDataSetChanged();
                }
                sizeNumberText.setText(FileSizeUtils.formatSizeParts(totalSize)[0]);
                sizeUnitText.setText(FileSizeUtils.formatSizeParts(totalSize)[1]);
                updatePhotoTip();
                showCleanResult(selectedSize);
                break;
            case 8:
                // 8: the result display. With scanStartTime 1000 ms ago and resultDelayMs 3000,
                // the animation is delayed 2000 ms; at 3500 ms elapsed it plays now. A positive
                // totalSize sets the size texts right away; at 0 the finish page opens, and the
                // animation, still scheduled, checks the activity before playing.
                final long elapsedSinceStart = System.currentTimeMillis() - scanStartTime;
                if (elapsedSinceStart < this.resultDelayMs) {
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playResultAnimation();
                        }
                    }, this.resultDelayMs - elapsedSinceStart);
                } else {
                    playResultAnimation();
                }
                if (totalSize > 0) {
                    if (sizeNumberText != null) {
                        sizeNumberText.setText(FileSizeUtils.formatSizeParts(totalSize)[0]);
                    }
                    if (sizeUnitText != null) {
                        sizeUnitText.setText(FileSizeUtils.formatSizeParts(totalSize)[1]);
                    }
                } else {
                    LogUtils.i("CleanDetailFragment", "关闭2");
                    finishToFinishPage();
                }
                garbageAdapter.notifyDataSetChanged();
                break;
        }
    }

    private boolean isActivityAlive() {
        return getActivity() != null && !getActivity().isFinishing();
    }

    private void scheduleScanTimeout() {
        // Arms the message 9 time limit only on the first scan of the day, as
        // ClickUtils.isFirstTimeToday reports. Storage size is turned into whole GiB by integer
        // division: 64 GiB gives 8 s, 6 GiB gives 10 s, and anything under 4 GiB, including 0 when
        // the size is unknown, gives 13 s.
        if (ClickUtils.isFirstTimeToday("garbage_scan_first_time_every_day")) {
            long timeDelay;
            long size = 0;
            if (FileUtils.getTotalStorageSize(getContext()) != 0) {
                size = FileUtils.getTotalStorageSize(getContext()) / (1024 * 1024 * 1024);
            }
            if (size >= 4 && size < 8) {
                timeDelay = 10 * 1000;
            } else if (size >= 8) {
                timeDelay = 8 * 1000;
            } else {
                timeDelay = 13 * 1000;
            }
            handler.sendEmptyMessageDelayed(9, timeDelay);
        }
    }

    private void initGroups() {
        // Builds the six group rows, all expanded, in display order: cache, ad, residual, apk,
        // memory, other. It attaches the adapter and its listeners and schedules message 7. It
        // clones the current constraints as the base for later layout changes and closes any open
        // CleanGarbageAnimationActivity.
        fromFinishEntrance = getActivity().getIntent().getBooleanExtra("key_from_finish_func_entrance", false);
        // Created on the calling thread's looper; every message later in this class goes through
        // it.
        handler = new MessageHandler(this);
        cacheGroup = new ExpandableGarbageItem(getResources().getString(com.seldeno.next.bean.R.string.cache_garbage));
        cacheGroup.setExpanded(true);
        adGroup = new ExpandableGarbageItem(getResources().getString(com.seldeno.next.bean.R.string.advertising_garbage));
        adGroup.setExpanded(true);
        residualGroup = new ExpandableGarbageItem(getResources().getString(com.seldeno.next.bean.R.string.xiezai_canliu));
        residualGroup.setExpanded(true);
        apkGroup = new ExpandableGarbageItem(getResources().getString(com.seldeno.next.bean.R.string.anzhuang_bao));
        apkGroup.setExpanded(true);
        otherGroup = new ExpandableGarbageItem(getResources().getString(com.seldeno.next.bean.R.string.qita_laji));
        otherGroup.setExpanded(true);
        memoryGroup = new ExpandableGarbageItem(getResources().getString(com.seldeno.next.bean.R.string.neicun_laji));
        memoryGroup.setExpanded(true);
        groupItems.add(cacheGroup);
        groupItems.add(adGroup);
        groupItems.add(residualGroup);
        groupItems.add(apkGroup);
        groupItems.add(memoryGroup);
        groupItems.add(otherGroup);

        garbageAdapter = new MobileCleanScanGarbageAdapter(getActivity(), groupItems);
        garbageAdapter.setSummaryListener(this);
        garbageAdapter.setSizeChangedListener(this);
        // The adapter's completion callback goes straight to the finish page.
        garbageAdapter.setCompleteListener(new MobileCleanScanGarbageAdapter.CompleteListener() {
            @Override
            public void onComplete() {
                LogUtils.i("CleanDetailFragment", "关闭1");
                finishToFinishPage();
            }
        });

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setAdapter(garbageAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        handler.sendEmptyMessageDelayed(7, 5 * 1000);
        constraintSet.clone(contentLayout);
        ActivityStack.getInstance().finishActivity(CleanGarbageAnimationActivity.class);

    }

    private void startRotateAnimation() {
        // Each call builds a new animator that turns rotateImage once a second, linearly and
        // without end, until pauseRotateAnimation or releaseRotateAnimation cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(rotateImage, "rotation", 0, 359);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(1000);
        if (!rotateAnimator.isRunning()) {
            rotateAnimator.start();
        }
    }

    @SuppressLint("WrongConstant")
    private boolean isTimeToRefresh(final String timeString, final int dayDivide) {
        // Returns true and stores the current time when no time is stored, or when the stored and
        // current day-of-month differ by at least dayDivide. Only the day-of-month is compared: a
        // time stored on the 30th and checked on the 2nd gives |2 - 30| = 28, which passes 3. Any
        // failure, such as a stored string that is not a number, returns false.
        boolean result = false;

        Calendar nowCal = Calendar.getInstance();
        long nowTime = nowCal.getTimeInMillis();

        try {
            String lastDateStr = SpUtils.getString(timeString, "");
            if (TextUtils.isEmpty(lastDateStr)) {
                result = true;
                LogUtils.d("isTime- = true");
                SpUtils.putString(timeString, "" + nowTime);
            } else {
                nowCal.setTimeInMillis(nowTime);
                int nowDay = nowCal.get(Calendar.DATE);

                nowCal.setTimeInMillis(Long.parseLong(lastDateStr));
                int oldDay = nowCal.get(Calendar.DATE);

                int dayDiff = nowDay - oldDay;
                LogUtils.d("isTime-" + lastDateStr);
                if (Math.abs(dayDiff) >= dayDivide) {
                    result = true;
                    SpUtils.putString(timeString, "" + nowTime);
                }
            }
        } catch (Throwable e) {
            return false;
        }
        LogUtils.d("isTime----------" + result);
        return result;
    }

    /**
     * 判断给定的时间与当前的时间是否是同一天的
     *
     * @param date 要比较的时间
     * @return 是否同一天
     */
    @SuppressLint("WrongConstant")
    private boolean isSameDay(long date) {
        //格式化时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int givenYear = 0;//给定时间的年
        int givenMonth = 0;//给定时间的月
        int givenDay = 0;//给定时间的日
        int currentYear = 0;//当前的年
        int currentMonth = 0;//当前的月
        int currentDay = 0;//当前的日
        try {
            // Formatting and then parsing at second precision drops the milliseconds; year, month
            // and day are then compared in the default time zone. A parse failure counts as a
            // different day.
            Date givenTime = format.parse(format.format(date));

            Calendar givenCal = Calendar.getInstance();
            givenCal.setTime(givenTime);
            givenYear = givenCal.get(Calendar.YEAR);//获取年份
            givenMonth = givenCal.get(Calendar.MONTH) + 1;//获取月份
            givenDay = givenCal.get(Calendar.DATE);//获取日
            Calendar currentCal = Calendar.getInstance();
            currentCal.setTime(new Date());
            currentYear = currentCal.get(Calendar.YEAR);//获取年份
            currentMonth = currentCal.get(Calendar.MONTH) + 1;//获取月份
            currentDay = currentCal.get(Calendar.DATE);//获取日
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return (givenYear == currentYear && givenMonth == currentMonth &&
                givenDay == currentDay);
    }

    private void pauseRotateAnimation() {
        // Cancels but keeps the animator, unlike releaseRotateAnimation, which also drops it.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
    }

    private void releaseRotateAnimation() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }

    private void playResultAnimation() {
        // Grows and fades rotateImage over 300 ms. When totalSize is positive, the number text
        // then grows from 35 to 80 while the unit text shrinks and changes color. At the end the
        // spinner is hidden and the header changes under an AutoTransition: the result layout if
        // anything was found, else a compact header with the spinner, path and tip hidden.
        if (!isActivityAlive()) {
            return;
        }
        resultAnimatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rotateImage, "scaleX", 1f, 2f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rotateImage, "scaleY", 1f, 2f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rotateImage, "alpha", 1f, 0f);
        ObjectAnimator numberSizeAnimator = ObjectAnimator.ofFloat(sizeNumberText, "textSize", 35f, 80f);
        ObjectAnimator unitSizeAnimator = ObjectAnimator.ofFloat(sizeUnitText, "textSize", 13f, 12f);
        ObjectAnimator unitColorAnimator = ObjectAnimator.ofInt(sizeUnitText, "textColor", ContextCompat.getColor(getActivity(), com.seldeno.next.common.R.color.gk),
                ContextCompat.getColor(getActivity(), R.color.v));
        unitColorAnimator.setEvaluator(new ArgbEvaluator());
        resultAnimatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator);
        if (totalSize > 0) {
            resultAnimatorSet.play(numberSizeAnimator).after(alphaAnimator);
            resultAnimatorSet.play(numberSizeAnimator).with(unitSizeAnimator).with(unitColorAnimator);
        }
        // Setting the duration on the set gives each child animator 300 ms.
        resultAnimatorSet.setDuration(300);
        resultAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isActivityAlive()) {
                    return;
                }
                pauseRotateAnimation();
                rotateImage.setVisibility(View.INVISIBLE);
                TransitionSet transition = new AutoTransition();
                transition.setDuration(300);
                transition.addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        super.onTransitionEnd(transition);
                        if (!isActivityAlive()) {
                            return;
                        }
                        // The result button is shown only when totalSize is not 0; back is enabled
                        // either way.
                        if (totalSize != 0) {
                            showCleanResult(selectedSize);
                        }
                        backEnabled = true;
                    }
                });
                // Must come before applyTo, so the constraint change animates instead of being
                // applied at once.
                TransitionManager.beginDelayedTransition(contentLayout, transition);
                if (totalSize > 0) {
                    layoutResultConstraints();
                } else {
                    constraintSet.setVisibility(R.id.xl, View.GONE);
                    constraintSet.setVisibility(R.id.xq, View.GONE);
                    constraintSet.setVisibility(R.id.xr, View.GONE);
                    constraintSet.connect(R.id.xs, ConstraintSet.TOP, R.id.xj, ConstraintSet.BOTTOM);
                    constraintSet.constrainHeight(R.id.xj, getResources().getDimensionPixelSize(R.dimen.ad));
                }
                constraintSet.applyTo(contentLayout);
            }
        });
        resultAnimatorSet.start();
    }

    private void cancelResultAnimation() {
        // Cancelling the set also stops any of its animations still running.
        if (resultAnimatorSet != null) {
            resultAnimatorSet.cancel();
            resultAnimatorSet = null;
        }
    }

    private void layoutResultConstraints() {
        // Edits constraintSet for the result state. It updates the photo tip, hides the spinner
        // and path views, shows the tip, places the size texts inside the header, and sets the
        // header height from R.dimen.ac. Callers apply the result to contentLayout.
        updatePhotoTip();
        constraintSet.setVisibility(R.id.xl, View.GONE);
        constraintSet.setVisibility(R.id.xq, View.GONE);
        constraintSet.setVisibility(R.id.xr, View.VISIBLE);
        constraintSet.setVisibility(R.id.xo, View.VISIBLE);
        constraintSet.connect(R.id.xm, ConstraintSet.TOP, R.id.ro, ConstraintSet.BOTTOM);//关键
        constraintSet.connect(R.id.xs, ConstraintSet.TOP, R.id.xk, ConstraintSet.BOTTOM);
        constraintSet.connect(R.id.xm, ConstraintSet.TOP, R.id.xj, ConstraintSet.TOP);
        constraintSet.connect(R.id.xm, ConstraintSet.BOTTOM, R.id.xj, ConstraintSet.BOTTOM);
        constraintSet.connect(R.id.xo, ConstraintSet.BASELINE, R.id.xm, ConstraintSet.BASELINE);
        constraintSet.connect(R.id.xn, ConstraintSet.BOTTOM, R.id.xo, ConstraintSet.TOP);
        constraintSet.connect(R.id.xn, ConstraintSet.BOTTOM, R.id.xm, ConstraintSet.BOTTOM);
        constraintSet.connect(R.id.xr, ConstraintSet.TOP, R.id.xm, ConstraintSet.BOTTOM);//关键
        constraintSet.setMargin(R.id.xn, ConstraintSet.TOP, ScreenUtils.dpToPx(20));
        constraintSet.setMargin(R.id.xm, ConstraintSet.TOP, ScreenUtils.dpToPx(10));
        constraintSet.constrainHeight(R.id.xj, getResources().getDimensionPixelSize(R.dimen.ac));
    }

    private void updateSelectedGroups() {
        // Recomputes both static totals through AsyncExecutor from the adapter's rows, counting
        // only ExpandableGarbageItem rows. Groups of 40 MB / 25 MB and 10 MB / 0 give totalSize 50
        // MB and selectedSize 25 MB. It saves the groups, stores the total, posts clean_total and
        // sends message 10. A missing or empty adapter list leaves everything unchanged.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (garbageAdapter == null || !CollectionUtils.isNotEmpty(garbageAdapter.getDataList())) {
                    return;
                }
                selectedSize = 0;
                totalSize = 0;
                List<CleanItem> items = garbageAdapter.getDataList();
                selectedGroups.clear();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof ExpandableGarbageItem) {
                        ExpandableGarbageItem group = (ExpandableGarbageItem) items.get(i);
                        selectedGroups.add(group);
                        selectedSize += group.getSelectedSize();
                        totalSize += group.getTotalSize();
                    }
                }
                if (CollectionUtils.isNotEmpty(selectedGroups)) {
                    StorageHelper.putList("garbage_clean_large_list", selectedGroups);
                }
                PrefsManager.getInstance().putLong("key_clean_scan_finish_size", totalSize);
                EventDispatcher.post("clean_total", totalSize);
                handler.sendEmptyMessage(10);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updatePhotoTip() {
        // Shows how many photos the found size would hold at 700 KiB (716 800 bytes) each; 73 400
        // 320 bytes gives 102. Nothing changes when totalSize is 0 or less, the view is missing,
        // or the count rounds down to 0.
        if (totalSize <= 0) {
            return;
        }
        if (photoTipView == null) {
            return;
        }

        int cleanPhotoCount = (int) (totalSize / (700 * 1024));
        if (cleanPhotoCount <= 0) {
            return;
        }
        photoTipView.setVisibility(View.VISIBLE);
        photoTipView.setText(getString(R.string.qingli_ke_duopai) + cleanPhotoCount + getString(R.string.zhang_zhaopian));
    }


    private void sendScanProgress(int progress, long cacheSize) {
        // Builds message 1 with the formatted size as obj and the progress percentage as arg1.
        // Nothing is sent after release.
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = FileSizeUtils.formatSize(cacheSize);
            msg.arg1 = progress;
            handler.sendMessage(msg);
        }
    }

    /**
     * Sorts in place, largest total size first; nulls count as equal.
     */
    private void sortByTotalSize(List<OneLevelGarbageInfo> garbageInfoList) {
        Collections.sort(garbageInfoList, new Comparator<OneLevelGarbageInfo>() {
            @Override
            public int compare(OneLevelGarbageInfo first, OneLevelGarbageInfo second) {
                if (second != null && first != null) {
                    return Long.compare(second.getTotalSize(), first.getTotalSize());
                }
                return 0;
            }
        });
    }

    /**
     * 开始扫描
     */
    private void startScan() {
        // Returns while isScanning is set. Otherwise the spinner starts on the calling thread, and
        // through AsyncExecutor the progress loop starts and then the scanner, with this fragment
        // as its listener.
        LogUtils.d("Jordan:Class name = CleanDetailFragment ,methodname = startScan ," + isScanning);
        if (isScanning) {
            return;
        }
        startRotateAnimation();

        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                runScanProgress();
                isScanning = true;
                garbageScanner = new GarbageScanner(AppContext.getContext(), CleanDetailFragment.this);
                garbageScanner.startScan(0);
                // The start times and the timeout are set only after startScan(0) returns.
                TimeTracker.scanStartTime = System.currentTimeMillis();
                scanStartTime = System.currentTimeMillis();
                scheduleScanTimeout();
            }
        });
    }

    /**
     * Holds the fragment weakly, so queued or delayed messages don't keep it alive. Messages that
     * arrive after the fragment is collected are dropped.
     */
    static class MessageHandler extends Handler {
        private WeakReference<CleanDetailFragment> fragmentRef;

        private MessageHandler(CleanDetailFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragmentRef != null && fragmentRef.get() != null) {
                if (fragmentRef == null || fragmentRef.get() == null) {
                    return;
                }
                fragmentRef.get().dispatchMessage(msg);
            }
        }
    }


    public boolean shouldHandleKey(int keyCode) {
        // For the back key this returns backEnabled, false during the scan and true once results
        // are shown. The menu key always returns true, and any other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return backEnabled;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return false;
    }

    /**
     * 传递过来的缓存集合，执行删除操作
     */
    public void cleanSelectedFiles() {
        // A copy taken here: the screen closes and release() empties groupItems while this runs.
        final List<CleanItem> items = new ArrayList<>(groupItems);
        // Deletes checked entries through AsyncExecutor, group by group. Fully checked apk entries
        // lose their file, and fully checked memory entries have their package's background
        // processes killed. Other entries query the media store for paths containing cache or
        // .thumbnails. Ad, residual and cache entries delete each checked second-level path. An
        // exception outside the inner catches ends the whole pass and skips the clearing at the
        // end.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (items.size() > 0) {
                        for (CleanItem item : items) {
                            if (item instanceof ExpandableGarbageItem) {
                                ExpandableGarbageItem expandableGarbageItem = (ExpandableGarbageItem) item;
                                if (expandableGarbageItem.getSubItems() != null && expandableGarbageItem.getSubItems().size() > 0) {
                                    List<OneLevelGarbageInfo> infos = expandableGarbageItem.getSubItems();
                                    for (OneLevelGarbageInfo info : infos) {
                                        switch (info.getGarbageType()) {
                                            case TYPE_APK:
                                            case TYPE_APK_UNINSTALLED:
                                            case TYPE_APK_INSTALLED:
                                                if (info.isAllChecked()) {
                                                    FileUtils.deleteFile(new File(info.getGarbageCatalog()));
                                                }
                                                break;
                                            case TYPE_MEMORY:
                                                if (info.isAllChecked()) {
                                                    AppContext.killBackgroundProcesses(info.getAppPackageName());
                                                }
                                                break;
                                            case TYPE_OTHER:
                                                if (info.isAllChecked()) {
                                                    // 删除媒体库中的缓存和缩略图文件
                                                    ContentResolver contentResolver = AppContext.getContext()
                                                            .getContentResolver();
                                                    Uri contentUri = MediaStore.Files.getContentUri("external");
                                                    if (contentResolver != null && contentUri != null) {
                                                        Cursor cursor = contentResolver.query(contentUri,
                                                                new String[]{"_data", "_size"},
                                                                "_data like '%cache%' or _data like '%.thumbnails%' or _data == 0 ",
                                                                null, null);
                                                        // The cursor is closed in finally, even when a
                                                        // delete throws.
                                                        try {
                                                            if (cursor != null && cursor.moveToFirst()) {
                                                                do {
                                                                    // Each row is removed from the media store before
                                                                    // its file. Directories go through
                                                                    // FileUtils.deleteFile and other files through
                                                                    // File.delete.
                                                                    String filePath = cursor.getString(0);
                                                                    contentResolver.delete(contentUri, "_data=?",
                                                                            new String[]{filePath});
                                                                    File file = new File(filePath);
                                                                    if (file.isDirectory()) {
                                                                        try {
                                                                            FileUtils.deleteFile(file);
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    } else {
                                                                        file.delete();
                                                                        // 外置 SD 卡上的文件通过授权的 Uri 删除
                                                                        if (file.exists() && file.getPath().contains("sdcard1")) {
                                                                            // The retry through the document tree Uri runs only
                                                                            // when a Uri was saved under clean_sd_uri.
                                                                            String sdUri = PrefsManager.getInstance().getString("clean_sd_uri");
                                                                            if (!TextUtils.isEmpty(sdUri)) {
                                                                                DocumentFileUtils.deleteFile(file, Uri.parse(sdUri),
                                                                                        AppContext.getContext());
                                                                            }
                                                                        }
                                                                    }
                                                                } while (cursor.moveToNext());
                                                            }
                                                        } finally {
                                                            if (cursor != null) {
                                                                cursor.close();
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            case TYPE_REMAIN_DATA:
                                            case TYPE_CACHE:
                                            case TYPE_AD: {
                                                // Reset for each first-level entry. So
                                                // SystemCacheCleaner.clean runs at most once per
                                                // entry with a checked system-cache item, however
                                                // many such items it has.
                                                boolean hasCleanSystemCache = false;
                                                for (int i = 0; i < info.getSubGarbages().size(); i++) {
                                                    SecondLevelGarbageInfo secondLevelGarbageInfo = info.getSubGarbages().get(i);
                                                    if (secondLevelGarbageInfo.isChecked()) {
                                                        if (GarbageType.TYPE_APP_CACHE_IN_SYSTEM == secondLevelGarbageInfo.getGarbageType()) {
                                                            LogUtils.d("Jordan:Class name = CleanDetailFragment ,methodname = run634"
                                                                    + "-" + secondLevelGarbageInfo.getGarbageType()
                                                                    + "   " + info.getAppGarbageName() + "   " + secondLevelGarbageInfo.getGarbageName());
                                                            if (!hasCleanSystemCache) {
                                                                SystemCacheCleaner.clean();
                                                                hasCleanSystemCache = true;
                                                            }
                                                        } else {
                                                            // A failed delete is logged, and the loop moves on
                                                            // to the next item.
                                                            try {
                                                                FileUtils.deleteFile(new File(secondLevelGarbageInfo.getFilecatalog()));
                                                            } catch (Exception e) {
                                                                LogUtils.d("Jordan:Class name = CleanDetailFragment ,methodname" +
                                                                        " = run" + "-643-" + e);
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }


                    // The cache type records are cleared after deletion, then the rows and group
                    // sub-items are emptied.
                    CacheTypeManager.getInstance().clearType("type_apk");
                    CacheTypeManager.getInstance().clearType("type_memory");
                    CacheTypeManager.getInstance().clearType("type_db");
                    CacheTypeManager.getInstance().clearType("type_system");
                    CacheTypeManager.getInstance().clearType("type_androidData");
                    CacheTypeManager.getInstance().clearType("type_appCache");

                    clearGroupItemLists();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void clearGroupItemLists() {
        // Empties groupItems and each group's sub-item list. It runs at the end of
        // cleanSelectedFiles, after the copied rows have been used.
        if (groupItems != null) {
            groupItems.clear();
        }
        if (cacheGroup != null && cacheGroup.getSubItems() != null) {
            cacheGroup.getSubItems().clear();
        }
        if (adGroup != null && adGroup.getSubItems() != null) {
            adGroup.getSubItems().clear();
        }
        if (residualGroup != null && residualGroup.getSubItems() != null) {
            residualGroup.getSubItems().clear();
        }
        if (apkGroup != null && apkGroup.getSubItems() != null) {
            apkGroup.getSubItems().clear();
        }
        if (memoryGroup != null && memoryGroup.getSubItems() != null) {
            memoryGroup.getSubItems().clear();
        }
        if (otherGroup != null && otherGroup.getSubItems() != null) {
            otherGroup.getSubItems().clear();
        }
    }


    public void release() {
        // Runs once, guarded by released. It stops animations and the scanner, empties the lists
        // and unregisters EventDispatcher. It zeroes the static totals and isScanning and sets the
        // handler to null, so scanner callbacks and the progress loop that check it stop posting.
        if (!released) {
            released = true;
            clearGarbageLists();
            scanStartTime = 0;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            releaseRotateAnimation();
            cancelResultAnimation();
            if (shimmerLayout != null) {
                shimmerLayout.stopShimmerAnimation();
            }
            if (groupItems != null) {
                groupItems.clear();
            }
            try {
                rxManager.clear();
            } catch (Exception e) {
            }
            EventDispatcher.unregisterAll();
            totalSize = 0;
            if (garbageScanner != null) {
                garbageScanner.stop();
            }
            isScanning = false;
            selectedSize = 0;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (loadingView != null) {
                loadingView = null;
            }
        }
    }

}
