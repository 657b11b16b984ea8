/*
 * Runs a home-screen fragment that scans app memory, animates the size found in its header, and
 * opens cleaning, cooling, charging, network and permission pages from its cards. Scan progress
 * arrives as keyed EventDispatcher messages registered in registerScanEvents, and card states
 * arrive as GarbageEvent posts on EventBus. Both feed the shared memorySize, memorySizeDisplay and
 * header flags, which refreshHeaderUi and HeaderStateManager turn into title and header states.
 * The header color steps through three byte bands split at 300 MiB and 800 MiB, using color lists
 * loaded in initFeatures. Storage-gated card clicks go through Target26Helper, which replays the
 * stored click via performPendingClick when its request finishes, and onDestroyView stops the
 * countdown, pulse, shadow animators and radar and unregisters from EventBus.
 */
package android.support.v4.clean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.seldeno.next.bean.DynamicFunctionBean;
import com.seldeno.next.common.base.AppBaseFragment;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.accelerate.CleanAccelerateAnimationActivity;
import com.seldeno.next.ui.clear.CleanDetailActivity;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.ui.main.battery.BatteryCoolingActivity;
import com.seldeno.next.ui.main.charge.FastChargeDetailActivity;
import com.seldeno.next.ui.main.picclean.CleanPicCacheActivity;
import com.seldeno.next.ui.main.video.VideoSpecialCleanActivity;
import com.seldeno.next.ui.main.wechat.WxCleanDetailActivity;
import com.seldeno.next.ui.main.wifispeed.WifiSpeedAnimActivity;
import com.seldeno.next.ui.permissionrepair.view.NewMobilePermissionRepairActivity;
import com.seldeno.next.ui.target.Target26Helper;
import com.seldeno.next.utils.ActivityLauncher;
import com.seldeno.next.utils.ActivityStack;
import com.seldeno.next.utils.AppContext;
import com.seldeno.next.utils.AppLog;
import com.seldeno.next.utils.ClickUtils;
import com.seldeno.next.utils.DateUtil;
import com.seldeno.next.utils.FileSizeUtils;
import com.seldeno.next.view.CustomMainHeadZoomScrollView;
import com.seldeno.next.view.MobileBatteryView;
import com.seldeno.next.view.MyShadowLayout;
import com.seldeno.next.view.RadarView;
import com.seldeno.next.view.TitleTextSwicherView;
import com.seldeno.next.view.yzcardview.YzCardView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.seldeno.next.utils.ScreenUtils;

/**
 * Listens to its own card clicks, to the header scroll view for shadow fading, and to
 * HeaderStateManager for switching the title between its first and second views; onClick
 * dispatches on the same view ids that initViews looks up.
 */
