package com.seldeno.next.ui;

/**
 * Attribute resource IDs used by custom views and style lookups. The type byte is 0x04, so every
 * value lies between 0x7f040000 and 0x7f04ffff.
 */
public final class R$attr {
  /**
   * 2130968576 is 0x7f040000, entry 0, the lowest ID in this class.
   */
  public static final int AutoPlayTime = 2130968576;
  
  /**
   * 2130968622 is entry 46 (0x2e). IDs are not contiguous, so neighbouring constants need not
   * differ by one.
   */
  public static final int amplitudeRatio = 2130968622;
  
  public static final int bannerBottomMargin = 2130968652;
  
  public static final int behindWaveColor = 2130968671;
  
  public static final int bottom_to_center_distance = 2130968680;
  
  public static final int bubbleNum = 2130968693;
  
  public static final int center_oval_color = 2130968716;
  
  public static final int center_oval_color1 = 2130968717;
  
  public static final int center_oval_color2 = 2130968718;
  
  public static final int circle_color = 2130968751;
  
  public static final int cleanrate = 2130968753;
  
  public static final int clipChildrenLeftRightMargin = 2130968755;
  
  public static final int clipChildrenTopBottomMargin = 2130968756;
  
  public static final int frontWaveColor = 2130968988;
  
  public static final int indicatorDrawable = 2130969023;
  
  public static final int init_alpha = 2130969030;
  
  public static final int isAutoPlay = 2130969037;
  
  public static final int isClipChildrenMode = 2130969038;
  
  public static final int isClipChildrenModeLessThree = 2130969039;
  
  public static final int isHandLoop = 2130969040;
  
  public static final int isShowIndicatorOnlyOne = 2130969043;
  
  public static final int isShowNumberIndicator = 2130969044;
  
  public static final int isShowTips = 2130969045;
  
  public static final int isTipsMarquee = 2130969046;
  
  public static final int is_align_child_center = 2130969047;
  
  public static final int max_radius = 2130969220;
  
  public static final int mvAnimDuration = 2130969273;
  
  public static final int mvDirection = 2130969274;
  
  public static final int mvFont = 2130969275;
  
  public static final int mvGravity = 2130969276;
  
  public static final int mvInterval = 2130969277;
  
  public static final int mvSingleLine = 2130969278;
  
  public static final int mvTextColor = 2130969279;
  
  public static final int mvTextSize = 2130969280;
  
  /**
   * Spellings such as numberIndicatorBacgroud and shadowRadiuss are the identifiers callers
   * compile against, so renaming one breaks every reference to it.
   */
  public static final int numberIndicatorBacgroud = 2130969287;
  
  public static final int pageChangeDuration = 2130969304;
  
  public static final int placeholderDrawable = 2130969323;
  
  public static final int pointContainerLeftRightPadding = 2130969328;
  
  public static final int pointContainerPosition = 2130969329;
  
  public static final int pointLeftRightPadding = 2130969330;
  
  public static final int pointNormal = 2130969331;
  
  public static final int pointSelect = 2130969332;
  
  public static final int pointTopBottomPadding = 2130969333;
  
  public static final int pointsContainerBackground = 2130969334;
  
  public static final int pointsPosition = 2130969335;
  
  public static final int pointsVisibility = 2130969336;
  
  public static final int radian = 2130969369;
  
  public static final int rlClipBackground = 2130969385;
  
  public static final int rlRadius = 2130969386;
  
  public static final int round_corner = 2130969389;
  
  public static final int round_type = 2130969390;
  
  public static final int sc_shimmer_animation_duration = 2130969397;
  
  public static final int sc_shimmer_color = 2130969398;
  
  public static final int shadowBottomHeight = 2130969410;
  
  public static final int shadowCardColor = 2130969411;
  
  public static final int shadowColor = 2130969412;
  
  public static final int shadowLeftHeight = 2130969413;
  
  public static final int shadowOffsetX = 2130969414;
  
  public static final int shadowOffsetY = 2130969415;
  
  public static final int shadowRadiuss = 2130969416;
  
  public static final int shadowRightHeight = 2130969417;
  
