/*
 * Runs the Wx cache scan screen: initData binds the views and calls initScan, which creates a
 * FragmentHandler, hands it to WxScanManager.startScan, starts the loading animations and clones
 * the root constraints. Scan progress comes back as handler messages to doHandlerMsg, which fills
 * totalGarbageSize and totalSelectedSize from the static WxScanManager lists, redraws the rows
 * through refreshViews and finally calls showScanResult to switch constraintSet to the result
 * layout, with or without an animation. Check-view clicks in onClick change the checked state of
 * those shared lists, row clicks open detail screens, and the clean button removes checked items
 * through deleteCheckedFiles before handing over to CleanWechatAnimationActivity. handler must
 * exist before changeHomeNum runs, since that method sends message 3 through it.
 */
package com.seldeno.next.ui.main.wechat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.clean.GarbageEvent;
import android.support.v4.clean.WxScanManager;
import android.support.v4.clean.AsyncExecutor;
import android.support.v4.clean.SpUtils;
import android.support.v4.clean.WxListUtils;
import android.support.v4.clean.PrefsManager;
import android.support.v4.clean.AppToast;
import android.support.v4.clean.EventDispatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionSet;

import com.seldeno.next.bean.clear.AbstractExpandableItem;
import com.seldeno.next.bean.clear.MobileWxEasyInfo;
import com.seldeno.next.bean.clear.MobileWxFourItemInfo;
import com.seldeno.next.bean.clear.MobileWxHeadInfo;
import com.seldeno.next.bean.clear.MobileWxItemInfo;
import com.seldeno.next.common.base.BaseFragment;
import com.seldeno.next.common.baseapp.ActivityStack;
import com.seldeno.next.common.baseapp.BaseApplication;
import com.seldeno.next.utils.ScreenUtils;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.ui.main.wechat.view.CleanWxScrollView;
import com.seldeno.next.utils.AppContext;
import com.seldeno.next.utils.AppLog;
import com.seldeno.next.utils.ClickUtils;
import com.seldeno.next.utils.FileSizeUtils;
import com.seldeno.next.utils.FileUtils;
import io.supercharge.shimmerlayout.ShimmerLayout;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Screen that shows the scan result rows and starts cleaning. The lists WxScanManager.garbageFiles, WxScanManager.momentsCache, WxScanManager.emojiCache and
 * WxScanManager.otherCache drive the garbage, friends, face and other rows, and WxScanManager.chatPictures drives the picture row.
 * Progress arrives as handler messages: 3 updates the selected size, 4 forces every list finished,
 * 10 checks for completion and shows the result, and 11 is the scan timeout.
 */
