/*
 * Runs a short-video cleaning screen in three phases: scan, show the result, then clean. initData
 * registers event handlers through EventDispatcher and rxManager, starts ShortVideoScanner on an
 * io thread, and starts a swirl and a spinning radar. Scan events add to totalSize and collect up
 * to four source package names. The finish event groups videos by source into the static
 * videoHeadItems. A count animation, progress bar, swirl and 3D card flip then end on either a
 * result card with a clean button or an empty state that opens the finish page. totalNumber and
 * totalSize are shared by many handlers and reset when the page finishes.
 */
package com.seldeno.next.ui.main.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.clean.SdCardToast;
import android.support.v4.clean.GarbageEvent;
import android.support.v4.clean.CleanItem;
import android.support.v4.clean.AsyncExecutor;
import io.reactivex.disposables.Disposable;
import android.support.v4.clean.PrefsManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.BiFunction;
import android.support.v4.clean.TitleTipDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import android.support.v4.clean.EventDispatcher;
import android.support.v4.clean.ShortVideoScanner;
import com.blankj.utilcode.util.CollectionUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;

import com.seldeno.next.bean.software.ApkInfo;
import com.seldeno.next.bean.video.MobileShortVideoInfo;
import com.seldeno.next.bean.video.MobileVideoBusEvent;
import com.seldeno.next.bean.video.MobileVideoHeadItemInfo;
import com.seldeno.next.common.base.BaseActivity;
import com.seldeno.next.utils.ScreenUtils;
import com.seldeno.next.ui.R;
import com.seldeno.next.ui.finish.view.FinishActivity;
import com.seldeno.next.ui.main.MobileHomeActivity;
import com.seldeno.next.utils.AppLog;
import com.seldeno.next.utils.DocumentFileUtils;
import com.seldeno.next.utils.NumberParseUtils;
import com.seldeno.next.utils.ClickUtils;
import com.seldeno.next.utils.FileSizeUtils;
import io.supercharge.shimmerlayout.ShimmerLayout;
import com.seldeno.next.ui.main.picclean.view.CleanSwirlAnimationView;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 短视频清理
 */
public class VideoSpecialCleanActivity extends BaseActivity implements View.OnClickListener {

  // 存储短视频扫描到的大项的列表
  public static ArrayList<MobileVideoHeadItemInfo> videoHeadItems = new ArrayList();

  /**
   * Spins radarImage without end from startSwirlAnimation until the swirl progress animation ends
   * or the page pauses while finishing.
   */
  private ObjectAnimator radarRotateAnimator;
  /**
   * Turns the radar from 0 to 90 degrees, the first half of the card flip; kept so a repeated
   * playCardFlip can cancel the running one.
   */
  private Rotate3dAnimation cardFlipAnimation;
  /**
   * Distinct package names cut from the part after "@" of each scanned video's source. The size
   * check before each add stops the list at four. startCountAnimation turns them into app icons.
   */
  private List<String> sourceNames = new ArrayList();

  private TextView skipView;
  private ImageView firstAppIcon;
  private ImageView secondAppIcon;
  private ImageView thirdAppIcon;
  private ShimmerLayout cleanButton;
  private ProgressBar progressBar;
  private TextView hintView;
  private TextView actionView;
  private TextView titleView;
  public ImageView statusImage;
  private ConstraintLayout rootLayout;
  private CleanSwirlAnimationView swirlView;
  /**
   * Sets the swirl's progress to 1 on every frame, holding it in its starting state until
   * animateSwirlProgress cancels it.
   */
  private TimeAnimator swirlAnimator;
  /**
   * Animates swirl progress from 1 to 500 over 2000 ms. It is rebuilt by each animateSwirlProgress
   * call.
   */
  private ValueAnimator swirlProgressAnimator;  // 控制漩涡从稀疏到密集的动画
  private ImageView radarImage;
  private RelativeLayout resultLayout;
  private LinearLayout scanLayout;
  private ImageView loadingImage;
  private TextView countView;
  public TextView countSummaryView;
  private TextView selectCountView;
  private TextView selectUnitView;
  private TextView countLabelView;
  private TextView backView;
  private ImageView pulseImage;
  /**
   * Scales and fades pulseImage once per start; pulseDisposable restarts it every 3 seconds.
   */
  private AnimatorSet pulseAnimatorSet;
  private ValueAnimator countAnimator;
  private ValueAnimator progressBarAnimator;
  private TextView checkDetailView;
  private View scanTipLayout;

  // RxJava
  private Disposable scanDisposable;
  /**
   * Interval that restarts pulseAnimatorSet whenever it is idle; disposed only when the page
   * pauses while finishing.
   */
  private Disposable pulseDisposable;
  /**
   * Disposed by the take-off click and when the page pauses while finishing.
   */
  private Disposable extraDisposable;

  /**
   * Total video size. It is summed per scanned video, replaced by the selection-size event, and
   * passed to VideoAnimActivity as key_video_clean_size.
   */
  private long totalSize;
  /**
   * Video count. The scan-size, selection and update events overwrite it. A value above zero
   * chooses the result card over the empty state, and zero blocks the clean click.
   */
  private int totalNumber;

  /**
   * Read from the starting intent in initScanAndViews and passed to the detail page and
   * VideoAnimActivity.
   */
  private boolean comeFromPracticalTools;

  /**
   * Videos removed by the last removeCheckedVideos. onActivityResult walks them again to delete
   * SD-card files once folder access is granted.
   */
  private final List<MobileShortVideoInfo> checkedVideos = new ArrayList<>();
  /**
   * Reused for each layout change; animateConstraintLayout re-clones rootLayout into it before
   * editing, so earlier state is overwritten.
   */
  private final ConstraintSet constraintSet = new ConstraintSet();

  /**
   * Set in onPause and cleared in onResume. It decides whether the empty-state delay opens the
   * finish page now or leaves it for onResume.
   */
  private boolean paused;
  private boolean finishPending;
  /**
   * When set, the ad-close event opens VideoAnimActivity once and clears the flag.
   */
  private boolean waitingForAdClose;

  /**
   * Created lazily on the io thread the first time the scan runs.
   */
  private ShortVideoScanner scanner;
  private List<MobileShortVideoInfo> scannedVideos;