  public static final int shadowRound = 2130969418;
  
  public static final int shadowTopHeight = 2130969419;
  
  public static final int showWave = 2130969435;
  
  public static final int start_alpha_in_center = 2130969512;
  
  /**
   * The sv_ attributes take fifty consecutive IDs, from 2130969535 (0x7f0403bf) to 2130969584
   * (0x7f0403f0).
   */
  public static final int sv_accelerate = 2130969535;
  
  public static final int sv_backgroundCircleColor = 2130969536;
  
  public static final int sv_centerCircleColor = 2130969537;
  
  public static final int sv_cutPadding = 2130969538;
  
  public static final int sv_decelerate = 2130969539;
  
  public static final int sv_degreeBetweenMark = 2130969540;
  
  public static final int sv_endDegree = 2130969541;
  
  public static final int sv_highSpeedColor = 2130969542;
  
  public static final int sv_image = 2130969543;
  
  public static final int sv_indicator = 2130969544;
  
  public static final int sv_indicatorColor = 2130969545;
  
  public static final int sv_indicatorWidth = 2130969546;
  
  public static final int sv_lowSpeedColor = 2130969547;
  
  public static final int sv_lowSpeedPercent = 2130969548;
  
  public static final int sv_markColor = 2130969549;
  
  public static final int sv_markWidth = 2130969550;
  
  public static final int sv_maxSpeed = 2130969551;
  
  public static final int sv_mediumSpeedColor = 2130969552;
  
  public static final int sv_mediumSpeedPercent = 2130969553;
  
  public static final int sv_minSpeed = 2130969554;
  
  public static final int sv_orientation = 2130969555;
  
  public static final int sv_pointerColor = 2130969556;
  
  public static final int sv_rayColor = 2130969557;
  
  public static final int sv_speedBackgroundColor = 2130969558;
  
  public static final int sv_speedTextColor = 2130969559;
  
  public static final int sv_speedTextFormat = 2130969560;
  
  public static final int sv_speedTextPadding = 2130969561;
  
  public static final int sv_speedTextPosition = 2130969562;
  
  public static final int sv_speedTextSize = 2130969563;
  
  public static final int sv_speedTextTypeface = 2130969564;
  
  public static final int sv_speedometerBackColor = 2130969565;
  
  public static final int sv_speedometerColor = 2130969566;
  
  public static final int sv_speedometerMode = 2130969567;
  
  public static final int sv_speedometerWidth = 2130969568;
  
  public static final int sv_startDegree = 2130969569;
  
  public static final int sv_textColor = 2130969570;
  
  public static final int sv_textRightToLeft = 2130969571;
  
  public static final int sv_textSize = 2130969572;
  
  public static final int sv_textTypeface = 2130969573;
  
  public static final int sv_trembleDegree = 2130969574;
  
  public static final int sv_trembleDuration = 2130969575;
  
  public static final int sv_trianglesColor = 2130969576;
  
  public static final int sv_unit = 2130969577;
  
  public static final int sv_unitSpeedInterval = 2130969578;
  
  public static final int sv_unitTextColor = 2130969579;
  
  public static final int sv_unitTextSize = 2130969580;
  
  public static final int sv_unitUnderSpeedText = 2130969581;
  
  public static final int sv_withEffects = 2130969582;
  
  public static final int sv_withEffects3D = 2130969583;
  
  public static final int sv_withTremble = 2130969584;
  
  public static final int themeColor = 2130969651;
  
  public static final int tipTextColor = 2130969668;
  
  public static final int tipTextSize = 2130969669;
  
  /**
   * These are compile-time int constants, so code already compiled against them keeps the old
   * number. Changing a value here alone does not move those references.
   */
  public static final int type = 2130969707;
  
  public static final int viewpagerMargin = 2130969713;
  
  public static final int waveLengthRatio = 2130969718;
  
  public static final int waveShiftRatio = 2130969722;
  
  /**
   * 2130969724 is 0x7f04047c, entry 1148, the highest attribute ID here.
   */
  public static final int waveWaterLevel = 2130969724;
  
  /**
   * Private so the class is never instantiated.
   */
  private R$attr() {}
}