public class WxSpecialCleanDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Taken once from ClickUtils.nextId() when the class is initialized, so every instance shares
     * the same value.
     */
    public static int sFragmentId = ClickUtils.nextId();

    /**
     * Set true by message 10 once all four lists report finished and by showResultLayout;
     * refreshViews reads it to decide whether a zero-total screen still shows the selected size on
     * the button.
     */
    private boolean scanFinished;

    /**
     * Copied from the host activity's intent extra key_finish_transformation in onViewCreated and
     * passed unchanged to CleanWechatAnimationActivity; it is null when the extra is absent, and
     * the log in startCleanAnimation then prints 0.
     */
    private ArrayList<String> finishTransformation;

    /**
     * Set from the intent flag from_notify_back_guide in onViewCreated; it starts false and only
     * ever becomes true.
     */
    private boolean fromNotifyBackGuide;

    /**
     * Result of updateWarningState, forwarded as the isWarning extra when the clean animation
     * starts.
     */
    private boolean isWarning;

    /**
     * Returned by onKeyDown for the back key. initScan sets it false, and it turns true on the
     * quick result path, after the closing transition of the animated path, or on the timeout path
     * of message 11.
     */
    private boolean backEnabled;

    /**
     * Infinite spinner on scanImageView built by startRotateAnimator; cancelRotateAnimator drops
     * the reference while stopRotateAnimation only cancels it.
     */
    private ObjectAnimator rotateAnimator;

    /**
     * Result animation built in showScanResult; kept so stopScan can cancel it through
     * cancelAnimatorSet.
     */
    private AnimatorSet resultAnimatorSet;

    /**
     * Wall-clock time in ms when initScan ran; compared with WxScanManager's last finished time to
     * pick the quick or animated result path, and with the current time to hold the result until
     * 1500 ms after start.
     */
    private long startTime;

    /**
     * Created in initScan and passed to WxScanManager.startScan; every message in doHandlerMsg and
     * the delayed showScanResult runnable run on it, and onDestroyView clears its queue.
     */
    private FragmentHandler handler;

    /**
     * The six loading drawables are taken from their ImageViews in initScan and started there;
     * each is stopped by message 4, and by message 10 when the scanned total is above 0.
     */
    private AnimationDrawable totalLoadingAnim;

    private AnimationDrawable faceLoadingAnim;

    private AnimationDrawable friendsLoadingAnim;

    private AnimationDrawable garbageLoadingAnim;

    private AnimationDrawable otherLoadingAnim;

    private AnimationDrawable pictureLoadingAnim;

    /**
     * View references bound by findViewById in initData; initScan and setListeners use them right
     * after binding, so the binding must come before those calls.
     */
    RelativeLayout backLayout;
    ImageView otherCheckView;
    ImageView allCheckView;
    ImageView faceCheckView;
    ImageView friendsCheckView;
    ImageView garbageCheckView;
    ImageView pictureCheckView;
    TextView emojiTipView;
    ConstraintLayout rootLayout;
    ImageView scanImageView;
    View headerView;
    TextView headerTitleView;
    ImageView headerIconView;
    LinearLayout cleanButton;
    ImageView totalLoadingView;
    ImageView faceLoadingView;
    ImageView friendsLoadingView;
    ImageView garbageLoadingView;
    ImageView otherLoadingView;
    ImageView pictureLoadingView;
    RelativeLayout otherLayout;
    RelativeLayout faceLayout;
    RelativeLayout friendsLayout;
    RelativeLayout garbageLayout;
    RelativeLayout pictureLayout;
    ShimmerLayout shimmerLayout;
    TextView otherSizeView;
    TextView selectedNumberView;
    TextView totalSizeView;
    TextView faceSizeView;
    TextView friendsSizeView;
    TextView garbageSizeView;
    TextView selectedUnitView;
    TextView pictureSizeView;
    TextView cleanButtonTextView;
    TextView cleanButtonSizeView;

    /**
     * Cloned from rootLayout in initScan; showResultLayout and showScanResult edit it and then
     * apply it back to rootLayout, so every edit builds on the constraints the layout had at that
     * clone.
     */
    private final ConstraintSet constraintSet = new ConstraintSet();

    /**
     * Items taken out of the lists by deselectHeadAt, waiting for the background runnable of
     * deleteCheckedFiles to delete their files and empty the queue.
     */
    private List<MobileWxItemInfo> itemsToDelete = new ArrayList<>();

    /**
     * Set by the back button after stopScan runs, so the later stopScan from onDestroyView does
     * nothing.
     */
    private boolean exited = false;

    /**
     * Sum of the select sizes of garbageFiles, momentsCache, emojiCache and otherCache; recomputed
     * by changeHomeNum, refreshViews and cleanWechatGarbage, and drawn by showSelectedSize.
     */
    public long totalSelectedSize = 0;

    /**
     * Sum of the total sizes of the same four lists; chatPictures is never included. It decides
     * the warning state, the result layout, the emoji tip and whether a zero result goes straight
     * to FinishActivity.
     */
    public long totalGarbageSize = 0;

    /**
     * Cancels the spinner and drops the reference so the next startRotateAnimator builds a fresh
     * one; used when the scan is stopped.
     */
    private void cancelRotateAnimator() {
        if (this.rotateAnimator != null) {
            this.rotateAnimator.cancel();
            this.rotateAnimator = null;
        }
    }

    private void cancelAnimatorSet() {
        // Cancels and forgets the result animation; stopScan calls it so a scan stopped
        // mid-animation no longer holds the set.
        if (this.resultAnimatorSet != null) {
            this.resultAnimatorSet.cancel();
            this.resultAnimatorSet = null;
        }
    }

    /**
     * Cancels only a running spinner and keeps the reference, so a later cancelRotateAnimator can
     * still clear it; used when the result is shown.
     */
    private void stopRotateAnimation() {
        if (this.rotateAnimator != null && this.rotateAnimator.isRunning()) {
            this.rotateAnimator.cancel();
        }
    }

    /**
     * Removes every checked item from the list, head by head. A head counts as checked when any
     * item of any of its rows is checked.
     */
    private void clearCheckedHeads(MobileWxEasyInfo mobileWxEasyInfo) {
        if (mobileWxEasyInfo != null && mobileWxEasyInfo.getList() != null) {
            // i walks the flat list; entries that are not heads, or heads with null sub items, are
            // stepped over by the trailing i++.
            int i = 0;
            while (i < mobileWxEasyInfo.getList().size()) {
                // Only MobileWxHeadInfo entries are inspected; the row entries between heads are
                // reached through the head's sub items instead.
                if (mobileWxEasyInfo.getList().get(i) != null && mobileWxEasyInfo.getList().get(i) instanceof MobileWxHeadInfo) {
                    AbstractExpandableItem head = (MobileWxHeadInfo) mobileWxEasyInfo.getList().get(i);
                    if (head != null && head.getSubItems() != null) {
                        boolean hasChecked;
                        // Scans rows until one holds a checked item; hasChecked stays false only
                        // when every row was looked through and none had one.
                        Iterator rowIterator = head.getSubItems().iterator();
                        while (true) {
                            if (!rowIterator.hasNext()) {
                                hasChecked = false;
                                break;
                            }
                            Iterator itemIterator = ((MobileWxFourItemInfo) rowIterator.next()).getFourItem().iterator();
                            LogUtils.dTag("WxSpecialCleanDetailFra", "iterator" + itemIterator.toString());
                            boolean rowChecked = false;
                            // Stops at the first checked item of this row, so a row [unchecked,
                            // checked, unchecked] ends with rowChecked true after reading two
                            // items.
                            while (itemIterator.hasNext() && !rowChecked) {
                                rowChecked = ((MobileWxItemInfo) itemIterator.next()).isChecked();
                            }
                            if (rowChecked) {
                                hasChecked = true;
                                break;
                            }
                        }
                        if (hasChecked) {
                            // deselectHeadAt strips the head's rows and the entries after it, then
                            // hands unchecked items to WxListUtils.addItem, leaving this head
                            // without rows.
                            deselectHeadAt(mobileWxEasyInfo, i);
                            // The emptied head is removed and i steps back, so the following i++
                            // lands on the same index, which now holds the next head. Example:
                            // [H1, r1, H2] where every item of H1 is checked becomes [H1, H2]
                            // inside deselectHeadAt, then [H2] here, and the loop looks at index 0
                            // again.
                            if (head.getSubItems() == null || head.getSubItems().size() == 0) {
                                mobileWxEasyInfo.getList().remove(i);
                                i--;
                            }
                        }
                        i++;
                        continue;
                    }
                }
                i++;
            }
        }
    }

    /**
     * Only sizes strictly above 157286400 bytes count: 157286400 itself leaves isWarning false,
     * 157286401 sets it and swaps the header background. Below the limit the header background is
     * left as it was.
     */
    private void updateWarningState(long garbageSize) {
        // More than 150 MB of garbage is shown as a warning.
        if (garbageSize <= 157286400) {
            this.isWarning = false;
            return;
        }
        this.headerView.setBackgroundResource(R.drawable.db);
        this.isWarning = true;
    }

    /**
     * Takes the head at headIndex out of the checked state. The list's select count and size are
     * reset to 0 for the whole list, not just for this head. Each checked item is subtracted from
     * the list's total size and count, queued in itemsToDelete and removed from its row. itemIndex
     * and rowIndex step back after a removal so the next element is not skipped. Example: rows [a checked, b]
     * and [c checked] leave one row [b], with a and c queued.
     */
    private void deselectHeadAt(MobileWxEasyInfo mobileWxEasyInfo, int headIndex) {
        mobileWxEasyInfo.setSelectNum(0);
        mobileWxEasyInfo.setSelectSize(0);
        if (mobileWxEasyInfo.getList().get(headIndex) instanceof MobileWxHeadInfo) {
            MobileWxHeadInfo mobileWxHeadInfo = (MobileWxHeadInfo) mobileWxEasyInfo.getList().get(headIndex);
            mobileWxHeadInfo.setTotalNum(0);
            mobileWxHeadInfo.setChecked(false);
            // Both loops re-read the row and item counts on every pass, so their bounds shrink
            // with each removal.
            for (int rowIndex = 0; rowIndex < mobileWxHeadInfo.getSubItems().size(); rowIndex++) {
                for (int itemIndex = 0; itemIndex < mobileWxHeadInfo.getSubItems().get(rowIndex).getFourItem().size(); itemIndex++) {
                    if (mobileWxHeadInfo.getSubItems().get(rowIndex).getFourItem().get(itemIndex).isChecked()) {
                        // Checked items lower the list's total size and count one by one; e.g. a
                        // checked 2 MB and a checked 3 MB item lower the total by 5 MB and the
                        // count by 2.
                        mobileWxEasyInfo.setTotalSize(mobileWxEasyInfo.getTotalSize() - mobileWxHeadInfo.getSubItems().get(rowIndex).getFourItem().get(itemIndex).getFileSize());
                        mobileWxEasyInfo.setTotalNum(mobileWxEasyInfo.getTotalNum() - 1);
                        this.itemsToDelete.add(mobileWxHeadInfo.getSubItems().get(rowIndex).getFourItem().get(itemIndex));
                        mobileWxHeadInfo.getSubItems().get(rowIndex).getFourItem().remove(itemIndex);
                        itemIndex--;
                    }
                }
                if (mobileWxHeadInfo.getSubItems().get(rowIndex).getFourItem().size() == 0) {
                    mobileWxHeadInfo.getSubItems().remove(rowIndex);
                    rowIndex--;
                }
            }
            // Entries after the head up to the next head are removed one by one; next never
            // advances because each removal shifts the following entry into the same index.
            // Example: [H1, a, b, H2] with headIndex 0 ends as [H1, H2].
            int next = headIndex + 1;
            while (true) {
                if (next >= mobileWxEasyInfo.getList().size()) {
                    break;
                } else if (mobileWxEasyInfo.getList().get(next) instanceof MobileWxHeadInfo) {
                    break;
                } else {
                    mobileWxEasyInfo.getList().remove(next);
                }
            }
            // Empties the head completely. Each remaining unchecked item is handed to WxListUtils.addItem
            // together with the list, so on return the head never has rows.
            if (mobileWxHeadInfo.getSubItems().size() != 0) {
                ArrayList remainingItems = new ArrayList();
                while (mobileWxHeadInfo.getSubItems().size() > 0) {
                    while (mobileWxHeadInfo.getSubItems().get(0).getFourItem().size() > 0) {
                        remainingItems.add(mobileWxHeadInfo.getSubItems().get(0).getFourItem().get(0));
                        mobileWxHeadInfo.getSubItems().get(0).getFourItem().remove(0);
                    }
                    mobileWxHeadInfo.getSubItems().remove(0);
                }
                Iterator it = remainingItems.iterator();
                while (it.hasNext()) {
                    // WxListUtils.addItem receives the whole list and each unchecked item in the
                    // order the rows held them.
                    WxListUtils.addItem(mobileWxEasyInfo.getList(), (MobileWxItemInfo) it.next());
                }
                remainingItems.clear();
            }
        }
    }

    /**
     * Does nothing once exited is set. Otherwise it posts a runnable through AsyncExecutor.execute,
     * cancels both animators and calls WxScanManager.getInstance().stopScan().
     */
    private void stopScan() {
        if (!this.exited) {
            AsyncExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    EventDispatcher.unregisterAll();
                }
            });
            cancelRotateAnimator();
            cancelAnimatorSet();
            WxScanManager.getInstance().stopScan();
        }
    }

    /**
     * Picks the clean button background with the same 157286400-byte limit as updateWarningState,
     * so d8 appears exactly when isWarning would be true for the same size; e.g. 209715200 bytes
     * gives d8 and 104857600 gives d0. It then starts the shimmer and enables the button.
     */
    private void updateCleanButton(long garbageSize) {
        if (this.cleanButton != null) {
            if (garbageSize <= 157286400) {
                this.cleanButton.setBackgroundResource(R.drawable.d0);
            } else {
                this.cleanButton.setBackgroundResource(R.drawable.d8);
            }
            if (this.shimmerLayout != null) {
                this.shimmerLayout.startShimmerAnimation();
            }
            this.cleanButton.setEnabled(true);
            this.cleanButton.setClickable(true);
        }
    }

    /**
     * Only the four selectable lists count toward the clean, so a selection made only in
     * chatPictures sums to 0 here and shows the toast instead.
     */
    private void cleanWechatGarbage() {
        long selectSize = WxScanManager.garbageFiles.getSelectSize() + WxScanManager.momentsCache.getSelectSize() + WxScanManager.emojiCache.getSelectSize() + WxScanManager.otherCache.getSelectSize();
        this.totalSelectedSize = selectSize;
        LogUtils.iTag("Moss", "easyTotalSelected:" + this.totalSelectedSize);
        if (selectSize > 0) {
            LogUtils.iTag("Wren", "onClick: easyTotalSelected" + this.totalSelectedSize);
            // deleteCheckedFiles must run before startClean, because startClean finishes the host
            // activity; the lists are already pruned when the next screen starts.
            deleteCheckedFiles();
            startClean(this.totalSelectedSize);
            // Posts the text currently shown in selectedNumberView, which showSelectedSize or
            // refreshViews set from FileSizeUtils.getNumber or as the literal 0.
            EventDispatcher.post("clean_wechat_garbage", this.selectedNumberView.getText());
            MMKV mmkv = PrefsManager.getMmkv();
            // Stores the clean time under two keys and resets key_wx_scan_random_size, then posts
            // GarbageEvent(4, 0), the same event refreshViews sends with the current selected or
            // total size.
            mmkv.putLong("mobile_last_send_too_much_wx_garbage", System.currentTimeMillis());
            mmkv.putLong("mobile_finish_garbage_wechat_clean_data_time", System.currentTimeMillis());
            mmkv.putLong("key_wx_scan_random_size", 0);
            EventBus.getDefault().post(new GarbageEvent(4, 0));
        } else {
            AppToast.showLong(BaseApplication.getAppContext().getResources().getString(R.string.k_));
        }
    }

    /**
     * Dispatches on message.what: 3 falls to the final else and runs showSelectedSize, 4 runs the
     * block after the nested ifs, 10 and 11 are handled inside, and any other value returns
     * without effect.
     */
    private void doHandlerMsg(Message message) {
        int what = message.what;
        if (what != 3) {
            if (what != 4) {
                if (what != 10) {
                    // Timeout. WxScanManager.scanTimedOut is set every time. The lists are forced finished only when
                    // WxScanManager.getInstance().isScanning() is true, and in that case message 10 then runs the completion
                    // path.
                    if (what == 11) {
                        LogUtils.d("Wren:Class name = WxSpecialCleanDetailFragment ,methodname = doHandlerMsg ,扫描时间过长");
                        WxScanManager.scanTimedOut = true;
                        if (WxScanManager.getInstance().isScanning()) {
                            LogUtils.d("Wren:Class name = WxSpecialCleanDetailFragment ,methodname = doHandlerMsg ,扫描时间过长，停止扫描");
                            WxScanManager.getInstance().stopScan();
                            WxScanManager.garbageFiles.setFinished(true);
                            WxScanManager.momentsCache.setFinished(true);
                            WxScanManager.emojiCache.setFinished(true);
                            WxScanManager.otherCache.setFinished(true);
                            // sendEmptyMessage queues 10 behind this message, so the button update
                            // and backEnabled below take effect before the completion path runs.
                            this.handler.sendEmptyMessage(10);
                            updateCleanButton(this.totalGarbageSize);
                            this.backEnabled = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                LogUtils.d("Wren:Class name = WxSpecialCleanDetailFragment ,methodname = doHandlerMsg ,hide_home_loading 111");
                // Totals are only fixed and persisted once all four lists report finished;
                // chatPictures is not part of the check. The steps after this block run on every
                // message 10, finished or not.
                if (WxScanManager.garbageFiles.isFinished() && WxScanManager.momentsCache.isFinished() && WxScanManager.emojiCache.isFinished() && WxScanManager.otherCache.isFinished()) {
                    LogUtils.d("Wren:Class name = WxSpecialCleanDetailFragment ,methodname = doHandlerMsg ,hide_home_loading 222");
                    // Before all four lists finish, totalGarbageSize keeps whatever refreshViews
                    // last summed; here it is fixed from the final list totals.
                    this.totalGarbageSize = WxScanManager.garbageFiles.getTotalSize() + WxScanManager.momentsCache.getTotalSize() + WxScanManager.emojiCache.getTotalSize() + WxScanManager.otherCache.getTotalSize();
                    AppLog.log("WxSpecialCleanDetailFra", "扫描垃圾的大小" + this.totalGarbageSize);
                    // The loading animations are stopped and their views hidden only for a
                    // non-zero total; with 0 bytes the views are still hidden further down by
                    // hideLoadingViews when totalLoadingView is visible.
                    if (this.totalGarbageSize > 0) {
                        if (this.totalLoadingAnim != null) {
                            this.totalLoadingAnim.stop();
                        }
                        if (this.faceLoadingAnim != null) {
                            this.faceLoadingAnim.stop();
                        }
                        if (this.friendsLoadingAnim != null) {
                            this.friendsLoadingAnim.stop();
                        }
                        if (this.garbageLoadingAnim != null) {
                            this.garbageLoadingAnim.stop();
                        }
                        if (this.otherLoadingAnim != null) {
                            this.otherLoadingAnim.stop();
                        }
                        if (this.pictureLoadingAnim != null) {
                            this.pictureLoadingAnim.stop();
                        }
                        if (this.totalLoadingView != null) {
                            this.totalLoadingView.setVisibility(View.GONE);
                        }
                        if (this.garbageLoadingView != null) {
                            this.garbageLoadingView.setVisibility(View.GONE);
                        }
                        if (this.faceLoadingView != null) {
                            this.faceLoadingView.setVisibility(View.GONE);
                        }
                        if (this.friendsLoadingView != null) {
                            this.friendsLoadingView.setVisibility(View.GONE);
                        }
                        if (this.pictureLoadingView != null) {
                            this.pictureLoadingView.setVisibility(View.GONE);
                        }
                        if (this.otherLoadingView != null) {
                            this.otherLoadingView.setVisibility(View.GONE);
                        }
                        if (this.garbageLayout != null) {
                            this.garbageLayout.setEnabled(true);
                        }
                    }
                    this.scanFinished = true;
                    PrefsManager.getInstance().putLong("key_wx_scan_finish_size", this.totalGarbageSize);
                    PrefsManager.getInstance().putBoolean("mobile_wx_has_scaned_today", true);
                }
                // changeHomeNum queues message 3 and, when ClickUtils.isFirstTimeToday returns
                // false, a fresh message 11 timeout.
                changeHomeNum();
                refreshViews();
                updateWarningState(this.totalGarbageSize);
                // Example: message 10 arriving 400 ms after startTime, with garbage found and no
                // recent scan, posts showScanResult with a 1100 ms delay, so the result appears
                // 1500 ms after the scan began; arriving at 2000 ms it runs at once.
                long elapsed = System.currentTimeMillis() - this.startTime;
                // A scan finished less than three minutes ago is shown without the result animation delay.
                boolean recentScan = this.startTime - WxScanManager.getInstance().getLastFinishedTime() < 180000;
                // A zero total or a recent scan skips the 1500 ms hold and shows the result right
                // away.
                if (this.totalGarbageSize != 0 && !recentScan) {
                    if (elapsed < 1500) {
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WxSpecialCleanDetailFragment.this.showScanResult();
                            }
                        }, 1500 - elapsed);
                    } else {
                        showScanResult();
                    }
                } else {
                    showScanResult();
                }
                // Runs after showScanResult or after posting it; it only acts while
                // totalLoadingView is still visible, which a non-zero finished total has already
                // set GONE above.
                hideLoadingViews();
                return;
            }
            // Message 4 stops the spinner but keeps its reference, marks every list finished and
            // switches the button text to R.string.wancheng before redrawing.
            stopRotateAnimation();
            WxScanManager.garbageFiles.setFinished(true);
            WxScanManager.momentsCache.setFinished(true);
            WxScanManager.emojiCache.setFinished(true);
            WxScanManager.otherCache.setFinished(true);
            this.cleanButtonTextView.setText(getString(R.string.wancheng));
            if (this.totalLoadingAnim != null) {
                this.totalLoadingAnim.stop();
            }
            if (this.faceLoadingAnim != null) {
                this.faceLoadingAnim.stop();
            }
            if (this.friendsLoadingAnim != null) {
                this.friendsLoadingAnim.stop();
            }
            if (this.garbageLoadingAnim != null) {
                this.garbageLoadingAnim.stop();
            }
            if (this.otherLoadingAnim != null) {
                this.otherLoadingAnim.stop();
            }
            if (this.pictureLoadingAnim != null) {
                this.pictureLoadingAnim.stop();
            }
            // Unlike message 10, the loading views are hidden here without null checks, so this
            // branch needs initData to have bound all six.
            this.totalLoadingView.setVisibility(View.GONE);
            this.faceLoadingView.setVisibility(View.GONE);
            this.friendsLoadingView.setVisibility(View.GONE);
            this.garbageLoadingView.setVisibility(View.GONE);
            this.otherLoadingView.setVisibility(View.GONE);
            this.pictureLoadingView.setVisibility(View.GONE);
            refreshViews();
        } else {
            // Message 3 only redraws the big number and unit from totalSelectedSize, which its
            // sender changeHomeNum set just before sending.
            showSelectedSize();
        }
    }

    /**
     * Hides totalLoadingView and the five row spinners as a group, keyed on totalLoadingView being
     * visible; once it is GONE, later calls do nothing.
     */
    private void hideLoadingViews() {
        if (this.totalLoadingView != null && this.totalLoadingView.getVisibility() == View.VISIBLE) {
            this.totalLoadingView.setVisibility(View.GONE);
            if (this.garbageLoadingView != null) {
                this.garbageLoadingView.setVisibility(View.GONE);
            }
            if (this.faceLoadingView != null) {
                this.faceLoadingView.setVisibility(View.GONE);
            }
            if (this.friendsLoadingView != null) {
                this.friendsLoadingView.setVisibility(View.GONE);
            }
            if (this.pictureLoadingView != null) {
                this.pictureLoadingView.setVisibility(View.GONE);
            }
            if (this.otherLoadingView != null) {
                this.otherLoadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only edits constraintSet; callers afterwards pass rootLayout to constraintSet.applyTo. It
     * shows the emoji tip and marks the scan finished, so totalGarbageSize must already be current.
     */
    private void showResultLayout() {
        showEmojiTip();
        this.scanFinished = true;
        this.constraintSet.setVisibility(R.id.xl, View.GONE);
        this.constraintSet.setVisibility(R.id.xq, View.GONE);
        this.constraintSet.setVisibility(R.id.ade, View.VISIBLE);
        this.constraintSet.setVisibility(R.id.xo, View.VISIBLE);
        this.constraintSet.connect(R.id.ada, ConstraintSet.TOP, R.id.ro, ConstraintSet.BOTTOM);
        this.constraintSet.connect(R.id.adf, ConstraintSet.TOP, R.id.xj, ConstraintSet.BOTTOM);
        this.constraintSet.connect(R.id.ada, ConstraintSet.TOP, R.id.xj, ConstraintSet.TOP);
        this.constraintSet.connect(R.id.ada, ConstraintSet.BOTTOM, R.id.xj, ConstraintSet.BOTTOM);
        this.constraintSet.connect(R.id.xo, ConstraintSet.BASELINE, R.id.ada, ConstraintSet.BASELINE);
        this.constraintSet.connect(R.id.adb, ConstraintSet.BOTTOM, R.id.xo, ConstraintSet.TOP);
        this.constraintSet.connect(R.id.adb, ConstraintSet.BOTTOM, R.id.ada, ConstraintSet.BOTTOM);
        this.constraintSet.connect(R.id.ade, ConstraintSet.TOP, R.id.ada, ConstraintSet.BOTTOM);
        this.constraintSet.setMargin(R.id.adb, ConstraintSet.TOP, ScreenUtils.dpToPx(20.0f));
        this.constraintSet.setMargin(R.id.ada, ConstraintSet.TOP, ScreenUtils.dpToPx(10.0f));
        this.constraintSet.constrainHeight(R.id.xj, getResources().getDimensionPixelSize(R.dimen.ac));
    }

    /**
     * Must run after the views are bound: it casts each loading view's drawable to
     * AnimationDrawable, which throws ClassCastException for any other drawable type, and clones
     * constraints from rootLayout.
     */
    private void initScan() {
        // The handler exists before startScan so the scan manager receives it; its weak reference
        // lets queued messages outlive the fragment without holding it.
        this.handler = new FragmentHandler(this);
        WxScanManager.getInstance().startScan(this.handler);
        this.totalLoadingAnim = (AnimationDrawable) this.totalLoadingView.getDrawable();
        this.totalLoadingAnim.start();
        this.faceLoadingAnim = (AnimationDrawable) this.faceLoadingView.getDrawable();
        this.faceLoadingAnim.start();
        this.friendsLoadingAnim = (AnimationDrawable) this.friendsLoadingView.getDrawable();
        this.friendsLoadingAnim.start();
        this.garbageLoadingAnim = (AnimationDrawable) this.garbageLoadingView.getDrawable();
        this.garbageLoadingAnim.start();
        this.otherLoadingAnim = (AnimationDrawable) this.otherLoadingView.getDrawable();
        this.otherLoadingAnim.start();
        this.pictureLoadingAnim = (AnimationDrawable) this.pictureLoadingView.getDrawable();
        this.pictureLoadingAnim.start();
        // The clone is taken before any constraint edit, so showResultLayout's and
        // showScanResult's changes are the only differences applyTo brings in.
        this.constraintSet.clone(this.rootLayout);
        this.backEnabled = false;
        // Asks ActivityStack to finish CleanWechatAnimationActivity, the screen that
        // startCleanAnimation launches.
        ActivityStack.getInstance().finishActivity(CleanWechatAnimationActivity.class);
        this.startTime = System.currentTimeMillis();
        // The spinner runs only when startTime is more than 180000 ms (3 minutes) past
        // WxScanManager.getInstance().getLastFinishedTime(). Otherwise the result layout is applied at once. At exactly 180000 ms this
        // takes the result layout, while showScanResult, which tests < 180000, takes the animated
        // path.
        if (this.startTime - WxScanManager.getInstance().getLastFinishedTime() > 180000) {
            startRotateAnimator();
        } else {
            // On a new instance totalGarbageSize is still 0 here, so showEmojiTip inside
            // showResultLayout leaves the tip as it was.
            showResultLayout();
            this.constraintSet.applyTo(this.rootLayout);
        }
        SpUtils.putBoolean("mobile_show_wechat_finish_page", true);
    }

    /**
     * True only while an activity is attached and not finishing; the result paths test it again
     * after each delay because the activity can finish in between.
     */
    private boolean isActivityAlive() {
        return (getActivity() == null || getActivity().isFinishing()) ? false : true;
    }

    private void showEmojiTip() {
        if (this.totalGarbageSize > 0) {
            // Estimated number of emoji images, one per 300 KB of garbage.
            int emojiCount = (int) (this.totalGarbageSize / 307200);
            // Example: 1048576 bytes gives 1048576 / 307200 = 3 after integer division; below
            // 307200 bytes the count is 0 and the tip stays as it was.
            if (emojiCount > 0 && this.emojiTipView != null) {
                this.emojiTipView.setVisibility(View.VISIBLE);
                this.emojiTipView.setText(getString(R.string.qingli_hou_duochong) + emojiCount + getString(R.string.ge_biaoqingbao));
            }
        }
    }

    /**
     * Launches CleanWechatAnimationActivity with the selected size, the source page, the warning
     * flag and the finish_transformation list, then finishes the host activity with the a6 and a_
     * animations.
     */
    private void startCleanAnimation(long size) {
        WxStatistics.onEvent("intent_tag", "wechat");
        Intent intent = new Intent(getActivity(), CleanWechatAnimationActivity.class);
        intent.putExtra("size", size);
        intent.putExtra("page", "WECHAT");
        intent.putExtra("cleanFromWechat", true);
        intent.putExtra("isWarning", this.isWarning);
        LogUtils.dTag("WxSpecialCleanDetailFra", "" + (this.finishTransformation == null ? 0 : this.finishTransformation.size()));
        intent.putStringArrayListExtra("key_finish_transformation", this.finishTransformation);
        // Objects.requireNonNull throws NullPointerException when the fragment has no activity,
        // before the statistics event or finish run.
        Objects.requireNonNull(getActivity()).startActivity(intent);
        WxStatistics.onEvent("wechat_disappear", "");
        getActivity().overridePendingTransition(R.anim.a6, R.anim.a_);
        // The host activity finishes right after the new one starts, so anything after startClean
        // in cleanWechatGarbage runs while the fragment is on its way out.
        getActivity().finish();
    }

    /**
     * Schedules message 11 only when ClickUtils.isFirstTimeToday returns false for the key
     * wx_scan_first_time_every_day.
     */
    private void scheduleScanTimeout() {
        if (!ClickUtils.isFirstTimeToday("wx_scan_first_time_every_day")) {
            long memoryGb;
            int timeoutMs;
            // Devices with less memory get a longer scan timeout.
            if (FileUtils.getTotalMemory(getContext()) != 0 && (memoryGb = FileUtils.getTotalMemory(getContext()) / 1073741824) >= 4) {
                // Example: 6 GiB (6442450944 bytes) divides to 6, giving 10000 ms; 8 GiB or more
                // gives 8000 ms; 3 GiB, or a reported 0, gives 13000 ms.
                timeoutMs = memoryGb < 8 ? 10000 : 8000;
            } else {
                timeoutMs = 13000;
            }
            // The delay counts from this call, not from startTime.
            this.handler.sendEmptyMessageDelayed(11, timeoutMs);
        }
    }

    private void setListeners() {
        this.backLayout.setOnClickListener(this);
        this.headerTitleView.setOnClickListener(this);
        this.headerIconView.setOnClickListener(this);
        this.allCheckView.setOnClickListener(this);
        this.garbageCheckView.setOnClickListener(this);
        this.faceLayout.setOnClickListener(this);
        this.faceCheckView.setOnClickListener(this);
        this.friendsLayout.setOnClickListener(this);
        this.friendsCheckView.setOnClickListener(this);
        this.pictureLayout.setOnClickListener(this);
        this.pictureCheckView.setOnClickListener(this);
        this.otherLayout.setOnClickListener(this);
        this.otherCheckView.setOnClickListener(this);
        this.cleanButton.setOnClickListener(this);
    }

    private void startClean(long size) {
        startCleanAnimation(size);
    }

    /**
     * Shows the final state in one of two ways: for a scan started within 180000 ms of the last
     * finish it sets sizes and constraints directly, otherwise it plays the animator set and
     * applies the constraints inside a transition.
     */
    private void showScanResult() {
        if (isActivityAlive()) {
            // Recomputed from startTime and the manager's last finished time at the moment this
            // call runs, which may be up to 1500 ms after message 10.
            boolean recentScan = this.startTime - WxScanManager.getInstance().getLastFinishedTime() < 180000;
            if (recentScan) {
                // Sets the end values of the animated path directly: number size 80, unit size 12
                // and unit color v.
                this.selectedNumberView.setTextSize(80.0f);
                this.selectedUnitView.setTextSize(12.0f);
                this.selectedUnitView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.v));
                stopRotateAnimation();
                this.scanImageView.setVisibility(View.INVISIBLE);
                updateCleanButton(this.totalGarbageSize);
                this.backEnabled = true;
                // With garbage the result layout is applied; with none the header shrinks to dimen
                // ad, FinishActivity opens and wechat_detail_finish_back is posted, all before
                // applyTo at the end.
                if (this.totalGarbageSize > 0) {
                    EventDispatcher.post("wechat_total", this.totalGarbageSize);
                    showResultLayout();
                } else {
                    this.constraintSet.setVisibility(R.id.xl, View.GONE);
                    this.constraintSet.setVisibility(R.id.xq, View.GONE);
                    this.constraintSet.setVisibility(R.id.ada, View.GONE);
                    this.constraintSet.setVisibility(R.id.adb, View.GONE);
                    this.constraintSet.connect(R.id.adf, ConstraintSet.TOP, R.id.xj, ConstraintSet.BOTTOM);
                    this.constraintSet.constrainHeight(R.id.xj, getResources().getDimensionPixelSize(R.dimen.ad));
                    if (!isActivityAlive()) {
                        return;
                    } else {
                        FinishActivity.launch(getActivity(), "page_from_wechat_clean", false);
                        EventDispatcher.post("wechat_detail_finish_back", "");
                    }
                }
                this.constraintSet.applyTo(this.rootLayout);
                return;
            }
            // Animated path: recentScan is false here, so both the set and the later transition
            // last 300 ms.
            this.resultAnimatorSet = new AnimatorSet();
            ObjectAnimator scanScaleX = ObjectAnimator.ofFloat(this.scanImageView, "scaleX", new float[]{1.0f, 2.0f});
            ObjectAnimator scanScaleY = ObjectAnimator.ofFloat(this.scanImageView, "scaleY", new float[]{1.0f, 2.0f});
            ObjectAnimator scanFade = ObjectAnimator.ofFloat(this.scanImageView, "alpha", new float[]{1.0f, 0.0f});
            // textSize is animated through TextView.setTextSize(float), which takes scaled sp,
            // matching the 80 and 12 used on the quick path.
            ObjectAnimator numberGrow = ObjectAnimator.ofFloat(this.selectedNumberView, "textSize", new float[]{35.0f, 80.0f});
            ObjectAnimator unitResize = ObjectAnimator.ofFloat(this.selectedUnitView, "textSize", new float[]{13.0f, 12.0f});
            int[] unitColors = new int[2];
            // The unit color runs from common color gk to color v through ArgbEvaluator, so each
            // color channel is blended instead of the packed ints being interpolated as plain
            // numbers.
            unitColors[0] = ContextCompat.getColor(Objects.requireNonNull(getActivity()), com.seldeno.next.common.R.color.gk);
            unitColors[1] = ContextCompat.getColor(getActivity(), R.color.v);
            ObjectAnimator unitColor = ObjectAnimator.ofInt(this.selectedUnitView, "textColor", unitColors);
            unitColor.setEvaluator(new ArgbEvaluator());
            // Scale to 2 and fade of scanImageView play together; with garbage found, the number
            // growth from 35 to 80 and the unit size and color change start after the fade. With
            // zero garbage only the scan image animates.
            this.resultAnimatorSet.play(scanScaleX).with(scanScaleY).with(scanFade);
            if (this.totalGarbageSize > 0) {
                this.resultAnimatorSet.play(numberGrow).after(scanFade);
                this.resultAnimatorSet.play(numberGrow).with(unitResize).with(unitColor);
            }
            this.resultAnimatorSet.setDuration(recentScan ? 3 : 300);
            final boolean quickTransition = recentScan;
            this.resultAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    super.onAnimationCancel(animator);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Animator.cancel also ends through onAnimationEnd, so this runs when stopScan
                    // cancels the set as well; isActivityAlive decides whether the spinner stop,
                    // the hidden scan image and the transition happen.
                    if (WxSpecialCleanDetailFragment.this.isActivityAlive()) {
                        WxSpecialCleanDetailFragment.this.stopRotateAnimation();
                        WxSpecialCleanDetailFragment.this.scanImageView.setVisibility(View.INVISIBLE);
                        TransitionSet transition = new androidx.transition.AutoTransition();
                        transition.setDuration(quickTransition ? 3 : 300);
                        transition.addListener(new TransitionListenerAdapter() {
                            @Override
                            public void onTransitionEnd(Transition endedTransition) {
                                super.onTransitionEnd(endedTransition);
                                // Runs after the layout change has animated; a zero total leaves
                                // for FinishActivity, otherwise the clean button is set up, and
                                // back is enabled either way.
                                if (WxSpecialCleanDetailFragment.this.isActivityAlive()) {
                                    long garbageSize = WxSpecialCleanDetailFragment.this.totalGarbageSize;
                                    if (garbageSize == 0) {
                                        FinishActivity.launch(WxSpecialCleanDetailFragment.this.getActivity(), "page_from_wechat_clean", false);
                                        EventDispatcher.post("wechat_detail_finish_back", "");
                                    } else {
                                        WxSpecialCleanDetailFragment.this.updateCleanButton(garbageSize);
                                    }
                                    WxSpecialCleanDetailFragment.this.backEnabled = true;
                                }
                            }
                        });
                        // The transition is passed to beginDelayedTransition with rootLayout before
                        // the constraint edits below are applied.
                        androidx.transition.TransitionManager.beginDelayedTransition(WxSpecialCleanDetailFragment.this.rootLayout, transition);
                        // Same split as the quick path, except that with nothing found the
                        // FinishActivity launch waits for the transition to end instead of
                        // happening before applyTo.
                        long garbageSize = WxSpecialCleanDetailFragment.this.totalGarbageSize;
                        if (garbageSize > 0) {
                            EventDispatcher.post("wechat_total", garbageSize);
                            WxSpecialCleanDetailFragment.this.showResultLayout();
                        } else {
                            WxSpecialCleanDetailFragment.this.constraintSet.setVisibility(R.id.xl, View.GONE);
                            WxSpecialCleanDetailFragment.this.constraintSet.setVisibility(R.id.xq, View.GONE);
                            WxSpecialCleanDetailFragment.this.constraintSet.setVisibility(R.id.ada, View.GONE);
                            WxSpecialCleanDetailFragment.this.constraintSet.setVisibility(R.id.adb, View.GONE);
                            WxSpecialCleanDetailFragment.this.constraintSet.connect(R.id.adf, ConstraintSet.TOP, R.id.xj, ConstraintSet.BOTTOM);
                            WxSpecialCleanDetailFragment.this.constraintSet.constrainHeight(R.id.xj, WxSpecialCleanDetailFragment.this.getResources().getDimensionPixelSize(R.dimen.ad));
                        }
                        WxSpecialCleanDetailFragment.this.constraintSet.applyTo(WxSpecialCleanDetailFragment.this.rootLayout);
                    }
                }
            });
            this.resultAnimatorSet.start();
        }
    }

    /**
     * One turn from 0 to 359 degrees every 1000 ms with a linear interpolator, repeated without
     * end until cancelled.
     */
    private void startRotateAnimator() {
        this.rotateAnimator = ObjectAnimator.ofFloat(this.scanImageView, "rotation", new float[]{0.0f, 359.0f});
        this.rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.rotateAnimator.setInterpolator(new LinearInterpolator());
        this.rotateAnimator.setDuration(1000);
        if (!this.rotateAnimator.isRunning()) {
            this.rotateAnimator.start();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ro) {
            if (!ClickUtils.isFastClick(1000)) {
                // Zeroing totalGarbageSize first and calling stopScan before exited is set both
                // matter: stopScan returns at once when exited is true, so the reverse order would
                // skip cancelling the scan.
                this.totalGarbageSize = 0;
                if (getActivity() != null) {
                    stopScan();
                    this.exited = true;
                    getActivity().finish();
                }
            }
        } else if (id == R.id.xv) {
            if (!ClickUtils.isFastClick(1000)) {
                cleanWechatGarbage();
            }
        } else if (id == R.id.ad_) {
            // The header title has no click action.
        } else if (id == R.id.adj) {
            if (!ClickUtils.isFastClick(500)) {
                // The master toggle flips all four selectable lists to its new state; chatPictures
                // is not touched, and refreshViews then sets each row's check view from the lists'
                // select sizes once all four are finished.
                this.allCheckView.setSelected(!this.allCheckView.isSelected());
                setAllChecked(this.allCheckView.isSelected(), WxScanManager.garbageFiles);
                setAllChecked(this.allCheckView.isSelected(), WxScanManager.momentsCache);
                setAllChecked(this.allCheckView.isSelected(), WxScanManager.emojiCache);
                setAllChecked(this.allCheckView.isSelected(), WxScanManager.otherCache);
                refreshViews();
            }
        } else if (id == R.id.adp) {
            if (!ClickUtils.isFastClick(500)) {
                // Toggles the garbage list only and records the state under
                // mobile_wx_garbage_files_checked; the face, friends and other toggles below
                // follow the same pattern with their own keys.
                this.garbageCheckView.setSelected(!this.garbageCheckView.isSelected());
                setAllChecked(this.garbageCheckView.isSelected(), WxScanManager.garbageFiles);
                PrefsManager.getInstance().putBoolean("mobile_wx_garbage_files_checked", this.garbageCheckView.isSelected());
                refreshViews();
            }
        } else if (id == R.id.ads) {
            if (!ClickUtils.isFastClick(1000)) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an
                // application context. The action is 0 here, 2 for the friends row
                // and 1 for the other row.
                Intent intent = new Intent(AppContext.getContext(), MobileWxEasyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("moble_wx_clean_action", 0);
                AppContext.getContext().startActivity(intent);
            }
        } else if (id == R.id.adv) {
            if (!ClickUtils.isFastClick(500)) {
                this.faceCheckView.setSelected(!this.faceCheckView.isSelected());
                setAllChecked(this.faceCheckView.isSelected(), WxScanManager.emojiCache);
                PrefsManager.getInstance().putBoolean("mobile_wx_face_cache_checked", this.faceCheckView.isSelected());
                refreshViews();
            }
        } else if (id == R.id.adw) {
            this.faceCheckView.performClick();
        } else if (id == R.id.ady) {
            if (!ClickUtils.isFastClick(500)) {
                LogUtils.d("Wren:Class name = WxSpecialCleanDetailFragment ,methodname = onClick ,点击朋友圈缓存");
                Intent intent = new Intent(AppContext.getContext(), MobileWxEasyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("moble_wx_clean_action", 2);
                AppContext.getContext().startActivity(intent);
            }
        } else if (id == R.id.ae1) {
            if (!ClickUtils.isFastClick(500)) {
                this.friendsCheckView.setSelected(!this.friendsCheckView.isSelected());
                setAllChecked(this.friendsCheckView.isSelected(), WxScanManager.momentsCache);
                PrefsManager.getInstance().putBoolean("mobile_wx_friends_cache_checked", this.friendsCheckView.isSelected());
                refreshViews();
            }
        } else if (id == R.id.ae2) {
            if (!ClickUtils.isFastClick(500)) {
                this.friendsCheckView.performClick();
            }
        } else if (id == R.id.ae4) {
            if (!ClickUtils.isFastClick(1000)) {
                // The picture row opens MobileWxContentActivity instead of MobileWxEasyActivity,
                // passing the string bt under clean_content.
                Intent intent = new Intent(AppContext.getContext(), MobileWxContentActivity.class);
                intent.putExtra("clean_content", getString(R.string.bt));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getContext().startActivity(intent);
            }
        } else if (id == R.id.ae8) {
            if (!ClickUtils.isFastClick(500)) {
                // The picture toggle acts on chatPictures and, unlike the other rows, writes no
                // preference key.
                this.pictureCheckView.setSelected(!this.pictureCheckView.isSelected());
                setAllChecked(this.pictureCheckView.isSelected(), WxScanManager.chatPictures);
                refreshViews();
            }
        } else if (id == R.id.ae9) {
            if (!ClickUtils.isFastClick(500)) {
                this.pictureCheckView.performClick();
            }
        } else if (id == R.id.aea) {
            if (!ClickUtils.isFastClick(1000)) {
                Intent intent = new Intent(AppContext.getContext(), MobileWxEasyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("moble_wx_clean_action", 1);
                AppContext.getContext().startActivity(intent);
            }
        } else if (id == R.id.aee) {
            if (!ClickUtils.isFastClick(500)) {
                this.otherCheckView.setSelected(!this.otherCheckView.isSelected());
                setAllChecked(this.otherCheckView.isSelected(), WxScanManager.otherCache);
                PrefsManager.getInstance().putBoolean("mobile_wx_other_cache_checked", this.otherCheckView.isSelected());
                refreshViews();
            }
        } else if (id == R.id.aef) {
            if (!ClickUtils.isFastClick(500)) {
                this.otherCheckView.performClick();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        if (this.shimmerLayout != null) {
            this.shimmerLayout.stopShimmerAnimation();
        }
        stopScan();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().isFinishing();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshViews();
        // changeHomeNum sends through handler, which initScan creates, so initData must have run
        // before this resume; it also queues message 3 and possibly a new message 11.
        changeHomeNum();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getActivity() != null) {
            // finishTransformation is only read later, by startCleanAnimation.
            this.finishTransformation = getActivity().getIntent().getStringArrayListExtra("key_finish_transformation");
        }
        if (getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra("from_notify_back_guide", false)) {
            this.fromNotifyBackGuide = true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wechat_special_clear_detail_layout;
    }

    @Override
    protected void initData(View view) {
        this.backLayout = view.findViewById(R.id.ro);
        this.otherCheckView = view.findViewById(R.id.aee);
        this.allCheckView = view.findViewById(R.id.adj);
        this.faceCheckView = view.findViewById(R.id.adv);
        this.friendsCheckView = view.findViewById(R.id.ae1);
        this.garbageCheckView = view.findViewById(R.id.adp);
        this.pictureCheckView = view.findViewById(R.id.ae8);
        this.emojiTipView = view.findViewById(R.id.ade);
        this.rootLayout = view.findViewById(R.id.xi);
        TextView scanTipView = view.findViewById(R.id.xq);
        this.scanImageView = view.findViewById(R.id.xl);
        TextView resultTipView = view.findViewById(R.id.xo);
        this.headerView = view.findViewById(R.id.xj);
        this.headerTitleView = view.findViewById(R.id.ad_);
        ImageView topImageView = view.findViewById(R.id.zf);
        this.headerIconView = view.findViewById(R.id.adi);
        this.cleanButton = view.findViewById(R.id.xv);
        this.totalLoadingView = view.findViewById(R.id.adl);
        this.faceLoadingView = view.findViewById(R.id.adx);
        this.friendsLoadingView = view.findViewById(R.id.ae3);
        this.garbageLoadingView = view.findViewById(R.id.adr);
        this.otherLoadingView = view.findViewById(R.id.aeg);
        this.pictureLoadingView = view.findViewById(R.id.ae_);
        this.otherLayout = view.findViewById(R.id.aea);
        this.faceLayout = view.findViewById(R.id.ads);
        this.friendsLayout = view.findViewById(R.id.ady);
        this.garbageLayout = view.findViewById(R.id.adm);
        this.pictureLayout = view.findViewById(R.id.ae4);
        this.shimmerLayout = view.findViewById(R.id.fe);
        this.otherSizeView = view.findViewById(R.id.aef);
        this.selectedNumberView = view.findViewById(R.id.ada);
        this.totalSizeView = view.findViewById(R.id.adk);
        this.faceSizeView = view.findViewById(R.id.adw);
        this.friendsSizeView = view.findViewById(R.id.ae2);
        this.garbageSizeView = view.findViewById(R.id.adq);
        this.selectedUnitView = view.findViewById(R.id.adb);
        this.pictureSizeView = view.findViewById(R.id.ae9);
        this.cleanButtonTextView = view.findViewById(R.id.xw);
        this.cleanButtonSizeView = view.findViewById(R.id.xx);
        TextView descriptionView = view.findViewById(R.id.adc);
        CleanWxScrollView scrollView = view.findViewById(R.id.adf);
        // initScan comes after all bindings because it reads the loading views and rootLayout;
        // listeners are attached last, so no click arrives before the scan and handler exist.
        initScan();
        setListeners();
    }

    /**
     * Recomputes totalSelectedSize from the four lists and asks the handler to draw it through
     * message 3, so the display changes on the handler's thread after this returns.
     */
    public void changeHomeNum() {
        this.totalSelectedSize = WxScanManager.garbageFiles.getSelectSize() + WxScanManager.momentsCache.getSelectSize() + WxScanManager.emojiCache.getSelectSize() + WxScanManager.otherCache.getSelectSize();
        LogUtils.d("Wren:Class name = WxSpecialCleanDetailFragment ,methodname = changeHomeNum ," + this.totalSelectedSize);
        this.handler.sendEmptyMessage(3);
        scheduleScanTimeout();
    }

    /**
     * Applies checked to every item and head in the list. Only items whose state actually changes
     * adjust the counts, so a second call with the same value adds nothing. Example: a head holding
     * a checked 2 MB item and an unchecked 3 MB item, with checked true, gives count +1 and size
     * +3 MB. Every entry that is not a head must be a MobileWxFourItemInfo; its items are set but
     * not counted.
     */
    public void setAllChecked(boolean checked, MobileWxEasyInfo mobileWxEasyInfo) {
        // The deltas below are added to whatever select size and count
        // WxListUtils.recountSelection leaves on the list.
        WxListUtils.recountSelection(mobileWxEasyInfo);
        int selectNumDelta = 0;
        long selectSizeDelta = 0;
        for (int index = 0; index < mobileWxEasyInfo.getList().size(); index++) {
            if (mobileWxEasyInfo.getList().get(index) instanceof MobileWxHeadInfo) {
                MobileWxHeadInfo mobileWxHeadInfo = (MobileWxHeadInfo) mobileWxEasyInfo.getList().get(index);
                Iterator it = mobileWxHeadInfo.getSubItems().iterator();
                while (it.hasNext()) {
                    for (MobileWxItemInfo mobileWxItemInfo : ((MobileWxFourItemInfo) it.next()).getFourItem()) {
                        if (mobileWxItemInfo.isChecked() != checked) {
                            if (checked) {
                                selectNumDelta++;
                                selectSizeDelta += mobileWxItemInfo.getFileSize();
                            } else {
                                selectNumDelta--;
                                selectSizeDelta -= mobileWxItemInfo.getFileSize();
                            }
                        }
                        mobileWxItemInfo.setChecked(checked);
                    }
                }
                // The head's own flag follows the requested state even when it has no rows.
                mobileWxHeadInfo.setChecked(checked);
            } else {
                for (MobileWxItemInfo mobileWxItemInfo : ((MobileWxFourItemInfo) mobileWxEasyInfo.getList().get(index)).getFourItem()) {
                    mobileWxItemInfo.setChecked(checked);
                }
            }
        }
        mobileWxEasyInfo.setSelectSize(mobileWxEasyInfo.getSelectSize() + selectSizeDelta);
        mobileWxEasyInfo.setSelectNum(mobileWxEasyInfo.getSelectNum() + selectNumDelta);
    }

    /**
     * Back yields backEnabled, menu always yields true, and any other key yields false.
     */
    public boolean onKeyDown(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return this.backEnabled;
        }
        return keyCode == KeyEvent.KEYCODE_MENU;
    }

    /**
     * Items are removed from the lists right here. Only the per-item WxListUtils.deleteFile calls go into the
     * runnable given to AsyncExecutor.execute, which skips null entries and clears the queue
     * afterwards.
     */
    public void deleteCheckedFiles() {
        clearCheckedHeads(WxScanManager.garbageFiles);
        clearCheckedHeads(WxScanManager.momentsCache);
        clearCheckedHeads(WxScanManager.emojiCache);
        clearCheckedHeads(WxScanManager.otherCache);
        // The runnable reads itemsToDelete, filled synchronously by the four clearCheckedHeads
        // calls above, so every queued item is present before execute is called.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (WxSpecialCleanDetailFragment.this.itemsToDelete.size() > 0) {
                    for (int i = 0; i < WxSpecialCleanDetailFragment.this.itemsToDelete.size(); i++) {
                        if (WxSpecialCleanDetailFragment.this.itemsToDelete.get(i) != null) {
                            WxListUtils.deleteFile(WxSpecialCleanDetailFragment.this.itemsToDelete.get(i));
                        }
                    }
                }
                WxSpecialCleanDetailFragment.this.itemsToDelete.clear();
            }
        });
    }

    /**
     * Draws the big selected-size number and its unit from totalSelectedSize; 0 is shown as the
     * literal 0 with unit B instead of parts of the formatted string.
     */
    public void showSelectedSize() {
        String formatted = FileSizeUtils.formatSize(this.totalSelectedSize);
        if (this.totalSelectedSize == 0) {
            if (this.selectedUnitView != null) {
                this.selectedUnitView.setVisibility(View.VISIBLE);
                this.selectedUnitView.setText("B");
            }
            if (this.selectedNumberView != null) {
                this.selectedNumberView.setVisibility(View.VISIBLE);
                this.selectedNumberView.setText("0");
                return;
            }
            return;
        }
        // Both parts come from one formatted string, so the number and unit always describe the
        // same size.
        if (this.selectedUnitView != null) {
            this.selectedUnitView.setText(FileSizeUtils.getUnit(formatted));
            this.selectedUnitView.setVisibility(View.VISIBLE);
        }
        if (this.selectedNumberView != null) {
            this.selectedNumberView.setText(FileSizeUtils.getNumber(formatted));
            this.selectedNumberView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recomputes both totals from the four lists but changes views only after all four report
     * finished. The picture row uses WxScanManager.chatPictures, which is neither summed here nor part of that
     * finished check.
     */
    public void refreshViews() {
        this.totalGarbageSize = WxScanManager.garbageFiles.getTotalSize() + WxScanManager.momentsCache.getTotalSize() + WxScanManager.emojiCache.getTotalSize() + WxScanManager.otherCache.getTotalSize();
        this.totalSelectedSize = WxScanManager.garbageFiles.getSelectSize() + WxScanManager.momentsCache.getSelectSize() + WxScanManager.emojiCache.getSelectSize() + WxScanManager.otherCache.getSelectSize();
        if (WxScanManager.garbageFiles.isFinished() && WxScanManager.momentsCache.isFinished() && WxScanManager.emojiCache.isFinished() && WxScanManager.otherCache.isFinished()) {
            // Inside the outer check the isFinished tests for the four lists always pass; only the
            // chatPictures test can fail here.
            if (WxScanManager.garbageFiles.isFinished()) {
                if (WxScanManager.garbageFiles.getSelectSize() > 0) {
                    if (this.garbageCheckView != null) {
                        this.garbageCheckView.setSelected(true);
                        this.garbageCheckView.setVisibility(View.VISIBLE);
                    }
                    // Rows with a selection show yi_xuan_s followed by the selected size in
                    // #ff666666; unselected rows switch to #ffcccccc and show the row total.
                    this.garbageSizeView.setTextColor(Color.parseColor("#ff666666"));
                    this.garbageSizeView.setText(getString(R.string.yi_xuan_s) + FileSizeUtils.formatSize(WxScanManager.garbageFiles.getSelectSize()));
                } else {
                    if (this.garbageCheckView != null) {
                        this.garbageCheckView.setSelected(false);
                        this.garbageCheckView.setVisibility(View.VISIBLE);
                    }
                    this.garbageSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                    if (WxScanManager.garbageFiles.getTotalSize() > 0) {
                        this.garbageSizeView.setText(FileSizeUtils.formatSize(WxScanManager.garbageFiles.getTotalSize()));
                    } else {
                        // A row with nothing found is disabled and its check hidden; nothing in
                        // this class enables these views again except garbageLayout, which message
                        // 10 enables when the scanned total is above 0.
                        this.garbageCheckView.setEnabled(false);
                        this.garbageLayout.setEnabled(false);
                        this.garbageSizeView.setEnabled(false);
                        this.garbageCheckView.setVisibility(View.INVISIBLE);
                        this.garbageSizeView.setText(getString(R.string.wei_faxian));
                    }
                }
            }
            if (WxScanManager.emojiCache.isFinished()) {
                if (WxScanManager.emojiCache.getSelectSize() > 0) {
                    this.faceCheckView.setSelected(true);
                    this.faceCheckView.setVisibility(View.VISIBLE);
                    this.faceSizeView.setTextColor(Color.parseColor("#ff666666"));
                    this.faceSizeView.setText(getString(R.string.yi_xuan_s) + FileSizeUtils.formatSize(WxScanManager.emojiCache.getSelectSize()));
                } else {
                    this.faceCheckView.setSelected(false);
                    this.faceSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                    if (WxScanManager.emojiCache.getTotalSize() > 0) {
                        this.faceCheckView.setVisibility(View.VISIBLE);
                        this.faceSizeView.setText(FileSizeUtils.formatSize(WxScanManager.emojiCache.getTotalSize()));
                    } else {
                        this.faceCheckView.setEnabled(false);
                        this.faceLayout.setEnabled(false);
                        this.faceSizeView.setEnabled(false);
                        this.faceCheckView.setVisibility(View.INVISIBLE);
                        this.faceSizeView.setText(getString(R.string.wei_faxian));
                    }
                }
            }
            if (WxScanManager.momentsCache.isFinished()) {
                if (WxScanManager.momentsCache.getSelectSize() > 0) {
                    this.friendsCheckView.setSelected(true);
                    this.friendsCheckView.setVisibility(View.VISIBLE);
                    this.friendsSizeView.setTextColor(Color.parseColor("#ff666666"));
                    this.friendsSizeView.setText(getString(R.string.yi_xuan_s) + FileSizeUtils.formatSize(WxScanManager.momentsCache.getSelectSize()));
                } else {
                    this.friendsCheckView.setSelected(false);
                    this.friendsSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                    if (WxScanManager.momentsCache.getTotalSize() > 0) {
                        this.friendsCheckView.setVisibility(View.VISIBLE);
                        this.friendsSizeView.setText(FileSizeUtils.formatSize(WxScanManager.momentsCache.getTotalSize()));
                    } else {
                        this.friendsCheckView.setEnabled(false);
                        this.friendsLayout.setEnabled(false);
                        this.friendsSizeView.setEnabled(false);
                        this.friendsCheckView.setVisibility(View.INVISIBLE);
                        this.friendsSizeView.setText(getString(R.string.wei_faxian));
                    }
                }
            }
            // chatPictures is drawn only when it is finished itself, and this point is reached
            // only when the four other lists are finished too.
            if (WxScanManager.chatPictures.isFinished()) {
                if (WxScanManager.chatPictures.getSelectSize() > 0) {
                    this.pictureCheckView.setSelected(true);
                    this.pictureCheckView.setVisibility(View.VISIBLE);
                    this.pictureSizeView.setTextColor(Color.parseColor("#ff666666"));
                    this.pictureSizeView.setText(getString(R.string.yi_xuan_s) + FileSizeUtils.formatSize(WxScanManager.chatPictures.getSelectSize()));
                } else {
                    this.pictureCheckView.setSelected(false);
                    this.pictureSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                    if (WxScanManager.chatPictures.getTotalSize() > 0) {
                        this.pictureCheckView.setVisibility(View.VISIBLE);
                        this.pictureSizeView.setText(FileSizeUtils.formatSize(WxScanManager.chatPictures.getTotalSize()));
                    } else {
                        this.pictureCheckView.setEnabled(false);
                        this.pictureLayout.setEnabled(false);
                        this.pictureSizeView.setEnabled(false);
                        this.pictureCheckView.setVisibility(View.INVISIBLE);
                        this.pictureSizeView.setText(getString(R.string.wei_faxian));
                    }
                }
            }
            if (WxScanManager.otherCache.isFinished()) {
                if (WxScanManager.otherCache.getSelectSize() > 0) {
                    this.otherCheckView.setSelected(true);
                    this.otherCheckView.setVisibility(View.VISIBLE);
                    this.otherSizeView.setTextColor(Color.parseColor("#ff666666"));
                    this.otherSizeView.setText(getString(R.string.yi_xuan_s) + FileSizeUtils.formatSize(WxScanManager.otherCache.getSelectSize()));
                } else {
                    this.otherCheckView.setSelected(false);
                    this.otherSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                    if (WxScanManager.otherCache.getTotalSize() > 0) {
                        this.otherCheckView.setVisibility(View.VISIBLE);
                        this.otherSizeView.setText(FileSizeUtils.formatSize(WxScanManager.otherCache.getTotalSize()));
                    } else {
                        this.otherCheckView.setEnabled(false);
                        this.otherLayout.setEnabled(false);
                        this.otherSizeView.setEnabled(false);
                        this.otherCheckView.setVisibility(View.INVISIBLE);
                        this.otherSizeView.setText(getString(R.string.wei_faxian));
                    }
                }
            }
            // Repeats the outer finished check, so the totals block below runs in the same cases
            // as the row updates above.
            if (WxScanManager.garbageFiles.isFinished() && WxScanManager.momentsCache.isFinished() && WxScanManager.emojiCache.isFinished() && WxScanManager.otherCache.isFinished()) {
                LogUtils.dTag("sTotalSelected", "sTotalSelected=" + FileSizeUtils.formatSize(this.totalSelectedSize));
                long total = this.totalGarbageSize;
                // Example: 50 MB found with 20 MB selected shows 20 MB in the header and on the
                // button and posts GarbageEvent(4, 20 MB); with 0 selected it shows 50 MB in
                // #ffcccccc, hides the button size and posts GarbageEvent(4, 50 MB).
                if (total > 0) {
                    if (this.totalSelectedSize > 0) {
                        String formatted = FileSizeUtils.formatSize(this.totalSelectedSize);
                        this.totalSizeView.setText(getString(R.string.yi_xuan_s) + formatted);
                        this.totalSizeView.setTextColor(Color.parseColor("#ff666666"));
                        this.cleanButtonSizeView.setVisibility(View.VISIBLE);
                        this.cleanButtonSizeView.setText(FileSizeUtils.formatSize(this.totalSelectedSize));
                        this.selectedNumberView.setText(FileSizeUtils.getNumber(formatted));
                        this.selectedUnitView.setText(FileSizeUtils.getUnit(formatted));
                        this.selectedUnitView.setVisibility(View.VISIBLE);
                        this.cleanButtonTextView.setText(getString(R.string.jo));
                        this.cleanButton.setEnabled(true);
                        this.cleanButton.setClickable(true);
                        // allCheckView is marked selected whenever any of the four lists has a
                        // selection, not only when all of them do.
                        this.allCheckView.setSelected(true);
                        EventBus.getDefault().post(new GarbageEvent(4, this.totalSelectedSize));
                    } else {
                        this.totalSizeView.setText(FileSizeUtils.formatSize(total));
                        this.totalSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                        this.cleanButtonTextView.setText(getString(R.string.jo));
                        this.cleanButtonSizeView.setVisibility(View.GONE);
                        this.allCheckView.setSelected(false);
                        if (this.selectedNumberView != null) {
                            this.selectedNumberView.setVisibility(View.VISIBLE);
                            this.selectedNumberView.setText("0");
                        }
                        EventBus.getDefault().post(new GarbageEvent(4, this.totalGarbageSize));
                    }
                    this.allCheckView.setVisibility(View.VISIBLE);
                    return;
                }
                // Zero total: the button shows a size only when something is selected and the scan
                // has finished; the header shows wei_faxian and a GarbageEvent with size 0 is
                // posted.
                if (this.totalSelectedSize > 0 && this.scanFinished) {
                    this.cleanButtonTextView.setText(getString(R.string.jo));
                    this.cleanButtonSizeView.setVisibility(View.VISIBLE);
                    this.cleanButtonSizeView.setText(FileSizeUtils.formatSize(this.totalSelectedSize));
                } else {
                    this.cleanButtonTextView.setText(getString(R.string.jo));
                    this.cleanButtonSizeView.setVisibility(View.GONE);
                }
                this.allCheckView.setSelected(false);
                this.totalSizeView.setText(getString(R.string.wei_faxian));
                this.totalSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                EventBus.getDefault().post(new GarbageEvent(4, 0));
            }
        }
    }

    @Override
    public void initView() {
    }

    /**
     * Delivers handler messages to doHandlerMsg through a WeakReference; a Handler built without a
     * Looper argument binds to the Looper of the thread that constructs it, here the one running
     * initScan.
     */
    static class FragmentHandler extends Handler {

        WeakReference<WxSpecialCleanDetailFragment> fragmentRef;

        @Override
        public void handleMessage(Message message) {
            // Messages that arrive after the fragment has been collected are dropped without
            // effect.
            if (this.fragmentRef != null && this.fragmentRef.get() != null) {
                this.fragmentRef.get().doHandlerMsg(message);
            }
        }

        /**
         * Private, so only the enclosing fragment creates it, in initScan.
         */
        private FragmentHandler(WxSpecialCleanDetailFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }
}