  /**
   * Helper created on the SD-card dialog's confirm, right before the folder picker opens.
   */
  private SdCardToast safHelper;
  private View toolbarView;
  /**
   * Built once, on the first SD-card delete that finds no stored tree URI. While it shows,
   * openVideoAnimActivity holds its intent back instead of starting it.
   */
  private TitleTipDialog sdCardPermissionDialog;
  /**
   * VideoAnimActivity intent waiting for the SD-card folder grant; onActivityResult starts it and
   * clears it.
   */
  private Intent pendingAnimIntent;

  /**
   * Routes clicks on the five views bound in bindClickListeners. Actions that open a page are
   * guarded by an 800 ms fast-click check, so a double tap starts one page.
   */
  @Override
  public void onClick(View v) {

    int id = v.getId();
    // A tap on the visible result card is handled as a tap on the clean button, so the whole card
    // acts as the button.
    if (id == R.id.a08) {
      if (v.getVisibility() == View.VISIBLE) {
        onClick(cleanButton);
      }
      return;
    }
    if (id == R.id.a0n) {
      if (!ClickUtils.isFastClick(800L)) {

        LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = onClick ,tv_video_clean_head_check_detail");
        Intent newIntent = new Intent(VideoSpecialCleanActivity.this, VideoCleanDetailActivity.class);
        newIntent.putExtra("comeFrom", "VideoSpecialCleanActivity");
        newIntent.putExtra("comeFromPracticalToolsActivity", comeFromPracticalTools);
        startActivity(newIntent);
      }
      return;
    }
    // Back closes the page and skips any teardown other than the normal lifecycle.
    if (id == R.id.a04) {
      finish();
      return;
    }
    if (id == R.id.a06) {
      if (!ClickUtils.isFastClick(800L)) {
        LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = onClick ,tv_skip");
        startActivity(new Intent(VideoSpecialCleanActivity.this, MobileHomeActivity.class));
        finish();
      }
      return;
    }
    // The button's meaning comes from actionView's text, not a state field. Text holding
    // R.string.qingli starts the clean; text holding R.string.qifei leaves through the finish
    // page.
    if (id == R.id.fe) {

      if (!ClickUtils.isFastClick(800L)) {
        LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = onClick ,清理短视频");
        String cleanText = actionView.getText().toString();
        // With no text yet, the click ends here and no GarbageEvent is posted.
        if (TextUtils.isEmpty(cleanText))
          return;

        if (cleanText.contains(getString(R.string.qingli))) {
          // A zero count means nothing is selected, so the clean stops with a toast and posts no
          // event.
          if (totalNumber == 0) {
            ToastUtils.showShort(getString(R.string.xuanzhongzhihou_qingli));
            return;
          }

          openVideoAnimActivity();

        } else if (cleanText.contains(getString(R.string.qifei))) {
          prepareResultBundle(true, null, false);
          if (extraDisposable != null && !extraDisposable.isDisposed()) {
            extraDisposable.dispose();
          }

          // Disposal comes before leaving, so that subscription stops delivering once the finish
          // page is on top.
          openFinishPage();
          overridePendingTransition(R.anim.aj, R.anim.as);
        }

        // Posted after either branch, and also when the text matches neither string.
        EventBus.getDefault().post(new GarbageEvent(3, 0L));
      }

    }

  }

  // 拼装消息Bundle
  private void prepareResultBundle(boolean fromScan, Intent data, boolean fromResult) {

    // On a result path the totals are read back from extras under the same keys
    // openVideoAnimActivity writes; totalNumber travels as a string, hence the parse.
    if (fromResult && data != null) {
      totalSize = data.getLongExtra(
          "key_video_clean_size", 0);
      totalNumber = Integer.parseInt(data.getStringExtra("totalNumber"));
    }

    Bundle args = new Bundle();
    args.putInt("from", 10029);
    // A zero size shows the literal "0MB" and forces the count to "0". For example totalSize 0
    // with totalNumber 3 gives "0", while 5 videos with a nonzero size give "5".
    String totalSizeTxt = totalSize == 0 ? "0MB" : FileSizeUtils.formatSize(totalSize);
    args.putString("totalSize", totalSizeTxt);
    args.putString("totalNumber", (totalSize == 0 ? ("0") : ("" + totalNumber)));
    args.putBoolean("comeFromPracticalToolsActivity", comeFromPracticalTools);
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

  }

  /**
   * Pads the toolbar below the status bar and sets light status-bar icons before the bar is
   * applied.
   */
  @Override
  protected void initImmersionBar() {

    super.initImmersionBar();
    this.toolbarView = this.findViewById(R.id.e6);
    this.immersionBar.titleBar(this.toolbarView);
    this.immersionBar.statusBarDarkFont(false, 0.2F);
    this.immersionBar.init();
  }

  /**
   * Finds every view, then registers event handlers before the scan starts. Scan events are posted
   * from the background scan, so their handlers must already exist. Click binding and the swirl
   * follow.
   */
  @Override
  public void initData() {

    skipView = findViewById(R.id.a06);
    backView = findViewById(R.id.a04);
    pulseImage = findViewById(R.id.a0d);
    // 详情
    checkDetailView = findViewById(R.id.a0n);
    //清理
    cleanButton = findViewById(R.id.fe);
    //进度
    progressBar = findViewById(R.id.a0o);
    //提示
    hintView = findViewById(R.id.a0p);
    //action
    actionView = findViewById(R.id.a0q);
    //标题
    titleView = findViewById(R.id.a0s);
    statusImage = findViewById(R.id.a0r);
    // 实现动画
    rootLayout = findViewById(R.id.a03);
    // 漩涡
    swirlView = findViewById(R.id.a0e);
    // 雷达
    radarImage = findViewById(R.id.a07);

    resultLayout = findViewById(R.id.a08);

    scanLayout = findViewById(R.id.a0c);
    loadingImage = findViewById(R.id.a0f);
    countView = findViewById(R.id.a0g);
    countSummaryView = findViewById(R.id.a0_);
    selectCountView = findViewById(R.id.a0a);
    selectUnitView = findViewById(R.id.a0b);
    countLabelView = findViewById(R.id.a0h);

    TextView tvPending = findViewById(R.id.a0m);

    firstAppIcon = findViewById(R.id.a0k);
    secondAppIcon = findViewById(R.id.a0j);
    thirdAppIcon = findViewById(R.id.a0l);
    scanTipLayout = findViewById(R.id.a0i);

    // 注册bus事件
    initBusEvent();
    initScanAndViews();
    bindClickListeners();
    startSwirlAnimation();

  }