public class MobileSpeedFragment extends AppBaseFragment implements View.OnClickListener, CustomMainHeadZoomScrollView.OnHeadScrollListener, HeaderStateManager.ViewSwitchCallback {
    private YzCardView cardClean;
    private YzCardView cardVideo;
    private YzCardView cardWechat;
    private RelativeLayout layoutWifi;
    private RelativeLayout layoutBattery;
    private RelativeLayout layoutPicture;
    private RelativeLayout layoutCharge;
    private RelativeLayout headerLayout;
    private View headerBackground;
    private MobileBatteryView batteryView;
    private ImageView batteryIcon;
    private TextView batteryText;
    private ViewFlipper titleFlipper;
    private TextView memorySizeText;
    private TextView memoryUnitText;
    private TextView resultText;
    private RadarView radarView;
    private CustomMainHeadZoomScrollView scrollView;
    private RelativeLayout topLayout;
    private MyShadowLayout shadowLayout;
    private ImageView scanIcon;
    private TextView statusText;
    private TextView subText;
    private TextView memoryDescText;
    private TitleTextSwicherView titleSwitcher;
    private RelativeLayout headerInfoLayout;
    private TextView clearLabel;
    private TextView adHintText;
    private TextView videoRedDot;
    private ImageView videoIcon;
    private TextView videoText;
    private TextView videoLabel;
    private ImageView permissionIcon;
    private ViewStub contentStub;
    /**
     * Used only for postDelayed runnables in this class; because it is bound to the main looper,
     * those runnables touch views on the UI thread. Its handleMessage adds nothing to the default.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Scanned memory in bytes. The no-access path sets it to a random figure, scan_app_memory adds
     * to it, and reportFinishPage clears it to 0; its value picks the header band, the clear-label
     * color and the extras of openAccelerateAnimation.
     */
    public long memorySize = 0L;
    /**
     * One list reused for every launch: each opener clears it and adds its own keys before passing
     * it in a Bundle or intent, so keys from an earlier page do not carry over.
     */
    private ArrayList<String> finishTransformKeys = new ArrayList();
    /**
     * View id of the last accepted click; performPendingClick replays it after a permission
     * request and then resets it to 0.
     */
    private int lastClickedId;
    private DynamicFunctionBean.DetailBean videoGuideDetail;
    /**
     * True from the start of a scan until showMemoryResult; refreshHeaderUi checks it before
     * isMemoryScanned, so the in-progress title wins while both are set.
     */
    private boolean isSpeedBoosted;
    /**
     * Set once the countdown has shown a result and cleared when a new scan starts or
     * speed_finished arrives; it selects the scanned header state with the freed-memory title.
     */
    private boolean isMemoryScanned;
    /**
     * Mirrors the expand state reported by onHeaderExpandChanged; while false, refreshHeaderUi
     * shows the default title whatever the scan flags say.
     */
    private boolean isHeaderExpanded;
    private HeaderStateManager headerStateManager;
    /**
     * The 30 ms ticker of startMemoryCountdown; it disposes itself at tick 49, and onDestroyView
     * disposes it if the view goes away first.
     */
    private Disposable memoryCountdownTimer;
    /**
     * Formatted number and unit of the last result, kept for the header title and
     * showMemoryFinishView; refreshHeaderUi parses memorySizeDisplay as an integer only when it is
     * all digits.
     */
    private String memorySizeDisplay;
    private String memoryUnitDisplay;
    /**
     * Once-per-scan guards for the three header bands in updateGarbageHeadUi, reset together by
     * the start_scan_memory_increase handler.
     */
    private boolean lowGarbageShown;
    private boolean midGarbageShown;
    private boolean highGarbageShown;
    private Disposable midColorTimer;
    /**
     * Position in midColors for the running mid-band cycle, reset to 0 each time the cycle starts;
     * highColorIndex plays the same role for highColors.
     */
    private int midColorIndex;
    private Disposable highColorTimer;
    private int highColorIndex;
    private List<Integer> midColors;
    private List<Integer> highColors;
    /**
     * Built on the first playFinishAnimation call and reused, so its listener is attached only
     * once.
     */
    private AnimatorSet finishAnimator;
    /**
     * The scale set that the pulse timer restarts every 3 s; stopPulseAnimation ends it so the
     * shadow returns to scale 1.0.
     */
    public AnimatorSet pulseAnimator;
    private Disposable pulseTimer;
    private Animator hideShadowAnimator;
    private Animator showShadowAnimator;
    /**
     * Last status-bar color posted under Change_Status_Background_Color. It is static, so it
     * outlives this fragment's view, and onResume reposts it so the status bar matches the header
     * after returning.
     */
    public static int statusBackgroundColor;
    /**
     * Created empty in initFeatures and sent as the acc_list extra by openAccelerateAnimation.
     */
    public List<String> accList;
    /**
     * Set by onPause only when it stopped a running flipper, so onResume restarts flipping only in
     * that case.
     */
    private boolean wasFlippingBeforePause;
    private AnimationSet textAnimSet;
    private TranslateAnimation textTranslateAnim;
    private AlphaAnimation textAlphaAnim;
    private AlphaAnimation iconFadeInAnim;
    private AlphaAnimation iconFadeOutAnim;
    /**
     * Created in initFeatures with a callback that replays lastClickedId; onClick asks it about
     * storage permission before opening pages that need storage.
     */
    private Target26Helper permissionHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_main_fragment_speed_layout;
    }

    /**
     * Fades the header shadow out once the scroll offset passes one fortieth of the top layout
     * height, and back in below that; with an 800 px top layout the switch point is t = 20. Each
     * branch cancels the opposite animator first so the two never drive alpha together, and skips
     * starting when alpha is already at the target or the wanted animator is running, so a stream
     * of scroll events does not restart it. Every scroll also calls recordFirstClickEvent.
     */
    @Override
    public void onScrollChanged(int l, int t) {
        int height = this.topLayout.getHeight();
        this.recordFirstClickEvent();

        if (t > height / 40) {
            if (!this.hideShadowAnimator.isRunning() && this.shadowLayout.getAlpha() != 0.0F) {
                this.showShadowAnimator.cancel();
                this.hideShadowAnimator.start();
            }
        } else if (!this.showShadowAnimator.isRunning() && this.shadowLayout.getAlpha() != 1.0F) {
            this.hideShadowAnimator.cancel();
            this.showShadowAnimator.start();
        }

    }

    @Override
    public void onScrollFinished(boolean isTop) {
        AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "onScrollFinished" + " , isExpand = " + isTop);
    }

    /**
     * Stores the new state before refreshHeaderUi, which reads isHeaderExpanded to choose between
     * the default title and a scan title.
     */
    @Override
    public void onHeaderExpandChanged(boolean expanded) {
        this.isHeaderExpanded = expanded;
        this.refreshHeaderUi();
    }

    @Override
    public void initPresenter() {
    }

    /**
     * HeaderStateManager callback; only the switcher moves to its second view, leaving
     * headerInfoLayout and clearLabel as the current header state set them.
     */
    @Override
    public void onSecondViewShown() {
        AppLog.warn("MobileSpeedFragment", "Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "CallbackToSecondView" + " ,");
        this.titleSwitcher.showSecondView();
    }

    /**
     * Restores the info row and hides clearLabel before switching back, undoing what the scanned
     * and burn branches of refreshHeaderUi hid and showed.
     */
    @Override
    public void onFirstViewShown() {
        AppLog.warn("MobileSpeedFragment", "Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "CallbackToFirstView" + " ,");
        this.headerInfoLayout.setVisibility(View.VISIBLE);
        this.clearLabel.setVisibility(View.GONE);
        this.titleSwitcher.showFirstView();
    }

    /**
     * Binds the views, then runs setup in an order that matters: the click listeners and
     * initFeatures need the bound views, initFeatures builds permissionHelper and the shadow
     * animators that onClick and onScrollChanged use, and populateFunctionCards runs last to give
     * the cards their resting state. The isRegistered check avoids registering twice, which
     * greenrobot EventBus rejects with an exception.
     */
    @Override
    protected void initViews(View view) {
        this.cardClean = view.findViewById(R.id.ate);
        this.cardVideo = view.findViewById(R.id.atf);
        this.cardWechat = view.findViewById(R.id.atl);
        this.layoutWifi = view.findViewById(R.id.anc);
        this.layoutBattery = view.findViewById(R.id.aua);
        this.layoutPicture = view.findViewById(R.id.auf);
        this.layoutCharge = view.findViewById(R.id.auk);
        this.headerLayout = view.findViewById(R.id.amq);
        this.headerBackground = view.findViewById(R.id.aoo);
        this.titleFlipper = view.findViewById(R.id.at8);
        this.memorySizeText = view.findViewById(R.id.amw);
        this.memoryDescText = view.findViewById(R.id.amz);
        this.memoryUnitText = view.findViewById(R.id.amx);
        this.resultText = view.findViewById(R.id.an0);
        this.batteryView = view.findViewById(R.id.aum);
        this.batteryIcon = view.findViewById(R.id.aul);
        this.batteryText = view.findViewById(R.id.auo);
        this.radarView = view.findViewById(R.id.y);
        this.scrollView = view.findViewById(R.id.at4);
        this.shadowLayout = view.findViewById(R.id.atc);
        this.topLayout = view.findViewById(R.id.at6);
        this.scanIcon = view.findViewById(R.id.amt);
        this.statusText = view.findViewById(R.id.at_);
        this.subText = view.findViewById(R.id.amy);
        this.titleSwitcher = view.findViewById(R.id.at1);
        this.headerInfoLayout = view.findViewById(R.id.aut);
        this.clearLabel = view.findViewById(R.id.auv);
        this.adHintText = view.findViewById(R.id.at9);
        this.videoRedDot = view.findViewById(R.id.atq);
        this.videoIcon = view.findViewById(R.id.atn);
        this.videoLabel = view.findViewById(R.id.ato);
        this.videoText = view.findViewById(R.id.atp);
        TextView wxLabel = view.findViewById(R.id.atk);
        TextView wxSubLabel = view.findViewById(R.id.atv);
        this.permissionIcon = view.findViewById(R.id.a3x);
        this.contentStub = view.findViewById(R.id.aus);
        // ViewStub.inflate may run only once per stub; the null check skips inflation when the id
        // is not found in this view.
        if(this.contentStub != null) {
            this.contentStub.inflate();
        }
        this.setClickListeners();
        this.initFeatures();
        this.initFirstInstallFlag();
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        this.populateFunctionCards();
    }

    /**
     * Sets up the state that later callbacks rely on. If the last too-much-memory send was at most
     * 180,000 ms (3 minutes) ago it restores the success header; otherwise it empties the radar
     * and calls ActivityStack.clearAll. The color lists must be loaded before any scan tick
     * reaches the color cycles, and the shadow animators are built last, after
     * setupScrollAndFlipper has set the scroll listener.
     */
    private void initFeatures() {
        this.accList = new ArrayList();
        this.accList.clear();
        this.permissionHelper = new Target26Helper(this.getActivity());
        // When a permission request finishes, the stored click is replayed; a cancelled dialog
        // leaves lastClickedId as it was until the next click overwrites it.
        this.permissionHelper.setCallback(new Target26Helper.PermissionCallback() {
            @Override
            public void onRequestFinished() {
                MobileSpeedFragment.this.performPendingClick();
            }

            @Override
            public void onCancel() {
            }
        });
        // Seeds the static status color from the resource so onResume has a value to post before
        // any scan changes it.
        statusBackgroundColor = this.appResources().getColor(R.color.colorBo);
        this.setupScrollAndFlipper();
        this.updateBatteryUi();
        this.registerScanEvents();
        if(System.currentTimeMillis() - PrefsManager.getInstance().getLong("mobile_last_send_too_much_memory") <= 180000L) {
            this.showSpeedSuccessUi(0L, false);
        } else {
            this.clearRadarData();
            ActivityStack.clearAll();
        }

        this.loadColorLists();
        // Created once and kept, because refreshHeaderUi calls setState and refresh on it and must
        // not meet null.
        if(this.headerStateManager == null) {
            this.headerStateManager = new HeaderStateManager(this);
        }

        this.createHideShadowAnimator();
        this.createShowShadowAnimator();
    }

    /**
     * Sets this fragment as scroll listener and starts the title flipper unless it is already
     * flipping.
     */
    private void setupScrollAndFlipper() {
        this.scrollView.setOnScrollListener(this);
        if(!this.titleFlipper.isFlipping()) {
            this.titleFlipper.startFlipping();
        }

    }

    /**
     * Wires the scan lifecycle: start_scan_memory_increase resets the scan flags and shows the
     * scanning views, the no-access path invents a size and runs the countdown, scan_app_memory
     * adds measured megabytes, scan_app_memory_finish ends the radar, and speed_finished returns
     * to the success header. The handlers write shared fields such as memorySize and the band
     * flags, which updateGarbageHeadUi, showMemoryResult and refreshHeaderUi read later.
     */
    private void registerScanEvents() {
        EventDispatcher.subscribe("start_scan_memory_increase", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                AppLog.log("XYZ", "start_scan_memory_increase accept " + s);
                MobileSpeedFragment.this.showScanningState();
                MobileSpeedFragment.this.showRadarState();
                MobileSpeedFragment.this.isSpeedBoosted = true;
                MobileSpeedFragment.this.isMemoryScanned = false;
                // A new scan walks the header bands again.
                MobileSpeedFragment.this.lowGarbageShown = MobileSpeedFragment.this.midGarbageShown = MobileSpeedFragment.this.highGarbageShown = false;
                MobileSpeedFragment.this.refreshHeaderUi();
            }
        });
        EventDispatcher.subscribe("scan_app_memory_no_access", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                AppLog.log("XYZ", "scan_app_memory_no_access accept " + s);
                // nextInt(950) yields 0 to 949 and % 350 folds that to 0 to 349, so the size is
                // 601 to 950 MiB. For a draw of 700, 700 % 350 = 0 and the size is 601 MiB, or
                // 630,194,176 bytes.
                MobileSpeedFragment.this.memorySize = (long)(601 + (new Random()).nextInt(950) % 350) * 1024L * 1024L;
                long speedMemory = PrefsManager.getInstance().getLong("save_current_day_speed_memory_value", 0L);
                long speedTime = PrefsManager.getInstance().getLong("save_current_day_speed_memory_time", 0L);
                // The day total is replaced when the stored time belongs to an earlier day, and
                // added to otherwise, including the first run, when no time is stored (0) and the
                // stored value defaults to 0. showSpeedSuccessUi writes the time, so later scans
                // on the same day accumulate.
                if(!TimeUtils.isToday(speedTime) && speedTime != 0L) {
                    AppLog.log("MobileSpeedFragment", "存储的内存" + MobileSpeedFragment.this.memorySize);
                    PrefsManager.getInstance().putLong("save_current_day_speed_memory_value", MobileSpeedFragment.this.memorySize);
                } else {
                    PrefsManager.getInstance().putLong("save_current_day_speed_memory_value", MobileSpeedFragment.this.memorySize + speedMemory);
                    AppLog.log("MobileSpeedFragment", "存储的内存" + speedMemory + MobileSpeedFragment.this.memorySize);
                }

                AppLog.log("XYZ", "scan_app_memory_no_access sAppMemorySize:" + MobileSpeedFragment.this.memorySize);
                ActivityStack.setAppMemory(MobileSpeedFragment.this.memorySize);
                // The countdown ramps the displayed figure up to this size and then calls
                // showMemoryResult, which moves the header into the scanned state.
                MobileSpeedFragment.this.startMemoryCountdown(MobileSpeedFragment.this.memorySize);
                AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "accept" + " ,scan_app_memory_no_access ");
            }
        });
        EventDispatcher.subscribe("scan_app_memory", new Consumer<Double>() {
            @Override
            public void accept(Double size) throws Exception {
                AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "accept" + " ,scan_app_memory size = " + size);
                // The event carries megabytes; multiplying by 1,048,576 gives bytes, truncated by
                // longValue. A size of 2.5 adds 2,621,440 bytes.
                MobileSpeedFragment.this.memorySize += (new Double(1048576.0D * size.doubleValue())).longValue();
                ActivityStack.setAppMemory(MobileSpeedFragment.this.memorySize);
                MobileSpeedFragment.this.updateGarbageHeadUi(MobileSpeedFragment.this.memorySize);
                String textSize = FileSizeUtils.getNumber(FileSizeUtils.toGb(MobileSpeedFragment.this.memorySize));
                AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "accept" + " ,scan_app_memory textSize = " + textSize);
                MobileSpeedFragment.this.memorySizeDisplay = textSize;
                MobileSpeedFragment.this.memoryUnitDisplay = FileSizeUtils.getUnit(FileSizeUtils.toGb(MobileSpeedFragment.this.memorySize));
                // Only the unit view's text is forced to GB here; other units leave memoryUnitText
                // as it was.
                if(MobileSpeedFragment.this.memoryUnitDisplay.contains("G")) {
                    MobileSpeedFragment.this.memoryUnitText.setText("GB");
                }

                // A number longer than three characters without a G unit is rounded to a whole
                // figure for later display, so "601.5" becomes "602". The text set on screen below
                // keeps the unrounded textSize.
                if(MobileSpeedFragment.this.memorySizeDisplay.length() > 3 && !MobileSpeedFragment.this.memoryUnitDisplay.contains("G")) {
                    MobileSpeedFragment.this.memorySizeDisplay = "" + Math.round(Float.valueOf(MobileSpeedFragment.this.memorySizeDisplay).floatValue());
                }

                MobileSpeedFragment.this.memorySizeText.setText(textSize);
            }
        });
        // A second handler for the same key sets memorySize to another draw in the same 601 to 950
        // MiB range and stores it in ActivityStack, without starting a countdown.
        EventDispatcher.subscribe("scan_app_memory_no_access", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                MobileSpeedFragment.this.memorySize = (long)(601 + (new Random()).nextInt(950) % 350) * 1024L * 1024L;
                ActivityStack.setAppMemory(MobileSpeedFragment.this.memorySize);
                AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "accept" + " ,scan_app_memory_no_access ");
            }
        });
        EventDispatcher.subscribe("scan_app_memory_finish", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "accept" + " ,scan_app_memory_finish");
                MobileSpeedFragment.this.endRadarScan();
            }
        });
        // Returns the header to the success layout and clears the three-minute super-speed flag;
        // isMemoryScanned is cleared even when resultText is null, so refreshHeaderUi stops using
        // the scanned title.
        EventDispatcher.subscribe("speed_finished", new Consumer<String>() {
            @Override
            public void accept(String s) {
                AppLog.log("XYZ", "加速完成= ");
                AppLog.log("XYZ", "Constants.mr:" + PrefsManager.getInstance().getBoolean("mobile_speed_display_super_speed_in_three_min", false));
                if(MobileSpeedFragment.this.resultText != null) {
                    AppLog.log("XYZ", "speed_finished 111");
                    MobileSpeedFragment.this.showSpeedSuccessUi(0L, false);
                    MobileSpeedFragment.this.updateScanIcon(false);
                    PrefsManager.getInstance().putBoolean("mobile_speed_display_super_speed_in_three_min", false);
                }

                MobileSpeedFragment.this.isMemoryScanned = false;
            }
        });
    }

    /**
     * Passes each card its resting icon, color and default text; GarbageEvent posts handled in
     * updateGarbageUi later move single cards to their hot look and back.
     */
    private void populateFunctionCards() {
        this.updateGarbageCard(R.drawable.xiaomili_main_garbage_clean_normal, 12.0F, R.color.colorC4, this.getResources().getString(R.string.everyday_clear_better), 4);
        this.updateVideoCard(R.drawable.xiaomili_main_video_clean_normal, 12.0F, R.color.colorC4, this.getResources().getString(R.string.free_up_more_space), 4);
        this.updateWechatCard(R.drawable.xiaomili_main_wechat_clean_normal, 12.0F, R.color.colorC4, this.getResources().getString(R.string.clean_up_wechat_cache), 4);
        this.updateVirusCard(R.drawable.xiaomili_main_virus_kill_normal, R.color.colorC4, this.getResources().getString(R.string.professional_virus_library_comprehensive_anti_virus));
        this.updatePictureCard(R.drawable.xiaomili_main_picture_clean_normal, R.color.colorC4, this.getResources().getString(R.string.everyday_clear_image), R.drawable.jm, R.color.color_4c8df5);
        this.updateBatteryCard(R.drawable.xiaomili_main_battery_cool_normal, R.color.colorC4, this.getResources().getString(R.string.cooling_mobile_phones_are_lighter), R.drawable.jm, R.color.color_4c8df5);
        this.updateNetworkCard(R.drawable.xiaomili_main_network_speed_normal, R.color.colorC4, this.getResources().getString(R.string.mobile_data_and_wifi_matching_optimal_network), R.drawable.jm, R.color.color_4c8df5);
    }

    /**
     * All ten views route to onClick, which dispatches by view id; resultText and clearLabel both
     * lead to the one-key speed action.
     */
    private void setClickListeners() {
        this.cardClean.setOnClickListener(this);
        this.cardVideo.setOnClickListener(this);
        this.cardWechat.setOnClickListener(this);
        this.layoutWifi.setOnClickListener(this);
        this.layoutBattery.setOnClickListener(this);
        this.layoutPicture.setOnClickListener(this);
        this.layoutCharge.setOnClickListener(this);
        this.resultText.setOnClickListener(this);
        this.permissionIcon.setOnClickListener(this);
        this.clearLabel.setOnClickListener(this);
    }

    /**
     * Installs a listener and starts the radar's scan; when the scan-end animation finishes and
     * the host activity is still alive, the radar is reset, the isLockVirus flag cleared and
     * playFinishAnimation run. Both scan_app_memory_finish and showMemoryResult call it, and each
     * call passes a new listener to setScanEndAnimListener before starting.
     */
    private void endRadarScan() {
        AppLog.warn("devlog", "setRadarViewScanEnd");
        if(this.radarView != null) {
            this.radarView.setScanEndAnimListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The activity check keeps the finish animation from touching views of a
                    // closing screen, since the radar animation can end after the user has left.
                    if(MobileSpeedFragment.this.getActivity() != null && !MobileSpeedFragment.this.getActivity().isFinishing()) {
                        if(MobileSpeedFragment.this.radarView != null) {
                            MobileSpeedFragment.this.radarView.resetRadar();
                        }

                        MobileSpeedFragment.this.clearLockVirusFlag();
                        MobileSpeedFragment.this.playFinishAnimation();
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            });
            this.radarView.startScan();
        }

    }

    private void setBigText(TextView textView, String content) {
        SpannableString spannableString = new SpannableString(content);
        // Every character except the last is drawn at double size. For "12个", "12" is doubled and
        // "个" keeps its size. Empty content gives an end of -1, which setSpan rejects.
        spannableString.setSpan(new RelativeSizeSpan(2.0F), 0, content.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setText(spannableString);
    }

    /**
     * Cross-fades an icon over 600 ms: a 300 ms fade-out is attached, and when it ends the
     * drawable is replaced and a 300 ms fade-in attached. The listener reads iconFadeInAnim when
     * it fires, so a later swapIcon call before that moment replaces the fade-in that the earlier
     * swap uses.
     */
    private void swapIcon(final ImageView imageView, Drawable drawable) {
        this.iconFadeInAnim = new AlphaAnimation(0.0F, 1.0F);
        this.iconFadeInAnim.setDuration(300L);
        this.iconFadeOutAnim = new AlphaAnimation(1.0F, 0.0F);
        this.iconFadeOutAnim.setDuration(300L);
        this.iconFadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setImageDrawable(drawable);
                imageView.setAnimation(MobileSpeedFragment.this.iconFadeInAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imageView.setAnimation(this.iconFadeOutAnim);
    }

    /**
     * Acts only while the scan icon is visible; the finished state (false) also reports step (0,
     * 3) to StatsReporter before swapping the image.
     */
    public void updateScanIcon(boolean inProgress) {
        if(this.scanIcon.getVisibility() == View.VISIBLE) {
            if(inProgress) {
                this.scanIcon.setImageResource(R.drawable.zz);
            } else {
                StatsReporter.recordStep(0, 3);
                this.scanIcon.setImageResource(R.drawable.a00);
            }
        }

    }

    /**
     * Grows the memory number from 35 to 65 and its unit from 9 to 14 together over 600 ms;
     * ObjectAnimator drives TextView.setTextSize, so these are sp values. The set and its listener
     * are built on the first call and reused afterwards.
     */
    public void playFinishAnimation() {
        if(this.finishAnimator == null) {
            this.finishAnimator = new AnimatorSet();
            ObjectAnimator memorySizeAnim = ObjectAnimator.ofFloat(this.memorySizeText, "textSize", new float[]{35.0F, 65.0F});
            ObjectAnimator memoryUnitAnim = ObjectAnimator.ofFloat(this.memoryUnitText, "textSize", new float[]{9.0F, 14.0F});
            this.finishAnimator.play(memorySizeAnim).with(memoryUnitAnim);
            this.finishAnimator.setDuration(600L);
            this.finishAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Runs only while the fragment is user-visible and its activity alive. It
                    // makes the number and flipper clickable, and 1.5 s later starts the pulse and
                    // a 1500 ms title flip if the result text contains the yijian string; the ad
                    // hint is shown at once.
                    if(MobileSpeedFragment.this.getUserVisibleHint() && MobileSpeedFragment.this.getActivity() != null && !MobileSpeedFragment.this.getActivity().isFinishing()) {
                        MobileSpeedFragment.this.memorySizeText.setClickable(true);
                        MobileSpeedFragment.this.titleFlipper.setClickable(true);
                        MobileSpeedFragment.this.uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(MobileSpeedFragment.this.resultText != null && MobileSpeedFragment.this.resultText.getText() != null && MobileSpeedFragment.this.resultText.getText().toString().contains(MobileSpeedFragment.this.getString(R.string.yijian))) {
                                    MobileSpeedFragment.this.playPulseAnimation();
                                    if(MobileSpeedFragment.this.titleFlipper != null) {
                                        MobileSpeedFragment.this.titleFlipper.setFlipInterval(1500);
                                        if(!MobileSpeedFragment.this.titleFlipper.isFlipping()) {
                                            MobileSpeedFragment.this.titleFlipper.startFlipping();
                                        }
                                    }
                                }

                            }
                        }, 1500L);
                        MobileSpeedFragment.this.adHintText.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // 200 ms into the 600 ms growth the result text switches to yijian_jiashu;
                    // unit and subtitle are shown only when the number itself is visible, so a
                    // hidden number does not leave a lone unit.
                    if(!MobileSpeedFragment.this.getActivity().isFinishing()) {
                        if(MobileSpeedFragment.this.resultText != null) {
                            MobileSpeedFragment.this.uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(MobileSpeedFragment.this.resultText != null) {
                                        MobileSpeedFragment.this.resultText.setText(R.string.yijian_jiashu);
                                    }

                                }
                            }, 200L);
                        }

                        if(MobileSpeedFragment.this.memorySizeText.getVisibility() == View.VISIBLE) {
                            MobileSpeedFragment.this.memoryUnitText.setVisibility(View.VISIBLE);
                            MobileSpeedFragment.this.subText.setVisibility(View.VISIBLE);
                        }
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }
            });
        }

        this.finishAnimator.start();
    }

    /**
     * Opens the page that follows a speed-up and resets memorySize. It proceeds when the result
     * text is non-empty and, if showNotification is true, does not contain the zhengzai_fenxi
     * string. Within 180,000 ms of the last too-much-memory send one key is passed and
     * openMemoryCleanPage goes to FinishActivity; otherwise two keys are passed and the accelerate
     * animation page opens.
     */
    public void reportFinishPage(boolean showNotification) {
        String resultContent = this.resultText != null?this.resultText.getText().toString():this.getResources().getString(R.string.yijian_jiashu);
        if(!TextUtils.isEmpty(resultContent)) {
            if(!resultContent.contains(this.getResources().getString(R.string.zhengzai_fenxi)) || !showNotification) {
                if(System.currentTimeMillis() - PrefsManager.getInstance().getLong("mobile_last_send_too_much_memory") <= 180000L) {
                    this.finishTransformKeys.clear();
                    this.finishTransformKeys.add("xbagg_sjjs_finish_show_from_syjs");
                    this.openMemoryCleanPage();
                    this.stopPulseAnimation();
                } else {
                    this.finishTransformKeys.clear();
                    this.finishTransformKeys.add("xbagg_sjjs_finish_show_from_syyjjs");
                    this.finishTransformKeys.add("xbagg_sjjs_finish_show_from_syjs");
                    this.stopPulseAnimation();
                    this.openMemoryCleanPage();
                }

                // Cleared only after openMemoryCleanPage, since openAccelerateAnimation reads
                // memorySize for its size, warning and color extras.
                this.memorySize = 0L;
            }
        }
    }

    /**
     * Repeats the 180,000 ms check of reportFinishPage, so both pick the same branch unless the
     * window ends between the two reads.
     */
    private void openMemoryCleanPage() {
        if(System.currentTimeMillis() - PrefsManager.getInstance().getLong("mobile_last_send_too_much_memory") <= 180000L) {
            FinishActivity.launch(this.getActivity(), "page_from_memory_clean", false);
        } else {
            this.openAccelerateAnimation();
        }

    }

    /**
     * Replays the click stored by onClick once the permission request finishes. Clean, video,
     * wechat, battery and charge ids are replayed, and the battery and charge paths also drop the
     * denied phone permission. Any id, replayed or not, ends with lastClickedId reset to 0 and the
     * helper dropping the denied storage permission, releasing and saving granted states.
     */
    public void performPendingClick() {
        if(this.lastClickedId == R.id.ate) {
            this.onCleanCardClick();
        } else if(this.lastClickedId == R.id.atf) {
            this.openVideoClean();
        } else if(this.lastClickedId == R.id.atl) {
            this.openWechatClean();
        } else if(this.lastClickedId == R.id.aua) {
            this.openBatteryCooling();
            this.permissionHelper.removeDeniedPhonePermission();
        } else if(this.lastClickedId == R.id.auk) {
            this.openFastCharge();
            this.permissionHelper.removeDeniedPhonePermission();
        }

        this.lastClickedId = 0;
        this.permissionHelper.removeDeniedStoragePermission();
        this.permissionHelper.release();
        this.permissionHelper.saveGrantedStates();
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void updateGarbageCard(int iconResId, float textSize, int textColorResId, String content, int hintVisibility) {
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void updateWechatCard(int iconResId, float textSize, int textColorResId, String content, int hintVisibility) {
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void updateVideoCard(int iconResId, float textSize, int textColorResId, String content, int hintVisibility) {
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void updateBatteryHint(int iconResId, int textColorResId, String labelText) {
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void updateVirusCard(int iconResId, int textColorResId, String subText) {
    }

    /**
     * Refreshes state that may have changed while away. The battery read is posted 200 ms later on
     * uiHandler, and the views are null-checked again inside because the view can be destroyed in
     * between; above 40% the normal hint is used, at 40% or less the hot one. The last status
     * color is reposted so the host matches this header.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(this.permissionIcon != null) {
            this.updateEntranceIcon();
        }

        // Flipping restarts only if onPause stopped it; a flipper stopped elsewhere, such as by
        // showScanningState, stays stopped.
        if(this.titleFlipper != null && this.wasFlippingBeforePause && !this.titleFlipper.isFlipping()) {
            this.titleFlipper.startFlipping();
            this.wasFlippingBeforePause = false;
        }

        if(this.batteryView != null) {
            this.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    float percent = BatteryUtils.getBatteryLevel(MobileSpeedFragment.this.getContext()) * 100.0F;
                    AppLog.log("MobileSpeedFragment", "剩余电量==" + percent + "%");
                    if(MobileSpeedFragment.this.batteryView != null) {
                        MobileSpeedFragment.this.batteryView.setPower((int)percent);
                    }

                    if(MobileSpeedFragment.this.batteryIcon != null && MobileSpeedFragment.this.batteryText != null) {
                        if(percent > 40.0F) {
                            MobileSpeedFragment.this.updateBatteryHint(R.drawable.xiaomili_main_battery_charge_normal, R.color.colorC4, MobileSpeedFragment.this.getString(R.string.disheng_20_shudu));
                        } else {
                            MobileSpeedFragment.this.updateBatteryHint(R.drawable.xiaomili_main_battery_charge_hot, R.color.color_ffa834, MobileSpeedFragment.this.getResources().getString(R.string.dianliang_gaoji_chundian));
                        }
                    }

                }
            }, 200L);
        }

        EventDispatcher.post("Change_Status_Background_Color", statusBackgroundColor);
        this.clearLockVirusFlag();
    }

    /**
     * Fills midColors from arrayItemL and highColors from arrayItemK in array order, replacing
     * earlier lists. The cycles in startMidColorCycle and startHighColorCycle step through these
     * lists one color per 24 ms tick, so an empty array gives a cycle that stops on its first
     * tick.
     */
    private void loadColorLists() {
        this.midColors = new ArrayList();
        this.highColors = new ArrayList();
        this.midColors.clear();
        this.highColors.clear();
        int[] firstColors = this.appResources().getIntArray(R.array.arrayItemL);
        int index = 0;
        if(firstColors.length > 0) {
            if(this.midColors == null) {
                this.midColors = new ArrayList();
                this.midColors.clear();
            }

            for(int color : firstColors) {
                this.midColors.add(Integer.valueOf(color));
            }
        }

        int[] secondColors = this.appResources().getIntArray(R.array.arrayItemK);
        if(secondColors.length > 0) {
            if(this.highColors == null) {
                this.highColors = new ArrayList();
                this.highColors.clear();
            }

            int count = secondColors.length;

            for(; index < count; ++index) {
                int color = secondColors[index];
                this.highColors.add(Integer.valueOf(color));
            }
        }

    }

    /**
     * Counts the shown size up from 0 to about memorySize over 50 ticks of 30 ms, ending near 1.5
     * s. Each tick shows perStep times the tick number and passes it to updateGarbageHeadUi, so
     * the header walks through the bands. At tick 49 the timer is disposed, the final figure is
     * stored in memorySizeDisplay and memoryUnitDisplay, and showMemoryResult runs.
     */
    public void startMemoryCountdown(final long memorySize) {
        // Integer division drops the remainder: for 630,194,176 bytes perStep is 12,861,105, and
        // tick 49 shows 630,194,145, 31 bytes short.
        final long perStep = memorySize / 49L;
        this.memoryCountdownTimer = Observable.interval(30L, 30L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                AppLog.log("XYZ", "num:" + tick);
                long appMemorySize = perStep * tick.longValue();
                AppLog.log("XYZ", "appMemorySize:" + appMemorySize);
                // Disposing here stops further ticks, but the current tick still runs to its end
                // and shows the last value.
                if(tick.longValue() > 48L) {
                    MobileSpeedFragment.this.memoryCountdownTimer.dispose();
                }

                MobileSpeedFragment.this.updateGarbageHeadUi(appMemorySize);
                MobileSpeedFragment.this.memorySizeText.setText(FileSizeUtils.getNumber(FileSizeUtils.toGb(appMemorySize)));
                if(tick.longValue() > 48L) {
                    MobileSpeedFragment.this.memorySizeDisplay = FileSizeUtils.getNumber(FileSizeUtils.toGb(appMemorySize));
                    MobileSpeedFragment.this.memoryUnitDisplay = FileSizeUtils.getUnit(FileSizeUtils.toGb(appMemorySize));
                    // Uses the same three-character rounding rule as the scan_app_memory handler.
                    if(MobileSpeedFragment.this.memorySizeDisplay.length() > 3 && !MobileSpeedFragment.this.memoryUnitDisplay.contains("G")) {
                        MobileSpeedFragment.this.memorySizeDisplay = "" + Math.round(Float.parseFloat(MobileSpeedFragment.this.memorySizeDisplay));
                    }

                    MobileSpeedFragment.this.showMemoryResult();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AppLog.log("devlog", "handleMemoryApi24:  " + throwable.getMessage());
            }
        });
    }

    /**
     * Stops what could call back into the released views: the flipper, radar, countdown, pulse and
     * shadow animators, then the EventBus registration made in initViews, and
     * EventDispatcher.unregisterAll runs last. titleFlipper is nulled so later onPause and
     * onResume calls skip it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(this.titleFlipper != null) {
            this.titleFlipper.stopFlipping();
            this.titleFlipper = null;
        }

        if(this.radarView != null) {
            this.radarView.release();
        }

        if(this.memoryCountdownTimer != null) {
            this.memoryCountdownTimer.dispose();
            this.memoryCountdownTimer = null;
        }

        this.stopPulseAnimation();

        if(this.hideShadowAnimator != null) {
            this.hideShadowAnimator.cancel();
            this.hideShadowAnimator = null;
        }

        if(this.showShadowAnimator != null) {
            this.showShadowAnimator.cancel();
            this.showShadowAnimator = null;
        }

        if(this.finishAnimator != null) {
            this.finishAnimator = null;
        }

        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        EventDispatcher.unregisterAll();
    }

    /**
     * Delivered on the main thread by ThreadMode.MAIN, so it may touch views. The type picks the
     * card: 2 garbage, 3 video, 4 wechat, 5 virus, 6 picture, 7 battery, 8 network; other types
     * and null events are ignored. For types 2 to 6 a size of -1 gives the hot look with a generic
     * text, a positive size shows the figure, and 0 or other negatives restore the resting look;
     * types 7 and 8 only tell -1 apart from everything else.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void updateGarbageUi(GarbageEvent garbageEvent) {
        long size;
        if(garbageEvent != null) {
            switch(garbageEvent.getType()) {
                case 2:
                    size = garbageEvent.getSize();
                    AppLog.log("MobileSpeedFragment", "垃圾大小" + size);
                    if(size == -1L) {
                        this.updateGarbageCard(R.drawable.xiaomili_main_garbage_clean_hot, 12.0F, R.color.color_ffa834, this.getString(R.string.liji_jiesheng_kongjie), 0);
                    } else if(size > 0L) {
                        this.updateGarbageCard(R.drawable.xiaomili_main_garbage_clean_hot, 18.0F, R.color.color_ffa834, FileSizeUtils.formatSize(size), 0);
                    } else {
                        this.updateGarbageCard(R.drawable.xiaomili_main_garbage_clean_normal, 12.0F, R.color.colorC4, this.getResources().getString(R.string.everyday_clear_better), 4);
                    }
                    break;
                case 3:
                    size = garbageEvent.getSize();
                    AppLog.log("MobileSpeedFragment", "视频缓存数量" + size);
                    if(size == -1L) {
                        this.updateVideoCard(R.drawable.xiaomili_main_video_clean_hot, 12.0F, R.color.color_ffa834, this.getString(R.string.zhanyong_kongjian), 0);
                    } else if(size > 0L) {
                        // A count of 12 becomes the text "12个" at size 18 in the hot color.
                        this.updateVideoCard(R.drawable.xiaomili_main_video_clean_hot, 18.0F, R.color.color_ffa834, size + "个", 0);
                    } else {
                        this.updateVideoCard(R.drawable.xiaomili_main_video_clean_normal, 12.0F, R.color.colorC4, this.getResources().getString(R.string.free_up_more_space), 4);
                    }
                    break;
                case 4:
                    size = garbageEvent.getSize();
                    AppLog.log("MobileSpeedFragment", "微信垃圾大小" + size);
                    if(size == -1L) {
                        this.updateWechatCard(R.drawable.xiaomili_main_wechat_clean_hot, 12.0F, R.color.color_ffa834, this.getString(R.string.xiaochu_liaotian_kadun), 0);
                    } else if(size > 0L) {
                        this.updateWechatCard(R.drawable.xiaomili_main_wechat_clean_hot, 18.0F, R.color.color_ffa834, FileSizeUtils.formatSize(size), 0);
                    } else {
                        this.updateWechatCard(R.drawable.xiaomili_main_wechat_clean_normal, 12.0F, R.color.colorC4, this.getResources().getString(R.string.clean_up_wechat_cache), 4);
                    }
                    break;
                case 5:
                    size = garbageEvent.getSize();
                    AppLog.log("MobileSpeedFragment", "手机风险数量" + size);
                    if(size == -1L) {
                        this.updateVirusCard(R.drawable.xiaomili_main_virus_kill_hot, R.color.color_ffa834, this.getString(R.string.shouji_fenhgxian_jishichuli));
                    } else if(size > 0L) {
                        this.updateVirusCard(R.drawable.xiaomili_main_virus_kill_hot, R.color.color_ffa834, size + this.getString(R.string.fengxie_wei_jinxingyouhua));
                    } else {
                        this.updateVirusCard(R.drawable.xiaomili_main_virus_kill_normal, R.color.colorC4, this.getResources().getString(R.string.professional_virus_library_comprehensive_anti_virus));
                    }
                    break;
                case 6:
                    size = garbageEvent.getSize();
                    AppLog.log("MobileSpeedFragment", "缓存图片数量" + size);
                    if(size == -1L) {
                        this.updatePictureCard(R.drawable.xiaomili_main_picture_clean_hot, R.color.color_ffa834, this.getString(R.string.tupian_guoduo_qinglijieyue), R.drawable.ffa834_ci, R.color.color_ffa834);
                    } else if(size > 0L) {
                        this.updatePictureCard(R.drawable.xiaomili_main_picture_clean_hot, R.color.color_ffa834, this.getString(R.string.faxian) + size + this.getString(R.string.ls), R.drawable.ffa834_ci, R.color.color_ffa834);
                    } else {
                        this.updatePictureCard(R.drawable.xiaomili_main_picture_clean_normal, R.color.colorC4, this.getResources().getString(R.string.everyday_clear_image), R.drawable.jm, R.color.color_4c8df5);
                    }
                    break;
                case 7:
                    size = garbageEvent.getSize();
                    if(size == -1L) {
                        this.updateBatteryCard(R.drawable.xiaomili_main_battery_cool_hot, R.color.color_ffa834, this.getString(R.string.shouji_taitang_jixu_yijian), R.drawable.ffa834_ci, R.color.color_ffa834);
                    } else {
                        this.updateBatteryCard(R.drawable.xiaomili_main_battery_cool_normal, R.color.colorC4, this.getResources().getString(R.string.cooling_mobile_phones_are_lighter), R.drawable.jm, R.color.color_4c8df5);
                    }
                    break;
                case 8:
                    size = garbageEvent.getSize();
                    if(size == -1L) {
                        this.updateNetworkCard(R.drawable.xiaomili_main_network_speed_hot, R.color.color_ffa834, this.getResources().getString(R.string.mobile_data_and_wifi_matching_optimal_network), R.drawable.ffa834_ci, R.color.color_ffa834);
                    } else {
                        this.updateNetworkCard(R.drawable.xiaomili_main_network_speed_normal, R.color.colorC4, this.getResources().getString(R.string.mobile_data_and_wifi_matching_optimal_network), R.drawable.jm, R.color.color_4c8df5);
                    }
            }
        }

    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void updatePictureCard(int iconResId, int textColorResId, String subText, int badgeResId, int badgeColorResId) {
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void updateNetworkCard(int iconResId, int textColorResId, String subText, int badgeResId, int badgeColorResId) {
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void updateBatteryCard(int iconResId, int textColorResId, String subText, int badgeResId, int badgeColorResId) {
    }

    /**
     * Records in wasFlippingBeforePause that it stopped a running flipper, so onResume restarts
     * only what was running.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(this.titleFlipper != null && this.titleFlipper.isFlipping()) {
            this.titleFlipper.stopFlipping();
            this.wasFlippingBeforePause = true;
        }

    }

    /**
     * With isGuide false it sets the video card's text, icon and red dot from stored prefs: a
     * positive short-video count while guideCount is below 3 shows the count in large bold digits,
     * else a pending text guide under the same limit shows the guide text, else the card returns
     * to its resting look. With isGuide true it only increments videoGuildCount when there was
     * something to highlight, so after three opens of the video page the highlight stops.
     */
    public void updateVideoCardState(boolean isGuide) {
        int guideCount = PrefsManager.getInstance().getInt("videoGuildCount");
        int videoCleanSize = PrefsManager.getInstance().getInt("shortVideoSize", 0);
        if(!isGuide) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.videoLabel.getLayoutParams();
            // For videoCleanSize 12 and guideCount 1 this branch shows "12" followed by the piece
            // string, with the digits doubled by setBigText; the red dot shows only when the last
            // garbage-clean data time is within 180,000 ms.
            if(videoCleanSize > 0 && guideCount < 3) {
                params.setMargins(0, ScreenUtils.dpToPx(3.0F), 0, 0);
                this.videoText.setTextColor(this.appResources().getColor(R.color.colorD6));
                this.videoText.setText(videoCleanSize + this.getResources().getString(R.string.piece));
                this.setBigText(this.videoText, videoCleanSize + this.getResources().getString(R.string.piece));
                this.setVisibleOrHidden(this.videoRedDot, System.currentTimeMillis() - PrefsManager.getInstance().getLong("mobile_finish_garbage_clean_data_time") <= 180000L);
                this.animateTextEntrance(this.videoText);
                PrefsManager.getInstance().putBoolean("showVideoRedPoint", true);
                if(this.videoGuideDetail == null) {
                    this.swapIcon(this.videoIcon, this.appResources().getDrawable(R.drawable.xiaomili_main_video_clean_hot));
                } else if(!AppContext.isActivityFinished(this.getActivity())) {
                    ImageLoadUtil.load(this.getContext(), this.videoIcon, this.videoGuideDetail.getGuideIcon(), R.drawable.xiaomili_main_video_clean_hot, R.drawable.xiaomili_main_video_clean_hot);
                }

                // Clearing the text-guide flag keeps the guide text from following once a count
                // has been shown.
                PrefsManager.getInstance().putBoolean("showVideoTextGuild", false);
            } else if(PrefsManager.getInstance().getBoolean("showVideoTextGuild", false) && guideCount < 3) {
                this.videoText.setTextColor(this.appResources().getColor(R.color.colorD6));
                PrefsManager.getInstance().putBoolean("showVideoRedPoint", true);
                if(this.videoGuideDetail != null) {
                    if(!AppContext.isActivityFinished(this.getActivity())) {
                        ImageLoadUtil.load(this.getContext(), this.videoIcon, this.videoGuideDetail.getGuideIcon(), R.drawable.xx, R.drawable.xx);
                    }

                    this.videoText.setText("" + this.videoGuideDetail.getGuideSubTitle());
                } else {
                    this.videoText.setText(R.string.zhanyong_taiduo_kongtian);
                    this.swapIcon(this.videoIcon, this.appResources().getDrawable(R.drawable.xx));
                }

                this.playTextFadeIn(this.videoText);
                long lastCleanTime = PrefsManager.getInstance().getLong("mobile_finish_garbage_clean_data_time");
                this.setVisibleOrHidden(this.videoRedDot, System.currentTimeMillis() - lastCleanTime <= 180000L);
            } else {
                if(this.videoGuideDetail != null) {
                    if(!AppContext.isActivityFinished(this.getActivity())) {
                        ImageLoadUtil.load(this.getContext(), this.videoIcon, this.videoGuideDetail.getIndexIcon(), R.drawable.xiaomili_main_video_clean_normal, R.drawable.xiaomili_main_video_clean_normal);
                    }

                    this.videoText.setText("" + this.videoGuideDetail.getSubTitle());
                } else {
                    // The icon fade is skipped when the text already starts with the freed string,
                    // leaving the icon as it is while the text is replaced.
                    if(!this.videoText.getText().toString().startsWith(this.getString(R.string.freed))) {
                        this.swapIcon(this.videoIcon, this.appResources().getDrawable(R.drawable.xiaomili_main_video_clean_normal));
                    }

                    this.videoText.setText(R.string.free_up_more_space);
                }

                this.videoText.setTextColor(this.appResources().getColor(R.color.colorC5));
                // The resting look adds a 6 dp bottom margin that the count branch leaves at 0.
                params.setMargins(0, ScreenUtils.dpToPx(3.0F), 0, ScreenUtils.dpToPx(6.0F));
                this.videoText.setTypeface(Typeface.DEFAULT);
                PrefsManager.getInstance().putBoolean("showVideoRedPoint", false);
                this.setVisibleOrHidden(this.videoRedDot, false);
            }
        } else if((videoCleanSize > 0 || PrefsManager.getInstance().getBoolean("showVideoTextGuild", false)) && guideCount < 3) {
            PrefsManager.getInstance().putInt("videoGuildCount", guideCount + 1);
        }

    }

    public void animateTextEntrance(TextView textView) {
        // The types are ABSOLUTE, so the text slides up from 30 px below its place while fading in,
        // over 500 ms.
        TranslateAnimation translateAnim = new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 30.0F, Animation.ABSOLUTE, 0.0F);
        translateAnim.setDuration(500L);
        AlphaAnimation alphaAnim = new AlphaAnimation(0.1F, 1.0F);
        alphaAnim.setDuration(500L);
        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(translateAnim);
        animSet.addAnimation(alphaAnim);
        textView.setAnimation(animSet);
    }

    /**
     * Same motion as animateTextEntrance, a 30 px slide and a 0.1 to 1 fade over 500 ms, but the
     * pieces are kept in fields and replaced on each call.
     */
    private void playTextFadeIn(TextView textView) {
        this.textTranslateAnim = new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 30.0F, Animation.ABSOLUTE, 0.0F);
        this.textTranslateAnim.setDuration(500L);
        this.textAlphaAnim = new AlphaAnimation(0.1F, 1.0F);
        this.textAlphaAnim.setDuration(500L);
        this.textAnimSet = new AnimationSet(true);
        this.textAnimSet.addAnimation(this.textTranslateAnim);
        this.textAnimSet.addAnimation(this.textAlphaAnim);
        textView.setAnimation(this.textAnimSet);
    }

    /**
     * Posts has_clicked_first_time on each call while the mobile_first_show_ad_once flag is not
     * set; scrolling and the speed action both call it.
     */
    private void recordFirstClickEvent() {
        if(!PrefsManager.getInstance().getFlag("mobile_first_show_ad_once")) {
            EventDispatcher.post("has_clicked_first_time", "");
        }

    }

    /**
     * A zero size is not saved, so the stored float value keeps the last non-zero scan.
     */
    private void saveScanSizeForFloat() {
        if(this.memorySize != 0L) {
            PrefsManager.getInstance().putLong("mobile_garbage_scan_finish_to_float", this.memorySize);
        }

    }

    /**
     * On the first launch the flag and install time are written 500 ms later through
     * cardClean.postDelayed. On later launches app_keep_status is set once, when the stored
     * install time is non-zero and DateUtil.isWithinOneDay accepts it.
     */
    private void initFirstInstallFlag() {
        if(SpUtils.getBoolean("xiaomili_first_installation", true)) {
            this.cardClean.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SpUtils.putBoolean("xiaomili_first_installation", false);
                    SpUtils.putLong("xiaomili_first_installation_time", System.currentTimeMillis());
                }
            }, 500L);
        } else {
            long firstInstallTime = SpUtils.getLong("xiaomili_first_installation_time", 0L);
            if(firstInstallTime != 0L && !SpUtils.getBoolean("app_keep_status", false) && DateUtil.isWithinOneDay(firstInstallTime)) {
                SpUtils.putBoolean("app_keep_status", true);
            }
        }

    }

    /**
     * INVISIBLE rather than GONE keeps the view's space in the layout, so neighbours do not shift
     * when the red dot toggles; null views are ignored.
     */
    public void setVisibleOrHidden(View view, boolean visible) {
        if(view != null) {
            if(visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Shows the radar, number and flipper for a scan and hides the subtitle and status text; the
     * start handler runs it right after showScanningState.
     */
    private void showRadarState() {
        this.radarView.setVisibility(View.VISIBLE);
        this.subText.setVisibility(View.GONE);
        this.memorySizeText.setVisibility(View.VISIBLE);
        this.titleFlipper.setVisibility(View.VISIBLE);
        this.statusText.setVisibility(View.GONE);
    }

    /**
     * Hides the finished-scan icon and, if the flipper was running, stops it on its first child so
     * the scan starts from the first title.
     */
    private void showScanningState() {
        this.scanIcon.setVisibility(View.GONE);
        this.radarView.setVisibility(View.VISIBLE);
        this.memorySizeText.setVisibility(View.VISIBLE);
        this.titleFlipper.setVisibility(View.VISIBLE);
        if(this.titleFlipper.isFlipping()) {
            this.titleFlipper.stopFlipping();
            this.titleFlipper.setDisplayedChild(0);
        }

        this.statusText.setVisibility(View.GONE);
    }

    private void updateEntranceIcon() {
        if(ActivityLauncher.isSpeedChargeSupported(this.getContext())) {
            this.permissionIcon.setVisibility(View.GONE);
        } else {
            this.permissionIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Passing null empties the radar's data before a fresh run.
     */
    private void clearRadarData() {
        this.radarView.setDatas(null);
    }

    /**
     * Reads resources through AppContext, so these lookups do not go through this fragment's host.
     */
    private Resources appResources() {
        return AppContext.getContext().getResources();
    }

    private void openBatteryCooling() {
        this.startActivity(BatteryCoolingActivity.class);
    }

    private void openFastCharge() {
        this.startActivity(FastChargeDetailActivity.class, new Bundle());
    }

    private void onCleanCardClick() {
        this.openCleanDetailPage();
    }

    /**
     * Passes its own finish key and uses the same a6 and a_ transition as the other card pages;
     * Objects.requireNonNull throws if the fragment has no activity at that point.
     */
    private void openCleanDetailPage() {
        this.finishTransformKeys.clear();
        this.finishTransformKeys.add("xbagg_ljql_finish_show_from_sylj");
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key_finish_transformation", this.finishTransformKeys);
        this.startActivity(CleanDetailActivity.class, bundle);
        Objects.requireNonNull(this.getActivity()).overridePendingTransition(R.anim.a6, R.anim.a_);
    }

    /**
     * Both branches call doSpeedUp; the OpenForTheFirstTime flag only chooses the log line.
     */
    private void onOneKeySpeedClick() {
        if(SpUtils.getBoolean("OpenForTheFirstTime", true)) {
            AppLog.log("首次安装引导", "gotoCleanMemory");
            this.doSpeedUp();
        } else {
            AppLog.info("gotoCleanMemory");
            this.doSpeedUp();
        }

    }

    /**
     * Stores today's key with a "1" suffix under speed_click, counts function type 1 once per
     * reset cycle, and asks reportFinishPage to open the next page with showNotification true, so
     * a result text still containing zhengzai_fenxi blocks it.
     */
    private void doSpeedUp() {
        this.recordFirstClickEvent();
        PrefsManager.getInstance().putString("speed_click", DateUtil.getTodayKey() + "1");
        if(PrefsManager.getInstance().getInt("mobile_ad_sy_jsfh_head_switch") == 1 && this.topLayout.getVisibility() == View.VISIBLE
                && NetworkUtils.isNetworkConnected(this.getActivity()) && this.resultText.getText().toString().contains("一键")) {
            long sinceLastSend = System.currentTimeMillis() - PrefsManager.getInstance().getLong("mobile_last_send_too_much_memory");
            // the comparison result is not used
            int compareResult = sinceLastSend < 180000L ? -1 : (sinceLastSend == 180000L ? 0 : 1);
        }

        this.recordFunctionClick(1);
        this.reportFinishPage(true);
    }

    private void openVideoClean() {
        this.launchVideoClean();
    }

    /**
     * Starts the video page with request code 18 and then calls updateVideoCardState(true), which
     * counts one more guide view toward the limit of three.
     */
    private void launchVideoClean() {
        Intent intent = new Intent(this.getActivity(), VideoSpecialCleanActivity.class);
        intent.putExtra("comeFromSplashActivity", false);
        this.startActivityForResult(intent, 18);
        Objects.requireNonNull(this.getActivity()).overridePendingTransition(R.anim.a6, R.anim.a_);
        PrefsManager.getInstance().putString("video_click", DateUtil.getTodayKey() + "1");
        this.updateVideoCardState(true);
    }

    private void openWechatClean() {
        this.launchWechatClean();
    }

    /**
     * Launch failures are caught and logged, so a failed start only loses the click.
     */
    private void launchWechatClean() {
        try {
            this.finishTransformKeys.clear();
            this.finishTransformKeys.add("xbagg_wxzq_finish_show_from_sywx");
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("key_finish_transformation", this.finishTransformKeys);
            this.startActivity(WxCleanDetailActivity.class, bundle);
            this.getActivity().overridePendingTransition(R.anim.a6, R.anim.a_);
        } catch (Exception e) {
            AppLog.log("err", e.toString());
        }

    }

    private void hideResultViews() {
        this.radarView.setVisibility(View.GONE);
        this.subText.setVisibility(View.GONE);
        this.memorySizeText.setVisibility(View.GONE);
        this.titleFlipper.setVisibility(View.GONE);
    }

    /**
     * batteryPct is a fraction, scaled by 100 for setPower. At 0.3 or less the text shows the
     * low-charge hint with a fade and icon swap; at 0.4 or less the outline, head and fill take
     * the warning colors. A level of 0.35 gets the warning colors but keeps the default text.
     */
    private void updateBatteryUi() {
        float batteryPct = BatteryUtils.getBatteryLevel(this.getContext());
        AppLog.log("XYZ", "batteryPct:" + batteryPct);
        this.batteryView.setPower((int)(batteryPct * 100.0F));
        if(batteryPct <= 0.3F) {
            this.batteryText.setTextColor(this.appResources().getColor(R.color.colorD6));
            this.batteryText.setText(R.string.dianliang_gaoji_chundian);
            this.playTextFadeIn(this.batteryText);
            this.swapIcon(this.batteryIcon, this.appResources().getDrawable(R.drawable.xp));
        }

        if(batteryPct <= 0.4F) {
            this.batteryView.setBatteryHeadPaintColor(Color.parseColor("#fffd9f0b"));
            this.batteryView.setBatteryOutlinesPaintColor(Color.parseColor("#fffd9f0b"));
            this.batteryView.setBatteryPaintColor(Color.parseColor("#33fd9f0b"));
        } else {
            this.batteryView.setBatteryHeadPaintColor(Color.parseColor("#ff333333"));
            this.batteryView.setBatteryOutlinesPaintColor(Color.parseColor("#ff333333"));
            this.batteryView.setBatteryPaintColor(Color.parseColor("#33333333"));
        }

    }

    private void clearLockVirusFlag() {
        SpUtils.putBoolean("isLockVirus", false);
    }

    /**
     * Fast clicks are dropped before lastClickedId is set, so a rejected tap never replaces a
     * click waiting for a permission answer. The clean, video, wechat and picture cards need
     * storage permission; without it the helper's dialog opens and performPendingClick replays the
     * click when the request finishes. Wi-Fi speed needs a connection and shows a toast without
     * one; resultText and clearLabel lead to onOneKeySpeedClick, and the permission icon opens the
     * repair page.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(ClickUtils.isFastClick()) {
            return;
        }
        this.lastClickedId = id;
        if(id == R.id.ate) {
            if(this.permissionHelper.hasStoragePermission()) {
                this.onCleanCardClick();
            } else {
                this.permissionHelper.showPermissionDialog();
            }
        } else if(id == R.id.atf) {
            if(this.permissionHelper.hasStoragePermission()) {
                this.openVideoClean();
            } else {
                this.permissionHelper.showPermissionDialog();
            }
        } else if(id == R.id.atl) {
            if(this.permissionHelper.hasStoragePermission()) {
                this.openWechatClean();
            } else {
                this.permissionHelper.showPermissionDialog();
            }
        } else if(id == R.id.anc) {
            if (!NetworkUtils.isNetworkConnected(AppContext.getContext())) {
                ToastUtils.showShort(this.getResources().getString(R.string.network_error));
                return;
            }
            Intent intent = new Intent(getContext(), WifiSpeedAnimActivity.class);
            intent.putExtra("key_wifi_from_main", true);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.a6, R.anim.a_);
        } else if(id == R.id.aua) {
            this.openBatteryCooling();
        } else if(id == R.id.auf) {
            if(this.permissionHelper.hasStoragePermission()) {
                this.startActivity(CleanPicCacheActivity.class);
            } else {
                this.permissionHelper.showPermissionDialog();
            }
        } else if(id == R.id.auk) {
            this.openFastCharge();
        } else if(id != R.id.an0 && id != R.id.auv) {
            if(id == R.id.a3x) {
                this.startActivity(NewMobilePermissionRepairActivity.class);
            }
        } else {
            this.onOneKeySpeedClick();
        }
    }

    /**
     * Counts each card type at most once toward mobile_home_main_function_clicked_number. If the
     * has-clicked flag is set, the counter and all eight per-card flags are reset first. Two
     * type-1 calls with that flag unset add one, because the second finds the speed flag true and
     * skips.
     */
    public void recordFunctionClick(int cardType) {
        int num;
        if(PrefsManager.getInstance().getFlag("mobile_home_main_function_has_clicked")) {
            PrefsManager.getInstance().putInt("mobile_home_main_function_clicked_number", 0);
            PrefsManager.getInstance().putBoolean("mobile_home_speed_clicked_for_cpc", false);
            PrefsManager.getInstance().putBoolean("mobile_home_clean_clicked_for_cpc", false);
            PrefsManager.getInstance().putBoolean("mobile_home_wechat_clicked_for_cpc", false);
            PrefsManager.getInstance().putBoolean("mobile_home_virus_clicked_for_cpc", false);
            PrefsManager.getInstance().putBoolean("mobile_home_battery_clicked_for_cpc", false);
            PrefsManager.getInstance().putBoolean("mobile_home_cooling_clicked_for_cpc", false);
            PrefsManager.getInstance().putBoolean("mobile_home_score_clicked_for_cpc", false);
            PrefsManager.getInstance().putBoolean("mobile_home_video_red_packet_clicked_for_cpc", false);
        }

        switch(cardType) {
            case 1:
                if(!PrefsManager.getInstance().getFlag("mobile_home_speed_clicked_for_cpc")) {
                    num = PrefsManager.getInstance().getInt("mobile_home_main_function_clicked_number");
                    ++num;
                    PrefsManager.getInstance().putInt("mobile_home_main_function_clicked_number", num);
                    PrefsManager.getInstance().putBoolean("mobile_home_speed_clicked_for_cpc", true);
                }
                break;
            case 2:
                if(!PrefsManager.getInstance().getFlag("mobile_home_clean_clicked_for_cpc")) {
                    num = PrefsManager.getInstance().getInt("mobile_home_main_function_clicked_number");
                    ++num;
                    PrefsManager.getInstance().putInt("mobile_home_main_function_clicked_number", num);
                    PrefsManager.getInstance().putBoolean("mobile_home_clean_clicked_for_cpc", true);
                }
                break;
            case 3:
                if(!PrefsManager.getInstance().getFlag("mobile_home_wechat_clicked_for_cpc")) {
                    num = PrefsManager.getInstance().getInt("mobile_home_main_function_clicked_number");
                    ++num;
                    PrefsManager.getInstance().putInt("mobile_home_main_function_clicked_number", num);
                    PrefsManager.getInstance().putBoolean("mobile_home_wechat_clicked_for_cpc", true);
                }
                break;
            case 4:
                if(!PrefsManager.getInstance().getFlag("mobile_home_virus_clicked_for_cpc")) {
                    num = PrefsManager.getInstance().getInt("mobile_home_main_function_clicked_number");
                    ++num;
                    PrefsManager.getInstance().putInt("mobile_home_main_function_clicked_number", num);
                    PrefsManager.getInstance().putBoolean("mobile_home_virus_clicked_for_cpc", true);
                }
                break;
            case 5:
                if(!PrefsManager.getInstance().getFlag("mobile_home_battery_clicked_for_cpc")) {
                    num = PrefsManager.getInstance().getInt("mobile_home_main_function_clicked_number");
                    ++num;
                    PrefsManager.getInstance().putInt("mobile_home_main_function_clicked_number", num);
                    PrefsManager.getInstance().putBoolean("mobile_home_battery_clicked_for_cpc", true);
                }
                break;
            case 6:
                if(!PrefsManager.getInstance().getFlag("mobile_home_cooling_clicked_for_cpc")) {
                    num = PrefsManager.getInstance().getInt("mobile_home_main_function_clicked_number");
                    ++num;
                    PrefsManager.getInstance().putInt("mobile_home_main_function_clicked_number", num);
                    PrefsManager.getInstance().putBoolean("mobile_home_cooling_clicked_for_cpc", true);
                }
                break;
            case 7:
                if(!PrefsManager.getInstance().getFlag("mobile_home_score_clicked_for_cpc")) {
                    num = PrefsManager.getInstance().getInt("mobile_home_main_function_clicked_number");
                    ++num;
                    PrefsManager.getInstance().putInt("mobile_home_main_function_clicked_number", num);
                    PrefsManager.getInstance().putBoolean("mobile_home_score_clicked_for_cpc", true);
                }
                break;
            case 8:
                if(!PrefsManager.getInstance().getFlag("mobile_home_video_red_packet_clicked_for_cpc")) {
                    num = PrefsManager.getInstance().getInt("mobile_home_main_function_clicked_number");
                    ++num;
                    PrefsManager.getInstance().putInt("mobile_home_main_function_clicked_number", num);
                    PrefsManager.getInstance().putBoolean("mobile_home_video_red_packet_clicked_for_cpc", true);
                }
        }

    }

    /**
     * Steps the header through midColors on a 24 ms interval, observed on the main thread so views
     * change there. Each tick gives the same color to the status bar event, header background,
     * header layout, result text and shadow, and saves it in statusBackgroundColor so onResume
     * reposts the last one.
     */
    private void startMidColorCycle() {
        AppLog.log("XYZ", "X()");
        this.midColorIndex = 0;
        this.midColorTimer = Observable.interval(24L, 24L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                // tick and midColorIndex both start at 0 and advance one per tick, so the size
                // check also bounds the index. At 24 ms per color, a list of 25 colors plays in
                // 600 ms. An empty list is disposed on the first tick.
                if(tick.longValue() < (long)MobileSpeedFragment.this.midColors.size()) {
                    EventDispatcher.post("Change_Status_Background_Color", MobileSpeedFragment.statusBackgroundColor = MobileSpeedFragment.this.midColors.get(MobileSpeedFragment.this.midColorIndex).intValue());
                    MobileSpeedFragment.this.headerBackground.setBackgroundColor(MobileSpeedFragment.this.midColors.get(MobileSpeedFragment.this.midColorIndex).intValue());
                    MobileSpeedFragment.this.headerLayout.setBackgroundColor(MobileSpeedFragment.this.midColors.get(MobileSpeedFragment.this.midColorIndex).intValue());
                    MobileSpeedFragment.this.resultText.setTextColor(MobileSpeedFragment.this.midColors.get(MobileSpeedFragment.this.midColorIndex).intValue());
                    MobileSpeedFragment.this.shadowLayout.setShadowColor(MobileSpeedFragment.this.midColors.get(MobileSpeedFragment.this.midColorIndex).intValue());
                    ++MobileSpeedFragment.this.midColorIndex;
                } else {
                    MobileSpeedFragment.this.midColorTimer.dispose();
                }

                AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "accept" + " ,along = " + tick);
            }
        });
    }

    /**
     * The high-band twin of startMidColorCycle, stepping through highColors with highColorIndex
     * and its own timer.
     */
    private void startHighColorCycle() {
        AppLog.log("XYZ", "Y()");
        this.highColorIndex = 0;
        this.highColorTimer = Observable.interval(24L, 24L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                // The same rules apply as in startMidColorCycle, using the high band's color list
                // and index.
                if(tick.longValue() < (long)MobileSpeedFragment.this.highColors.size()) {
                    EventDispatcher.post("Change_Status_Background_Color", MobileSpeedFragment.statusBackgroundColor = MobileSpeedFragment.this.highColors.get(MobileSpeedFragment.this.highColorIndex).intValue());
                    MobileSpeedFragment.this.headerBackground.setBackgroundColor(MobileSpeedFragment.this.highColors.get(MobileSpeedFragment.this.highColorIndex).intValue());
                    MobileSpeedFragment.this.headerLayout.setBackgroundColor(MobileSpeedFragment.this.highColors.get(MobileSpeedFragment.this.highColorIndex).intValue());
                    MobileSpeedFragment.this.resultText.setTextColor(MobileSpeedFragment.this.highColors.get(MobileSpeedFragment.this.highColorIndex).intValue());
                    MobileSpeedFragment.this.shadowLayout.setShadowColor(MobileSpeedFragment.this.highColors.get(MobileSpeedFragment.this.highColorIndex).intValue());
                    ++MobileSpeedFragment.this.highColorIndex;
                } else {
                    MobileSpeedFragment.this.highColorTimer.dispose();
                }

                AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "accept" + " ,aLong = " + tick);
            }
        });
    }

    /**
     * Both shadow animators run for 500 ms; onScrollChanged starts one and cancels the other.
     */
    private void createShowShadowAnimator() {
        this.showShadowAnimator = ObjectAnimator.ofFloat(this.shadowLayout, "alpha", new float[]{0.0F, 1.0F});
        this.showShadowAnimator.setDuration(500L);
    }

    private void createHideShadowAnimator() {
        this.hideShadowAnimator = ObjectAnimator.ofFloat(this.shadowLayout, "alpha", new float[]{1.0F, 0.0F});
        this.hideShadowAnimator.setDuration(500L);
    }

    /**
     * Picks the title and HeaderStateManager state from three flags in order: a collapsed header
     * shows the app name; a scan in progress shows the burn title and hides the info row and clear
     * label; a finished scan shows the freed amount and a colored clear label; otherwise the app
     * name. It is synchronized, so callers on different threads do not interleave title and state
     * updates.
     */
    private synchronized void refreshHeaderUi() {
        if(!this.isHeaderExpanded) {
            this.titleSwitcher.setViewText(SpannableString.valueOf(this.appResources().getString(R.string.app_name)));
            this.headerStateManager.setState(new DefaultHeaderState());
            this.headerStateManager.refresh();
        } else if(this.isSpeedBoosted) {
            this.titleSwitcher.setViewText(SpannableString.valueOf(this.getResources().getString(R.string.neicun_shao_mao)));
            this.headerStateManager.setState(new MemoryBurnHeaderState());
            this.headerStateManager.refresh();
            this.headerInfoLayout.setVisibility(View.GONE);
            this.clearLabel.setVisibility(View.GONE);
        } else if(this.isMemoryScanned) {
            // Uses the stored number and unit when both exist; otherwise builds the title from
            // FileSizeUtils.toGb of the raw byte count.
            if(!TextUtils.isEmpty(this.memorySizeDisplay) && !TextUtils.isEmpty(this.memoryUnitDisplay)) {
                this.titleSwitcher.setViewText(SpannableString.valueOf(this.getResources().getString(R.string.jiashu) + this.memorySizeDisplay + this.memoryUnitDisplay + this.getResources().getString(R.string.neicun)));
            } else {
                this.titleSwitcher.setViewText(SpannableString.valueOf(this.getResources().getString(R.string.jiashu) + FileSizeUtils.toGb(this.memorySize) + this.getResources().getString(R.string.neicun)));
            }

            this.headerStateManager.setState(new ScannedHeaderState());
            this.headerStateManager.refresh();
            this.headerInfoLayout.setVisibility(View.GONE);
            // A display that is empty or not all digits, such as "1.2", is banded by the byte
            // count; a digits-only display such as "650" is compared against 300 and 800 and lands
            // in the middle band.
            if(TextUtils.isEmpty(this.memorySizeDisplay) || !TextUtils.isDigitsOnly(this.memorySizeDisplay)) {
                if(this.memorySize <= 314572800L) {
                    this.clearLabel.setTextColor(this.appResources().getColor(R.color.colorB4));
                } else if(this.memorySize <= 838860800L) {
                    this.clearLabel.setTextColor(this.appResources().getColor(R.color.fragment_speed_memory_middle));
                } else {
                    this.clearLabel.setTextColor(this.appResources().getColor(R.color.fragment_speed_memory_high));
                }
            } else {
                int sizeValue = Integer.parseInt(this.memorySizeDisplay);
                if(sizeValue <= 300) {
                    this.clearLabel.setTextColor(this.appResources().getColor(R.color.colorB4));
                } else if(sizeValue <= 800) {
                    this.clearLabel.setTextColor(this.appResources().getColor(R.color.fragment_speed_memory_middle));
                } else {
                    this.clearLabel.setTextColor(this.appResources().getColor(R.color.fragment_speed_memory_high));
                }
            }

            this.clearLabel.setVisibility(View.VISIBLE);
        } else {
            this.titleSwitcher.setViewText(SpannableString.valueOf(this.appResources().getString(R.string.app_name)));
            this.headerStateManager.setState(new DefaultHeaderState());
            this.headerStateManager.refresh();
        }

    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    /**
     * Pulses the shadow every 3 s while the result text has any color other than colorB4, which
     * showSpeedSuccessUi and the low band set. The timer first fires after 10 ms and checks the
     * color on each tick, stopping itself once the text turns colorB4.
     */
    public void playPulseAnimation() {
        if(this.resultText.getCurrentTextColor() == this.appResources().getColor(R.color.colorB4)) {
            this.stopPulseAnimation();
        } else {
            // A pulse still running from an earlier call is stopped first, so one timer ticks.
            this.stopPulseAnimation();
            // Each axis goes 1.0 → 1.06 → 1.0. Repeat count 2 in REVERSE mode gives three
            // passes.
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(this.shadowLayout, "scaleY", new float[]{1.0F, 1.06F, 1.0F});
            scaleYAnim.setRepeatCount(2);
            scaleYAnim.setRepeatMode(ValueAnimator.REVERSE);
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(this.shadowLayout, "scaleX", new float[]{1.0F, 1.06F, 1.0F});
            scaleXAnim.setRepeatCount(2);
            scaleXAnim.setRepeatMode(ValueAnimator.REVERSE);
            this.pulseAnimator = new AnimatorSet();
            // setDuration on the set applies to each child: 600 ms per pass and three passes give
            // 1,800 ms of scaling inside each 3,000 ms period.
            this.pulseAnimator.setDuration(600L);
            this.pulseAnimator.setInterpolator(new AccelerateInterpolator());
            this.pulseAnimator.play(scaleYAnim).with(scaleXAnim);
            this.pulseTimer = Observable.interval(10L, 3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long tick) throws Exception {
                    if(MobileSpeedFragment.this.resultText.getCurrentTextColor() == MobileSpeedFragment.this.appResources().getColor(R.color.colorB4)) {
                        MobileSpeedFragment.this.stopPulseAnimation();
                    } else if(MobileSpeedFragment.this.pulseAnimator != null) {
                        MobileSpeedFragment.this.pulseAnimator.start();
                    }

                }
            });
        }

    }

    /**
     * Does nothing until a pulse timer exists. end() jumps the animators to their final values,
     * which puts the shadow back at scale 1.0.
     */
    public void stopPulseAnimation() {
        if(this.pulseTimer != null) {
            this.pulseTimer.dispose();
            if(this.pulseAnimator != null) {
                this.pulseAnimator.end();
            }
        }

    }

    /**
     * Resets the header to its post-speed look: result views hidden, scan icon shown, background
     * and status color set to colorBo, and result text set to colorB4, which also stops any pulse
     * on its next tick. It writes today's speed time, so later no-access scans on the same day add
     * to the stored day total shown here. The super-speed case swaps in its own texts and scan
     * icon.
     */
    public void showSpeedSuccessUi(long speedMemory, boolean isSuperSpeed) {
        AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "setSpeedSuccessUI" + " ,");
        this.hideResultViews();
        this.scanIcon.setVisibility(View.VISIBLE);
        this.statusText.setVisibility(View.GONE);
        this.memoryUnitText.setVisibility(View.GONE);
        this.adHintText.setVisibility(View.GONE);
        PrefsManager.getInstance().putLong("save_current_day_speed_memory_time", System.currentTimeMillis());
        this.memoryDescText.setVisibility(View.VISIBLE);
        long saveMemory = PrefsManager.getInstance().getLong("save_current_day_speed_memory_value", 0L);
        if(isSuperSpeed) {
            this.resultText.setText(R.string.super_acceleration);
            this.memoryDescText.setText(R.string.shouji_geng_kuai);
            this.scanIcon.setImageResource(R.drawable.zz);
        } else {
            this.memoryDescText.setText(this.getResources().getString(R.string.jinri_leiji_shifang) + FileSizeUtils.toGb(saveMemory) + this.getResources().getString(R.string.neicun));
            this.resultText.setText(R.string.yijian_jiashu);
        }

        this.headerLayout.setBackgroundResource(R.drawable.gb);
        this.headerBackground.setBackgroundColor(this.appResources().getColor(R.color.colorBo));
        EventDispatcher.post("Change_Status_Background_Color", statusBackgroundColor = this.appResources().getColor(R.color.colorBo));
        this.resultText.setTextColor(this.appResources().getColor(R.color.colorB4));
        this.resultText.setVisibility(View.VISIBLE);
        this.shadowLayout.setShadowColor(this.appResources().getColor(R.color.colorB4));
    }

    /**
     * Shows the stored number and unit and colors the result text and shadow by band: up to 300
     * MiB colorB4, up to 800 MiB the same literal color that openAccelerateAnimation sends for
     * that band, and above that the fixed hex color.
     */
    private void showMemoryFinishView() {
        this.radarView.setVisibility(View.VISIBLE);
        this.memorySizeText.setVisibility(View.VISIBLE);
        this.memorySizeText.setText(this.memorySizeDisplay);
        this.memoryUnitText.setVisibility(View.VISIBLE);
        this.memoryUnitText.setText(this.memoryUnitDisplay);
        if(this.memorySize <= 314572800L) {
            this.resultText.setTextColor(this.appResources().getColor(R.color.colorB4));
            this.shadowLayout.setShadowColor(this.appResources().getColor(R.color.colorB4));
            AppLog.log("XYZ", "showFinishView 11");
        } else if(this.memorySize <= 838860800L) {
            this.resultText.setTextColor(-27125);
            this.shadowLayout.setShadowColor(-27125);
            AppLog.log("XYZ", "showFinishView 22");
        } else {
            this.resultText.setTextColor(Color.parseColor("#ffe54429"));
            this.shadowLayout.setShadowColor(Color.parseColor("#ffe54429"));
            AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "showFinishView" + " ,33");
            AppLog.log("XYZ", "showFinishView 33");
        }

    }

    /**
     * Skips a zero size, leaving the header as it is. Otherwise it shows the result, ends the
     * radar and stores the size for the float view, then turns isSpeedBoosted off and
     * isMemoryScanned on before refreshHeaderUi so that the scanned title is chosen.
     */
    public void showMemoryResult() {
        if(this.memorySize == 0L) {
            return;
        }
        this.showMemoryFinishView();
        AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "onResume" + " ,showFunctionGuide 444");
        this.endRadarScan();
        this.saveScanSizeForFloat();
        this.isSpeedBoosted = false;
        this.isMemoryScanned = true;
        this.refreshHeaderUi();
    }

    public void updateGarbageHeadUi(long appMemorySize) {
        AppLog.log("XYZ", "updateGarbageHeadUI appMemorySize:" + appMemorySize);
        // The bands are: up to 300 MiB (314,572,800 bytes), up to 800 MiB (838,860,800 bytes), and
        // above. Each band's header change runs at most once per scan: the flags are cleared when a
        // scan starts. A countdown to 900 MiB passes through all three bands in turn.
        if(appMemorySize <= 314572800L) {
            if(!this.lowGarbageShown) {
                this.headerLayout.setBackgroundResource(R.drawable.gb);
                this.headerBackground.setBackgroundColor(this.appResources().getColor(R.color.colorBo));
                EventDispatcher.post("Change_Status_Background_Color", this.appResources().getColor(R.color.colorBo));
                this.lowGarbageShown = true;
                AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "updateGarbageHeadUI" + " ,11");
            }
        } else if(appMemorySize <= 838860800L) {
            if(!this.midGarbageShown) {
                this.startMidColorCycle();
                this.midGarbageShown = true;
                AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "updateGarbageHeadUI" + " ,22");
            }
        } else if(!this.highGarbageShown) {
            this.startHighColorCycle();
            this.highGarbageShown = true;
            AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "updateGarbageHeadUI" + " ,33");
        }

    }

    /**
     * Sends the scan size and a color hint for its band. For 630,194,176 bytes, above 300 MiB and
     * not above 800 MiB, isWarning is true and homeBgColor is the mid-band value; at 300 MiB or
     * below neither extra is set. finishTransformKeys goes along as reportFinishPage filled it.
     */
    public void openAccelerateAnimation() {
        Intent intent = new Intent(AppContext.getContext(), CleanAccelerateAnimationActivity.class);
        if(this.memorySize > 314572800L) {
            intent.putExtra("isWarning", true);
        }

        if(this.memorySize > 838860800L) {
            intent.putExtra("homeBgColor", -1752023);
        } else if(this.memorySize > 314572800L) {
            intent.putExtra("homeBgColor", -27125);
        }

        AppLog.trace("Tracer:Class name = " + "MobileSpeedFragment" + " ,methodname = " + "onShow" + " ,888");
        intent.putExtra("size", String.valueOf(this.memorySize));
        intent.putExtra("page", "ACCELERATE");
        intent.putExtra("acc_list", (Serializable)this.accList);
        intent.putExtra("isFromMainClick", true);
        intent.putStringArrayListExtra("key_finish_transformation", this.finishTransformKeys);
        ActivityUtils.startActivity(intent, R.anim.a6, R.anim.a_);
    }
}
