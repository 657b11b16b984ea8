package com.seldeno.next.ui.main.wechat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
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
    public static int sFragmentId = ClickUtils.nextId();

    private boolean scanFinished;

    private ArrayList<String> finishTransformation;

    private boolean fromNotifyBackGuide;

    private boolean isWarning;

    private boolean backEnabled;

    private ObjectAnimator rotateAnimator;

    private AnimatorSet resultAnimatorSet;

    private long startTime;

    private FragmentHandler handler;

    private AnimationDrawable totalLoadingAnim;

    private AnimationDrawable faceLoadingAnim;

    private AnimationDrawable friendsLoadingAnim;

    private AnimationDrawable garbageLoadingAnim;

    private AnimationDrawable otherLoadingAnim;

    private AnimationDrawable pictureLoadingAnim;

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

    private final ConstraintSet constraintSet = new ConstraintSet();

    /**
     * Filled by deselectHeadAt as checked items are taken out of the lists. The runnable posted in
     * deleteCheckedFiles drains it and then clears it.
     */
    private List<MobileWxItemInfo> itemsToDelete = new ArrayList<>();

    /**
     * Set once, when the back row is tapped. After that stopScan does nothing, so onDestroyView
     * does not stop the scan a second time.
     */
    private boolean exited = false;

    /**
     * Sum of the select sizes of the four lists. changeHomeNum, refreshViews and
     * cleanWechatGarbage each recompute it.
     */
    public long totalSelectedSize = 0;

    /**
     * Sum of the total sizes of the four lists. refreshViews recomputes it, and the back row
     * resets it to 0.
     */
    public long totalGarbageSize = 0;

    /**
     * Cancels the spinner animator and drops it. stopRotateAnimation, by contrast, keeps the
     * reference.
     */
    private void cancelRotateAnimator() {
        ObjectAnimator objectAnimator = this.rotateAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
            this.rotateAnimator = null;
        }
    }

    private void cancelAnimatorSet() {
        AnimatorSet animatorSet = this.resultAnimatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
            this.resultAnimatorSet = null;
        }
    }

    /**
     * Cancels only a running animator and leaves the field set, so a later cancelRotateAnimator
     * still finds it.
     */
    private void stopRotateAnimation() {
        ObjectAnimator objectAnimator = this.rotateAnimator;
        if (objectAnimator != null && objectAnimator.isRunning()) {
            this.rotateAnimator.cancel();
        }
    }

    /**
     * Removes every checked item from the list, head by head. A head counts as checked when any
     * item of any of its rows is checked.
     */
    private void clearCheckedHeads(MobileWxEasyInfo mobileWxEasyInfo) {
        if (mobileWxEasyInfo != null && mobileWxEasyInfo.getList() != null) {
            int i = 0;
            while (i < mobileWxEasyInfo.getList().size()) {
                if (mobileWxEasyInfo.getList().get(i) != null && mobileWxEasyInfo.getList().get(i) instanceof MobileWxHeadInfo) {
                    AbstractExpandableItem abstractExpandableItem = (MobileWxHeadInfo) mobileWxEasyInfo.getList().get(i);
                    if (abstractExpandableItem != null && abstractExpandableItem.getSubItems() != null) {
                        boolean hasChecked;
                        Iterator it = abstractExpandableItem.getSubItems().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                hasChecked = false;
                                break;
                            }
                            Iterator it2 = ((MobileWxFourItemInfo) it.next()).getFourItem().iterator();
                            LogUtils.dTag("WxSpecialCleanDetailFra", "iterator" + it2.toString());
                            boolean rowChecked = false;
                            while (it2.hasNext() && !rowChecked) {
                                rowChecked = ((MobileWxItemInfo) it2.next()).isChecked();
                            }
                            if (rowChecked) {
                                hasChecked = true;
                                break;
                            }
                        }
                        if (hasChecked) {
                            deselectHeadAt(mobileWxEasyInfo, i);
                            // deselectHeadAt always leaves the head without rows, so a checked
                            // head is always removed here. Stepping i back keeps the entry that
                            // moved into its place from being skipped.
                            if (abstractExpandableItem.getSubItems() == null || abstractExpandableItem.getSubItems().size() == 0) {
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
     * Above the threshold the warning background is set. Below it the background is left unchanged
     * and only the flag is cleared. isWarning is passed on to the clean animation screen.
     */
    private void updateWarningState(long j) {
        // More than 150 MB of garbage is shown as a warning.
        if (j <= 157286400) {
            this.isWarning = false;
            return;
        }
        this.headerView.setBackgroundResource(R.drawable.db);
        this.isWarning = true;
    }

    /**
     * Takes the head at index i out of the checked state. The list's select count and size are
     * reset to 0 for the whole list, not just for this head. Each checked item is subtracted from
     * the list's total size and count, queued in itemsToDelete and removed from its row. i3 and i2
     * step back after a removal so the next element is not skipped. Example: rows [a checked, b]
     * and [c checked] leave one row [b], with a and c queued.
     */
    private void deselectHeadAt(MobileWxEasyInfo mobileWxEasyInfo, int i) {
        mobileWxEasyInfo.setSelectNum(0);
        mobileWxEasyInfo.setSelectSize(0);
        if (mobileWxEasyInfo.getList().get(i) instanceof MobileWxHeadInfo) {
            MobileWxHeadInfo mobileWxHeadInfo = (MobileWxHeadInfo) mobileWxEasyInfo.getList().get(i);
            mobileWxHeadInfo.setTotalNum(0);
            mobileWxHeadInfo.setChecked(false);
            for (int i2 = 0; i2 < mobileWxHeadInfo.getSubItems().size(); i2++) {
                for (int i3 = 0; i3 < ((MobileWxFourItemInfo) mobileWxHeadInfo.getSubItems().get(i2)).getFourItem().size(); i3++) {
                    if (((MobileWxItemInfo) ((MobileWxFourItemInfo) mobileWxHeadInfo.getSubItems().get(i2)).getFourItem().get(i3)).isChecked()) {
                        mobileWxEasyInfo.setTotalSize(mobileWxEasyInfo.getTotalSize() - ((MobileWxItemInfo) ((MobileWxFourItemInfo) mobileWxHeadInfo.getSubItems().get(i2)).getFourItem().get(i3)).getFileSize());
                        mobileWxEasyInfo.setTotalNum(mobileWxEasyInfo.getTotalNum() - 1);
                        this.itemsToDelete.add((MobileWxItemInfo) ((MobileWxFourItemInfo) mobileWxHeadInfo.getSubItems().get(i2)).getFourItem().get(i3));
                        ((MobileWxFourItemInfo) mobileWxHeadInfo.getSubItems().get(i2)).getFourItem().remove(i3);
                        i3--;
                    }
                }
                if (((MobileWxFourItemInfo) mobileWxHeadInfo.getSubItems().get(i2)).getFourItem().size() == 0) {
                    mobileWxHeadInfo.getSubItems().remove(i2);
                    i2--;
                }
            }
            // Drops the flat entries that follow the head, up to the next head or the end of the
            // list.
            int i4 = i + 1;
            while (true) {
                if (i4 >= mobileWxEasyInfo.getList().size()) {
                    break;
                } else if (mobileWxEasyInfo.getList().get(i4) instanceof MobileWxHeadInfo) {
                    break;
                } else {
                    mobileWxEasyInfo.getList().remove(i4);
                }
            }
            // Empties the head completely. Each remaining unchecked item is handed to WxListUtils.addItem
            // together with the list, so on return the head never has rows.
            if (mobileWxHeadInfo.getSubItems().size() != 0) {
                ArrayList arrayList = new ArrayList();
                while (mobileWxHeadInfo.getSubItems().size() > 0) {
                    while (((MobileWxFourItemInfo) mobileWxHeadInfo.getSubItems().get(0)).getFourItem().size() > 0) {
                        arrayList.add((MobileWxItemInfo) ((MobileWxFourItemInfo) mobileWxHeadInfo.getSubItems().get(0)).getFourItem().get(0));
                        ((MobileWxFourItemInfo) mobileWxHeadInfo.getSubItems().get(0)).getFourItem().remove(0);
                    }
                    mobileWxHeadInfo.getSubItems().remove(0);
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    WxListUtils.addItem(mobileWxEasyInfo.getList(), (MobileWxItemInfo) it.next());
                }
                arrayList.clear();
            }
        }
    }

    /**
     * Does nothing once exited is set. Otherwise it posts a runnable through u27f.ԩ, cancels both
     * animators and calls WxScanManager.getInstance().stopScan().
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
     * Uses the same 150 MB threshold as updateWarningState, so the button background matches the
     * header. It also restarts the shimmer and re-enables the button. Nothing happens when the
     * button view is missing.
     */
    private void updateCleanButton(long j) {
        LinearLayout linearLayout = this.cleanButton;
        if (linearLayout != null) {
            if (j <= 157286400) {
                linearLayout.setBackgroundResource(R.drawable.d0);
            } else {
                linearLayout.setBackgroundResource(R.drawable.d8);
            }
            ShimmerLayout shimmerLayout = this.shimmerLayout;
            if (shimmerLayout != null) {
                shimmerLayout.startShimmerAnimation();
            }
            this.cleanButton.setEnabled(true);
            this.cleanButton.setClickable(true);
        }
    }

    /**
     * The selected size is read before deleteCheckedFiles runs. deselectHeadAt resets the select
     * sizes to 0, so reading first lets startClean receive the size that is actually deleted. The
     * stored times and the reset random size are written only on this path.
     */
    private void cleanWechatGarbage() {
        long selectSize = WxScanManager.garbageFiles.getSelectSize() + WxScanManager.momentsCache.getSelectSize() + WxScanManager.emojiCache.getSelectSize() + WxScanManager.otherCache.getSelectSize();
        this.totalSelectedSize = selectSize;
        LogUtils.iTag("Moss", "easyTotalSelected:" + this.totalSelectedSize);
        if (selectSize > 0) {
            LogUtils.iTag("Wren", "onClick: easyTotalSelected" + this.totalSelectedSize);
            deleteCheckedFiles();
            startClean(this.totalSelectedSize);
            EventDispatcher.post("clean_wechat_garbage", this.selectedNumberView.getText());
            MMKV mmkv = PrefsManager.getMmkv();
            mmkv.putLong("mobile_last_send_too_much_wx_garbage", System.currentTimeMillis());
            mmkv.putLong("mobile_finish_garbage_wechat_clean_data_time", System.currentTimeMillis());
            mmkv.putLong("key_wx_scan_random_size", 0);
            EventBus.getDefault().post(new GarbageEvent(4, 0));
        } else {
            // With nothing selected, only a message is shown.
            AppToast.showLong(BaseApplication.getAppContext().getResources().getString(R.string.k_));
        }
    }

    /**
     * Handles messages 3, 4, 10 and 11. Any other code is ignored.
     */
    private void doHandlerMsg(Message message) {
        int i = message.what;
        if (i != 3) {
            if (i != 4) {
                if (i != 10) {
                    // Timeout. WxScanManager.scanTimedOut is set every time. The lists are forced finished only when
                    // WxScanManager.getInstance().isScanning() is true, and in that case message 10 then runs the completion
                    // path.
                    if (i == 11) {
                        LogUtils.d("Wren:Class name = WxSpecialCleanDetailFragment ,methodname = doHandlerMsg ,扫描时间过长");
                        WxScanManager.scanTimedOut = true;
                        if (WxScanManager.getInstance().isScanning()) {
                            LogUtils.d("Wren:Class name = WxSpecialCleanDetailFragment ,methodname = doHandlerMsg ,扫描时间过长，停止扫描");
                            WxScanManager.getInstance().stopScan();
                            WxScanManager.garbageFiles.setFinished(true);
                            WxScanManager.momentsCache.setFinished(true);
                            WxScanManager.emojiCache.setFinished(true);
                            WxScanManager.otherCache.setFinished(true);
                            this.handler.sendEmptyMessage(10);
                            updateCleanButton(this.totalGarbageSize);
                            this.backEnabled = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Message 10. The totals, the loading spinners and the stored scan values change
                // only once all four lists report finished. The refresh and result steps below run
                // either way.
                LogUtils.d("Wren:Class name = WxSpecialCleanDetailFragment ,methodname = doHandlerMsg ,hide_home_loading 111");
                if (WxScanManager.garbageFiles.isFinished() && WxScanManager.momentsCache.isFinished() && WxScanManager.emojiCache.isFinished() && WxScanManager.otherCache.isFinished()) {
                    LogUtils.d("Wren:Class name = WxSpecialCleanDetailFragment ,methodname = doHandlerMsg ,hide_home_loading 222");
                    this.totalGarbageSize = WxScanManager.garbageFiles.getTotalSize() + WxScanManager.momentsCache.getTotalSize() + WxScanManager.emojiCache.getTotalSize() + WxScanManager.otherCache.getTotalSize();
                    AppLog.log("WxSpecialCleanDetailFra", "扫描垃圾的大小" + this.totalGarbageSize);
                    if (this.totalGarbageSize > 0) {
                        AnimationDrawable animationDrawable = this.totalLoadingAnim;
                        if (animationDrawable != null) {
                            animationDrawable.stop();
                        }
                        AnimationDrawable animationDrawable2 = this.faceLoadingAnim;
                        if (animationDrawable2 != null) {
                            animationDrawable2.stop();
                        }
                        AnimationDrawable animationDrawable3 = this.friendsLoadingAnim;
                        if (animationDrawable3 != null) {
                            animationDrawable3.stop();
                        }
                        AnimationDrawable animationDrawable4 = this.garbageLoadingAnim;
                        if (animationDrawable4 != null) {
                            animationDrawable4.stop();
                        }
                        AnimationDrawable animationDrawable5 = this.otherLoadingAnim;
                        if (animationDrawable5 != null) {
                            animationDrawable5.stop();
                        }
                        AnimationDrawable animationDrawable6 = this.pictureLoadingAnim;
                        if (animationDrawable6 != null) {
                            animationDrawable6.stop();
                        }
                        ImageView imageView = this.totalLoadingView;
                        if (imageView != null) {
                            imageView.setVisibility(8);
                        }
                        ImageView imageView2 = this.garbageLoadingView;
                        if (imageView2 != null) {
                            imageView2.setVisibility(8);
                        }
                        ImageView imageView3 = this.faceLoadingView;
                        if (imageView3 != null) {
                            imageView3.setVisibility(8);
                        }
                        ImageView imageView4 = this.friendsLoadingView;
                        if (imageView4 != null) {
                            imageView4.setVisibility(8);
                        }
                        ImageView imageView5 = this.pictureLoadingView;
                        if (imageView5 != null) {
                            imageView5.setVisibility(8);
                        }
                        ImageView imageView6 = this.otherLoadingView;
                        if (imageView6 != null) {
                            imageView6.setVisibility(8);
                        }
                        RelativeLayout relativeLayout = this.garbageLayout;
                        if (relativeLayout != null) {
                            relativeLayout.setEnabled(true);
                        }
                    }
                    this.scanFinished = true;
                    PrefsManager.getInstance().putLong("key_wx_scan_finish_size", this.totalGarbageSize);
                    PrefsManager.getInstance().putBoolean("mobile_wx_has_scaned_today", true);
                }
                // changeHomeNum posts message 3 and may schedule another timeout, so this path can
                // run again.
                changeHomeNum();
                refreshViews();
                updateWarningState(this.totalGarbageSize);
                // Example: if message 10 arrives 400 ms after startTime, the result waits another
                // 1100 ms. The result therefore never shows earlier than 1.5 s after the scan
                // began, except when nothing was found or the last scan was recent.
                long currentTimeMillis = System.currentTimeMillis();
                long j2 = currentTimeMillis - this.startTime;
                // A scan finished less than three minutes ago is shown without the result animation delay.
                boolean recentScan = this.startTime - WxScanManager.getInstance().getLastFinishedTime() < 180000;
                if (this.totalGarbageSize != 0 && !recentScan) {
                    if (j2 < 1500) {
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WxSpecialCleanDetailFragment.this.showScanResult();
                            }
                        }, 1500 - j2);
                    } else {
                        showScanResult();
                    }
                } else {
                    showScanResult();
                }
                hideLoadingViews();
                return;
            }
            // Message 4 marks all four lists finished and ends the loading animations without
            // waiting for the scan.
            stopRotateAnimation();
            WxScanManager.garbageFiles.setFinished(true);
            WxScanManager.momentsCache.setFinished(true);
            WxScanManager.emojiCache.setFinished(true);
            WxScanManager.otherCache.setFinished(true);
            this.cleanButtonTextView.setText(getString(R.string.wancheng));
            AnimationDrawable animationDrawable7 = this.totalLoadingAnim;
            if (animationDrawable7 != null) {
                animationDrawable7.stop();
            }
            AnimationDrawable animationDrawable8 = this.faceLoadingAnim;
            if (animationDrawable8 != null) {
                animationDrawable8.stop();
            }
            AnimationDrawable animationDrawable9 = this.friendsLoadingAnim;
            if (animationDrawable9 != null) {
                animationDrawable9.stop();
            }
            AnimationDrawable animationDrawable10 = this.garbageLoadingAnim;
            if (animationDrawable10 != null) {
                animationDrawable10.stop();
            }
            AnimationDrawable animationDrawable11 = this.otherLoadingAnim;
            if (animationDrawable11 != null) {
                animationDrawable11.stop();
            }
            AnimationDrawable animationDrawable12 = this.pictureLoadingAnim;
            if (animationDrawable12 != null) {
                animationDrawable12.stop();
            }
            this.totalLoadingView.setVisibility(8);
            this.faceLoadingView.setVisibility(8);
            this.friendsLoadingView.setVisibility(8);
            this.garbageLoadingView.setVisibility(8);
            this.otherLoadingView.setVisibility(8);
            this.pictureLoadingView.setVisibility(8);
            refreshViews();
        } else {
            showSelectedSize();
        }
    }

    /**
     * Acts only while the total spinner is still visible. Its visibility stands for all six
     * spinners.
     */
    private void hideLoadingViews() {
        ImageView imageView = this.totalLoadingView;
        if (imageView != null && imageView.getVisibility() == 0) {
            this.totalLoadingView.setVisibility(8);
            ImageView imageView2 = this.garbageLoadingView;
            if (imageView2 != null) {
                imageView2.setVisibility(8);
            }
            ImageView imageView3 = this.faceLoadingView;
            if (imageView3 != null) {
                imageView3.setVisibility(8);
            }
            ImageView imageView4 = this.friendsLoadingView;
            if (imageView4 != null) {
                imageView4.setVisibility(8);
            }
            ImageView imageView5 = this.pictureLoadingView;
            if (imageView5 != null) {
                imageView5.setVisibility(8);
            }
            ImageView imageView6 = this.otherLoadingView;
            if (imageView6 != null) {
                imageView6.setVisibility(8);
            }
        }
    }

    /**
     * Only edits constraintSet; callers afterwards pass rootLayout to constraintSet.Ԫ. It shows
     * the emoji tip and marks the scan finished, so totalGarbageSize must already be current.
     */
    private void showResultLayout() {
        showEmojiTip();
        this.scanFinished = true;
        this.constraintSet.setVisibility(R.id.xl, 8);
        this.constraintSet.setVisibility(R.id.xq, 8);
        this.constraintSet.setVisibility(R.id.ade, 0);
        this.constraintSet.setVisibility(R.id.xo, 0);
        this.constraintSet.connect(R.id.ada, 3, R.id.ro, 4);
        this.constraintSet.connect(R.id.adf, 3, R.id.xj, 4);
        this.constraintSet.connect(R.id.ada, 3, R.id.xj, 3);
        this.constraintSet.connect(R.id.ada, 4, R.id.xj, 4);
        this.constraintSet.connect(R.id.xo, 5, R.id.ada, 5);
        this.constraintSet.connect(R.id.adb, 4, R.id.xo, 3);
        this.constraintSet.connect(R.id.adb, 4, R.id.ada, 4);
        this.constraintSet.connect(R.id.ade, 3, R.id.ada, 4);
        this.constraintSet.setMargin(R.id.adb, 3, ScreenUtils.dpToPx(20.0f));
        this.constraintSet.setMargin(R.id.ada, 3, ScreenUtils.dpToPx(10.0f));
        this.constraintSet.constrainHeight(R.id.xj, getResources().getDimensionPixelSize(R.dimen.ac));
    }

    /**
     * Needs the views bound by initData. Each loading view's drawable must be an
     * AnimationDrawable, or the cast fails. The handler is created here, before anything sends to
     * it. Back stays disabled until the result is shown.
     */
    private void initScan() {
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
        this.constraintSet.clone(this.rootLayout);
        this.backEnabled = false;
        ActivityStack.getInstance().finishActivity(CleanWechatAnimationActivity.class);
        this.startTime = System.currentTimeMillis();
        // The spinner runs only when startTime is more than 180000 ms (3 minutes) past
        // WxScanManager.getInstance().getLastFinishedTime(). Otherwise the result layout is applied at once. At exactly 180000 ms this
        // takes the result layout, while showScanResult, which tests < 180000, takes the animated
        // path.
        if (this.startTime - WxScanManager.getInstance().getLastFinishedTime() > 180000) {
            startRotateAnimator();
        } else {
            showResultLayout();
            this.constraintSet.applyTo(this.rootLayout);
        }
        SpUtils.putBoolean("mobile_show_wechat_finish_page", true);
    }

    /**
     * False when the fragment has no activity or the activity is finishing. Every delayed callback
     * checks it before touching views.
     */
    private boolean isActivityAlive() {
        return (getActivity() == null || getActivity().isFinishing()) ? false : true;
    }

    private void showEmojiTip() {
        if (this.totalGarbageSize > 0) {
            // Estimated number of emoji images, one per 300 KB of garbage.
            int i = (int) (this.totalGarbageSize / 307200);
            // Example: 1572864 bytes (1.5 MB) / 307200 gives 5. Under 300 KB the count is 0 and
            // the tip stays hidden.
            if (i > 0 && this.emojiTipView != null) {
                this.emojiTipView.setVisibility(0);
                this.emojiTipView.setText(getString(R.string.qingli_hou_duochong) + i + getString(R.string.ge_biaoqingbao));
            }
        }
    }

    /**
     * Passes the size, the warning flag and finishTransformation to CleanWechatAnimationActivity,
     * then finishes this activity. overridePendingTransition has to follow startActivity to apply
     * to this switch.
     */
    private void startCleanAnimation(long j) {
        WxStatistics.onEvent("intent_tag", "wechat");
        Intent intent = new Intent(getActivity(), CleanWechatAnimationActivity.class);
        intent.putExtra("size", j);
        intent.putExtra("page", "WECHAT");
        intent.putExtra("cleanFromWechat", true);
        intent.putExtra("isWarning", this.isWarning);
        LogUtils.dTag("WxSpecialCleanDetailFra", "" + (this.finishTransformation == null ? 0 : this.finishTransformation.size()));
        intent.putStringArrayListExtra("key_finish_transformation", this.finishTransformation);
        Objects.requireNonNull(getActivity()).startActivity(intent);
        WxStatistics.onEvent("wechat_disappear", "");
        getActivity().overridePendingTransition(R.anim.a6, R.anim.a_);
        getActivity().finish();
    }

    /**
     * No timeout is set on the first scan of the day. Memory is divided by 1073741824 (1 GiB). A
     * result of 0 or under 4 gives 13000 ms, 4 to 7 gives 10000 ms, and 8 or more gives 8000 ms.
     * Example: 6 GiB gives 10000 ms.
     */
    private void scheduleScanTimeout() {
        if (!ClickUtils.isFirstTimeToday("wx_scan_first_time_every_day")) {
            long memoryGb;
            int i;
            // Devices with less memory get a longer scan timeout.
            if (FileUtils.getTotalMemory(getContext()) != 0 && (memoryGb = FileUtils.getTotalMemory(getContext()) / 1073741824) >= 4) {
                i = memoryGb < 8 ? 10000 : 8000;
            } else {
                i = 13000;
            }
            // Each call posts another message 11. onDestroyView drops any that are still pending.
            this.handler.sendEmptyMessageDelayed(11, i);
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

    private void startClean(long j) {
        startCleanAnimation(j);
    }

    /**
     * Does nothing once the activity is gone. After a recent scan, the final text sizes and colour
     * are set directly; otherwise they are animated. With no garbage, FinishActivity is launched
     * instead of enabling the clean button.
     */
    private void showScanResult() {
        if (isActivityAlive()) {
            boolean recentScan = this.startTime - WxScanManager.getInstance().getLastFinishedTime() < 180000;
            if (recentScan) {
                this.selectedNumberView.setTextSize(80.0f);
                this.selectedUnitView.setTextSize(12.0f);
                this.selectedUnitView.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.v));
                stopRotateAnimation();
                this.scanImageView.setVisibility(4);
                updateCleanButton(this.totalGarbageSize);
                this.backEnabled = true;
                long j = this.totalGarbageSize;
                if (j > 0) {
                    EventDispatcher.post("wechat_total", j);
                    showResultLayout();
                } else {
                    this.constraintSet.setVisibility(R.id.xl, 8);
                    this.constraintSet.setVisibility(R.id.xq, 8);
                    this.constraintSet.setVisibility(R.id.ada, 8);
                    this.constraintSet.setVisibility(R.id.adb, 8);
                    this.constraintSet.connect(R.id.adf, 3, R.id.xj, 4);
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
            // The scan image grows to 2x while fading out. When garbage was found, the number then
            // grows from 35 to 80 after the fade, and the unit changes size and colour with it.
            this.resultAnimatorSet = new AnimatorSet();
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.scanImageView, "scaleX", new float[]{1.0f, 2.0f});
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.scanImageView, "scaleY", new float[]{1.0f, 2.0f});
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.scanImageView, "alpha", new float[]{1.0f, 0.0f});
            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(this.selectedNumberView, "textSize", new float[]{35.0f, 80.0f});
            ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(this.selectedUnitView, "textSize", new float[]{13.0f, 12.0f});
            TextView textView = this.selectedUnitView;
            int[] iArr = new int[2];
            iArr[0] = ContextCompat.getColor(Objects.requireNonNull(getActivity()), com.seldeno.next.common.R.color.gk);
            iArr[1] = ContextCompat.getColor(getActivity(), R.color.v);
            ObjectAnimator ofInt = ObjectAnimator.ofInt(textView, "textColor", iArr);
            ofInt.setEvaluator(new ArgbEvaluator());
            this.resultAnimatorSet.play(ofFloat).with(ofFloat2).with(ofFloat3);
            if (this.totalGarbageSize > 0) {
                this.resultAnimatorSet.play(ofFloat4).after(ofFloat3);
                this.resultAnimatorSet.play(ofFloat4).with(ofFloat5).with(ofInt);
            }
            this.resultAnimatorSet.setDuration(recentScan ? 3 : 300);
            final boolean quickTransition = recentScan;
            this.resultAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    super.onAnimationCancel(animator);
                }

                // Also called after a cancel, and stopScan cancels this set. That is why it
                // re-checks isActivityAlive before changing the layout.
                @Override
                public void onAnimationEnd(Animator animator) {
                    if (WxSpecialCleanDetailFragment.this.isActivityAlive()) {
                        WxSpecialCleanDetailFragment.this.stopRotateAnimation();
                        WxSpecialCleanDetailFragment.this.scanImageView.setVisibility(4);
                        TransitionSet transition = new androidx.transition.AutoTransition();
                        transition.setDuration(quickTransition ? 3 : 300);
                        transition.addListener(new TransitionListenerAdapter() {
                            @Override
                            public void onTransitionEnd(Transition endedTransition) {
                                super.onTransitionEnd(endedTransition);
                                if (WxSpecialCleanDetailFragment.this.isActivityAlive()) {
                                    long j = WxSpecialCleanDetailFragment.this.totalGarbageSize;
                                    if (j == 0) {
                                        FinishActivity.launch(WxSpecialCleanDetailFragment.this.getActivity(), "page_from_wechat_clean", false);
                                        EventDispatcher.post("wechat_detail_finish_back", "");
                                    } else {
                                        WxSpecialCleanDetailFragment.this.updateCleanButton(j);
                                    }
                                    // backEnabled becomes true only when the transition ends, so
                                    // the back key is refused during the result animation.
                                    WxSpecialCleanDetailFragment.this.backEnabled = true;
                                }
                            }
                        });
                        // The transition is passed to u787.Ԩ with rootLayout before the constraint
                        // edits below are applied.
                        androidx.transition.TransitionManager.beginDelayedTransition(WxSpecialCleanDetailFragment.this.rootLayout, transition);
                        long j = WxSpecialCleanDetailFragment.this.totalGarbageSize;
                        if (j > 0) {
                            EventDispatcher.post("wechat_total", j);
                            WxSpecialCleanDetailFragment.this.showResultLayout();
                        } else {
                            WxSpecialCleanDetailFragment.this.constraintSet.setVisibility(R.id.xl, 8);
                            WxSpecialCleanDetailFragment.this.constraintSet.setVisibility(R.id.xq, 8);
                            WxSpecialCleanDetailFragment.this.constraintSet.setVisibility(R.id.ada, 8);
                            WxSpecialCleanDetailFragment.this.constraintSet.setVisibility(R.id.adb, 8);
                            WxSpecialCleanDetailFragment.this.constraintSet.connect(R.id.adf, 3, R.id.xj, 4);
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
     * One full turn per second at a linear pace, repeating until cancelled. Each call replaces any
     * earlier animator in the field.
     */
    private void startRotateAnimator() {
        this.rotateAnimator = ObjectAnimator.ofFloat(this.scanImageView, "rotation", new float[]{0.0f, 359.0f});
        this.rotateAnimator.setRepeatCount(-1);
        this.rotateAnimator.setInterpolator(new LinearInterpolator());
        this.rotateAnimator.setDuration(1000);
        if (!this.rotateAnimator.isRunning()) {
            this.rotateAnimator.start();
        }
    }

    /**
     * Most actions ignore a tap that comes within 500 or 1000 ms of the previous one, through
     * ClickUtils.isFastClick.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // stopScan runs before exited is set, because it does nothing once exited is true.
        if (id == R.id.ro) {
            if (!ClickUtils.isFastClick(1000)) {
                this.totalGarbageSize = 0;
                if (getActivity() != null) {
                    stopScan();
                    this.exited = true;
                    getActivity().finish();
                    boolean z = this.fromNotifyBackGuide;
                }
            }
        } else if (id == R.id.xv) {
            if (!ClickUtils.isFastClick(1000)) {
                cleanWechatGarbage();
            }
        } else if (id == R.id.ad_) {
            // The header title has no click action.
        } else if (id == R.id.adj) {
            // Toggles the four lists at once. The picture list is not included.
            if (!ClickUtils.isFastClick(500)) {
                ImageView imageView = this.allCheckView;
                imageView.setSelected(!imageView.isSelected());
                setAllChecked(this.allCheckView.isSelected(), WxScanManager.garbageFiles);
                setAllChecked(this.allCheckView.isSelected(), WxScanManager.momentsCache);
                setAllChecked(this.allCheckView.isSelected(), WxScanManager.emojiCache);
                setAllChecked(this.allCheckView.isSelected(), WxScanManager.otherCache);
                refreshViews();
            }
        } else if (id == R.id.adp) {
            // A check toggle flips the view first and then applies its new state to the matching
            // list. The choice is stored under a mobile_wx_*_checked key for garbage, face,
            // friends and other, but not for picture.
            if (!ClickUtils.isFastClick(500)) {
                ImageView imageView2 = this.garbageCheckView;
                imageView2.setSelected(!imageView2.isSelected());
                setAllChecked(this.garbageCheckView.isSelected(), WxScanManager.garbageFiles);
                PrefsManager.getInstance().putBoolean("mobile_wx_garbage_files_checked", this.garbageCheckView.isSelected());
                refreshViews();
            }
        } else if (id == R.id.ads) {
            if (!ClickUtils.isFastClick(1000)) {
                // Flag 268435456 (FLAG_ACTIVITY_NEW_TASK) is needed because the activity is
                // started from an application context. The action is 0 here, 2 for the friends row
                // and 1 for the other row.
                Intent intent = new Intent(AppContext.getContext(), MobileWxEasyActivity.class);
                intent.addFlags(268435456);
                intent.putExtra("moble_wx_clean_action", 0);
                AppContext.getContext().startActivity(intent);
            }
        } else if (id == R.id.adv) {
            if (!ClickUtils.isFastClick(500)) {
                ImageView imageView3 = this.faceCheckView;
                imageView3.setSelected(!imageView3.isSelected());
                setAllChecked(this.faceCheckView.isSelected(), WxScanManager.emojiCache);
                PrefsManager.getInstance().putBoolean("mobile_wx_face_cache_checked", this.faceCheckView.isSelected());
                refreshViews();
            }
        } else if (id == R.id.adw) {
            // The face size text forwards to the check view, so both share one toggle path. Unlike
            // the other size texts, it has no debounce of its own.
            this.faceCheckView.performClick();
        } else if (id == R.id.ady) {
            if (!ClickUtils.isFastClick(500)) {
                LogUtils.d("Wren:Class name = WxSpecialCleanDetailFragment ,methodname = onClick ,点击朋友圈缓存");
                Intent intent2 = new Intent(AppContext.getContext(), MobileWxEasyActivity.class);
                intent2.addFlags(268435456);
                intent2.putExtra("moble_wx_clean_action", 2);
                AppContext.getContext().startActivity(intent2);
            }
        } else if (id == R.id.ae1) {
            if (!ClickUtils.isFastClick(500)) {
                ImageView imageView4 = this.friendsCheckView;
                imageView4.setSelected(!imageView4.isSelected());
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
                Intent intent3 = new Intent(AppContext.getContext(), MobileWxContentActivity.class);
                intent3.putExtra("clean_content", getString(R.string.bt));
                intent3.addFlags(268435456);
                AppContext.getContext().startActivity(intent3);
            }
        } else if (id == R.id.ae8) {
            if (!ClickUtils.isFastClick(500)) {
                ImageView imageView5 = this.pictureCheckView;
                imageView5.setSelected(!imageView5.isSelected());
                setAllChecked(this.pictureCheckView.isSelected(), WxScanManager.chatPictures);
                refreshViews();
            }
        } else if (id == R.id.ae9) {
            if (!ClickUtils.isFastClick(500)) {
                this.pictureCheckView.performClick();
            }
        } else if (id == R.id.aea) {
            if (!ClickUtils.isFastClick(1000)) {
                Intent intent4 = new Intent(AppContext.getContext(), MobileWxEasyActivity.class);
                intent4.addFlags(268435456);
                intent4.putExtra("moble_wx_clean_action", 1);
                AppContext.getContext().startActivity(intent4);
            }
        } else if (id == R.id.aee) {
            if (!ClickUtils.isFastClick(500)) {
                ImageView imageView6 = this.otherCheckView;
                imageView6.setSelected(!imageView6.isSelected());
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

    /**
     * Pending messages and the delayed showScanResult are removed so they do not run against a
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ShimmerLayout shimmerLayout = this.shimmerLayout;
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmerAnimation();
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

    /**
     * Relies on the handler from initScan; changeHomeNum sends to it without a null check.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshViews();
        changeHomeNum();
    }

    /**
     * finishTransformation stays null when the launching intent has no such extra.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getActivity() != null) {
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
        this.backLayout = (RelativeLayout) view.findViewById(R.id.ro);
        this.otherCheckView = (ImageView) view.findViewById(R.id.aee);
        this.allCheckView = (ImageView) view.findViewById(R.id.adj);
        this.faceCheckView = (ImageView) view.findViewById(R.id.adv);
        this.friendsCheckView = (ImageView) view.findViewById(R.id.ae1);
        this.garbageCheckView = (ImageView) view.findViewById(R.id.adp);
        this.pictureCheckView = (ImageView) view.findViewById(R.id.ae8);
        this.emojiTipView = (TextView) view.findViewById(R.id.ade);
        this.rootLayout = (ConstraintLayout) view.findViewById(R.id.xi);
        TextView scanTipView = (TextView) view.findViewById(R.id.xq);
        this.scanImageView = (ImageView) view.findViewById(R.id.xl);
        TextView resultTipView = (TextView) view.findViewById(R.id.xo);
        this.headerView = view.findViewById(R.id.xj);
        this.headerTitleView = (TextView) view.findViewById(R.id.ad_);
        ImageView topImageView = (ImageView) view.findViewById(R.id.zf);
        this.headerIconView = (ImageView) view.findViewById(R.id.adi);
        this.cleanButton = (LinearLayout) view.findViewById(R.id.xv);
        this.totalLoadingView = (ImageView) view.findViewById(R.id.adl);
        this.faceLoadingView = (ImageView) view.findViewById(R.id.adx);
        this.friendsLoadingView = (ImageView) view.findViewById(R.id.ae3);
        this.garbageLoadingView = (ImageView) view.findViewById(R.id.adr);
        this.otherLoadingView = (ImageView) view.findViewById(R.id.aeg);
        this.pictureLoadingView = (ImageView) view.findViewById(R.id.ae_);
        this.otherLayout = (RelativeLayout) view.findViewById(R.id.aea);
        this.faceLayout = (RelativeLayout) view.findViewById(R.id.ads);
        this.friendsLayout = (RelativeLayout) view.findViewById(R.id.ady);
        this.garbageLayout = (RelativeLayout) view.findViewById(R.id.adm);
        this.pictureLayout = (RelativeLayout) view.findViewById(R.id.ae4);
        this.shimmerLayout = (ShimmerLayout) view.findViewById(R.id.fe);
        this.otherSizeView = (TextView) view.findViewById(R.id.aef);
        this.selectedNumberView = (TextView) view.findViewById(R.id.ada);
        this.totalSizeView = (TextView) view.findViewById(R.id.adk);
        this.faceSizeView = (TextView) view.findViewById(R.id.adw);
        this.friendsSizeView = (TextView) view.findViewById(R.id.ae2);
        this.garbageSizeView = (TextView) view.findViewById(R.id.adq);
        this.selectedUnitView = (TextView) view.findViewById(R.id.adb);
        this.pictureSizeView = (TextView) view.findViewById(R.id.ae9);
        this.cleanButtonTextView = (TextView) view.findViewById(R.id.xw);
        this.cleanButtonSizeView = (TextView) view.findViewById(R.id.xx);
        TextView descriptionView = (TextView) view.findViewById(R.id.adc);
        CleanWxScrollView scrollView = (CleanWxScrollView) view.findViewById(R.id.adf);
        // Must come after every view is bound, because initScan reads the loading drawables and
        // passes rootLayout to constraintSet.
        initScan();
        setListeners();
    }

    /**
     * Posts message 3 instead of updating directly, so the size text is set on the next handler
     * pass. It also schedules a timeout.
     */
    public void changeHomeNum() {
        this.totalSelectedSize = WxScanManager.garbageFiles.getSelectSize() + WxScanManager.momentsCache.getSelectSize() + WxScanManager.emojiCache.getSelectSize() + WxScanManager.otherCache.getSelectSize();
        LogUtils.d("Wren:Class name = WxSpecialCleanDetailFragment ,methodname = changeHomeNum ," + this.totalSelectedSize);
        this.handler.sendEmptyMessage(3);
        scheduleScanTimeout();
    }

    /**
     * Applies z to every item and head in the list. Only items whose state actually changes adjust
     * the counts, so a second call with the same z adds nothing. Example: a head holding a checked
     * 2 MB item and an unchecked 3 MB item, with z true, gives count +1 and size +3 MB. Every
     * entry that is not a head must be a MobileWxFourItemInfo; its items are set but not counted.
     */
    public void setAllChecked(boolean z, MobileWxEasyInfo mobileWxEasyInfo) {
        WxListUtils.recountSelection(mobileWxEasyInfo);
        int i = 0;
        long j = 0;
        for (int i2 = 0; i2 < mobileWxEasyInfo.getList().size(); i2++) {
            if (mobileWxEasyInfo.getList().get(i2) instanceof MobileWxHeadInfo) {
                MobileWxHeadInfo mobileWxHeadInfo = (MobileWxHeadInfo) mobileWxEasyInfo.getList().get(i2);
                Iterator it = mobileWxHeadInfo.getSubItems().iterator();
                while (it.hasNext()) {
                    for (MobileWxItemInfo mobileWxItemInfo : ((MobileWxFourItemInfo) it.next()).getFourItem()) {
                        if (mobileWxItemInfo.isChecked() != z) {
                            if (z) {
                                i++;
                                j += mobileWxItemInfo.getFileSize();
                            } else {
                                i--;
                                j -= mobileWxItemInfo.getFileSize();
                            }
                        }
                        mobileWxItemInfo.setChecked(z);
                    }
                }
                mobileWxHeadInfo.setChecked(z);
            } else {
                for (MobileWxItemInfo mobileWxItemInfo2 : ((MobileWxFourItemInfo) mobileWxEasyInfo.getList().get(i2)).getFourItem()) {
                    mobileWxItemInfo2.setChecked(z);
                }
            }
        }
        mobileWxEasyInfo.setSelectSize(mobileWxEasyInfo.getSelectSize() + j);
        mobileWxEasyInfo.setSelectNum(mobileWxEasyInfo.getSelectNum() + i);
    }

    /**
     * Key 4 is back and 82 is menu. Back yields backEnabled, menu always yields true, and any
     * other key yields false.
     */
    public boolean onKeyDown(int i) {
        if (i == 4) {
            return this.backEnabled;
        }
        return i == 82;
    }

    /**
     * Items are removed from the lists right here. Only the per-item WxListUtils.deleteFile calls go into the
     * runnable given to u27f.ԩ, which skips null entries and clears the queue afterwards.
     */
    public void deleteCheckedFiles() {
        clearCheckedHeads(WxScanManager.garbageFiles);
        clearCheckedHeads(WxScanManager.momentsCache);
        clearCheckedHeads(WxScanManager.emojiCache);
        clearCheckedHeads(WxScanManager.otherCache);
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (WxSpecialCleanDetailFragment.this.itemsToDelete.size() > 0) {
                    for (int i = 0; i < WxSpecialCleanDetailFragment.this.itemsToDelete.size(); i++) {
                        if (WxSpecialCleanDetailFragment.this.itemsToDelete.get(i) != null) {
                            WxListUtils.deleteFile((MobileWxItemInfo) WxSpecialCleanDetailFragment.this.itemsToDelete.get(i));
                        }
                    }
                }
                WxSpecialCleanDetailFragment.this.itemsToDelete.clear();
            }
        });
    }

    /**
     * Zero is shown as "0" with unit "B" instead of a formatted size. Otherwise the formatted
     * string is split into number and unit.
     */
    public void showSelectedSize() {
        String formatted = FileSizeUtils.formatSize(this.totalSelectedSize);
        if (this.totalSelectedSize == 0) {
            TextView textView = this.selectedUnitView;
            if (textView != null) {
                textView.setVisibility(0);
                this.selectedUnitView.setText("B");
            }
            TextView textView2 = this.selectedNumberView;
            if (textView2 != null) {
                textView2.setVisibility(0);
                this.selectedNumberView.setText("0");
                return;
            }
            return;
        }
        TextView textView3 = this.selectedUnitView;
        if (textView3 != null) {
            textView3.setText(FileSizeUtils.getUnit(formatted));
            this.selectedUnitView.setVisibility(0);
        }
        TextView textView4 = this.selectedNumberView;
        if (textView4 != null) {
            textView4.setText(FileSizeUtils.getNumber(formatted));
            this.selectedNumberView.setVisibility(0);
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
            if (WxScanManager.garbageFiles.isFinished()) {
                if (WxScanManager.garbageFiles.getSelectSize() > 0) {
                    ImageView imageView = this.garbageCheckView;
                    if (imageView != null) {
                        imageView.setSelected(true);
                        this.garbageCheckView.setVisibility(0);
                    }
                    this.garbageSizeView.setTextColor(Color.parseColor("#ff666666"));
                    this.garbageSizeView.setText(getString(R.string.yi_xuan_s) + FileSizeUtils.formatSize(WxScanManager.garbageFiles.getSelectSize()));
                } else {
                    ImageView imageView2 = this.garbageCheckView;
                    if (imageView2 != null) {
                        imageView2.setSelected(false);
                        this.garbageCheckView.setVisibility(0);
                    }
                    this.garbageSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                    if (WxScanManager.garbageFiles.getTotalSize() > 0) {
                        this.garbageSizeView.setText(FileSizeUtils.formatSize(WxScanManager.garbageFiles.getTotalSize()));
                    } else {
                        // A row with nothing found is disabled, and its check view is made
                        // invisible while keeping its space.
                        this.garbageCheckView.setEnabled(false);
                        this.garbageLayout.setEnabled(false);
                        this.garbageSizeView.setEnabled(false);
                        this.garbageCheckView.setVisibility(4);
                        this.garbageSizeView.setText(getString(R.string.wei_faxian));
                    }
                }
            }
            if (WxScanManager.emojiCache.isFinished()) {
                if (WxScanManager.emojiCache.getSelectSize() > 0) {
                    this.faceCheckView.setSelected(true);
                    this.faceCheckView.setVisibility(0);
                    this.faceSizeView.setTextColor(Color.parseColor("#ff666666"));
                    this.faceSizeView.setText(getString(R.string.yi_xuan_s) + FileSizeUtils.formatSize(WxScanManager.emojiCache.getSelectSize()));
                } else {
                    this.faceCheckView.setSelected(false);
                    this.faceSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                    if (WxScanManager.emojiCache.getTotalSize() > 0) {
                        this.faceCheckView.setVisibility(0);
                        this.faceSizeView.setText(FileSizeUtils.formatSize(WxScanManager.emojiCache.getTotalSize()));
                    } else {
                        this.faceCheckView.setEnabled(false);
                        this.faceLayout.setEnabled(false);
                        this.faceSizeView.setEnabled(false);
                        this.faceCheckView.setVisibility(4);
                        this.faceSizeView.setText(getString(R.string.wei_faxian));
                    }
                }
            }
            if (WxScanManager.momentsCache.isFinished()) {
                if (WxScanManager.momentsCache.getSelectSize() > 0) {
                    this.friendsCheckView.setSelected(true);
                    this.friendsCheckView.setVisibility(0);
                    this.friendsSizeView.setTextColor(Color.parseColor("#ff666666"));
                    this.friendsSizeView.setText(getString(R.string.yi_xuan_s) + FileSizeUtils.formatSize(WxScanManager.momentsCache.getSelectSize()));
                } else {
                    this.friendsCheckView.setSelected(false);
                    this.friendsSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                    if (WxScanManager.momentsCache.getTotalSize() > 0) {
                        this.friendsCheckView.setVisibility(0);
                        this.friendsSizeView.setText(FileSizeUtils.formatSize(WxScanManager.momentsCache.getTotalSize()));
                    } else {
                        this.friendsCheckView.setEnabled(false);
                        this.friendsLayout.setEnabled(false);
                        this.friendsSizeView.setEnabled(false);
                        this.friendsCheckView.setVisibility(4);
                        this.friendsSizeView.setText(getString(R.string.wei_faxian));
                    }
                }
            }
            if (WxScanManager.chatPictures.isFinished()) {
                if (WxScanManager.chatPictures.getSelectSize() > 0) {
                    this.pictureCheckView.setSelected(true);
                    this.pictureCheckView.setVisibility(0);
                    this.pictureSizeView.setTextColor(Color.parseColor("#ff666666"));
                    this.pictureSizeView.setText(getString(R.string.yi_xuan_s) + FileSizeUtils.formatSize(WxScanManager.chatPictures.getSelectSize()));
                } else {
                    this.pictureCheckView.setSelected(false);
                    this.pictureSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                    if (WxScanManager.chatPictures.getTotalSize() > 0) {
                        this.pictureCheckView.setVisibility(0);
                        this.pictureSizeView.setText(FileSizeUtils.formatSize(WxScanManager.chatPictures.getTotalSize()));
                    } else {
                        this.pictureCheckView.setEnabled(false);
                        this.pictureLayout.setEnabled(false);
                        this.pictureSizeView.setEnabled(false);
                        this.pictureCheckView.setVisibility(4);
                        this.pictureSizeView.setText(getString(R.string.wei_faxian));
                    }
                }
            }
            if (WxScanManager.otherCache.isFinished()) {
                if (WxScanManager.otherCache.getSelectSize() > 0) {
                    this.otherCheckView.setSelected(true);
                    this.otherCheckView.setVisibility(0);
                    this.otherSizeView.setTextColor(Color.parseColor("#ff666666"));
                    this.otherSizeView.setText(getString(R.string.yi_xuan_s) + FileSizeUtils.formatSize(WxScanManager.otherCache.getSelectSize()));
                } else {
                    this.otherCheckView.setSelected(false);
                    this.otherSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                    if (WxScanManager.otherCache.getTotalSize() > 0) {
                        this.otherCheckView.setVisibility(0);
                        this.otherSizeView.setText(FileSizeUtils.formatSize(WxScanManager.otherCache.getTotalSize()));
                    } else {
                        this.otherCheckView.setEnabled(false);
                        this.otherLayout.setEnabled(false);
                        this.otherSizeView.setEnabled(false);
                        this.otherCheckView.setVisibility(4);
                        this.otherSizeView.setText(getString(R.string.wei_faxian));
                    }
                }
            }
            if (WxScanManager.garbageFiles.isFinished() && WxScanManager.momentsCache.isFinished() && WxScanManager.emojiCache.isFinished() && WxScanManager.otherCache.isFinished()) {
                LogUtils.dTag("sTotalSelected", "sTotalSelected=" + FileSizeUtils.formatSize(this.totalSelectedSize));
                long total = this.totalGarbageSize;
                // When something is selected, the event carries the selected size. With no
                // selection it carries the total found, and with nothing found it carries 0.
                // allCheckView shows as selected whenever any size is selected.
                if (total > 0) {
                    long j = this.totalSelectedSize;
                    if (j > 0) {
                        String formatted = FileSizeUtils.formatSize(j);
                        this.totalSizeView.setText(getString(R.string.yi_xuan_s) + formatted);
                        this.totalSizeView.setTextColor(Color.parseColor("#ff666666"));
                        this.cleanButtonSizeView.setVisibility(0);
                        this.cleanButtonSizeView.setText(FileSizeUtils.formatSize(this.totalSelectedSize));
                        this.selectedNumberView.setText(FileSizeUtils.getNumber(formatted));
                        this.selectedUnitView.setText(FileSizeUtils.getUnit(formatted));
                        this.selectedUnitView.setVisibility(0);
                        this.cleanButtonTextView.setText(getString(R.string.jo));
                        this.cleanButton.setEnabled(true);
                        this.cleanButton.setClickable(true);
                        this.allCheckView.setSelected(true);
                        EventBus.getDefault().post(new GarbageEvent(4, this.totalSelectedSize));
                    } else {
                        this.totalSizeView.setText(FileSizeUtils.formatSize(total));
                        this.totalSizeView.setTextColor(Color.parseColor("#ffcccccc"));
                        this.cleanButtonTextView.setText(getString(R.string.jo));
                        this.cleanButtonSizeView.setVisibility(8);
                        this.allCheckView.setSelected(false);
                        TextView textView = this.selectedNumberView;
                        if (textView != null) {
                            textView.setVisibility(0);
                            this.selectedNumberView.setText("0");
                        }
                        EventBus.getDefault().post(new GarbageEvent(4, this.totalGarbageSize));
                    }
                    this.allCheckView.setVisibility(0);
                    return;
                }
                if (this.totalSelectedSize > 0 && this.scanFinished) {
                    this.cleanButtonTextView.setText(getString(R.string.jo));
                    this.cleanButtonSizeView.setVisibility(0);
                    this.cleanButtonSizeView.setText(FileSizeUtils.formatSize(this.totalSelectedSize));
                } else {
                    this.cleanButtonTextView.setText(getString(R.string.jo));
                    this.cleanButtonSizeView.setVisibility(8);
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
     * Holds the fragment weakly so queued messages do not keep it alive. Messages that arrive
     * after it is collected are dropped. It is created without a looper argument, so it uses the
     * looper of the thread that runs initScan.
     */
    static class FragmentHandler extends Handler {

        WeakReference<WxSpecialCleanDetailFragment> fragmentRef;

        @Override
        public void handleMessage(Message message) {
            WeakReference<WxSpecialCleanDetailFragment> weakReference = this.fragmentRef;
            if (weakReference != null && weakReference.get() != null) {
                this.fragmentRef.get().doHandlerMsg(message);
            }
        }

        private FragmentHandler(WxSpecialCleanDetailFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }
}