  @Override
  public void initView() {

  }

  /**
   * Runs the scan on an io thread; its results come back only through the events subscribed in
   * initBusEvent, not through this subscription.
   */
  private void initScanAndViews() {

    // 开启子线程去执行耗时操作
    scanDisposable = Observable.just(1)
        .observeOn(Schedulers.io())
        .subscribe(new Consumer<Integer>() {
          @Override
          public void accept(Integer integer) throws Exception {

            LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = run ,initData111");
            if (null == scanner) {
              scanner = new ShortVideoScanner();
            }
            scanner.getShortVideoList(2);

          }
        });

    // Hides skip and puts the back icon with its padding on the back text.
    comeFromPracticalTools = getIntent().getBooleanExtra("comeFromPracticalToolsActivity", false);

    skipView.setVisibility(View.GONE);
    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ol);
    backView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    backView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.ga));
  }

  /**
   * Sends all five clickable views to onClick, which tells them apart by id.
   */
  private void bindClickListeners() {

    skipView.setOnClickListener(this);
    checkDetailView.setOnClickListener(this);
    cleanButton.setOnClickListener(this);
    resultLayout.setOnClickListener(this);
    backView.setOnClickListener(this);

  }


  private void initBusEvent() {

    // The empty-scan event is only logged; the later finish event with an empty list drives the
    // empty state.
    EventDispatcher.subscribe("scan_video_file_empty", new Consumer<String>() {
      @Override
      public void accept(String s) throws Exception {

        AppLog.log("VideoSpecialCleanActivi", ("scan_video_file_empty==" + s));
        LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = accept ,scan_video_file_empty");
      }
    });

    // 拿到扫描到的短视频列表
    rxManager.on("scan_video_file_finish", new Consumer<List<MobileShortVideoInfo>>() {
      // Handles the full scan result. Its size is saved under "shortVideoSize". An empty list
      // resets both totals. With videos, the count animation runs and its end starts the swirl.
      // With none, the progress bar runs for 1500 ms and the swirl starts at once.
      @Override
      public void accept(List<MobileShortVideoInfo> mobileShortVideoInfos) throws Exception {
        AppLog.log("VideoSpecialCleanActivi", ("scan_video_file_finish==" + mobileShortVideoInfos.size()));
        LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = accept ,scan_video_file_finish");
        PrefsManager.getInstance().putInt("shortVideoSize", mobileShortVideoInfos.size());
        if (mobileShortVideoInfos.size() == 0) {
          totalSize = 0;
          totalNumber = 0;
        }

        if (totalNumber > 0) {
          startCountAnimation();
        } else {
          startProgressBarAnimation(0);
          animateSwirlProgress();
        }

        // Grouping waits one second under the tag "scan_finish", which onPause cancels when the
        // page finishes.
        final List<MobileShortVideoInfo> videos = mobileShortVideoInfos;
        AsyncExecutor.schedule("scan_finish", new Runnable() {
          @Override
          public void run() {

            if (!CollectionUtils.isEmpty(videos)) {
              LogUtils.d(("Alex:Class name = VideoSpecialCleanActivity ,methodname = accept ,scan_video_file_finish = " + videos.size()));

              // groupVideosBySource clears the list it reads, and scannedVideos points to that
              // same list, so scannedVideos is empty after grouping.
              scannedVideos = videos;
              // 先清空结果集
              if (videoHeadItems != null) {
                videoHeadItems.clear();
              } else {
                videoHeadItems = new ArrayList<MobileVideoHeadItemInfo>();
              }

              groupVideosBySource(scannedVideos, videoHeadItems);
            }

            // Posted even for an empty scan, with whatever totalNumber holds at that moment.
            EventDispatcher.post("short_video_has_data", totalNumber);

          }
        }, 1000L);

        videoHeadItems.size();
      }
    });

    // 拿到单个扫描到的短视频
    EventDispatcher.subscribe("scanning_short_video_data", new Consumer<MobileVideoBusEvent>() {
      // Handles one scanned video: its size goes into totalSize and its source package may go into
      // sourceNames. The count itself arrives through the separate scan-size event.
      @Override
      public void accept(MobileVideoBusEvent mobileVideoBusEvent) throws Exception {
        AppLog.log("VideoSpecialCleanActivi", ("scanning_short_video_data==" + totalNumber));
        LogUtils.d(("Alex:Class name = VideoSpecialCleanActivity ,methodname = accept ,videoNumber = " + totalNumber));
        if (null == mobileVideoBusEvent) { return; }
        LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = accept ,");

        totalSize += mobileVideoBusEvent.getVideoSize();

        if (!TextUtils.isEmpty(mobileVideoBusEvent.getFromSource()) && mobileVideoBusEvent.getFromSource().contains("@")) {
          LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = convert ,222");
          String[] sourceParts = mobileVideoBusEvent.getFromSource().split("@");
          if (sourceParts.length >= 2) {
            String packageName = sourceParts[1];
            if (!TextUtils.isEmpty(packageName)) {
              // The check runs before adding, so adds happen at sizes 0 to 3 and the list stops at
              // four names.
              if (!sourceNames.contains(packageName) && sourceNames.size() <= 3) {
                sourceNames.add(packageName);
              }
            }
          }
        }

      }
    });

    // Redraws the page from whether any head items remain; updateCleanState recounts totalNumber
    // when they do.
    EventDispatcher.subscribe("update_short_video_data", new Consumer<String>() {
      @Override
      public void accept(String s) throws Exception {

        AppLog.log("VideoSpecialCleanActivi", ("update_short_video_data==" + s + "???" + videoHeadItems.size()));
        LogUtils.d(("Alex:Class name = VideoSpecialCleanActivity ,methodname = accept ,update_short_video_data mList = " + videoHeadItems.size()));

        updateCleanState(CollectionUtils.isEmpty(videoHeadItems));

      }
    });

    // Handles selection changes from other pages. The selected count replaces totalNumber. Above
    // zero, the result card shows with the count and R.string.liji_qingli. At zero, the counts
    // hide and the scan layout shows, while the result card's visibility is left as it was.
    EventDispatcher.subscribe("change_short_video_select_number", new Consumer<Integer>() {
      @Override
      public void accept(Integer selectNumber) throws Exception {
        AppLog.log("VideoSpecialCleanActivi", ("change_short_video_select_number==" + selectNumber));
        LogUtils.d(("Alex:Class name = VideoSpecialCleanActivity ,methodname = initBusEvent ,selectNumber = " + selectNumber));

        totalNumber = selectNumber;

        if (totalNumber > 0) {

          selectCountView.setVisibility(View.VISIBLE);
          selectUnitView.setVisibility(View.VISIBLE);
          countSummaryView.setVisibility(View.VISIBLE);

          scanLayout.setVisibility(View.GONE);
          resultLayout.setVisibility(View.VISIBLE);

          // SpanUtils styles the text appended just before the call, so the 20sp size applies to
          // the unit string, not the number.
          SpanUtils su = new SpanUtils();
          su.append(String.valueOf(totalNumber));
          su.append(
              getString(R.string.indivual)
          );
          su.setFontSize(20, true);
          countSummaryView.setText(su.create());
          titleView.setText(R.string.qingli_shifang_gengduo_kongjian);
          hintView.setVisibility(View.GONE);
          actionView.setVisibility(View.VISIBLE);
          actionView.setText(R.string.liji_qingli);
          statusImage.setImageResource(R.drawable.a6_);
        } else {

          selectCountView.setVisibility(View.GONE);
          selectUnitView.setVisibility(View.GONE);
          countSummaryView.setVisibility(View.GONE);

          scanLayout.setVisibility(View.VISIBLE);
        }

      }
    });

    // 短视频数据变化时的更新
    EventDispatcher.subscribe("change_short_video_data", new Consumer<List<CleanItem>>() {
      // Keeps only the head items from a mixed list and collapses each one. The stored heads are
      // replaced only if at least one head arrived, so a list without heads leaves the old ones.
      @Override
      public void accept(List<CleanItem> items) throws Exception {

        List<MobileVideoHeadItemInfo> heads = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
          if (items.get(i) instanceof MobileVideoHeadItemInfo) {

            MobileVideoHeadItemInfo headInfo = (MobileVideoHeadItemInfo) items.get(i);
            headInfo.setExpanded(false);
            heads.add(headInfo);
            LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = accept ,headInfo.isHasChecked = " + headInfo.isHasChecked());
          }
        }

        if (heads.size() > 0) {
          videoHeadItems.clear();
          videoHeadItems.addAll(heads);
        }
      }
    });

    // The selected size replaces the scanned total, so a clean carries only the chosen videos'
    // size.
    EventDispatcher.subscribe("change_short_video_select_size", new Consumer<Long>() {
      @Override
      public void accept(Long selectedSize) throws Exception {
        totalSize = selectedSize;
      }
    });

    // 扫描过程中各数量的变化
    EventDispatcher.subscribe("scanning_short_video_data_size", new Consumer<Integer>() {
      // Running count during the scan; each event overwrites the value rather than adding to it.
      @Override
      public void accept(Integer integer) throws Exception {
        totalNumber = integer.intValue();
      }
    });

    rxManager.on("action_anim_pre_ad_close", new Consumer<String>() {
      // Carries out a clean that was held back until an ad closed; the flag makes sure one event
      // triggers it only once.
      @Override
      public void accept(String message) throws Exception {
        if (waitingForAdClose) {
          waitingForAdClose = false;
          openVideoAnimActivity();
        }
      }
    });

  }

  /**
   * Scales pulseImage from 1 to 1.8 and fades it from 0.5 to 0 over 900 ms. With the default
   * repeat count each start plays once. The interval fires after 10 ms and then every 3000 ms on
   * the main thread, restarting the set only when it is idle.
   */
  private void startPulseAnimation() {

    if (pulseImage != null) {
      pulseImage.setVisibility(View.VISIBLE);

      ObjectAnimator scaleY = ObjectAnimator.ofFloat(pulseImage, "scaleY", 1f, 1.8f);
      scaleY.setRepeatMode(ValueAnimator.REVERSE);

      ObjectAnimator scaleX = ObjectAnimator.ofFloat(pulseImage, "scaleX", 1f, 1.8f);
      scaleX.setRepeatMode(ValueAnimator.REVERSE);

      ObjectAnimator alpha = ObjectAnimator.ofFloat(pulseImage, "alpha", 0.5f, 0f);
      alpha.setRepeatMode(ValueAnimator.REVERSE);

      pulseAnimatorSet = new AnimatorSet();
      pulseAnimatorSet.setDuration(900);
      pulseAnimatorSet.setInterpolator(new AccelerateInterpolator());

      pulseAnimatorSet.play(scaleY).with(scaleX).with(alpha);

      pulseDisposable = Observable.interval(
          10, 3000, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
              if (pulseAnimatorSet != null && !pulseAnimatorSet.isRunning()) {
                pulseAnimatorSet.start();
              }
            }
          });

    }
  }

  /**
   * Hides pulseImage only if the set was ever built; the restart interval is not touched here.
   */
  private void stopPulseAnimation() {
    if (pulseAnimatorSet != null) {
      pulseAnimatorSet.cancel();
      pulseImage.setVisibility(View.GONE);
    }

  }

  /**
   * Holds the swirl at progress 1 each frame and spins the radar through 0 to 359 degrees every
   * 1000 ms at a steady rate, repeating until cancelled.
   */
  private void startSwirlAnimation() {
    swirlAnimator = new TimeAnimator();
    swirlAnimator.setTimeListener(new TimeAnimator.TimeListener() {
      @Override
      public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        swirlView.setProgress(1);
      }
    });
    swirlAnimator.start();

    radarRotateAnimator = ObjectAnimator.ofFloat(radarImage, "rotation", 0f, 359f);
    radarRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    radarRotateAnimator.setInterpolator(new LinearInterpolator());
    radarRotateAnimator.setDuration(1000);
    radarRotateAnimator.start();
  }

  // 对当前页面的各种状态进行修改,并跳转到对应的状态
  private void startCountAnimation() {

    // On the first call the loading image gives way to the count views.
    if (loadingImage.getVisibility() == View.VISIBLE) {
      showCountViews();
      countLabelView.setVisibility(View.VISIBLE);
      loadingImage.setVisibility(View.GONE);
    }

    // Count duration is 300 ms, or 600 ms above ten videos; for example 25 videos count up over
    // 600 ms.
    int duration = 300;
    if (totalNumber > 10) {
      duration = 600;
    }

    // Counts from 0 to totalNumber and shows the current value with the "个" unit.
    countAnimator = ValueAnimator.ofInt(0, totalNumber);
    countAnimator.setDuration(duration);
    countAnimator.setInterpolator(new LinearInterpolator());
    countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {

        SpanUtils su = new SpanUtils();
        su.append(String.valueOf((Integer) animation.getAnimatedValue()));
        su.append("个");
        su.setFontSize(20, true);
        countView.setText(su.create());
      }
    });
    // Only the end of the count starts the swirl progress, so the swirl waits for the count.
    countAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {

        animateSwirlProgress();
      }
    });
    countAnimator.start();

    // The bar runs 1500 ms longer than the count, for example 2100 ms after a 600 ms count.
    startProgressBarAnimation(duration);

    // 转换以源头区分的数据（4个）
    Observable<String> sourceObservable = Observable.fromIterable(sourceNames).observeOn(Schedulers.io());
    // Ticks every duration/3, for example 200 ms for a 600 ms count. Zip pairs the nth name with
    // the nth tick, so icon n shows about (n+1)*duration/3 after the start. The zip completes once
    // the names run out, which also stops the interval.
    Observable<Long> tickObservable = Observable.interval(duration / 3, TimeUnit.MILLISECONDS).observeOn(Schedulers.io());

    // 一个发射数据，一个发射时间，当发射的时间和数据都到达的时候，组合为新的对象
    Observable<ApkInfo> zipObservable = Observable.zip(sourceObservable, tickObservable,
        new BiFunction<String, Long, ApkInfo>() {
          @Override
          public ApkInfo apply(String packageName, Long tick) throws Exception {
            // Runs on an io thread. The tick index becomes the icon slot, and AppUtils.getAppIcon
            // loads the icon by package name.
            ApkInfo apkInfo = new ApkInfo();
            apkInfo.setPosition(tick.intValue());
            apkInfo.setAppIcon(AppUtils.getAppIcon(
                packageName));
            LogUtils.dTag("morgan", "startNumIncreaseAnim  " + packageName + "--" + tick);

            return apkInfo;
          }
        });

    // Added to rxManager so it is tracked with the page's other subscriptions. Icons are placed on
    // the main thread. Slots 0 to 2 map to the three icon views, and a fourth name falls to
    // default and is not shown.
    rxManager.add(zipObservable.observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<ApkInfo>() {
      @Override
      public void accept(ApkInfo apkInfoZip) throws Exception {
        LogUtils.dTag("morgan", "startNumIncreaseAnim  " + apkInfoZip.getPosition());
        switch (apkInfoZip.getPosition()) {
          case 0:
            firstAppIcon.setVisibility(View.VISIBLE);
            firstAppIcon.setImageDrawable(apkInfoZip.getAppIcon()
            );
            break;
          case 1:
            secondAppIcon.setVisibility(View.VISIBLE);
            secondAppIcon.setImageDrawable(
                apkInfoZip.getAppIcon());
            break;
          case 2:
            thirdAppIcon.setVisibility(View.VISIBLE);
            thirdAppIcon.setImageDrawable(
                apkInfoZip.getAppIcon());

            break;
          default:
            break;
        }
      }
    }).subscribe());

  }

  /**
   * Fills the bar from 0 to 100 over the given time plus 1500 ms at a steady rate.
   */
  private void startProgressBarAnimation(int duration) {
    progressBarAnimator = ValueAnimator.ofInt(0, 100);
    progressBarAnimator.setDuration(duration + 1500);
    progressBarAnimator.setInterpolator(new LinearInterpolator());

    progressBarAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        progressBar.setProgress(value);
      }
    });

    progressBarAnimator.start();
  }

  private void openFinishPage() {
    FinishActivity.launch(this, "page_from_video_clean", true);
  }

  /**
   * Stops the holding TimeAnimator and any earlier run, then drives the swirl from 1 to 500 over
   * 2000 ms. Once progress passes 225 (45% of 500), the view's providable flag is cleared one
   * time.
   */
  private void animateSwirlProgress() {
    if (swirlAnimator != null) {
      swirlAnimator.cancel();
    }
    if (swirlProgressAnimator != null) {
      swirlProgressAnimator.cancel();
      swirlProgressAnimator.removeAllListeners();
      swirlProgressAnimator = null;
    }

    final int totalSteps = 500;
    swirlView.setMaxProgress(totalSteps);
    swirlProgressAnimator = ValueAnimator.ofInt(1, totalSteps);
    swirlProgressAnimator.setDuration(2000);
    swirlProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        final int progress = (Integer) animation.getAnimatedValue();
        swirlView.setProgress(progress);
        if (progress > (totalSteps * 0.45f) && swirlView.isProvidable()) {
          swirlView.setProvidable(false);
        }
      }
    });
    // At the end the radar stops, the swirl hides and the count text is copied to the summary. The
    // card flip starts, and a GarbageEvent carries the count parsed back from countView's text.
    swirlProgressAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (radarRotateAnimator != null) {
          radarRotateAnimator.cancel();
        }

        swirlView.setVisibility(View.GONE);

        countSummaryView.setText(countView.getText());

        playCardFlip();

        AppLog.log("VideoSpecialCleanActivi", ("视频数量--==" + NumberParseUtils.parseNumber(countView.getText().toString())));
        GarbageEvent garbageEvent =
            new GarbageEvent(3, NumberParseUtils.parseNumber(countView.getText().toString()));
        EventBus.getDefault().post(garbageEvent);
      }
    });
    swirlProgressAnimator.start();
  }

  /**
   * Turns the radar 90 degrees about its centre in 350 ms, until it is edge-on. At that point the
   * end handler swaps in the result card or the scan layout and turns it from 270 to 360 degrees,
   * completing the flip.
   */
  private void playCardFlip() {
    if (cardFlipAnimation != null) {
      cardFlipAnimation.cancel();
    }

    cardFlipAnimation = new Rotate3dAnimation(this, 0, 90,
        radarImage.getWidth() / 2, radarImage.getHeight() / 2,
        1.0f, true);
    cardFlipAnimation.setDuration(350);
    cardFlipAnimation.setFillAfter(true);
    cardFlipAnimation.setInterpolator(new AccelerateInterpolator());
    cardFlipAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {

        // Every end handler checks isFinishing first, so no view changes or page opens happen
        // after the page finishes.
        if (isFinishing()) {
          return;
        }

        radarImage.setVisibility(View.INVISIBLE);
        hideCountViews();

        // The branch is chosen when the flip ends, so it uses totalNumber as the latest events
        // left it.
        if (totalNumber > 0) {
          scanLayout.setVisibility(View.GONE);
          resultLayout.setVisibility(View.VISIBLE);

          Animation rotateAnimation = new Rotate3dAnimation(VideoSpecialCleanActivity.this, 270, 360,
              resultLayout.getWidth() / 2, resultLayout.getHeight() / 2,
              1.0f, false);
          rotateAnimation.setDuration(350);
          rotateAnimation.setFillAfter(true);
          rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

              if (isFinishing()) {
                return;
              }

              titleView.setText(R.string.qingli_shifang_gengduo_kongjian);
              hintView.setVisibility(View.GONE);
              actionView.setVisibility(View.VISIBLE);
              actionView.setText(R.string.liji_qingli);
              statusImage.setVisibility(View.VISIBLE);
              statusImage.setImageResource(R.drawable.a6_);
              cleanButton.startShimmerAnimation();
              animateConstraintLayout();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
          });
          rotateAnimation.setInterpolator(new DecelerateInterpolator());
          resultLayout.startAnimation(rotateAnimation);
        } else {
          scanLayout.setVisibility(View.VISIBLE);
          resultLayout.setVisibility(View.GONE);
          loadingImage.setVisibility(View.GONE);

          Animation rotateAnimation = new Rotate3dAnimation(VideoSpecialCleanActivity.this, 270, 360,
              scanLayout.getWidth() / 2, scanLayout.getHeight() / 2,
              1.0f, false);
          rotateAnimation.setDuration(350);
          rotateAnimation.setFillAfter(true);
          rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

              if (isFinishing()) {
                return;
              }

              titleView.setText(R.string.xiong_dei_shaobuchulai_dainifei);
              hintView.setVisibility(View.GONE);
              actionView.setVisibility(View.VISIBLE);
              animateConstraintLayout();
              actionView.setText(R.string.mashang_qifei);
              statusImage.setVisibility(View.VISIBLE);
              statusImage.setImageResource(R.drawable.a6a);
              cleanButton.startShimmerAnimation();

              // The empty state moves on to the finish page after 700 ms. If the page is paused by
              // then, finishPending leaves the move to onResume.
              titleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                  if (!paused) {
                    prepareResultBundle(true, null, false);
                    openFinishPage();
                  } else {
                    finishPending = true;
                  }
                }
              }, 700);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
          });
          rotateAnimation.setInterpolator(new DecelerateInterpolator());
          scanLayout.startAnimation(rotateAnimation);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });

    radarImage.startAnimation(cardFlipAnimation);
  }

  /**
   * Clones the current constraints so the edits start from the layout as shown.
   * beginDelayedTransition then animates the change applyTo makes. The detail view becomes visible
   * only when there are videos. Both branches set the radar's bottom margin to 220 dp, and the
   * pulse starts after the change.
   */
  private void animateConstraintLayout() {
    constraintSet.clone(rootLayout);

    TransitionManager.beginDelayedTransition(rootLayout);

    if (totalNumber > 0) {
      constraintSet.setVisibility(R.id.a0n, View.VISIBLE);
      constraintSet.setMargin(R.id.a07, ConstraintSet.BOTTOM, ScreenUtils.dpToPx(220));
    } else {
      constraintSet.setMargin(R.id.a07, ConstraintSet.BOTTOM, ScreenUtils.dpToPx(220));
    }
    constraintSet.applyTo(rootLayout);

    startPulseAnimation();

  }

  /**
   * Shows the count, its label and the scan tip together; hideCountViews undoes all three.
   */
  private void showCountViews() {
    countView.setVisibility(View.VISIBLE);
    countLabelView.setVisibility(View.VISIBLE);
    scanTipLayout.setVisibility(View.VISIBLE);
  }

  private void hideCountViews() {
    countView.setVisibility(View.GONE);
    countLabelView.setVisibility(View.GONE);
    scanTipLayout.setVisibility(View.GONE);
  }

  /**
   * Builds the VideoAnimActivity intent, then removes the checked videos and deletes their files.
   * The intent starts right away unless an SD-card delete has opened the permission dialog.
   */
  private void openVideoAnimActivity() {

    Intent intent = new Intent(this, VideoAnimActivity.class);
    intent.putExtra("key_video_clean_size", totalSize);
    intent.putExtra("key_is_from_video_special", true);
    intent.putExtra("comeFromPracticalToolsActivity", comeFromPracticalTools);
    intent.putExtra("totalNumber", String.valueOf(totalNumber));
    removeCheckedVideos();
    // An SD-card video waits for the folder grant (onActivityResult) before the clean goes on.
    if (sdCardPermissionDialog != null && sdCardPermissionDialog.isShowing()) {
      pendingAnimIntent = intent;
      return;
    }
    // Only on this path is the click time saved and the page closed; the held path does both in
    // onActivityResult.
    startActivity(intent);

    PrefsManager.getInstance().putLong("mobile_home_video_manage_click_time",
        System.currentTimeMillis());
    finish();

  }

  /**
   * Moves each checked sub-item out of its head into checkedVideos and takes its size off the
   * head's size and select size. The index steps back after each removal so the item shifted into
   * that slot is checked. For example [a✓, b✓, c] removes a, then b, then keeps c. Heads whose own
   * checked flag is set are removed with the same step-back. The collected files are then deleted.
   */
  private void removeCheckedVideos() {

    checkedVideos.clear();
    if (!CollectionUtils.isEmpty(videoHeadItems)) {
      for (int i = 0; i < videoHeadItems.size(); i++) {
        if (videoHeadItems.get(i) instanceof MobileVideoHeadItemInfo) {

          MobileVideoHeadItemInfo headInfo = videoHeadItems.get(i);
          totalSize += headInfo.getSize();
          if (null != headInfo.getSubItems()) {
            for (int j = 0; j < headInfo.getSubItems().size(); j++) {
              if (headInfo.getSubItems().get(j).isHasChecked()) {
                // 保存选中的list ,然后删除
                checkedVideos.add(headInfo.getSubItems().get(j));

                headInfo.setSize(headInfo.getSize() - headInfo.getSubItems().get(j).getSize());
                headInfo.setSelectSize(headInfo.getSelectSize() - headInfo.getSubItems().get(j).getSize());
                headInfo.removeSubItem(j);
                j--;
              }
            }
          }

          if (headInfo.isHasChecked()) {
            videoHeadItems.remove(i);
            --i;
          }
        }
      }

      if (checkedVideos != null && checkedVideos.size() > 0) {
        for (int i = 0; i < checkedVideos.size(); i++) {
          // Each file is tried on its own, so one failing delete does not stop the rest.
          try {
            File file = new File(checkedVideos.get(i).getUrl());
            if (file.exists()) {
              deleteVideoFile(checkedVideos.get(i));
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        // 每次清理完,把短视频的数量存一个0
        PrefsManager.getInstance().putInt("shortVideoSize", 0);
        // Both prefs are written only when at least one video was checked.
        PrefsManager.getInstance().putBoolean("showVideoTextGuild", false);

        // 遍历大项的每个子项,如果存在，说明已被删除,从列表项中删除
        removeVideosFromHeads(checkedVideos);
      }
    }

  }

  /**
   * The work is subscribed on io but runs on the main thread. Each deleted video is matched
   * through MobileShortVideoInfo.equals.
   */
  private void removeVideosFromHeads(final List<MobileShortVideoInfo> deletedVideos) {

    Observable.just(1)
        .observeOn(AndroidSchedulers.mainThread()) // 在哪个线程接收
        .subscribeOn(Schedulers.io()) // 在哪个线程订阅
        .subscribe(new Consumer<Integer>() {
          @Override
          public void accept(Integer integer) throws Exception {

            if (CollectionUtils.isEmpty(videoHeadItems)) {
              return;
            }

            // 遍历被删除的短视频，然后删除结果集中的
            for (int i = 0; i < deletedVideos.size(); i++) {
              MobileShortVideoInfo deletedVideo = deletedVideos.get(i);
              for (int j = 0; j < videoHeadItems.size(); j++) {

                List<MobileShortVideoInfo> subs = videoHeadItems.get(j).getSubItems();

                if (CollectionUtils.isEmpty(subs)) {
                  continue;
                }

                if (null != subs) {
                  // 只比较每个大项的第一个子项
                  Iterator<MobileShortVideoInfo> subVideo = subs.iterator();
                  if (subVideo.hasNext() && subVideo.next().equals(deletedVideo)) {
                    subVideo.remove();
                  }
                }

              }
            }

          }
        });

  }

  /**
   * Picks a delete path. Before Lollipop, and for paths without "sdcard1", the file is deleted
   * directly and the media scanner is told to rescan it. SD-card paths go through the stored tree
   * URI, or show a permission dialog when none is stored.
   */
  private void deleteVideoFile(MobileShortVideoInfo video) {

    LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = deleteOnSdCardOrOnPhone ,111");
    if (null == video) {
      return;
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = deleteOnSdCardOrOnPhone ,444");
      new File(video.getUrl()).delete();

      //删除刷新
      sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
          .parse("file://" + video.getUrl())));
    } else {
      // A stored folder grant lets DocumentFileUtils delete through that tree; a failed delete
      // shows R.string.ch.
      if (video.getUrl().contains("sdcard1")) {
        String treeUri = PrefsManager.getInstance().getString("clean_sd_uri");

        if (!TextUtils.isEmpty(treeUri)) {
          File file = new File(video.getUrl());
          boolean isSuccess = DocumentFileUtils.deleteFile(file, Uri.parse(treeUri), this);
          LogUtils.d(("Alex:Class name = VideoSpecialCleanActivity ,methodname = deleteOnSdCardOrOnPhone ,222 isSuccess = " + isSuccess));
          if (!isSuccess) {
            Toast.makeText(VideoSpecialCleanActivity.this,
                getString(R.string.ch), Toast.LENGTH_SHORT).show();
          }
        } else {

          LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = deleteOnSdCardOrOnPhone ,333");
          if (sdCardPermissionDialog == null) {
            sdCardPermissionDialog =
                new TitleTipDialog(VideoSpecialCleanActivity.this, new TitleTipDialog.OnDialogListener() {

                  @Override
                  public void cancel() {
                    Toast.makeText(VideoSpecialCleanActivity.this,
                        getString(R.string.ch),
                        Toast.LENGTH_SHORT).show();
                  }

                  // Confirming opens the system folder picker with request code 1, which
                  // onActivityResult handles. The dialog is dismissed after the launch.
                  @Override
                  public void confirm() {
                    safHelper = new SdCardToast();
                    safHelper.showToast();

                    // 请求外置sd卡目录的访问授权
                    try {
                      Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                      intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                      startActivityForResult(intent, 1);
                    } catch (Exception e) {

                    }

                    sdCardPermissionDialog.dismiss();

                  }
                });
            sdCardPermissionDialog.setTitleText(
                getString(R.string.ch));
            sdCardPermissionDialog.setMessage(
                getString(R.string.bu));
            sdCardPermissionDialog.setConfirmText(
                getString(R.string.d6));
            sdCardPermissionDialog.setCanceledOnTouchOutside(true);
          }

          // The dialog is shown only when it is not already up, so several SD-card videos in one
          // clean share one dialog.
          if (sdCardPermissionDialog != null && !sdCardPermissionDialog.isShowing()) {
            sdCardPermissionDialog.show();
          }

        }

      } else {
        LogUtils.d("Alex:Class name = VideoSpecialCleanActivity ,methodname = deleteOnSdCardOrOnPhone ,444");
        new File(video.getUrl()).delete();

        //删除刷新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
            .parse("file://" + video.getUrl())));
      }
    }
  }


  /**
   * Groups videos by their full source string. Videos that are null or have no source are skipped.
   * Each video and its head are marked checked, and the head adds the video's size to its size and
   * select size. The head takes the last video's url as its image and the source as its subtitle.
   * Heads with at least one sub-item are appended in HashMap order, which is unspecified.
   */
  private void groupVideosBySource(List<MobileShortVideoInfo> videos, List<MobileVideoHeadItemInfo> heads) {
    //使用Map记录分组的结果
    Map<String, MobileVideoHeadItemInfo> map = new HashMap<>();
    String fromSource;
    for (MobileShortVideoInfo info : videos) {
      if (null == info) {
        continue;
      }

      fromSource = info.getFromSource();
      if (TextUtils.isEmpty(fromSource)) {
        continue;
      }

      MobileVideoHeadItemInfo headItemInfo;
      // The first video of a source creates its head; later ones add to the head stored under the
      // same key.
      if (map.get(fromSource) == null) {
        headItemInfo = new MobileVideoHeadItemInfo();
      } else {
        headItemInfo = map.get(fromSource);
      }
      info.setHasChecked(true);
      headItemInfo.setHasChecked(true);

      headItemInfo.addSubItem(info);
      headItemInfo.setSelectImgUrl(info.getUrl());
      headItemInfo.setSize(headItemInfo.getSize() + info.getSize());
      headItemInfo.setSelectSize(headItemInfo.getSelectSize() + info.getSize());
      headItemInfo.setSubTitle(info.getFromSource());

      map.put(fromSource, headItemInfo);
    }

    if (map.size() > 0) {
      for (String key : map.keySet()) {
        if (null != map.get(key)) {
          if (null != map.get(key).getSubItems() &&
              map.get(key).getSubItems().size() > 0) {
            heads.add(map.get(key));
          }
        }
      }
    }

    map.clear();
    // Clears the caller's list too, including the scan result list that scannedVideos refers to.
    videos.clear();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * When empty, switches to the empty state with the take-off image and shimmer. Otherwise
   * totalNumber becomes the sum of sub-item counts, for example heads with 3 and 2 videos give 5,
   * and the result card is shown with that count.
   */
  public void updateCleanState(boolean empty) {

    if (empty) {
      resultLayout.setVisibility(View.GONE);
      scanLayout.setVisibility(View.VISIBLE);
      titleView.setText(getString(R.string.xiong_dei_shaobuchulai_dainifei));
      statusImage.setVisibility(View.VISIBLE);
      statusImage.setImageResource(R.drawable.a6a);
      cleanButton.startShimmerAnimation();
      return;
    }

    resultLayout.setVisibility(View.VISIBLE);
    scanLayout.setVisibility(View.GONE);
    totalNumber = 0;
    for (int i = 0; i < videoHeadItems.size(); i++) {
      totalNumber += videoHeadItems.get(i).getSubItems().size();
    }

    SpanUtils su = new SpanUtils();
    su.append(String.valueOf(totalNumber));
    su.append("个");
    su.setFontSize(20, true);
    countSummaryView.setText(su.create());
    titleView.setText(getString(R.string.qingli_shifang_gengduo_kongjian));
    hintView.setVisibility(View.GONE);
    actionView.setVisibility(View.VISIBLE);
    actionView.setText(getString(R.string.liji_qingli));
    statusImage.setVisibility(View.VISIBLE);
    statusImage.setImageResource(R.drawable.a6_);
  }

  @Override
  public int getLayoutId() { return R.layout.activity_video_special_clean_layout; }

  /**
   * The SD-card folder the user picked (request code 1) is kept under "clean_sd_uri", which the
   * delete reads; the waiting SD-card videos are deleted through it and the clean goes on.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other requests, or a result with no held clean, are ignored.
    if (requestCode != 1 || pendingAnimIntent == null) {
      return;
    }
    // Only an approved pick with a URI is saved and persisted across restarts, and then files that
    // still exist are deleted through it. A cancelled pick still starts the held clean.
    if (resultCode == RESULT_OK && data != null && data.getData() != null) {
      getContentResolver().takePersistableUriPermission(data.getData(),
          Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      PrefsManager.getInstance().putString("clean_sd_uri", data.getData().toString());
      for (MobileShortVideoInfo video : checkedVideos) {
        if (new File(video.getUrl()).exists()) {
          deleteVideoFile(video);
        }
      }
    }
    // The held intent starts whether or not access was granted, then the page records the click
    // time and closes, as openVideoAnimActivity does on its direct path.
    startActivity(pendingAnimIntent);
    pendingAnimIntent = null;
    PrefsManager.getInstance().putLong("mobile_home_video_manage_click_time",
        System.currentTimeMillis());
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

  }


  /**
   * Clears the pause flag and carries out a finish-page move that the empty-state delay left while
   * the page was paused.
   */
  @Override
  protected void onResume() {

    super.onResume();
    paused = false;
    if (finishPending) {
      prepareResultBundle(true, null, false);
      openFinishPage();
      finishPending = false;
    }
  }

  /**
   * Every pause sets the flag, but teardown runs only when the page is finishing. It cancels the
   * animations and subscriptions and unregisters the event handlers. It also sets the static head
   * list to null, resets the totals, and drops any grouping still waiting under "scan_finish". The
   * finish handler recreates the head list on a later visit.
   */
  @Override
  protected void onPause() {

    super.onPause();
    paused = true;

    if (isFinishing()) {

      if (radarRotateAnimator != null) {
        radarRotateAnimator.cancel();
      }
      if (swirlAnimator != null) {
        swirlAnimator.cancel();
      }
      if (swirlProgressAnimator != null) {
        swirlProgressAnimator.cancel();
      }
      if (cardFlipAnimation != null) {
        cardFlipAnimation.cancel();
      }
      if (countAnimator != null) {
        countAnimator.cancel();
      }

      if (scanDisposable != null) {
        scanDisposable.dispose();
        scanDisposable = null;
      }

      // Removes the EventDispatcher handlers, then unregisters the per-video scan channel by class
      // name.
      EventDispatcher.unregisterAll();
      EventDispatcher.unregister(getClass().getName(),
          "scanning_short_video_data");

      if (videoHeadItems != null) {
        videoHeadItems.clear();
        videoHeadItems = null;
      }
      totalNumber = 0;
      totalSize = 0;

      if (scannedVideos != null) {
        scannedVideos.clear();
        scannedVideos = null;
      }

      if (cleanButton != null) {
        cleanButton.stopShimmerAnimation();
      }

      if (pulseAnimatorSet != null) {
        pulseAnimatorSet.cancel();
        pulseAnimatorSet = null;
      }

      if (pulseDisposable != null) {
        pulseDisposable.dispose();
        pulseDisposable = null;
      }

      if (extraDisposable != null) {
        extraDisposable.dispose();
        extraDisposable = null;
      }
      stopPulseAnimation();

      // 清除tag为scan_finish的所有runnable
      AsyncExecutor.cancel("scan_finish");
    }

  }

}
