package com.seldeno.next.ui;

public final class R {
  private R() {}

/**
 * Animation resource IDs. Each value has the form 0x7fTTEEEE with type byte 0x01; for example
 * 2130771969 is 0x7f010001, entry 1. The values must match the packaged resource table, or a
 * lookup returns another animation.
 */
public static final class anim {
    public static final int aj = 2130837509;
    public static final int as = 2130837517;
    public static final int a6 = 2130837507;
    public static final int a_ = 2130837515;

    public static final int anim_res_7f010001 = 2130771969;
    public static final int anim_res_7f010002 = 2130771970;
    public static final int anim_res_7f010004 = 2130771972;
    public static final int anim_res_7f010005 = 2130771973;
    public static final int anim_res_7f010013 = 2130771987;
    public static final int anim_res_7f010016 = 2130771990;
    public static final int anim_res_7f010017 = 2130771991;
    public static final int anim_res_7f010018 = 2130771992;
    public static final int anim_res_7f010019 = 2130771993;
    public static final int anim_res_7f01001b = 2130771995;
    public static final int anim_clean_translate = 2130771996;
    public static final int anim_rocket_translate = 2130771997;
    public static final int anim_scan_rotate = 2130771998;
    public static final int anim_scan_scale = 2130771999;
    public static final int anim_wifi_alpha = 2130772000;
    public static final int anim_res_7f010021 = 2130772001;
    public static final int anim_res_7f010022 = 2130772002;
    public static final int close_top_activity = 2130772015;
    public static final int lock_srcoll_arrow = 2130772021;
    public static final int open_top_activity = 2130772029;
    public static final int anim_res_7f010048 = 2130772040;
    public static final int anim_res_7f010049 = 2130772041;
    public static final int anim_res_7f010055 = 2130772053;
    public static final int xiaomili_lock_a1 = 2130772054;
    public static final int anim_res_7f010057 = 2130772055;
    public static final int x = 2130837510;
    public static final int y = 2130837518;

    /**
     * Private so this holder of static IDs is never instantiated.
     */
    private anim() {
    }
}

public static final class array {
  public static final int arrayItemL = 2130903050;
  public static final int arrayItemK = 2130903058;
  public static final int array_res_7f030001 = 2130903041;

  public static final int array_res_7f030002 = 2130903042;

  /**
   * 2130903040 is 0x7f030000, entry 0. Declaration order is not ID order.
   */
  public static final int feedback_type = 2130903040;

  private array() {
  }
}

/**
 * Attribute resource IDs used by custom views and style lookups. The type byte is 0x04, so every
 * value lies between 0x7f040000 and 0x7f04ffff.
 */
public static final class attr {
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
  private attr() {}
}

/**
 * Color resource IDs, type byte 0x06. 2131099648 is 0x7f060000, entry 0.
 */
public static final class color {
  /** Same slot as color_res_7f06003e (com.ralrobex.wdqlgj colorSlotBy). */
  public static final int by = 2131099710;
  /** Same slots as color_res_7f060027, _34, _40, _41, _14b, _3b, _44 (com.ralrobex.wdqlgj colorSlotB4, Bo, C4, C5, D6, Bs, CUnderscore). */
  public static final int colorB4 = 2131099687;
  public static final int colorBo = 2131099700;
  public static final int colorC4 = 2131099712;
  public static final int colorC5 = 2131099713;
  public static final int colorD6 = 2131099979;
  public static final int bs = 2131099707;
  public static final int c_ = 2131099716;
  public static final int v = 2131100227;
    public static final int be = 2131100234;
  public static final int az = 2131100221;
  public static final int color_res_7f060000 = 2131099648;
  
  public static final int color_res_7f06001f = 2131099679;
  
  public static final int color_res_7f060020 = 2131099680;
  
  public static final int color_res_7f060023 = 2131099683;
  
  public static final int color_res_7f060024 = 2131099684;
  
  public static final int color_res_7f060025 = 2131099685;
  
  public static final int color_res_7f060026 = 2131099686;
  
  public static final int color_res_7f060027 = 2131099687;
  
  public static final int color_res_7f060028 = 2131099688;
  
  public static final int color_res_7f060029 = 2131099689;
  
  public static final int color_res_7f06002e = 2131099694;
  
  public static final int color_res_7f06002f = 2131099695;
  
  public static final int color_res_7f060030 = 2131099696;
  
  public static final int color_res_7f060034 = 2131099700;
  
  public static final int color_res_7f06003b = 2131099707;
  
  public static final int color_res_7f06003e = 2131099710;
  
  public static final int color_res_7f06003f = 2131099711;
  
  public static final int color_res_7f060040 = 2131099712;
  
  public static final int color_res_7f060041 = 2131099713;
  
  public static final int color_res_7f060042 = 2131099714;
  
  public static final int color_res_7f060043 = 2131099715;
  
  public static final int color_res_7f060044 = 2131099716;
  
  public static final int color_res_7f060049 = 2131099721;
  
  public static final int color_res_7f06004a = 2131099722;
  
  public static final int color_res_7f06004b = 2131099723;
  
  public static final int cleaned_activity_bg = 2131099725;
  
  public static final int color_res_7f06004e = 2131099726;
  
  /**
   * The int is a resource ID, not an ARGB value, even when the name looks like a hex color.
   * Resolve it through Resources to get the color. Drawing with the raw int gives the wrong color.
   */
  public static final int colorAppStyle = 2131099728;
  
  public static final int color_2561F3 = 2131099749;
  
  public static final int color_333333 = 2131099756;
  
  public static final int color_4c8df5 = 2131099773;
  
  public static final int color_50000000 = 2131099777;
  
  public static final int color_979797 = 2131099833;
  
  public static final int color_999999 = 2131099834;
  
  public static final int color_b3000 = 2131099855;
  
  public static final int color_ffa834 = 2131099964;
  
  public static final int color_ffffff = 2131099969;
  
  public static final int color_res_7f060142 = 2131099970;
  
  public static final int color_res_7f060143 = 2131099971;
  
  public static final int color_res_7f060144 = 2131099972;
  
  public static final int color_res_7f060145 = 2131099973;
  
  public static final int color_res_7f060146 = 2131099974;
  
  public static final int color_res_7f060147 = 2131099975;
  
  public static final int color_res_7f060148 = 2131099976;
  
  public static final int color_res_7f060149 = 2131099977;
  
  public static final int color_res_7f06014a = 2131099978;
  
  public static final int color_res_7f06014b = 2131099979;
  
  public static final int color_res_7f06014c = 2131099980;
  
  public static final int color_res_7f060178 = 2131100024;
  
  public static final int color_res_7f060179 = 2131100025;
  
  public static final int color_res_7f06017c = 2131100028;
  
  public static final int color_res_7f06017d = 2131100029;
  
  public static final int color_res_7f06017e = 2131100030;
  
  /**
   * Declarations ascend by ID but skip entries. 2131100034 is 0x7f060182, which follows
   * 0x7f06017e.
   */
  public static final int fragment_baidu_news_pager_title_normal = 2131100034;
  
  public static final int fragment_baidu_news_pager_title_selected = 2131100035;
  
  public static final int fragment_speed_memory_high = 2131100036;
  
  public static final int fragment_speed_memory_middle = 2131100037;
  
  public static final int color_res_7f060186 = 2131100038;
  
  public static final int color_res_7f060188 = 2131100040;
  
  public static final int color_res_7f060189 = 2131100041;
  
  public static final int color_res_7f06018e = 2131100046;
  
  public static final int color_res_7f06018f = 2131100047;
  
  public static final int color_res_7f060190 = 2131100048;
  
  public static final int color_res_7f060191 = 2131100049;
  
  public static final int color_res_7f06019b = 2131100059;
  
  public static final int color_res_7f06019c = 2131100060;
  
  public static final int color_res_7f06019d = 2131100061;
  
  public static final int native_cpu_view_bg = 2131100141;
  
  public static final int new_home_main_tet = 2131100142;
  
  public static final int new_main_bg = 2131100143;
  
  public static final int new_main_tab_sl = 2131100144;
  
  public static final int new_main_tab_un = 2131100145;
  
  public static final int new_main_tet_60_ff = 2131100146;
  
  public static final int new_main_tet_ff = 2131100147;
  
  public static final int new_red_bg = 2131100148;
  
  public static final int new_txt_333333 = 2131100149;
  
  public static final int new_txt_f41d22 = 2131100150;
  
  public static final int color_res_7f0601fa = 2131100154;
  
  public static final int color_res_7f0601fb = 2131100155;
  
  public static final int play_color_a84d38 = 2131100169;
  
  public static final int play_color_f0302c = 2131100170;
  
  public static final int play_color_fc4631 = 2131100171;
  
  public static final int play_color_ffe1b3 = 2131100172;
  
  public static final int play_color_ffedb4 = 2131100173;
  
  public static final int color_res_7f06021e = 2131100190;
  
  public static final int color_res_7f06023a = 2131100218;
  
  /**
   * 2131100220 is 0x7f06023c, entry 572, the highest color ID here.
   */
  public static final int xiaomili_lock_ch = 2131100220;
  
  /**
   * Private so the class is never instantiated.
   */
  private color() {}
}

/**
 * Dimension resource IDs, type byte 0x07. 2131165265 is 0x7f070051, entry 81. The int is only an
 * ID; the size in pixels comes from a Resources lookup.
 */
public static final class dimen {
  public static final int ac = 2131165187;
  public static final int ad = 2131165195;
  public static final int ga = 2131165189;
  public static final int dj = 2131165190;
  public static final int dk = 2131165198;
  public static final int di = 2131165206;
  public static final int dimen_res_7f070051 = 2131165265;
  
  public static final int activity_horizontal_margin = 2131165267;
  
  public static final int activity_vertical_margin = 2131165268;
  
  public static final int dimen_res_7f070055 = 2131165269;
  
  public static final int dimen_res_7f070062 = 2131165282;
  
  public static final int delete_icon_size = 2131165293;
  
  public static final int dimen_res_7f07009c = 2131165340;
  
  public static final int dimen_res_7f07009f = 2131165343;
  
  public static final int dimen_res_7f0700a0 = 2131165344;
  
  public static final int dimen_res_7f0700a1 = 2131165345;
  
  public static final int dimen_res_7f0700a2 = 2131165346;
  
  public static final int dimen_res_7f0700a3 = 2131165347;
  
  public static final int dimen_res_7f0700a4 = 2131165348;
  
  public static final int dimen_res_7f0700a5 = 2131165349;
  
  public static final int dimen_res_7f0700a9 = 2131165353;
  
  public static final int dimen_res_7f0700aa = 2131165354;
  
  public static final int dimen_res_7f0700ab = 2131165355;
  
  public static final int floating_icon_margin = 2131165363;
  
  public static final int floating_icon_size = 2131165364;
  
  public static final int fragment_baidu_news_pager_title_padding = 2131165365;
  
  public static final int fragment_baidu_news_pager_title_size = 2131165366;
  
  public static final int dimen_res_7f0700b8 = 2131165368;
  
  public static final int dimen_res_7f0700b9 = 2131165369;
  
  public static final int dimen_res_7f0700ba = 2131165370;
  
  public static final int popup_corner_radius = 2131165573;
  
  /**
   * Private so the class is never instantiated.
   */
  private dimen() {}
}

/**
 * Holds one int resource ID per name, and each ID must equal the one in the resource table
 * packaged with the app. Every field is a static final int set from a literal, so javac copies the
 * value into each class that reads it. If a value changes here, every class that uses it must be
 * recompiled, or it keeps the old ID. Because they are compile-time constants, these fields can
 * also serve as switch case labels.
 */
public static final class drawable {
	/**
	 * Each value follows the Android resource ID layout 0xPPTTEEEE. 2131230726 is 0x7F080006: 0x7F
	 * is the app's own package, 0x08 is the type byte shared by every constant in this class, and
	 * 0x0006 is the entry index. The package byte 0x7F keeps every value positive as a Java int.
	 * Values are assigned by the resource build, so editing one by hand makes it point at a
	 * different resource or at none.
	 */
	public static final int a = 2131230726;
	public static final int a00 = 2131230727;
	public static final int a01 = 2131230728;
	public static final int a02 = 2131230729;
	public static final int a06 = 2131230730;
	public static final int a07 = 2131230731;
	public static final int a0b = 2131230732;
	public static final int a0m = 2131230733;
	public static final int a0o = 2131230734;
	public static final int a0p = 2131230735;
	public static final int a0q = 2131230736;
	public static final int a0r = 2131230737;
	/**
	 * Values are not contiguous. a0r is 2131230737 and a13 is 2131230749, a step of 12. Do not
	 * renumber to close such steps: the IDs in between belong to entries the resource table still
	 * holds, and shifting these would point names at the wrong entries.
	 */
	public static final int a13 = 2131230749;
	public static final int a14 = 2131230750;
	public static final int a15 = 2131230751;
	public static final int a16 = 2131230752;
	public static final int a17 = 2131230753;
	public static final int a18 = 2131230754;
	public static final int a19 = 2131230755;
	/**
	 * An underscore sorts after digits and before lowercase letters, which puts a1_ between a19
	 * and a1a. Its value 2131230756 follows that order.
	 */
	public static final int a1_ = 2131230756;
	public static final int a1a = 2131230757;
	public static final int a1b = 2131230758;
	public static final int a1c = 2131230759;
	public static final int a1e = 2131230761;
	public static final int a1f = 2131230762;
	public static final int a1h = 2131230763;
	public static final int a1i = 2131230764;
	public static final int a1j = 2131230765;
	public static final int a29 = 2131230768;
	public static final int a2k = 2131230769;
	public static final int a2l = 2131230770;
	public static final int a2m = 2131230771;
	public static final int a2o = 2131230772;
	public static final int a2r = 2131230774;
	public static final int a2t = 2131230775;
	public static final int a2u = 2131230776;
	public static final int a2v = 2131230777;
	public static final int a2w = 2131230778;
	public static final int a2x = 2131230779;
	public static final int a2y = 2131230780;
	public static final int a2z = 2131230781;
	public static final int a30 = 2131230782;
	public static final int a35 = 2131230783;
	public static final int a3e = 2131230785;
	public static final int a3f = 2131230786;
	public static final int a3g = 2131230787;
	public static final int a3h = 2131230788;
	public static final int a42 = 2131230791;
	public static final int a4_ = 2131230792;
	public static final int a4b = 2131230793;
	public static final int a4d = 2131230794;
	public static final int a4e = 2131230795;
	public static final int a4f = 2131230796;
	public static final int a4g = 2131230797;
	public static final int a4h = 2131230798;
	public static final int a4i = 2131230799;
	public static final int a4l = 2131230800;
	public static final int a4p = 2131230801;
	public static final int a4q = 2131230802;
	public static final int a4r = 2131230803;
	public static final int a4s = 2131230804;
	public static final int a4t = 2131230805;
	public static final int a4u = 2131230806;
	public static final int a4w = 2131230807;
	public static final int a4x = 2131230808;
	public static final int a56 = 2131230810;
	public static final int a57 = 2131230811;
	public static final int a58 = 2131230812;
	public static final int a5_ = 2131230813;
	public static final int a5c = 2131230814;
	public static final int a5d = 2131230815;
	public static final int a5e = 2131230816;
	public static final int a5f = 2131230817;
	public static final int a5i = 2131230819;
	public static final int a5j = 2131230820;
	public static final int a5n = 2131230821;
	public static final int a5x = 2131230823;
	public static final int a5y = 2131230824;
	public static final int a5z = 2131230825;
	public static final int a65 = 2131230826;
	public static final int a69 = 2131230827;
	public static final int a6_ = 2131230828;
	public static final int a6a = 2131230829;
	public static final int a6c = 2131230830;
	public static final int a6d = 2131230831;
	public static final int a6e = 2131230832;
	public static final int a6f = 2131230833;
	public static final int a6g = 2131230834;
	public static final int a6j = 2131230835;
	public static final int a6k = 2131230836;
	public static final int a6l = 2131230837;
	public static final int a6m = 2131230838;
	/**
	 * Names with a digit right after the leading "a" end at a6m (2131230838). The double-letter
	 * names start at aa4a_368 with the next value, 2131230839.
	 */
	public static final int aa4a_368 = 2131230839;
	public static final int aa4a_circle = 2131230840;
	/**
	 * Another step: aa4a_circle is 2131230840 and aw is 2131230922, a gap of 82 entry indexes. As
	 * with every gap here, do not renumber to close it.
	 */
	public static final int aw = 2131230922;
	public static final int ay = 2131230923;
	public static final int b6 = 2131230924;
	public static final int b7 = 2131230925;
	public static final int baidu_ad_logo = 2131230927;
	public static final int bb = 2131230928;
	public static final int bf = 2131230932;
	public static final int bg = 2131230933;
	public static final int bg_common_btn = 2131230936;
	public static final int bg_feedback_input = 2131230937;
	public static final int bh = 2131230942;
	public static final int bi = 2131230943;
	public static final int bj = 2131230944;
	public static final int bk = 2131230945;
	public static final int bm = 2131230946;
	public static final int bs = 2131230950;
	public static final int bt = 2131230951;
	public static final int bu = 2131230960;
	public static final int bx = 2131230961;
	public static final int by = 2131230962;
	public static final int c = 2131230963;
	public static final int c2 = 2131230964;
	public static final int c7 = 2131230965;
	public static final int c_ = 2131230967;
	public static final int cb = 2131230968;
	public static final int cc = 2131230969;
	public static final int cd = 2131230970;
	public static final int cg = 2131230971;
	public static final int clean_wxclean_default = 2131230972;
	public static final int close = 2131230973;
	public static final int cm = 2131230974;
	public static final int cn = 2131230975;
	public static final int co = 2131230976;
	public static final int corner_bg_wifi = 2131230977;
	public static final int cr = 2131230979;
	public static final int cy = 2131230982;
	public static final int cz = 2131230983;
	public static final int d = 2131230984;
	public static final int d0 = 2131230985;
	public static final int d1 = 2131230986;
	public static final int d2 = 2131230987;
	public static final int d3 = 2131230988;
	public static final int d4 = 2131230989;
	public static final int d5 = 2131230990;
	public static final int d6 = 2131230991;
	public static final int d7 = 2131230992;
	public static final int d8 = 2131230993;
	public static final int d9 = 2131230994;
	public static final int d_ = 2131230995;
	public static final int dash_line = 2131230996;
	public static final int db = 2131230997;
	public static final int dc = 2131230998;
	public static final int dd = 2131230999;
	public static final int de = 2131231000;
	public static final int df = 2131231008;
	public static final int dg = 2131231009;
	public static final int dh = 2131231010;
	public static final int di = 2131231011;
	public static final int dp = 2131231018;
	public static final int drawable_skip_view = 2131231019;
	public static final int dx = 2131231021;
	public static final int e = 2131231022;
	public static final int e1 = 2131231023;
	public static final int e58b6_circle = 2131231025;
	public static final int em = 2131231027;
	public static final int ep = 2131231028;
	public static final int f = 2131231032;
	/**
	 * A digit sorts before a lowercase letter, which places f3f4f4_all (2131231034) after f
	 * (2131231032) and before fb (2131231037).
	 */
	public static final int f3f4f4_all = 2131231034;
	public static final int fb = 2131231037;
	public static final int fc = 2131231038;
	public static final int ffa834_ci = 2131231044;
	public static final int ffc500_all = 2131231045;
	public static final int fi = 2131231049;
	public static final int file_right = 2131231050;
	public static final int file_type_apk = 2131231051;
	public static final int file_type_avi = 2131231052;
	public static final int file_type_doc = 2131231053;
	public static final int file_type_documents = 2131231054;
	public static final int file_type_exe = 2131231055;
	public static final int file_type_flv = 2131231056;
	public static final int file_type_folder = 2131231057;
	public static final int file_type_gif = 2131231058;
	public static final int file_type_movie = 2131231059;
	public static final int file_type_mp3 = 2131231060;
	public static final int file_type_pdf = 2131231061;
	public static final int file_type_png = 2131231062;
	public static final int file_type_ppt = 2131231063;
	public static final int file_type_wav = 2131231064;
	public static final int file_type_xls = 2131231065;
	public static final int file_type_zip = 2131231066;
	public static final int fj = 2131231067;
	public static final int fl = 2131231068;
	public static final int fm = 2131231069;
	public static final int fn = 2131231070;
	public static final int fo = 2131231071;
	public static final int fp = 2131231072;
	public static final int fq = 2131231073;
	public static final int fr = 2131231074;
	public static final int fs = 2131231075;
	public static final int ft = 2131231076;
	public static final int fu = 2131231077;
	public static final int fv = 2131231078;
	public static final int fw = 2131231079;
	public static final int fx = 2131231080;
	public static final int fy = 2131231081;
	public static final int g = 2131231082;
	public static final int g5 = 2131231083;
	public static final int g6 = 2131231084;
	public static final int ga = 2131231085;
	public static final int gb = 2131231086;
	public static final int gd = 2131231087;
	public static final int ge = 2131231088;
	/**
	 * A name that is a prefix of another sorts first. Here ge (2131231088) comes before ge_
	 * (2131231089), which comes before gf (2131231090). The same holds for v8 and v8_, and for d9,
	 * d_ and dash_line.
	 */
	public static final int ge_ = 2131231089;
	public static final int gf = 2131231090;
	public static final int gi = 2131231091;
	public static final int gn = 2131231092;
	public static final int go = 2131231093;
	public static final int gp = 2131231094;
	public static final int gq = 2131231095;
	public static final int gradient_black_to_transparent = 2131231096;
	public static final int guide_frame = 2131231098;
	public static final int guide_frame_1 = 2131231099;
	public static final int guide_line = 2131231100;
	public static final int gw = 2131231101;
	public static final int gy = 2131231102;
	public static final int gz = 2131231103;
	public static final int h = 2131231104;
	public static final int h0 = 2131231105;
	public static final int h1 = 2131231106;
	public static final int h2 = 2131231107;
	public static final int helper_ad = 2131231111;
	public static final int hj = 2131231112;
	public static final int hk = 2131231113;
	public static final int hn = 2131231115;
	public static final int ho = 2131231116;
	public static final int hp = 2131231117;
	public static final int hr = 2131231118;
	public static final int hs = 2131231119;
	public static final int ht = 2131231120;
	public static final int hu = 2131231121;
	public static final int hw = 2131231122;
	public static final int hz = 2131231123;
	public static final int i = 2131231124;
	public static final int i0 = 2131231125;
	public static final int i5 = 2131231126;
	public static final int ic_feedback_cancel = 2131231129;
	public static final int ic_setting_about = 2131231135;
	public static final int ic_setting_feedback = 2131231136;
	public static final int ic_wechatclean_list_readmore = 2131231137;
	public static final int ic_wifi = 2131231138;
	public static final int icon_account = 2131231139;
	public static final int icon_back_blck = 2131231140;
	public static final int icon_back_ff = 2131231141;
	public static final int icon_bg_power = 2131231142;
	public static final int icon_border = 2131231143;
	public static final int icon_cap = 2131231144;
	public static final int icon_details_big = 2131231146;
	public static final int icon_doc = 2131231147;
	public static final int icon_lightning = 2131231148;
	public static final int icon_music = 2131231149;
	public static final int icon_pdf = 2131231150;
	public static final int icon_phone = 2131231151;
	public static final int icon_ppt = 2131231152;
	public static final int icon_recharge = 2131231153;
	public static final int icon_srcoll = 2131231154;
	public static final int icon_txt = 2131231159;
	public static final int icon_unknow = 2131231160;
	public static final int icon_wifi_bg = 2131231161;
	public static final int icon_zip = 2131231162;
	public static final int ie = 2131231163;
	public static final int img_feedback_add = 2131231165;
	public static final int img_speedtest_dial = 2131231166;
	public static final int img_speedtest_needle = 2131231167;
	public static final int j = 2131231171;
	public static final int j0 = 2131231172;
	public static final int j5 = 2131231173;
	public static final int jd = 2131231174;
	public static final int je = 2131231175;
	public static final int jm = 2131231177;
	public static final int jn = 2131231178;
	public static final int jt = 2131231179;
	public static final int jw = 2131231180;
	public static final int jx = 2131231181;
	public static final int jy = 2131231182;
	public static final int jz = 2131231183;
	public static final int k = 2131231184;
	public static final int k0 = 2131231185;
	public static final int k3 = 2131231186;
	public static final int k4 = 2131231187;
	public static final int k_ = 2131231191;
	public static final int kb = 2131231192;
	public static final int kh = 2131231194;
	public static final int kk = 2131231195;
	public static final int kl = 2131231196;
	public static final int kn = 2131231197;
	public static final int ko = 2131231198;
	public static final int ku = 2131231199;
	public static final int kv = 2131231200;
	public static final int kw = 2131231201;
	public static final int l = 2131231202;
	public static final int l1 = 2131231203;
	public static final int l8 = 2131231204;
	public static final int m = 2131231205;
	public static final int mobile_activity_main_mine_normal = 2131231213;
	public static final int mobile_activity_main_mine_selected = 2131231214;
	public static final int mobile_activity_main_news_normal = 2131231215;
	public static final int mobile_activity_main_news_selected = 2131231216;
	public static final int mobile_activity_main_speed_normal = 2131231217;
	public static final int mobile_activity_main_speed_selected = 2131231218;
	public static final int mobile_activity_main_video_normal = 2131231219;
	public static final int mobile_activity_main_video_selected = 2131231220;
	public static final int mobile_activity_novel_normal = 2131231221;
	public static final int mobile_activity_novel_selected = 2131231222;
	public static final int n = 2131231234;
	public static final int n2 = 2131231235;
	public static final int n3 = 2131231236;
	public static final int n4 = 2131231237;
	public static final int n5 = 2131231238;
	public static final int na = 2131231239;
	public static final int nb = 2131231241;
	public static final int nd = 2131231242;
	public static final int new_audio_top_bg = 2131231243;
	public static final int new_audio_top_red_bg = 2131231244;
	public static final int new_back_ff = 2131231245;
	public static final int new_btn_no_click = 2131231246;
	public static final int new_btn_se_click = 2131231247;
	public static final int new_close_33 = 2131231248;
	public static final int new_clsoe_ff = 2131231249;
	public static final int new_contact_head = 2131231250;
	public static final int new_dawenjian_xin = 2131231251;
	public static final int new_dialog_loading_bg = 2131231252;
	public static final int new_dialog_vip_xieyi_un = 2131231253;
	public static final int new_dialog_vip_xy_se = 2131231254;
	public static final int new_empty_list = 2131231255;
	public static final int new_ff_12_bg = 2131231256;
	public static final int new_ff_12_top_bg = 2131231257;
	public static final int new_file_item_sl = 2131231258;
	public static final int new_file_item_stys = 2131231259;
	public static final int new_file_item_un = 2131231260;
	public static final int new_guide_top_red_bg = 2131231261;
	public static final int new_home_an = 2131231262;
	public static final int new_home_bottom_bg = 2131231263;
	public static final int new_home_btn = 2131231264;
	public static final int new_home_btn_reed = 2131231265;
	public static final int new_home_craer = 2131231266;
	public static final int new_home_tab_bg1 = 2131231267;
	public static final int new_item_dawenjian = 2131231268;
	public static final int new_item_tips_bg = 2131231269;
	public static final int new_item_tupian = 2131231270;
	public static final int new_item_weixin = 2131231271;
	public static final int new_item_wendang = 2131231272;
	public static final int new_item_xiezai = 2131231273;
	public static final int new_item_yinyue = 2131231274;
	public static final int new_lainxi_kefu_float = 2131231275;
	public static final int new_lajiqingli = 2131231276;
	public static final int new_lajiqingli_xin = 2131231277;
	public static final int new_main_home_sl = 2131231278;
	public static final int new_main_home_un = 2131231279;
	public static final int new_main_my_sl = 2131231280;
	public static final int new_main_my_un = 2131231281;
	public static final int new_mine_top_bg = 2131231282;
	public static final int new_mine_vip_bg = 2131231283;
	public static final int new_my_goumai_jl = 2131231284;
	public static final int new_my_huiyuan_xy = 2131231285;
	public static final int new_my_left_line = 2131231286;
	public static final int new_my_lianxi_kf = 2131231287;
	public static final int new_my_right_line = 2131231288;
	public static final int new_my_shenqing_tk = 2131231289;
	public static final int new_my_toushu_jy = 2131231290;
	public static final int new_my_vip_hz = 2131231291;
	public static final int new_my_xiaoxitongzhi = 2131231292;
	public static final int new_my_yinsi_zc = 2131231293;
	public static final int new_open_vip_bg = 2131231294;
	public static final int new_open_vip_sel = 2131231295;
	public static final int new_open_vip_un = 2131231296;
	public static final int new_pay_btn_bg = 2131231297;
	public static final int new_play_sel = 2131231298;
	public static final int new_play_zfb = 2131231299;
	public static final int new_quanxie_tips = 2131231300;
	public static final int new_quexian_bg = 2131231301;
	public static final int new_red_neicun = 2131231302;
	public static final int new_sao_tx_bg = 2131231303;
	public static final int new_saom_btn_bg = 2131231304;
	public static final int new_saomiao_hd = 2131231305;
	public static final int new_saomoap_qp = 2131231306;
	public static final int new_shiping_qingli = 2131231307;
	public static final int new_shipinqingli_xin = 2131231308;
	public static final int new_soamiao_bg = 2131231309;
	public static final int new_speed_bg_xin = 2131231310;
	public static final int new_speed_tab_bg_xin = 2131231311;
	public static final int new_speed_test_stop_btn = 2131231312;
	public static final int new_speed_top_bg_red = 2131231313;
	public static final int new_speed_top_wai = 2131231314;
	public static final int new_tupian_xin = 2131231315;
	public static final int new_uninstall_app_btn = 2131231316;
	public static final int new_vip_chaozhi = 2131231317;
	public static final int new_vip_clean = 2131231318;
	public static final int new_vip_da_bg = 2131231319;
	public static final int new_vip_da_huo = 2131231320;
	public static final int new_vip_huode = 2131231321;
	public static final int new_vip_kaitong = 2131231322;
	public static final int new_vip_queyi_bg_c = 2131231323;
	public static final int new_vip_queyi_fun = 2131231324;
	public static final int new_vip_sj = 2131231325;
	public static final int new_vip_tip_bg = 2131231326;
	public static final int new_vip_tips = 2131231327;
	public static final int new_vip_xy_se = 2131231328;
	public static final int new_vip_yikaitong = 2131231329;
	public static final int new_wangluo_ceshu = 2131231330;
	public static final int new_wangluoceshu_xin = 2131231331;
	public static final int new_wendang_xin = 2131231332;
	public static final int new_xieyi_sel = 2131231333;
	public static final int new_xieyi_un = 2131231334;
	public static final int new_xiezai_xin = 2131231335;
	public static final int new_yasuobao_xin = 2131231336;
	public static final int new_yinpin_xin = 2131231337;
	public static final int nf = 2131231338;
	public static final int ng = 2131231339;
	public static final int nu = 2131231355;
	public static final int nv = 2131231356;
	public static final int nw = 2131231357;
	public static final int nx = 2131231358;
	public static final int ny = 2131231359;
	public static final int nz = 2131231360;
	public static final int o = 2131231361;
	public static final int o0 = 2131231362;
	public static final int o1 = 2131231363;
	public static final int o2 = 2131231364;
	public static final int o3 = 2131231365;
	public static final int od = 2131231366;
	public static final int oh = 2131231367;
	public static final int oi = 2131231368;
	public static final int oj = 2131231369;
	public static final int ol = 2131231370;
	public static final int ox = 2131231371;
	public static final int p = 2131231372;
	public static final int p1 = 2131231373;
	public static final int p6 = 2131231374;
	public static final int p9 = 2131231375;
	public static final int p_ = 2131231376;
	public static final int pa = 2131231377;
	public static final int pi = 2131231384;
	public static final int play_progress_bar_8d4 = 2131231385;
	public static final int play_progress_bar_red = 2131231386;
	public static final int play_progress_unselected = 2131231387;
	public static final int play_progress_unselected_00 = 2131231388;
	public static final int po = 2131231389;
	public static final int pp = 2131231390;
	public static final int pq = 2131231391;
	public static final int pr = 2131231392;
	public static final int progress_recharge_color = 2131231394;
	public static final int ps = 2131231396;
	public static final int pt = 2131231397;
	public static final int pv = 2131231398;
	public static final int px = 2131231399;
	public static final int py = 2131231400;
	public static final int q = 2131231401;
	public static final int q1 = 2131231402;
	public static final int q7 = 2131231404;
	public static final int q8 = 2131231405;
	public static final int q_ = 2131231407;
	public static final int qa = 2131231408;
	public static final int qc = 2131231410;
	public static final int qd = 2131231411;
	public static final int qe = 2131231412;
	public static final int qf = 2131231413;
	public static final int qg = 2131231414;
	public static final int qh = 2131231415;
	public static final int qi = 2131231416;
	public static final int qm = 2131231419;
	public static final int qn = 2131231420;
	public static final int qo = 2131231421;
	public static final int qt = 2131231423;
	public static final int qx = 2131231424;
	public static final int r = 2131231425;
	public static final int r5 = 2131231426;
	public static final int r6 = 2131231427;
	public static final int r7 = 2131231428;
	public static final int r8 = 2131231429;
	public static final int r_ = 2131231430;
	public static final int recharge_bg_color = 2131231432;
	public static final int ro = 2131231434;
	public static final int rp = 2131231435;
	public static final int rs = 2131231436;
	public static final int ry = 2131231437;
	public static final int rz = 2131231438;
	public static final int s2 = 2131231439;
	public static final int s6 = 2131231441;
	public static final int s7 = 2131231442;
	public static final int s8 = 2131231443;
	public static final int sh = 2131231446;
	public static final int shape_lock_btn_bg = 2131231448;
	public static final int shape_lock_icon_bg = 2131231449;
	public static final int shape_lock_list_bg = 2131231450;
	public static final int shape_point_normal = 2131231451;
	public static final int shape_point_select = 2131231452;
	public static final int shape_scan_oval_bg = 2131231453;
	public static final int si = 2131231454;
	public static final int sz = 2131231458;
	public static final int t3 = 2131231459;
	public static final int t4 = 2131231460;
	public static final int t5 = 2131231461;
	public static final int ta = 2131231462;
	public static final int tb = 2131231463;
	public static final int uc = 2131231469;
	public static final int ue = 2131231470;
	public static final int um = 2131231471;
	/**
	 * Names are ordered by character code, not by numeric value, so v10 and v11 (2131231473,
	 * 2131231474) come before v7 (2131231475). Across the whole listing, values rise in the same
	 * order as the names. A new name therefore takes an ID that matches its sorted position.
	 */
	public static final int v10 = 2131231473;
	public static final int v11 = 2131231474;
	public static final int v7 = 2131231475;
	public static final int v8 = 2131231476;
	public static final int v8_ = 2131231477;
	public static final int v9 = 2131231478;
	public static final int v_ = 2131231479;
	public static final int va = 2131231480;
	public static final int vc = 2131231481;
	public static final int vd = 2131231482;
	public static final int ve = 2131231483;
	public static final int video_play = 2131231484;
	public static final int vip_dialog_xy = 2131231485;
	public static final int w0 = 2131231486;
	public static final int w1 = 2131231487;
	public static final int w2 = 2131231488;
	public static final int w5 = 2131231489;
	public static final int w7 = 2131231490;
	public static final int w8 = 2131231491;
	public static final int w9 = 2131231492;
	public static final int w_ = 2131231493;
	public static final int wa = 2131231494;
	public static final int wallpaper_bottom = 2131231495;
	public static final int wallpaper_top = 2131231496;
	public static final int wb = 2131231497;
	public static final int wc = 2131231498;
	public static final int wd = 2131231499;
	public static final int we = 2131231500;
	public static final int wf = 2131231501;
	public static final int wifi_done_cl = 2131231502;
	public static final int x0 = 2131231504;
	public static final int x3 = 2131231505;
	public static final int x4 = 2131231506;
	public static final int x8 = 2131231507;
	public static final int x9 = 2131231508;
	public static final int x_ = 2131231509;
	public static final int xb = 2131231510;
	public static final int xc = 2131231511;
	public static final int xd = 2131231512;
	public static final int xg = 2131231513;
	public static final int xh = 2131231514;
	public static final int xi = 2131231515;
	public static final int xiaomili_battery_cool_bottom_bg = 2131231516;
	public static final int xiaomili_charge_battery_low = 2131231517;
	public static final int xiaomili_charge_battery_middle = 2131231518;
	public static final int xiaomili_charge_battery_normal = 2131231519;
	public static final int xiaomili_charge_h1_normal = 2131231520;
	public static final int xiaomili_charge_h1_selected = 2131231521;
	public static final int xiaomili_charge_h2_normal = 2131231522;
	public static final int xiaomili_charge_h2_selected = 2131231523;
	public static final int xiaomili_charge_h3_normal = 2131231524;
	public static final int xiaomili_charge_h3_selected = 2131231525;
	public static final int xiaomili_charge_v1 = 2131231526;
	public static final int xiaomili_charge_v2 = 2131231527;
	public static final int xiaomili_charge_v3 = 2131231528;
	public static final int xiaomili_circle_loading1 = 2131231529;
	public static final int xiaomili_circle_loading2 = 2131231530;
	public static final int xiaomili_circle_loading3 = 2131231531;
	public static final int xiaomili_circle_loading4 = 2131231532;
	public static final int xiaomili_circle_loading5 = 2131231533;
	public static final int xiaomili_circle_loading6 = 2131231534;
	public static final int xiaomili_circle_loading7 = 2131231535;
	public static final int xiaomili_circle_loading8 = 2131231536;
	public static final int xiaomili_clean_garbage_ad = 2131231537;
	public static final int xiaomili_clean_garbage_apk = 2131231538;
	public static final int xiaomili_clean_garbage_cache = 2131231539;
	public static final int xiaomili_clean_garbage_clean_anim = 2131231540;
	public static final int xiaomili_clean_garbage_memory = 2131231541;
	public static final int xiaomili_clean_garbage_other = 2131231542;
	public static final int xiaomili_clean_garbage_scan_anim = 2131231543;
	public static final int xiaomili_clean_garbage_trash = 2131231544;
	public static final int xiaomili_clean_garbage_uninstall = 2131231545;
	public static final int xiaomili_finish_style1_circle1 = 2131231546;
	public static final int xiaomili_finish_style1_circle2 = 2131231547;
	public static final int xiaomili_finish_style1_circle3 = 2131231548;
	public static final int xiaomili_finish_style1_circle4 = 2131231549;
	public static final int xiaomili_finish_style1_star = 2131231550;
	public static final int xiaomili_finish_style1_star1 = 2131231551;
	public static final int xiaomili_finish_style1_star2 = 2131231552;
	public static final int xiaomili_fragment_speed_bottom = 2131231553;
	public static final int xiaomili_fragment_speed_icon = 2131231554;
	public static final int xiaomili_lock_qh = 2131231555;
	public static final int xiaomili_main_battery_charge_hot = 2131231556;
	public static final int xiaomili_main_battery_charge_normal = 2131231557;
	public static final int xiaomili_main_battery_cool_hot = 2131231558;
	public static final int xiaomili_main_battery_cool_normal = 2131231559;
	public static final int xiaomili_main_garbage_clean_hot = 2131231560;
	public static final int xiaomili_main_garbage_clean_normal = 2131231561;
	public static final int xiaomili_main_network_speed_hot = 2131231562;
	public static final int xiaomili_main_network_speed_normal = 2131231563;
	public static final int xiaomili_main_picture_clean_hot = 2131231564;
	public static final int xiaomili_main_picture_clean_normal = 2131231565;
	public static final int xiaomili_main_video_clean_hot = 2131231566;
	public static final int xiaomili_main_video_clean_normal = 2131231567;
	public static final int xiaomili_main_virus_kill_hot = 2131231568;
	public static final int xiaomili_main_virus_kill_normal = 2131231569;
	public static final int xiaomili_main_wechat_clean_hot = 2131231570;
	public static final int xiaomili_main_wechat_clean_normal = 2131231571;
	public static final int xiaomili_out_app_status = 2131231572;
	public static final int xiaomili_out_battery_status = 2131231573;
	public static final int xiaomili_out_wifi_button = 2131231574;
	public static final int xiaomili_out_wifi_status = 2131231575;
	public static final int xiaomili_rocket_speed_bg = 2131231576;
	public static final int xiaomili_rocket_speed_meteor = 2131231577;
	public static final int xiaomili_rocket_speed_rocket1 = 2131231578;
	public static final int xiaomili_rocket_speed_rocket2 = 2131231579;
	public static final int xiaomili_rocket_speed_rocket3 = 2131231580;
	public static final int xiaomili_rocket_speed_rocket4 = 2131231581;
	public static final int xiaomili_rocket_speed_star1 = 2131231582;
	public static final int xiaomili_rocket_speed_star2 = 2131231583;
	public static final int xiaomili_rocket_speed_star3 = 2131231584;
	public static final int xiaomili_rocket_speed_star4 = 2131231585;
	public static final int xiaomili_rocket_speed_star5 = 2131231586;
	public static final int xiaomili_rocket_speed_star6 = 2131231587;
	public static final int xiaomili_rocket_speed_star7 = 2131231588;
	public static final int xiaomili_rocket_speed_star8 = 2131231589;
	public static final int xiaomili_select_normal = 2131231590;
	public static final int xiaomili_select_selected_high = 2131231591;
	public static final int xiaomili_select_selected_low = 2131231592;
	public static final int xiaomili_select_selected_middle = 2131231593;
	public static final int xiaomili_video_clean_anim_bg = 2131231594;
	public static final int xiaomili_video_clean_icon = 2131231595;
	public static final int xiaomili_video_clean_none = 2131231596;
	public static final int xiaomili_virus_kill_icon_app_normal = 2131231597;
	public static final int xiaomili_virus_kill_icon_app_selected = 2131231598;
	public static final int xiaomili_virus_kill_icon_finished = 2131231599;
	public static final int xiaomili_virus_kill_icon_network_normal = 2131231600;
	public static final int xiaomili_virus_kill_icon_network_selected = 2131231601;
	public static final int xiaomili_virus_kill_icon_privacy_normal = 2131231602;
	public static final int xiaomili_virus_kill_icon_privacy_selected = 2131231603;
	public static final int xiaomili_virus_kill_icon_scan = 2131231604;
	public static final int xiaomili_virus_kill_icon_scan_small_finish = 2131231605;
	public static final int xiaomili_virus_kill_icon_scan_small_scaning = 2131231606;
	public static final int xiaomili_wifi_speed_in_bg = 2131231607;
	public static final int xiaomili_wifi_speed_indicator = 2131231608;
	public static final int xiaomili_wifi_speed_out_bg = 2131231609;
	public static final int xj = 2131231610;
	public static final int xl = 2131231611;
	public static final int xm = 2131231612;
	public static final int xn = 2131231613;
	public static final int xo = 2131231614;
	public static final int xp = 2131231615;
	public static final int xq = 2131231616;
	public static final int xs = 2131231617;
	public static final int xv = 2131231618;
	public static final int xx = 2131231619;
	public static final int xy = 2131231620;
	public static final int xz = 2131231621;
	public static final int y2 = 2131231622;
	public static final int y4 = 2131231623;
	public static final int y5 = 2131231624;
	public static final int y6 = 2131231625;
	public static final int y7 = 2131231626;
	public static final int y8 = 2131231627;
	public static final int y9 = 2131231628;
	public static final int y_ = 2131231629;
	public static final int ya = 2131231630;
	public static final int yb = 2131231631;
	public static final int yh = 2131231632;
	public static final int yi = 2131231633;
	public static final int yp = 2131231634;
	public static final int yq = 2131231635;
	public static final int yr = 2131231636;
	public static final int yz = 2131231637;
	public static final int z0 = 2131231638;
	public static final int z8 = 2131231639;
	public static final int zh = 2131231640;
	public static final int zi = 2131231641;
	public static final int zj = 2131231642;
	public static final int zk = 2131231643;
	public static final int zn = 2131231644;
	public static final int zo = 2131231645;
	public static final int zp = 2131231646;
	public static final int zq = 2131231647;
	public static final int zv = 2131231648;
	public static final int zw = 2131231649;
	/**
	 * This is the highest value here, 2131231650 or 0x7F0803A2, entry index 930. All entries share
	 * the 0x7F08 prefix, so the type byte never changes inside this class.
	 */
	public static final int zz = 2131231650;

	/**
	 * The private constructor and the final class mean this type is never instantiated or
	 * subclassed. It is only a holder for static constants.
	 */
	private drawable() {}
}

public static final class font {
  /**
   * 2131296256 is 0x7f090000, entry 0 of font type 0x09.
   */
  public static final int anton = 2131296256;
  
  private font() {}
}

/**
 * Holds only int constants and no state. The class is final and its one constructor is private, so
 * it can be neither subclassed nor instantiated from outside, and every member is read statically
 * as R.id.NAME.
 */
public static final class id {
  public static final int accelerate_bg = 0x7f0a02bb;
  public static final int accelerate_rocket = 0x7f0a02c3;
  public static final int accelerate_size = 0x7f0a02cb;
  public static final int cleaning_garbage_size = 0x7f0a0243;
  public static final int cleaning_garbage_icon = 0x7f0a0293;
  public static final int clean_detail_fragment = 0x7f0a02b3;
    public static final int wx_list_title = 2131361802;
    public static final int wx_list_desc = 2131361826;
    public static final int wx_list = 2131362042;
    public static final int wx_list_all = 2131362050;
    public static final int wx_list_delete = 2131362058;
    public static final int wx_list_size = 2131362066;

    /**
     * Every field is a static final int set from a literal, which makes it a constant variable:
     * javac copies the value into each class that reads it. Changing a number here has no effect
     * on callers that are already compiled until they are recompiled too. It also means these
     * constants can be used as switch case labels, and no two fields in this class share a value,
     * so such a switch never gets duplicate labels from them. Values rise with the field names in
     * ASCII order, where uppercase sorts before '_' and '_' before lowercase. For example,
     * HORIZONTAL (2131361809) comes before HalfLineIndicator (2131361810) because 'O' is below
     * 'a'. All values are positive and far below Integer.MAX_VALUE (2147483647), so plain int
     * comparison and subtraction between them cannot overflow.
     */
    public static final int BOTTOM         = 2131361793;
    public static final int pic_cache_container = 2131361798;
    public static final int pic_clean_junk = 2131361814;
    public static final int pic_clean_ripple = 2131361806;
    public static final int BOTTOM_CENTER  = 2131361794;
    /**
     * Values are not contiguous. 2131361795, which lies between BOTTOM_CENTER (2131361794) and
     * BOTTOM_LEFT (2131361796), belongs to no field here. An id must therefore never be derived by
     * adding an offset to a neighbouring constant.
     */
    public static final int BOTTOM_LEFT    = 2131361796;
    public static final int BOTTOM_RIGHT   = 2131361797;
    public static final int CENTER         = 2131361803;
    public static final int FLOAT          = 2131361805;
    public static final int HORIZONTAL     = 2131361809;
    public static final int HalfLineIndicator     = 2131361810;
    public static final int INTEGER        = 2131361811;
    public static final int LEFT           = 2131361812;
    public static final int LineIndicator         = 2131361813;
    public static final int NORMAL         = 2131361816;
    public static final int NoIndicator           = 2131361818;
    public static final int NormalIndicator       = 2131361819;
    public static final int NormalSmallIndicator  = 2131361820;
    public static final int QuarterLineIndicator  = 2131361821;
    public static final int RIGHT          = 2131361822;
    public static final int SpindleIndicator      = 2131361829;
    public static final int TOP            = 2131361830;
    public static final int TOP_CENTER     = 2131361831;
    public static final int TOP_LEFT       = 2131361833;
    public static final int TOP_RIGHT      = 2131361834;
    public static final int TriangleIndicator     = 2131361837;
    public static final int VERTICAL       = 2131361838;
    public static final int a03            = 2131361839;
    public static final int a04            = 2131361840;
    public static final int a05            = 2131361841;
    public static final int a06            = 2131361842;
    public static final int a07            = 2131361843;
    public static final int a08            = 2131361844;
    public static final int a09            = 2131361845;
    public static final int a0_            = 2131361846;
    public static final int a0a            = 2131361847;
    public static final int a0b            = 2131361848;
    public static final int a0c            = 2131361849;
    public static final int a0d            = 2131361850;
    public static final int a0e            = 2131361851;
    public static final int a0f            = 2131361852;
    public static final int a0g            = 2131361853;
    public static final int a0h            = 2131361854;
    public static final int a0i            = 2131361855;
    public static final int a0j            = 2131361856;
    public static final int a0k            = 2131361857;
    public static final int a0l            = 2131361858;
    public static final int a0m            = 2131361859;
    public static final int a0n            = 2131361860;
    public static final int a0o            = 2131361861;
    public static final int a0p            = 2131361862;
    public static final int a0q            = 2131361863;
    public static final int a0r            = 2131361864;
    public static final int a0s            = 2131361865;
    public static final int a0t            = 2131361866;
    public static final int a0u            = 2131361867;
    public static final int a0v            = 2131361868;
    public static final int a0w            = 2131361869;
    public static final int a0x            = 2131361870;
    public static final int a0y            = 2131361871;
    public static final int a0z            = 2131361872;
    public static final int a10            = 2131361873;
    public static final int a11            = 2131361874;
    public static final int a12            = 2131361875;
    public static final int a13            = 2131361876;
    public static final int a14            = 2131361877;
    public static final int a15            = 2131361878;
    public static final int a16            = 2131361879;
    public static final int a17            = 2131361880;
    public static final int a18            = 2131361881;
    public static final int a19            = 2131361882;
    public static final int a1_            = 2131361883;
    public static final int a1a            = 2131361884;
    public static final int a1b            = 2131361885;
    public static final int a1c            = 2131361886;
    public static final int a1d            = 2131361887;
    public static final int a1e            = 2131361888;
    public static final int a1f            = 2131361889;
    public static final int a1g            = 2131361890;
    public static final int a1h            = 2131361891;
    public static final int a1i            = 2131361892;
    public static final int a1j            = 2131361893;
    public static final int a1k            = 2131361894;
    public static final int a1l            = 2131361895;
    public static final int a1m            = 2131361896;
    public static final int a1n            = 2131361897;
    public static final int a1o            = 2131361898;
    public static final int a1p            = 2131361899;
    public static final int a1q            = 2131361900;
    public static final int a1r            = 2131361901;
    public static final int a1s            = 2131361902;
    public static final int a1t            = 2131361903;
    public static final int a1u            = 2131361904;
    public static final int a1v            = 2131361905;
    public static final int a1w            = 2131361906;
    public static final int a1x            = 2131361907;
    public static final int a1y            = 2131361908;
    public static final int a1z            = 2131361909;
    public static final int a20            = 2131361910;
    public static final int a21            = 2131361911;
    public static final int a22            = 2131361912;
    public static final int a23            = 2131361913;
    public static final int a24            = 2131361914;
    public static final int a25            = 2131361915;
    public static final int a26            = 2131361916;
    public static final int a27            = 2131361917;
    public static final int a28            = 2131361918;
    public static final int a29            = 2131361919;
    public static final int a2_            = 2131361920;
    public static final int a2a            = 2131361921;
    public static final int a2b            = 2131361922;
    public static final int a2c            = 2131361923;
    public static final int a2d            = 2131361924;
    public static final int a2e            = 2131361925;
    public static final int a2f            = 2131361926;
    public static final int a2g            = 2131361927;
    public static final int a2h            = 2131361928;
    public static final int a2i            = 2131361929;
    public static final int a2j            = 2131361930;
    public static final int a2k            = 2131361931;
    public static final int a2l            = 2131361932;
    public static final int a2m            = 2131361933;
    public static final int a2n            = 2131361934;
    public static final int a2o            = 2131361935;
    public static final int a2p            = 2131361936;
    public static final int a2q            = 2131361937;
    public static final int a2r            = 2131361938;
    /**
     * The names jump from a2r to a3x while the value steps by only one, from 2131361938 to
     * 2131361939. The numbers follow the sorted order of the names that are present, not any
     * pattern inside the names.
     */
    public static final int a3x            = 2131361939;
    public static final int a3y            = 2131361940;
    public static final int a43            = 2131361941;
    public static final int a44            = 2131361942;
    public static final int a45            = 2131361943;
    public static final int a46            = 2131361944;
    public static final int a47            = 2131361945;
    public static final int a48            = 2131361946;
    public static final int a49            = 2131361947;
    public static final int a4_            = 2131361948;
    public static final int a4a            = 2131361949;
    public static final int a4b            = 2131361950;
    public static final int a4c            = 2131361951;
    public static final int a4d            = 2131361952;
    public static final int a4e            = 2131361953;
    public static final int a4f            = 2131361954;
    public static final int a4g            = 2131361955;
    public static final int a4h            = 2131361956;
    public static final int a4i            = 2131361957;
    public static final int a4w            = 2131361958;
    public static final int a4y            = 2131361959;
    public static final int a56            = 2131361960;
    public static final int a59            = 2131361961;
    public static final int a5g            = 2131361963;
    public static final int a5r            = 2131361964;
    public static final int a5s            = 2131361965;
    public static final int a5t            = 2131361966;
    public static final int a5u            = 2131361967;
    public static final int a5v            = 2131361968;
    public static final int a5w            = 2131361969;
    public static final int a5x            = 2131361970;
    public static final int a5y            = 2131361971;
    public static final int a5z            = 2131361972;
    public static final int a60            = 2131361973;
    public static final int a61            = 2131361974;
    public static final int a6z            = 2131361975;
    public static final int a70            = 2131361976;
    public static final int a78            = 2131361977;
    public static final int a79            = 2131361978;
    public static final int a7_            = 2131361979;
    public static final int a7a            = 2131361980;
    public static final int a7b            = 2131361981;
    public static final int a7c            = 2131361982;
    public static final int a7d            = 2131361983;
    public static final int a7e            = 2131361984;
    public static final int a7f            = 2131361985;
    public static final int a7g            = 2131361986;
    public static final int a7h            = 2131361987;
    public static final int a7i            = 2131361988;
    public static final int a7j            = 2131361989;
    public static final int a7k            = 2131361990;
    public static final int a7l            = 2131361991;
    public static final int a7m            = 2131361992;
    public static final int a7n            = 2131361993;
    public static final int a7o            = 2131361994;
    public static final int a86            = 2131361995;
    public static final int a87            = 2131361996;
    public static final int a88            = 2131361997;
    public static final int a89            = 2131361998;
    public static final int a8a            = 2131361999;
    public static final int a8b            = 2131362000;
    public static final int a8c            = 2131362001;
    public static final int a8d            = 2131362002;
    public static final int a8e            = 2131362003;
    public static final int a8f            = 2131362004;
    public static final int a8g            = 2131362005;
    public static final int a8h            = 2131362006;
    public static final int a8i            = 2131362007;
    public static final int a8m            = 2131362008;
    public static final int a8q            = 2131362009;
    public static final int a8r            = 2131362010;
    public static final int a8s            = 2131362011;
    public static final int a8t            = 2131362012;
    public static final int a8x            = 2131362013;
    public static final int a8y            = 2131362014;
    public static final int a8z            = 2131362015;
    public static final int a90            = 2131362016;
    public static final int a91            = 2131362017;
    public static final int a92            = 2131362018;
    public static final int a93            = 2131362019;
    public static final int a94            = 2131362020;
    public static final int a95            = 2131362021;
    public static final int a96            = 2131362022;
    public static final int a9s            = 2131362023;
    public static final int a9y            = 2131362024;
    public static final int a9z            = 2131362025;
    public static final int a_0            = 2131362026;
    public static final int a_1            = 2131362027;
    public static final int a_2            = 2131362028;
    public static final int a_3            = 2131362029;
    public static final int a_4            = 2131362030;
    public static final int a_5            = 2131362031;
    public static final int a_6            = 2131362032;
    public static final int a_7            = 2131362033;
    public static final int a_8            = 2131362034;
    public static final int a_q            = 2131362035;
    public static final int acj            = 2131362070;
    public static final int ack            = 2131362071;
    public static final int acl            = 2131362072;
    public static final int acm            = 2131362073;
    public static final int acn            = 2131362074;
    public static final int aco            = 2131362075;
    public static final int acp            = 2131362076;
    public static final int acq            = 2131362077;
    public static final int acr            = 2131362078;
    public static final int acs            = 2131362079;
    public static final int act            = 2131362080;
    public static final int acu            = 2131362101;
    public static final int acv            = 2131362102;
    public static final int acw            = 2131362103;
    public static final int acx            = 2131362104;
    public static final int acy            = 2131362105;
    public static final int acz            = 2131362106;
    public static final int ad0            = 2131362107;
    public static final int ad1            = 2131362108;
    public static final int ad2            = 2131362109;
    public static final int ad3            = 2131362110;
    public static final int ad4            = 2131362111;
    public static final int ad5            = 2131362112;
    public static final int ad6            = 2131362113;
    public static final int ad7            = 2131362114;
    public static final int ad8            = 2131362115;
    public static final int ad9            = 2131362116;
    public static final int ad_            = 2131362117;
    /**
     * ad_ (2131362117) comes before ad_container (2131362118), and both come before ada
     * (2131362119). A name that is a prefix of another sorts first, and '_' is below 'a'. ade
     * (2131362123) follows adc (2131362121), leaving 2131362122 unused.
     */
    public static final int ad_container = 2131362118;
    public static final int ada            = 2131362119;
    public static final int adb            = 2131362120;
    public static final int adc            = 2131362121;
    public static final int ade            = 2131362123;
    public static final int adf            = 2131362124;
    public static final int adg            = 2131362125;
    public static final int adh            = 2131362126;
    public static final int adi            = 2131362127;
    public static final int adj            = 2131362128;
    public static final int adk            = 2131362129;
    public static final int adl            = 2131362130;
    public static final int adm            = 2131362131;
    public static final int adn            = 2131362132;
    public static final int ado            = 2131362133;
    public static final int adp            = 2131362134;
    public static final int adq            = 2131362135;
    public static final int adr            = 2131362136;
    public static final int ads            = 2131362137;
    public static final int adt            = 2131362138;
    public static final int adu            = 2131362139;
    public static final int adv            = 2131362140;
    public static final int adw            = 2131362141;
    public static final int adx            = 2131362142;
    public static final int ady            = 2131362143;
    public static final int adz            = 2131362144;
    public static final int ae0            = 2131362145;
    public static final int ae1            = 2131362146;
    public static final int ae2            = 2131362147;
    public static final int ae3            = 2131362148;
    public static final int ae4            = 2131362149;
    public static final int ae5            = 2131362150;
    public static final int ae6            = 2131362151;
    public static final int ae7            = 2131362152;
    public static final int ae8            = 2131362153;
    public static final int ae9            = 2131362154;
    public static final int ae_            = 2131362155;
    public static final int aea            = 2131362156;
    public static final int aeb            = 2131362157;
    public static final int aec            = 2131362158;
    public static final int aed            = 2131362159;
    public static final int aee            = 2131362160;
    public static final int aef            = 2131362161;
    public static final int aeg            = 2131362162;
    public static final int af7            = 2131362163;
    public static final int af8            = 2131362164;
    public static final int af9            = 2131362165;
    public static final int af_            = 2131362166;
    public static final int afb            = 2131362167;
    public static final int afg            = 2131362168;
    public static final int afh            = 2131362169;
    public static final int afi            = 2131362170;
    public static final int afj            = 2131362171;
    public static final int afk            = 2131362172;
    public static final int afl            = 2131362173;
    public static final int afw            = 2131362174;
    public static final int afx            = 2131362175;
    public static final int afz            = 2131362176;
    public static final int ag2            = 2131362177;
    public static final int ag3            = 2131362178;
    public static final int ag4            = 2131362179;
    public static final int ag5            = 2131362180;
    public static final int ag6            = 2131362181;
    public static final int ag7            = 2131362182;
    public static final int ag8            = 2131362183;
    public static final int ag9            = 2131362184;
    public static final int ag_            = 2131362185;
    public static final int aga            = 2131362186;
    public static final int agb            = 2131362187;
    public static final int agc            = 2131362188;
    public static final int agd            = 2131362189;
    public static final int age            = 2131362190;
    public static final int agf            = 2131362191;
    public static final int agg            = 2131362192;
    public static final int agh            = 2131362193;
    public static final int agi            = 2131362194;
    public static final int agj            = 2131362195;
    public static final int agk            = 2131362196;
    public static final int agl            = 2131362197;
    public static final int agm            = 2131362198;
    public static final int agn            = 2131362199;
    public static final int ago            = 2131362200;
    public static final int agp            = 2131362201;
    public static final int agq            = 2131362202;
    public static final int agr            = 2131362203;
    public static final int ags            = 2131362204;
    public static final int agt            = 2131362205;
    public static final int agu            = 2131362206;
    public static final int agv            = 2131362207;
    public static final int agw            = 2131362208;
    public static final int agx            = 2131362209;
    public static final int agy            = 2131362210;
    public static final int agz            = 2131362211;
    public static final int ah0            = 2131362212;
    public static final int ah1            = 2131362213;
    public static final int ah2            = 2131362214;
    public static final int ah3            = 2131362215;
    public static final int ah4            = 2131362216;
    public static final int ah5            = 2131362217;
    public static final int ah6            = 2131362218;
    public static final int ah7            = 2131362219;
    public static final int ah8            = 2131362220;
    public static final int ah9            = 2131362221;
    public static final int ah_            = 2131362222;
    public static final int aha            = 2131362223;
    public static final int ahb            = 2131362224;
    public static final int ahc            = 2131362225;
    public static final int ahd            = 2131362226;
    public static final int ahe            = 2131362227;
    public static final int ahf            = 2131362228;
    public static final int ahg            = 2131362229;
    public static final int ahj            = 2131362230;
    public static final int ahm            = 2131362231;
    public static final int ai0            = 2131362232;
    public static final int ai2            = 2131362233;
    public static final int ai3            = 2131362234;
    public static final int aix            = 2131362235;
    public static final int aiy            = 2131362236;
    public static final int aiz            = 2131362237;
    public static final int aj0            = 2131362238;
    public static final int aj1            = 2131362239;
    public static final int aj_            = 2131362240;
    public static final int aja            = 2131362241;
    public static final int ajb            = 2131362242;
    public static final int ajm            = 2131362243;
    public static final int ajn            = 2131362244;
    public static final int ajo            = 2131362245;
    public static final int ajp            = 2131362246;
    public static final int ajq            = 2131362247;
    public static final int ajt            = 2131362248;
    public static final int aju            = 2131362249;
    public static final int akj            = 2131362250;
    public static final int akk            = 2131362251;
    public static final int akl            = 2131362252;
    public static final int akm            = 2131362253;
    public static final int akn            = 2131362254;
    public static final int ako            = 2131362255;
    /**
     * all (2131362258) and all_check (2131362259) are separate constants. 2131362256, 2131362257
     * and 2131362260 around them belong to no field.
     */
    public static final int all            = 2131362258;
    public static final int all_check = 2131362259;
    public static final int ame            = 2131362261;
    public static final int amq            = 2131362262;
    public static final int amt            = 2131362263;
    public static final int amw            = 2131362264;
    public static final int amx            = 2131362265;
    public static final int amy            = 2131362266;
    public static final int amz            = 2131362267;
    public static final int an0            = 2131362268;
    public static final int anc            = 2131362269;
    public static final int and            = 2131362270;
    public static final int ane            = 2131362271;
    public static final int anf            = 2131362272;
    public static final int aoo            = 2131362275;
    public static final int aoq            = 2131362276;
    public static final int apg            = 2131362277;
    /**
     * 'R' sorts below '_', so appRecycler (2131362278) takes the value just before app_icon
     * (2131362279).
     */
    public static final int appRecycler = 2131362278;
    public static final int app_icon = 2131362279;
    public static final int app_name_tv = 2131362280;
    public static final int apply_manager_viewpager = 2131362281;
    public static final int aq4            = 2131362282;
    public static final int aq5            = 2131362283;
    public static final int aq6            = 2131362284;
    public static final int aq7            = 2131362285;
    public static final int aq8            = 2131362286;
    public static final int aq9            = 2131362287;
    public static final int aq_            = 2131362288;
    public static final int asf            = 2131362299;
    public static final int asg            = 2131362300;
    public static final int ash            = 2131362301;
    public static final int asi            = 2131362302;
    public static final int asj            = 2131362303;
    public static final int ask            = 2131362304;
    public static final int asl            = 2131362305;
    public static final int asm            = 2131362306;
    public static final int asn            = 2131362307;
    public static final int aso            = 2131362308;
    public static final int asp            = 2131362309;
    public static final int asq            = 2131362310;
    public static final int asr            = 2131362311;
    public static final int ass            = 2131362312;
    public static final int ast            = 2131362313;
    public static final int asu            = 2131362314;
    public static final int asz            = 2131362316;
    public static final int at0            = 2131362317;
    public static final int at1            = 2131362318;
    public static final int at2            = 2131362319;
    public static final int at4            = 2131362320;
    public static final int at5            = 2131362321;
    public static final int at6            = 2131362322;
    public static final int at7            = 2131362323;
    public static final int at8            = 2131362324;
    public static final int at9            = 2131362325;
    public static final int at_            = 2131362326;
    public static final int atc            = 2131362327;
    public static final int ate            = 2131362328;
    public static final int atf            = 2131362329;
    public static final int atg            = 2131362330;
    public static final int ath            = 2131362331;
    public static final int ati            = 2131362332;
    public static final int atj            = 2131362333;
    public static final int atk            = 2131362334;
    public static final int atl            = 2131362335;
    public static final int atm            = 2131362336;
    public static final int atn            = 2131362337;
    public static final int ato            = 2131362338;
    public static final int atp            = 2131362339;
    public static final int atq            = 2131362340;
    public static final int atr            = 2131362341;
    public static final int ats            = 2131362342;
    public static final int att            = 2131362343;
    public static final int atu            = 2131362344;
    public static final int atv            = 2131362345;
    public static final int atw            = 2131362346;
    public static final int atx            = 2131362347;
    public static final int aty            = 2131362348;
    public static final int atz            = 2131362349;
    public static final int au0            = 2131362350;
    public static final int au1            = 2131362351;
    public static final int au2            = 2131362352;
    public static final int au_            = 2131362353;
    public static final int aua            = 2131362354;
    public static final int aub            = 2131362355;
    public static final int auc            = 2131362356;
    public static final int aud            = 2131362357;
    public static final int aue            = 2131362358;
    public static final int auf            = 2131362359;
    public static final int aug            = 2131362360;
    public static final int auh            = 2131362361;
    public static final int aui            = 2131362362;
    public static final int auj            = 2131362363;
    public static final int auk            = 2131362364;
    public static final int aul            = 2131362365;
    public static final int aum            = 2131362366;
    public static final int aun            = 2131362367;
    public static final int auo            = 2131362368;
    public static final int aus            = 2131362369;
    public static final int aut            = 2131362370;
    public static final int auu            = 2131362376;
    public static final int auv            = 2131362377;
    public static final int aw1            = 2131362379;
    public static final int aw2            = 2131362380;
    public static final int aw8            = 2131362381;
    public static final int aw9            = 2131362382;
    public static final int aw_            = 2131362383;
    public static final int awa            = 2131362384;
    public static final int awy            = 2131362385;
    public static final int awz            = 2131362386;
    public static final int ax0            = 2131362387;
    public static final int ax1            = 2131362388;
    public static final int ax2            = 2131362389;
    public static final int ax3            = 2131362390;
    public static final int ax4            = 2131362391;
    public static final int ax5            = 2131362392;
    public static final int ax6            = 2131362393;
    public static final int ax7            = 2131362394;
    public static final int ax8            = 2131362395;
    public static final int azr            = 2131362396;
    public static final int b29            = 2131362397;
    public static final int b2_            = 2131362398;
    public static final int b2a            = 2131362399;
    public static final int b2b            = 2131362400;
    public static final int b2c            = 2131362401;
    public static final int b2d            = 2131362402;
    public static final int b2f            = 2131362403;
    public static final int b2g            = 2131362404;
    public static final int b33            = 2131362405;
    public static final int b34            = 2131362406;
    public static final int b35            = 2131362407;
    public static final int b36            = 2131362408;
    public static final int b37            = 2131362409;
    public static final int b38            = 2131362410;
    public static final int b39            = 2131362411;
    public static final int b3_            = 2131362412;
    public static final int b3a            = 2131362413;
    public static final int b3b            = 2131362414;
    public static final int b3c            = 2131362415;
    public static final int b3d            = 2131362416;
    public static final int b3e            = 2131362417;
    public static final int b3f            = 2131362418;
    public static final int b3g            = 2131362419;
    public static final int b3h            = 2131362420;
    public static final int b3i            = 2131362421;
    public static final int b3m            = 2131362422;
    public static final int b3n            = 2131362423;
    public static final int b3o            = 2131362424;
    public static final int b3p            = 2131362425;
    public static final int b3q            = 2131362426;
    public static final int b3r            = 2131362427;
    public static final int b3s            = 2131362428;
    public static final int b3t            = 2131362429;
    public static final int b3u            = 2131362430;
    public static final int b42            = 2131362431;
    public static final int b43            = 2131362432;
    public static final int b44            = 2131362433;
    public static final int b45            = 2131362434;
    public static final int b46            = 2131362435;
    public static final int b47            = 2131362436;
    public static final int b48            = 2131362437;
    public static final int b49            = 2131362438;
    public static final int b4_            = 2131362439;
    public static final int b4a            = 2131362440;
    public static final int b4b            = 2131362441;
    public static final int b4c            = 2131362442;
    public static final int b4d            = 2131362443;
    public static final int b5s            = 2131362444;
    public static final int b5t            = 2131362445;
    public static final int b5u            = 2131362446;
    public static final int b5x            = 2131362447;
    public static final int bb             = 2131362452;
    /**
     * Java names are case-sensitive, so bottom (2131362457) and BOTTOM (2131361793) are different
     * constants with different values. The same holds for top/TOP, left/LEFT, right/RIGHT,
     * center/CENTER and the corner pairs such as bottom_left/BOTTOM_LEFT. Picking the wrong case
     * still compiles and silently yields the other id.
     */
    public static final int bottom = 2131362457;
    public static final int bottom_left    = 2131362458;
    public static final int bottom_right   = 2131362459;
    public static final int bottom_to_top  = 2131362460;
    public static final int btn_cancle     = 2131362466;
    public static final int btn_clear      = 2131362467;
    public static final int btn_listitem_creative = 2131362473;
    public static final int btn_permission_allow = 2131361792;
    public static final int btn_permission_cancel = 2131361800;
    public static final int btn_speed      = 2131362475;
    public static final int btn_submit     = 2131362476;
    public static final int btn_sure       = 2131362477;
    public static final int btn_youhua     = 2131362478;
    public static final int buyList = 2131362480;
    public static final int cb_app_check = 2131362048;
    public static final int cb_photo_dialog = 2131362486;
    public static final int cb_photo_inner = 2131362487;
    /**
     * center (2131362488) is not CENTER (2131361803); see the case note at bottom.
     */
    public static final int center         = 2131362488;
    public static final int changYongRecycler = 2131362493;
    public static final int checkbox_item_file_list = 2131362495;
    public static final int checkbox_photo_dialog_area = 2131362496;
    public static final int checkbox_vip_xy = 2131362497;
    public static final int circle = 2131362505;
    public static final int con_gongnneg_div = 2131362511;
    public static final int con_laji_div = 2131362512;
    public static final int coordinator_layout = 2131362519;
    public static final int e6             = 2131362554;
    public static final int e7             = 2131362555;
    public static final int ea             = 2131362556;
    public static final int eb             = 2131362560;
    public static final int ec             = 2131362561;
    public static final int ed             = 2131362562;
    public static final int eg             = 2131362564;
    public static final int ei             = 2131362565;
    public static final int et             = 2131362570;
    public static final int et_contact_details = 2131362571;
    public static final int et_problem     = 2131362572;
    public static final int eu             = 2131362573;
    public static final int f_             = 2131362577;
    public static final int faxain_neicun = 2131362579;
    public static final int faxian_laji = 2131362580;
    public static final int fd             = 2131362581;
    public static final int fe             = 2131362582;
    public static final int fh             = 2131362583;
    public static final int fi             = 2131362584;
    public static final int fileRecycler = 2131362585;
    public static final int fj             = 2131362592;
    public static final int fk             = 2131362593;
    public static final int fl             = 2131362594;
    public static final int fm             = 2131362597;
    public static final int fn             = 2131362598;
    public static final int fo             = 2131362599;
    public static final int frame_avi      = 2131362602;
    public static final int frame_loading_bg = 2131362603;
    public static final int frame_tv_loading = 2131362604;
    public static final int fun1 = 2131362605;
    public static final int fv             = 2131362606;
    public static final int fw             = 2131362607;
    public static final int fx             = 2131362608;
    public static final int fy             = 2131362609;
    public static final int fz             = 2131362610;
    public static final int g9             = 2131362611;
    public static final int gb             = 2131362612;
    public static final int gc             = 2131362613;
    public static final int gd             = 2131362614;
    public static final int h7             = 2131362625;
    public static final int home_bg        = 2131362631;
    public static final int hp             = 2131362634;
    public static final int ij             = 2131362640;
    public static final int ik             = 2131362641;
    public static final int il             = 2131362642;
    public static final int im             = 2131362643;
    public static final int im_app_back    = 2131362644;
    public static final int im_back        = 2131362645;
    public static final int im_buy_back    = 2131362646;
    public static final int im_close       = 2131362647;
    public static final int im_guide_back  = 2131362648;
    public static final int im_head        = 2131362649;
    public static final int im_kaitong_vip = 2131362650;
    public static final int im_lajiqingli  = 2131362651;
    public static final int im_lianxi_float = 2131362652;
    public static final int im_line        = 2131362653;
    public static final int im_neicun      = 2131362654;
    public static final int im_net_back    = 2131362655;
    public static final int im_shipinqingli = 2131362656;
    public static final int im_wangluo_ceshu = 2131362657;
    public static final int im_xuanzhan    = 2131362658;
    public static final int im_xy_sl       = 2131362659;
    public static final int im_zfb         = 2131362660;
    public static final int imageAnim      = 2131362662;
    public static final int imageCleanWc   = 2131362663;
    public static final int img_activity_main = 2131362666;
    public static final int img_activity_main_mine = 2131362667;
    public static final int img_activity_main_speed = 2131362668;
    public static final int img_activity_mine = 2131362669;
    public static final int immerse = 2131362672;
    public static final int in             = 2131362676;
    public static final int install_app_tv = 2131362679;
    public static final int io             = 2131362681;
    public static final int ip             = 2131362682;
    public static final int item_image = 2131362684;
    public static final int item_image_sub = 2131362685;
    public static final int item_sub_title = 2131362686;
    public static final int item_tips = 2131362687;
    public static final int item_title = 2131362688;
    public static final int iv_add = 2131362691;
    public static final int iv_delete     = 2131362692;
    public static final int iv_hot_news = 2131362694;
    public static final int iv_icon = 2131362695;
    public static final int iv_item_file_select_left = 2131362696;
    public static final int iv_item_file_select_right = 2131362697;
    public static final int iv_listitem_icon = 2131362698;
    public static final int iv_listitem_image = 2131362699;
    public static final int iv_listitem_video = 2131362700;
    public static final int iv_needle     = 2131362701;
    public static final int iv_notification_status = 2131362702;
    public static final int iv_photo_dialog_delete = 2131362703;
    public static final int iv_screenshot = 2131362704;
    public static final int iv_wifi_protect = 2131362707;
    public static final int iy             = 2131362708;
    public static final int iz             = 2131362709;
    public static final int j0             = 2131362710;
    public static final int j1             = 2131362711;
    public static final int j2             = 2131362712;
    public static final int j3             = 2131362713;
    public static final int j4             = 2131362714;
    public static final int j5             = 2131362715;
    public static final int j6             = 2131362716;
    public static final int j7             = 2131362717;
    public static final int j8             = 2131362718;
    public static final int j9             = 2131362719;
    public static final int j_             = 2131362720;
    public static final int ja             = 2131362721;
    public static final int jb             = 2131362722;
    public static final int jd             = 2131362723;
    public static final int je             = 2131362724;
    public static final int jo             = 2131362726;
    public static final int jp             = 2131362727;
    public static final int jq             = 2131362728;
    public static final int jr             = 2131362729;
    public static final int js             = 2131362730;
    public static final int jt             = 2131362731;
    public static final int ju             = 2131362732;
    public static final int jv             = 2131362735;
    public static final int jw             = 2131362736;
    public static final int jx             = 2131362737;
    public static final int jy             = 2131362738;
    public static final int jz             = 2131362739;
    public static final int k0             = 2131362740;
    public static final int k1             = 2131362741;
    public static final int k2             = 2131362742;
    public static final int k3             = 2131362743;
    public static final int k4             = 2131362744;
    public static final int k5             = 2131362745;
    public static final int k6             = 2131362746;
    public static final int kc             = 2131362747;
    public static final int kd             = 2131362748;
    public static final int ke             = 2131362749;
    public static final int ki             = 2131362750;
    public static final int kj             = 2131362751;
    public static final int ks             = 2131362752;
    public static final int kt             = 2131362753;
    public static final int ku             = 2131362754;
    public static final int kv             = 2131362755;
    public static final int kw             = 2131362756;
    public static final int kx             = 2131362757;
    public static final int ky             = 2131362758;
    public static final int kz             = 2131362759;
    public static final int l0             = 2131362760;
    public static final int l1             = 2131362761;
    public static final int l2             = 2131362762;
    public static final int l3             = 2131362763;
    public static final int l4             = 2131362764;
    public static final int l5             = 2131362765;
    public static final int l6             = 2131362766;
    public static final int l7             = 2131362767;
    public static final int l8             = 2131362768;
    public static final int l9             = 2131362769;
    public static final int l_             = 2131362770;
    public static final int la             = 2131362771;
    /**
     * la (2131362771) sorts before laJiQingLi (2131362772), and laJiQingLi before lainxi_kefu
     * (2131362774), because 'J' is below 'i'. 2131362773 belongs to no field.
     */
    public static final int laJiQingLi = 2131362772;
    public static final int lainxi_kefu    = 2131362774;
    public static final int lajiSize = 2131362775;
    public static final int lv_permission_repair = 2131362088;
    public static final int laji_bg        = 2131362776;
    public static final int layout_float = 2131362780;
    public static final int lb             = 2131362781;
    public static final int lc             = 2131362782;
    public static final int ld             = 2131362783;
    public static final int le             = 2131362784;
    public static final int left           = 2131362785;
    public static final int left_to_right  = 2131362786;
    public static final int lf             = 2131362787;
    public static final int lg             = 2131362788;
    public static final int lh             = 2131362789;
    public static final int li             = 2131362790;
    public static final int lj             = 2131362797;
    public static final int lk             = 2131362798;
    public static final int ll = 2131362799;
    public static final int ll_btn_cancel = 2131362800;
    public static final int ll_photo_dialog_delete = 2131362803;
    public static final int ll_top = 2131362804;
    public static final int llt_top_bg     = 2131362805;
    /**
     * llyNetSeep (2131362806) sorts before lly_back_div (2131362807) because 'N' is below '_'.
     */
    public static final int llyNetSeep     = 2131362806;
    public static final int lly_back_div   = 2131362807;
    public static final int lly_bttom_div  = 2131362808;
    public static final int lly_file_num = 2131362809;
    public static final int lly_file_type_div = 2131362810;
    public static final int lly_laji_div = 2131362811;
    public static final int lly_neicun_div = 2131362812;
    public static final int lly_quexian_div = 2131362813;
    public static final int lly_top_bg     = 2131362814;
    public static final int lly_top_div = 2131362815;
    public static final int lly_vip_quanyi = 2131362816;
    public static final int lly_yjjs = 2131362817;
    public static final int lm             = 2131362818;
    public static final int ln             = 2131362819;
    public static final int lo             = 2131362820;
    public static final int lp             = 2131362831;
    public static final int lq             = 2131362832;
    public static final int lr             = 2131362833;
    public static final int ls             = 2131362834;
    public static final int lt             = 2131362835;
    public static final int ly             = 2131362836;
    public static final int lz             = 2131362837;
    public static final int mh             = 2131362843;
    public static final int mi             = 2131362844;
    public static final int mj             = 2131362848;
    public static final int mk             = 2131362849;
    public static final int ml             = 2131362850;
    public static final int mm             = 2131362851;
    public static final int mn             = 2131362852;
    public static final int mo             = 2131362853;
    public static final int monthly_vip_price = 2131362861;
    public static final int myProgressBar = 2131362885;
    public static final int my_info_div    = 2131362886;
    public static final int n4             = 2131362887;
    public static final int navigation_title = 2131362889;
    public static final int navigation_title_ll = 2131362890;
    public static final int neicun_tp      = 2131362893;
    public static final int neicun_zhanyong = 2131362894;
    public static final int nest_scroll_view = 2131362895;
    public static final int message_content = 2131361817;
    public static final int message_time = 2131361825;
    public static final int message_title = 2131361801;
    public static final int order_number = 2131362910;
    public static final int order_price = 2131362911;
    public static final int order_time = 2131362912;
    public static final int permanent_vip_price = 2131362927;
    public static final int progress = 2131362937;
    public static final int progress_tv = 2131362940;
    public static final int rcv_file_list_scan = 2131362959;
    public static final int recycler_view = 2131362962;
    public static final int rel_ad_image = 2131362963;
    public static final int rel_guide_div = 2131362964;
    public static final int rel_kaitong_div = 2131362965;
    public static final int rel_new_splash_div = 2131362966;
    public static final int rel_sao_div = 2131362967;
    public static final int rel_top_div = 2131362968;
    public static final int rel_vip_quanyi = 2131362969;
    public static final int rel_vip_tips = 2131362970;
    public static final int relayout_ad_div = 2131362973;
    public static final int right          = 2131362977;
    public static final int right_to_left  = 2131362980;
    public static final int rl_photo_dialog_back = 2131362981;
    public static final int rl_stars = 2131362982;
    public static final int ro             = 2131362983;
    public static final int round          = 2131362985;
    public static final int row_float      = 2131362989;
    public static final int row_privacy = 2131362992;
    public static final int row_suggestion = 2131362995;
    public static final int row_tip = 2131362996;
    public static final int rp             = 2131362998;
    public static final int rr_image_div   = 2131362999;
    public static final int shadow_view_list_div = 2131363025;
    public static final int shiPinQingLi = 2131363026;
    public static final int speed_layout = 2131363042;
    public static final int splash_container = 2131363043;
    public static final int ss             = 2131363053;
    public static final int star3          = 2131363055;
    public static final int star5          = 2131363056;
    public static final int step_progress = 2131363065;
    public static final int t7             = 2131363070;
    public static final int t8             = 2131363071;
    public static final int t9             = 2131363072;
    public static final int t_             = 2131363073;
    public static final int ta             = 2131363074;
    public static final int tab_activity_main_mine = 2131363076;
    public static final int tab_activity_main_mine_view = 2131363077;
    public static final int tab_activity_main_speed_view = 2131363078;
    public static final int tab_activity_main_view = 2131363079;
    public static final int tab_app_apk   = 2131363080;
    public static final int tab_app_empty = 2131363081;
    public static final int tab_app_uninstall = 2131363082;
    public static final int tab_bg         = 2131363083;
    public static final int tabl_select_file_scan = 2131363084;
    public static final int tb             = 2131363098;
    public static final int tc             = 2131363099;
    public static final int td             = 2131363100;
    public static final int tips           = 2131363123;
    public static final int tips2          = 2131363124;
    public static final int tips3          = 2131363125;
    public static final int tips_dialog_close = 2131363126;
    public static final int title_cygn = 2131363130;
    public static final int title_swicher_app = 2131363131;
    public static final int title_swicher_junk = 2131363132;
    public static final int tl             = 2131363134;
    public static final int tm             = 2131363135;
    public static final int tn             = 2131363136;
    public static final int to             = 2131363137;
    public static final int top            = 2131363143;
    public static final int top_left       = 2131363145;
    public static final int top_right      = 2131363146;
    public static final int top_to_bottom  = 2131363147;
    public static final int tr             = 2131363149;
    /**
     * The camel-case names tvCleanBtn and tvLajiDanwei (2131363158, 2131363159) come before every
     * tv_ name because uppercase letters sort below '_'.
     */
    public static final int tvCleanBtn     = 2131363158;
    public static final int tvLajiDanwei   = 2131363159;
    public static final int tv_activity_main = 2131363161;
    public static final int tv_activity_main_mine = 2131363162;
    public static final int tv_activity_main_mine_badge = 2131363163;
    public static final int tv_activity_main_speed = 2131363164;
    public static final int tv_activity_main_speed_badge = 2131363165;
    public static final int tv_activity_mine = 2131363166;
    public static final int tv_all_select = 2131363167;
    public static final int tv_app_apk     = 2131363168;
    public static final int tv_app_empty   = 2131363169;
    public static final int tv_app_name = 2131363170;
    public static final int tv_app_size = 2131362040;
    public static final int tv_app_time = 2131363171;
    public static final int tv_app_title = 2131363172;
    public static final int tv_app_uninstall = 2131363173;
    public static final int tv_contact_details = 2131363178;
    public static final int tv_contact_phone = 2131363179;
    public static final int tv_copy        = 2131363180;
    public static final int tv_dialog_title = 2131363182;
    public static final int tv_dialog_top_content = 2131363183;
    public static final int tv_file_number = 2131363185;
    public static final int tv_file_type_title = 2131363186;
    public static final int tv_fuhao       = 2131363187;
    public static final int tv_fuhao_2     = 2131363188;
    public static final int tv_fuhao_3     = 2131363189;
    public static final int tv_item_file_list = 2131363190;
    public static final int tv_item_file_list_desc = 2131363191;
    public static final int tv_item_file_size = 2131363192;
    public static final int tv_listitem_ad_desc = 2131363194;
    public static final int tv_listitem_ad_title = 2131363195;
    public static final int tv_name = 2131363199;
    public static final int tv_neicun_tips = 2131363200;
    public static final int tv_notify_permissions = 2131361808;
    public static final int tv_notify_tip = 2131361824;
    public static final int tv_pay_btn = 2131363201;
    public static final int tv_permission_content = 2131361832;
    public static final int tv_phone_cunchu = 2131363202;
    public static final int tv_photo_dialog_bottom_text = 2131363203;
    public static final int tv_photo_dialog_delete = 2131363204;
    public static final int tv_photo_dialog_title_text = 2131363205;
    public static final int tv_problem_meet = 2131363206;
    public static final int tv_repair_name = 2131362096;
    public static final int tv_repair_state = 2131362256;
    public static final int tv_repair_summary = 2131362448;
    public static final int tv_qunyi_jiesuo = 2131363209;
    public static final int tv_sao_jindu = 2131363211;
    public static final int tv_screenshot = 2131363212;
    public static final int tv_tab_title = 2131363216;
    public static final int tv_text1 = 2131363217;
    public static final int tv_tipes1      = 2131363219;
    public static final int tv_title = 2131363221;
    public static final int tv_title_name  = 2131363222;
    public static final int tv_uninstall_app = 2131363224;
    public static final int tv_user_id = 2131363225;
    public static final int tv_vip_ninajia = 2131363226;
    public static final int tv_vip_test_price = 2131363227;
    public static final int tv_vip_test_tips = 2131363228;
    public static final int tv_vip_tips    = 2131363229;
    public static final int tv_vip_title   = 2131363230;
    public static final int tv_vip_tp      = 2131363231;
    public static final int tv_vip_tp_2    = 2131363232;
    public static final int tv_vip_tp_3    = 2131363233;
    public static final int tv_vip_yongjiu = 2131363234;
    public static final int tv_vip_yuanjia = 2131363235;
    public static final int tv_xieyi       = 2131363236;
    public static final int tv_xufei_tips = 2131363237;
    public static final int tv_xy_tips     = 2131363238;
    public static final int tv_zanyong_kongjian = 2131363239;
    public static final int tx_delay = 2131363240;
    public static final int tx_down = 2131363241;
    public static final int tx_sao_jieguo = 2131363242;
    public static final int tx_up = 2131363243;
    public static final int u5             = 2131363244;
    public static final int u6             = 2131363245;
    public static final int u7             = 2131363246;
    public static final int u8             = 2131363247;
    public static final int u9             = 2131363248;
    public static final int uf             = 2131363249;
    public static final int ug             = 2131363250;
    public static final int uh             = 2131363251;
    public static final int ui             = 2131363252;
    public static final int uj             = 2131363253;
    public static final int uz             = 2131363263;
    public static final int view_app_apk   = 2131363265;
    public static final int view_app_empty = 2131363266;
    public static final int view_app_uninstall = 2131363267;
    public static final int view_exit      = 2131363268;
    public static final int view_exit_gradient = 2131363269;
    public static final int view_line = 2131363270;
    public static final int view_sao_bg = 2131363272;
    public static final int view_sj        = 2131363273;
    public static final int view_top_bg = 2131363274;
    public static final int view_topbg = 2131363275;
    public static final int vip_1 = 2131363280;
    public static final int vip_2 = 2131363281;
    public static final int vip_3 = 2131363282;
    public static final int vip_huo        = 2131363283;
    /**
     * This field sits after vip_huo in the file, but its value, 2131363279, falls between
     * view_topbg (2131363275) and vip_1 (2131363280). That is where vipFunction sorts, since 'F'
     * is below '_'. The position of a field in the file means nothing to Java; only the value
     * matters. A new field's number must therefore be checked against the whole class, not just
     * its neighbours on the page.
     */
    public static final int vipFunction = 2131363279;
    public static final int vp_activity_main_view = 2131363286;
    public static final int vp_photo_dialog = 2131363287;
    public static final int vp_select_file_scan = 2131363288;
    public static final int wangLuoCeShu = 2131363289;
    public static final int wb             = 2131363290;
    public static final int xbanner_pointId = 2131363297;
    public static final int xi             = 2131363298;
    public static final int xj             = 2131363299;
    public static final int xk             = 2131363300;
    public static final int xl             = 2131363301;
    public static final int xm             = 2131363302;
    public static final int xn             = 2131363303;
    public static final int xo             = 2131363304;
    public static final int xp             = 2131363305;
    public static final int xq             = 2131363306;
    public static final int xr             = 2131363307;
    public static final int xs             = 2131363308;
    public static final int xt             = 2131363309;
    public static final int xu             = 2131363310;
    public static final int xv             = 2131363311;
    public static final int xw             = 2131363312;
    public static final int xx             = 2131363313;
    public static final int y              = 2131363314;
    public static final int year_vip_price = 2131363319;
    public static final int yj             = 2131363324;
    public static final int yk             = 2131363325;
    public static final int yl             = 2131363326;
    public static final int ym             = 2131363327;
    public static final int yn             = 2131363328;
    public static final int yo             = 2131363329;
    public static final int yp             = 2131363330;
    public static final int yq             = 2131363331;
    public static final int yr             = 2131363332;
    public static final int yt             = 2131363333;
    public static final int yv             = 2131363334;
    public static final int zf             = 2131363336;
    public static final int zhuangxinq_qingli = 2131363337;
    public static final int zj             = 2131363338;
    public static final int zl             = 2131363339;
    public static final int zm             = 2131363340;
    public static final int zr             = 2131363341;
    public static final int zs             = 2131363342;
    public static final int zt             = 2131363343;
    public static final int zu             = 2131363344;
    public static final int zv             = 2131363345;
    public static final int zw             = 2131363346;
    /**
     * zx holds the largest value in the class. From BOTTOM (2131361793) to zx (2131363347) there
     * are 1555 possible values, but only 1003 fields are declared, leaving 552 numbers in that
     * range unused here.
     */
    public static final int zx             = 2131363347;
    public static final int fcv_battery    = 2131361799;
    public static final int fcv_lightning  = 2131361807;
    public static final int fcv_state      = 2131361815;
    public static final int task_caption   = 2131361823;
    public static final int task_percent   = 2131362039;
    public static final int task_progress  = 2131362047;

    /**
     * Empty and private, so it blocks instantiation; since the class is also final, no subclass
     * can reach it either. Nothing in the class calls it.
     */
    private id() {
    }
}

/**
 * Layout resource IDs passed to inflation, type byte 0x0d. A value that does not match the
 * packaged resource table inflates the wrong layout or throws Resources.NotFoundException.
 */
public static final class layout {
    public static final int activity_accelerate_animation = 2131558403;
    public static final int wx_clean_fragment = 2131558410;
    public static final int activity_clean_wechat_animation = 2131558402;
  /**
   * 2131558428 is 0x7f0d001c, entry 28, the lowest layout ID here.
   */
  public static final int about_setting_activity = 2131558428;
  
  public static final int activity_apply_manager_layout = 2131558429;
  
  public static final int activity_clean_and_garbage = 2131558431;
  
  public static final int activity_clean_and_wechat = 2131558432;
  
  public static final int activity_clean_detail = 2131558433;
  
  public static final int activity_clean_permission_repair_guide = 2131558434;
  
  public static final int activity_clean_wxlist_bottom = 2131558435;
  
  public static final int activity_clean_wxlist_top = 2131558436;
  
  public static final int activity_cleaning_garbage = 2131558437;
  
  public static final int activity_cool_battery = 2131558438;
  
  public static final int activity_fast_charge_detail_layout = 2131558439;
  
  public static final int activity_feedback = 2131558440;
  
  public static final int activity_finish_style2 = 2131558441;
  
  /**
   * 2131558444 follows 2131558441 (entries 0x2c and 0x29). IDs ascend through the file but skip
   * entries.
   */
  public static final int activity_new_clean_animation = 2131558444;
  
  public static final int activity_no_garbage_anim_activity = 2131558445;
  
  public static final int activity_notify_clean_permission = 2131558446;
  
  public static final int activity_permission_repair = 2131558447;
  
  public static final int activity_pic_cache = 2131558448;
  
  public static final int activity_scan_garbage_detail = 2131558449;
  
  public static final int activity_setting = 2131558451;
  
  public static final int activity_target26_notify = 2131558452;
  
  public static final int activity_user_agreement_detail = 2131558454;
  
  public static final int activity_video_anim = 2131558455;
  
  public static final int activity_video_special_clean_layout = 2131558456;
  
  public static final int activity_virus = 2131558457;
  
  public static final int activity_virus_clean = 2131558458;
  
  public static final int activity_virus_killing = 2131558459;
  
  public static final int activity_web_ad = 2131558461;
  
  public static final int activity_wifi_speed = 2131558462;
  
  public static final int activity_wx_clean_detail = 2131558463;
  
  public static final int activity_wx_content_page = 2131558464;
  
  public static final int clean_photo_dialog = 2131558467;
  
  public static final int clean_view_empty = 2131558468;
  
  public static final int dialog_first_install_target26_permission = 2131558487;
  
  public static final int dialog_one_btn_pb = 2131558491;
  
  public static final int dialog_permission_repair = 2131558492;
  
  public static final int dialog_permission_repair_rest = 2131558493;
  
  public static final int dialog_target26_permission = 2131558495;
  
  public static final int dialog_wx_delete = 2131558497;
  
  public static final int fast_charging_layout = 2131558498;
  
  public static final int file_activity_select_file_by_scan = 2131558499;
  
  public static final int file_empty_file_list = 2131558500;
  
  public static final int file_fragment_type_list = 2131558501;
  
  public static final int fragment_clean_disk_photo_list = 2131558502;
  
  public static final int fragment_pic_cache = 2131558503;
  
  public static final int fragment_pic_cache_list_detail = 2131558504;
  
  public static final int fragment_uninstall_by_size = 2131558505;
  
  public static final int fragment_wechat_special_clear_detail_layout = 2131558506;
  
  public static final int fragment_wx_special_clean_list_wxpic_list = 2131558507;
  
  public static final int guide_layout = 2131558508;
  
  public static final int header_permission_repair = 2131558509;
  
  public static final int include_view_cleaning1 = 2131558511;
  
  public static final int include_view_cleaning2 = 2131558512;
  
  public static final int item_clean_wx_item_list = 2131558514;
  
  public static final int item_clean_wx_item_pic = 2131558515;
  
  public static final int item_feedback_select = 2131558516;
  
  public static final int item_permission_repair = 2131558517;
  
  public static final int item_photo_disk_scan = 2131558518;
  
  public static final int item_pic_cache = 2131558519;
  
  public static final int item_screenshot = 2131558520;
  
  public static final int item_settings = 2131558521;
  
  public static final int item_short_video_clean_detail_content_view = 2131558522;
  
  public static final int item_short_video_clean_detail_title_view = 2131558523;
  
  public static final int item_virus_kill_listview = 2131558524;
  
  public static final int item_wx_list_head = 2131558525;
  
  public static final int layout_float_holder = 2131558529;
  
  public static final int layout_include_btn_clean_super_charge = 2131558530;
  
  public static final int layout_wifi_progress = 2131558534;
  
  public static final int list_item_rank_title_content = 2131558535;
  
  public static final int mine_ad_layout = 2131558537;
  
  public static final int mobile_activity_final_splash = 2131558538;
  
  /**
   * As compile-time constants these values are copied into each caller's bytecode. Callers must be
   * rebuilt together with any change here, or they keep referring to the old layout.
   */
  public static final int mobile_activity_main_layout = 2131558539;
  
  public static final int mobile_activity_video_clean_detail_layout = 2131558540;
  
  public static final int mobile_clean_view_empty = 2131558542;
  
  public static final int mobile_dialog_wx_delete = 2131558543;
  
  public static final int mobile_item_scangarbage_large = 2131558545;
  
  public static final int mobile_item_scangarbage_middle = 2131558546;
  
  public static final int mobile_item_scangarbage_small = 2131558547;
  
  public static final int mobile_main_fragment_person_layout = 2131558548;
  
  public static final int mobile_main_fragment_speed_layout = 2131558549;
  
  public static final int mobile_photo_dialog = 2131558550;
  
  public static final int mobile_uninstall_listview_item = 2131558551;
  
  public static final int mobile_wx_clean_view_empty = 2131558552;
  
  public static final int native_cpu_view = 2131558581;
  
  public static final int new_activity_activate_vip = 2131558582;
  
  public static final int new_activity_app_manage = 2131558583;
  
  public static final int new_activity_file_layout = 2131558584;
  
  public static final int new_activity_main_layout = 2131558585;
  
  /**
   * new_activityg_uide_clear and view_sacn_flipper1 stay spelled as declared. The name is the
   * identifier callers use, so renaming breaks every reference to it.
   */
  public static final int new_activityg_uide_clear = 2131558586;
  
  public static final int new_buy_record_activity = 2131558587;
  
  public static final int new_contact_layout = 2131558588;
  
  public static final int new_dialog_loading = 2131558589;
  
  public static final int new_floating_view = 2131558590;
  
  public static final int new_item_app_layout = 2131558591;
  
  public static final int new_item_buy_record = 2131558592;
  public static final int new_item_message_record = 2131558401;
  
  public static final int new_item_file_list = 2131558593;
  
  public static final int new_item_function_layout = 2131558594;
  
  public static final int new_item_home_fun_layout = 2131558595;
  
  public static final int new_item_my_function_layout = 2131558596;
  
  public static final int new_mobile_home_fragment = 2131558597;
  
  public static final int new_my_fragment = 2131558598;
  
  public static final int new_net_work_activity = 2131558599;
  
  public static final int new_speed_fragment = 2131558600;
  
  public static final int new_speed_fragment_xin = 2131558601;
  
  public static final int new_vip_tips = 2131558602;
  
  public static final int popup_window_ranking_classify = 2131558625;
  
  public static final int soft_manager_activity = 2131558629;
  
  public static final int title_navigation_activity = 2131558646;
  
  public static final int video_dialog_with_title = 2131558652;
  
  public static final int video_toast_sd_message = 2131558653;
  
  public static final int view_clean_swirl = 2131558654;
  
  public static final int view_clean_swirl_frag_sub = 2131558655;
  
  public static final int view_clean_swirl_sub = 2131558656;
  
  public static final int view_cleaning_brash = 2131558657;
  
  public static final int view_cleaning_like = 2131558658;
  
  public static final int view_float_permission_guide = 2131558659;
  
  public static final int view_sacn_flipper1 = 2131558660;
  
  public static final int view_trophy = 2131558662;
  
  public static final int viewstub_main_time = 2131558663;
  
  /**
   * 2131558664 is 0x7f0d0108, entry 264, the highest layout ID here.
   */
  public static final int vs_cleaning_fan = 2131558664;
  
  /**
   * Private so the class is never instantiated.
   */
  private layout() {}
}

/**
 * Icon IDs 0x7f0e0000 through 0x7f0e0003, four consecutive entries of type 0x0e.
 */
public static final class mipmap {
  public static final int icon_launcher = 2131623936;
  
  public static final int icon_launcher_round = 2131623937;
  
  public static final int noc_small = 2131623938;
  
  public static final int start_up_splash = 2131623939;
  
  private mipmap() {}
}

/**
 * Holds the int identifiers of this app's string resources. The class is final, has only static
 * fields and a private constructor, so it is never instantiated or extended; callers read the
 * fields directly, for example getString(R.string.about) on a Context. Every field is a static
 * final int set to a literal, which makes it a compile-time constant: javac copies the number into
 * each class that reads it. Changing a value here therefore has no effect on classes compiled
 * earlier, and both sides must be rebuilt together. A number that is not in the app's resource
 * table makes Resources lookups throw Resources.NotFoundException. The numbers only match the
 * resource table they were built with, so if a choice has to survive an app update, store the
 * field name rather than the number.
 */
public static final class string {
    public static final int video_detail_selected = 2131755037;
    public static final int video_anim_cleaning = 2131755045;
    public static final int video_sd_toast_tip = 2131755173;
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: a package byte, a type byte,
     * then a 16-bit entry index. 2131755008 is 0x7F100000, which gives package 0x7F (the app's own
     * package), type 0x10 and entry 0. Every field in this class shares the 0x7F10 prefix, so only
     * the low 16 bits tell two entries apart.
     */
    public static final int a_ = 2131755008;
    /**
     * 2131755036 is 0x7F10001C, entry 28. No field here carries entries 1 through 27, so the
     * numbers are not contiguous. Never derive one ID from another by adding an offset, and don't
     * walk a numeric range expecting every number in it to have a field here.
     */
    public static final int about = 2131755036;
    public static final int aj = 2131755038;
    public static final int al_pay_result_scheme = 2131755039;
    public static final int anzhuang_shijian = 2131755043;
    public static final int app_name = 2131755044;
    public static final int arp_gongji = 2131755046;
    public static final int b0 = 2131755047;
    public static final int b3 = 2131755048;
    public static final int b5 = 2131755049;
    public static final int b6 = 2131755050;
    public static final int ba = 2131755051;
    public static final int banbenhao = 2131755052;
    public static final int bb = 2131755053;
    public static final int be = 2131755054;
    public static final int benci_chongdain_jiesheng = 2131755055;
    public static final int bf = 2131755056;
    public static final int bg = 2131755057;
    public static final int bh = 2131755058;
    public static final int bi = 2131755059;
    public static final int biaoqing = 2131755060;
    public static final int bingdi_yingyong = 2131755061;
    public static final int bingdu_app_shaomiao = 2131755062;
    public static final int bl = 2131755063;
    public static final int bm = 2131755064;
    public static final int bn = 2131755065;
    public static final int bo = 2131755066;
    /**
     * bo is 2131755066 and bp is 2131755068, so a gap can be as small as one skipped number.
     */
    public static final int bp = 2131755068;
    public static final int bq = 2131755069;
    public static final int br = 2131755070;
    public static final int bt = 2131755075;
    public static final int bu = 2131755076;
    public static final int c6 = 2131755077;
    public static final int c7 = 2131755078;
    public static final int c8 = 2131755079;
    public static final int ceshi_wan_cheng = 2131755081;
    public static final int ch = 2131755082;
    public static final int chakan_gengduo = 2131755084;
    public static final int chakan_quanxian_shezhi = 2131755085;
    public static final int chongdain_kaiqi_jizhi_kuaichong = 2131755090;
    public static final int chongdain_shichang = 2131755091;
    public static final int chongman_xuyao = 2131755092;
    public static final int chun_cu = 2131755093;
    public static final int ci = 2131755094;
    public static final int cj = 2131755095;
    public static final int ck = 2131755096;
    public static final int cl = 2131755097;
    public static final int clean_pic_cache_delete_dialog = 2131755098;
    public static final int clean_similar_pic_delete_dialog = 2131755099;
    public static final int clean_up_wechat_cache = 2131755100;
    public static final int clean_wx_similar_pic_delete_dialog = 2131755101;
    public static final int cn = 2131755103;
    public static final int co = 2131755104;
    public static final int congdian_shudu = 2131755105;
    public static final int contact_details = 2131755106;
    public static final int cooling_mobile_phones_are_lighter = 2131755107;
    public static final int ct = 2131755108;
    public static final int cu = 2131755109;
    public static final int cv = 2131755110;
    public static final int cz = 2131755111;
    public static final int d0 = 2131755112;
    public static final int d6 = 2131755113;
    public static final int dain_ji_kaiq = 2131755114;
    public static final int dangqian_sudu = 2131755115;
    public static final int dangqian_zuixin_banben = 2131755116;
    public static final int daochu = 2131755117;
    public static final int daochu_baochun_dapxinagche = 2131755118;
    public static final int daochu_dao_xiangce = 2131755119;
    public static final int daochuhoushanchu_yuan = 2131755120;
    public static final int daunshipin_qingli = 2131755121;
    public static final int delete_pic_content = 2131755123;
    public static final int dh = 2131755124;
    public static final int di = 2131755125;
    public static final int dian_ji_jinru = 2131755126;
    public static final int dianci_haodian_zhong = 2131755127;
    public static final int dianji = 2131755128;
    public static final int dianji_bing_yunxu = 2131755129;
    public static final int dianji_yunxu = 2131755130;
    public static final int dianliang_gaoji_chundian = 2131755131;
    public static final int dinaji_kaiqi_bing_yunxu = 2131755132;
    public static final int dingdanhao = 2131755133;
    public static final int disheng_20_shudu = 2131755134;
    public static final int dn = 2131755135;
    public static final int dnagqinawangluo_kuishi = 2131755136;
    public static final int dns_anquan = 2131755137;
    public static final int duanshipin_huanchun = 2131755138;
    public static final int duanshiping_qingli = 2131755139;
    public static final int e0 = 2131755140;
    public static final int e1 = 2131755141;
    public static final int e2 = 2131755142;
    public static final int e3 = 2131755143;
    public static final int e4 = 2131755144;
    public static final int e5 = 2131755145;
    public static final int e6 = 2131755146;
    public static final int e7 = 2131755147;
    public static final int e8 = 2131755148;
    public static final int e9 = 2131755149;
    /**
     * Field names follow ASCII order, where digits sort before the underscore and the underscore
     * sorts before lowercase letters (e9, e_, ea). The values rise in the same order (2131755149,
     * 2131755150, 2131755151). Lookups depend only on the number, not on where the field sits in
     * the class.
     */
    public static final int e_ = 2131755150;
    public static final int ea = 2131755151;
    public static final int eb = 2131755152;
    public static final int ef = 2131755154;
    public static final int eg = 2131755155;
    public static final int eh = 2131755156;
    public static final int ei = 2131755157;
    public static final int ej = 2131755158;
    public static final int el = 2131755160;
    public static final int eq = 2131755162;
    public static final int er = 2131755163;
    public static final int es = 2131755165;
    public static final int et = 2131755166;
    public static final int eu = 2131755167;
    public static final int ev = 2131755168;
    public static final int everyday_clear_better = 2131755169;
    public static final int everyday_clear_image = 2131755170;
    public static final int ew = 2131755171;
    public static final int ex = 2131755172;
    public static final int ey = 2131755174;
    public static final int ez = 2131755175;
    public static final int f0 = 2131755176;
    public static final int f1 = 2131755177;
    public static final int f2 = 2131755178;
    public static final int f3 = 2131755179;
    public static final int f4 = 2131755180;
    public static final int f6 = 2131755181;
    public static final int f_ = 2131755182;
    public static final int fa = 2131755183;
    public static final int fanghuoqiang_fuwu = 2131755186;
    public static final int faxian = 2131755187;
    public static final int fb = 2131755188;
    public static final int fc = 2131755189;
    public static final int fd = 2131755190;
    public static final int fe = 2131755191;
    public static final int feedback = 2131755192;
    public static final int feedback_success = 2131755193;
    public static final int feedback_type = 2131755194;
    public static final int feichang_bang_douyikaiqi = 2131755195;
    public static final int fengxie_wei_jinxingyouhua = 2131755196;
    public static final int ff = 2131755197;
    public static final int fg = 2131755198;
    public static final int fh = 2131755199;
    public static final int fi = 2131755200;
    public static final int file_desc = 2131755201;
    public static final int fj = 2131755202;
    public static final int fk = 2131755203;
    public static final int fl = 2131755204;
    public static final int fm = 2131755205;
    public static final int fn = 2131755206;
    public static final int fo = 2131755207;
    public static final int folder_desc = 2131755208;
    public static final int fp = 2131755209;
    public static final int fq = 2131755210;
    public static final int fr = 2131755211;
    public static final int free_up_more_space = 2131755212;
    public static final int freed = 2131755213;
    public static final int fs = 2131755214;
    public static final int ft = 2131755215;
    public static final int fu = 2131755216;
    public static final int fv = 2131755217;
    public static final int fw = 2131755218;
    public static final int fx = 2131755219;
    public static final int fy = 2131755220;
    public static final int fz = 2131755221;
    public static final int g0 = 2131755222;
    public static final int g1 = 2131755223;
    public static final int g2 = 2131755224;
    public static final int g3 = 2131755225;
    public static final int g4 = 2131755226;
    public static final int g5 = 2131755227;
    public static final int g6 = 2131755228;
    public static final int g7 = 2131755229;
    public static final int g8 = 2131755230;
    public static final int g9 = 2131755231;
    public static final int g_ = 2131755232;
    public static final int ga = 2131755233;
    public static final int gb = 2131755234;
    public static final int gc = 2131755235;
    public static final int gd = 2131755236;
    public static final int ge = 2131755237;
    /**
     * ge_biaoqingbao (2131755238) sorts directly after ge (2131755237) because a shorter name that
     * is a prefix of a longer one comes first. gg then follows at 2131755240, skipping one number.
     */
    public static final int ge_biaoqingbao = 2131755238;
    public static final int gg = 2131755240;
    public static final int gh = 2131755241;
    public static final int gi = 2131755242;
    public static final int gj = 2131755243;
    public static final int gk = 2131755244;
    public static final int gl = 2131755245;
    public static final int gm = 2131755246;
    public static final int gn = 2131755247;
    public static final int go = 2131755248;
    public static final int gongneng_shiyong_quexian = 2131755249;
    public static final int gongxi_ninijiasu_chengg = 2131755250;
    public static final int gp = 2131755251;
    public static final int gq = 2131755252;
    public static final int gr = 2131755253;
    public static final int gs = 2131755254;
    public static final int gt = 2131755255;
    public static final int gu = 2131755256;
    public static final int gv = 2131755259;
    public static final int gw = 2131755260;
    public static final int gx = 2131755261;
    public static final int gy = 2131755262;
    public static final int gz = 2131755263;
    public static final int h0 = 2131755264;
    public static final int h1 = 2131755265;
    public static final int h2 = 2131755266;
    public static final int h3 = 2131755267;
    public static final int h6 = 2131755268;
    public static final int h7 = 2131755269;
    public static final int h8 = 2131755270;
    public static final int h9 = 2131755271;
    public static final int h_ = 2131755272;
    public static final int ha = 2131755273;
    public static final int haodian_shudu = 2131755274;
    public static final int hb = 2131755275;
    public static final int hc = 2131755276;
    public static final int hd = 2131755277;
    public static final int he = 2131755278;
    public static final int hf = 2131755279;
    public static final int hg = 2131755280;
    public static final int hh = 2131755281;
    public static final int hi = 2131755282;
    public static final int hj = 2131755284;
    public static final int hk = 2131755285;
    public static final int hl = 2131755286;
    public static final int hm = 2131755287;
    public static final int hn = 2131755288;
    public static final int ho = 2131755289;
    public static final int houtai_tanchu_jiemina = 2131755290;
    public static final int hp = 2131755291;
    public static final int hq = 2131755292;
    public static final int hr = 2131755293;
    public static final int ht = 2131755294;
    public static final int hu = 2131755295;
    public static final int huancun_biaoqing = 2131755298;
    public static final int hv = 2131755299;
    public static final int hw = 2131755300;
    public static final int hx = 2131755301;
    public static final int hy = 2131755302;
    public static final int hz = 2131755303;
    public static final int i0 = 2131755304;
    public static final int i1 = 2131755305;
    public static final int i2 = 2131755306;
    public static final int i3 = 2131755307;
    public static final int i4 = 2131755308;
    public static final int i5 = 2131755309;
    public static final int i6 = 2131755310;
    public static final int i7 = 2131755311;
    public static final int i8 = 2131755312;
    public static final int i9 = 2131755313;
    public static final int i_ = 2131755314;
    public static final int ia = 2131755315;
    public static final int ib = 2131755316;
    public static final int ic = 2131755317;
    public static final int id = 2131755319;
    public static final int ie = 2131755320;
    public static final int ig = 2131755321;
    public static final int ih = 2131755322;
    public static final int ii = 2131755323;
    public static final int ij = 2131755324;
    public static final int indivual = 2131755325;
    public static final int input_contact_details = 2131755326;
    public static final int input_problem = 2131755327;
    public static final int ip_baohu = 2131755328;
    public static final int jiancha_gengxin = 2131755330;
    public static final int jiangwen_cgg = 2131755331;
    public static final int jianyi_mashang_youhua = 2131755332;
    public static final int jiashu = 2131755334;
    public static final int jiashu_tisheng_shudu = 2131755335;
    public static final int jiashu_yiwancheng = 2131755336;
    public static final int jiasu_wancheng = 2131755337;
    public static final int jieshoude_wenjian = 2131755338;
    public static final int jinri_leiji_shifang = 2131755339;
    public static final int jintian = 2131755340;
    public static final int jizhi_chongdian_dianji_guanbi = 2131755341;
    public static final int jizhi_chongdian_zhong = 2131755342;
    public static final int jizhi_kuaicong = 2131755343;
    public static final int jo = 2131755344;
    public static final int k_ = 2131755346;
    public static final int kaiqi_ds = 2131755347;
    public static final int kaiqi_kuaichong_tishi_20 = 2131755348;
    public static final int kaiqi_kuaishu_jizhi_chongdain = 2131755349;
    public static final int kan_video_jieshuo = 2131755350;
    public static final int kankankna_duanshipin_xinagqing = 2131755351;
    public static final int kb = 2131755352;
    public static final int ke_qing_li = 2131755353;
    public static final int keneng_duishouji_xitong_zhaocheng_fengxian = 2131755354;
    public static final int keyong_shichang = 2131755355;
    public static final int keyouhua = 2131755356;
    public static final int ku = 2131755357;
    public static final int kuaichong_chengg = 2131755358;
    public static final int kv = 2131755359;
    public static final int kw = 2131755360;
    public static final int la = 2131755361;
    public static final int laiotianxinxi_jiami = 2131755362;
    public static final int laizi_tik_tok = 2131755363;
    public static final int laji_qingli = 2131755364;
    public static final int liaotian_tupian = 2131755367;
    public static final int liji_jiesheng_kongjie = 2131755368;
    public static final int liji_kaiqi = 2131755369;
    public static final int liji_qingli = 2131755370;
    public static final int liulan_shiyong_qita_huanc = 2131755371;
    public static final int lr = 2131755373;
    public static final int ls = 2131755374;
    public static final int mashang_qifei = 2131755375;
    public static final int mei_fengzhong = 2131755378;
    public static final int meifeng_0_ma = 2131755379;
    public static final int meikefeng_qieting = 2131755380;
    public static final int minute = 2131755381;
    public static final int mobile_data_and_wifi_matching_optimal_network = 2131755382;
    /**
     * neicun is entry 411 (0x19B), while the field above it,
     * mobile_data_and_wifi_matching_optimal_network, is entry 374 (0x176). The 36 numbers in
     * between have no field in this class, which is the widest gap in the list.
     */
    public static final int neicun = 2131755419;
    public static final int neicun_shao_mao = 2131755421;
    public static final int network_error = 2131755423;
    public static final int new_changyong_gongnneg = 2131755424;
    public static final int new_chaozhi = 2131755425;
    public static final int new_dawenjian_qingli = 2131755426;
    public static final int new_dianji_biaoshitongyi = 2131755427;
    public static final int new_dianji_fuzhi = 2131755428;
    public static final int new_faxian_daliang_laji = 2131755429;
    public static final int new_fengkuang_shousheng = 2131755430;
    public static final int new_frame_loading = 2131755431;
    public static final int new_gaoduan_zhuanxiang = 2131755432;
    public static final int new_goumai_jilu = 2131755433;
    public static final int new_huiyuan_xieyi = 2131755434;
    public static final int new_huiyuan_xieyi_suming = 2131755435;
    public static final int new_huiyuan_zhuansuqianyi = 2131755436;
    public static final int new_jiashuhoushengshudu = 2131755437;
    public static final int new_jixuyouhua = 2131755438;
    public static final int new_kaishi_ceshu = 2131755439;
    public static final int new_ke_qingli = 2131755440;
    public static final int new_lainxi_kefu = 2131755441;
    public static final int new_laji_wendang_qingli = 2131755442;
    public static final int new_lajiqingli = 2131755443;
    public static final int new_lijiyouhua = 2131755444;
    public static final int new_neichu_zhanyong_kadun = 2131755445;
    public static final int new_neicun_zhanyong = 2131755446;
    public static final int new_niandu_huiyuan = 2131755447;
    public static final int new_qingli_wuxiao_yinpin = 2131755448;
    public static final int new_qingli_yixuan = 2131755449;
    public static final int new_qingliwuyong_tupian = 2131755450;
    public static final int new_qu_qingli = 2131755451;
    public static final int new_qu_xiezai = 2131755452;
    public static final int new_quanxuan = 2131755453;
    public static final int new_saomiao = 2131755454;
    public static final int new_saomiao_zhong = 2131755455;
    public static final int new_shengdu = 2131755456;
    public static final int new_shenqing_tuikuan = 2131755457;
    public static final int new_shipin_qingli = 2131755458;
    public static final int new_shouji_laji = 2131755459;
    public static final int new_shouji_xingneng_di = 2131755460;
    public static final int new_shoujiqingli_zhunbeizhong = 2131755461;
    public static final int new_shouyue_tiyan = 2131755462;
    public static final int new_tengchu_gengduokongjian = 2131755463;
    public static final int new_tingzhi_cesu = 2131755464;
    public static final int new_tongshi_jiesuo_yixia_queyi = 2131755465;
    public static final int new_toushu_jianyi = 2131755466;
    public static final int new_tupian_zhuangqing = 2131755467;
    public static final int new_wangluo_ceshu = 2131755468;
    public static final int new_weixinqingli = 2131755469;
    public static final int new_wendang_zhuangqing = 2131755470;
    public static final int new_wode = 2131755471;
    public static final int new_wode_yingyong = 2131755472;
    public static final int new_xiaoxi_tongzhi = 2131755473;
    public static final int new_xiezai = 2131755474;
    public static final int new_xiezai_buchangyongde_yingyong = 2131755475;
    public static final int new_xiezaixuyao_quanxian = 2131755476;
    public static final int new_xinren_shiyong = 2131755477;
    public static final int new_xuanzhe_quanbu_yashuobao_wenjian = 2131755478;
    public static final int new_xuezhe_quanbu_da_wenjian = 2131755479;
    public static final int new_xuezhe_quanbu_wendang_wenjian = 2131755480;
    public static final int new_xuezhe_quanbu_yinpin_wenjian = 2131755481;
    public static final int new_xuezheqingli_wenjian = 2131755482;
    public static final int new_yasuobao_qingli = 2131755483;
    public static final int new_yijianqingli = 2131755484;
    public static final int new_yingyong_liebiao_xiezai = 2131755485;
    public static final int new_yingyong_xiezai = 2131755486;
    public static final int new_yinpin_qingli = 2131755487;
    public static final int new_yinpinqingli = 2131755488;
    public static final int new_yinsi_zhengce = 2131755489;
    public static final int new_yiyong_cuncun = 2131755490;
    public static final int new_yongjiu_huiyuan = 2131755491;
    public static final int new_yuanjia = 2131755492;
    public static final int new_yuanjia_nian = 2131755493;
    public static final int new_yuanjia_yongjiu = 2131755494;
    public static final int new_yunxu_shiyont_quanxian = 2131755495;
    public static final int new_zhifubao_fukuan = 2131755496;
    public static final int new_zhuanshu_qingli = 2131755497;
    public static final int new_zhuanxiang_qinglu = 2131755498;
    public static final int new_zhuyan = 2131755499;
    public static final int new_zidong_xufei_tongzhi = 2131755500;
    public static final int nin_gouxuanle = 2131755501;
    public static final int ninyi_wanquan_xiufu_qx = 2131755502;
    public static final int notify_permission_tip = 2131755506;
    public static final int operator_delete = 2131755507;
    public static final int operator_exist_no = 2131755508;
    public static final int operator_open_fail = 2131755509;
    public static final int operator_share_fail = 2131755510;
    public static final int paishe_baochun_de_ship = 2131755511;
    public static final int paishe_baochun_tupian = 2131755512;
    public static final int paishe_jibaocun_shipin = 2131755513;
    public static final int pengyou_quan_huanc = 2131755519;
    public static final int permission_highlight = 2131755072;
    public static final int piece = 2131755533;
    public static final int play_str_colon = 2131755534;
    public static final int play_str_limited_time_event = 2131755535;
    public static final int play_str_lucky_red_envelope = 2131755536;
    public static final int play_str_lucky_red_tips = 2131755537;
    public static final int play_str_money_unit = 2131755538;
    public static final int play_str_red_number_tipes = 2131755539;
    public static final int play_str_withdraw_wx = 2131755540;
    public static final int plz_input_contact_details = 2131755541;
    public static final int plz_input_feedback = 2131755542;
    public static final int problem_meet = 2131755543;
    public static final int professional_virus_library_comprehensive_anti_virus = 2131755544;
    public static final int putong_chongdian = 2131755551;
    public static final int qianghongbao_tixin = 2131755553;
    public static final int qifei = 2131755554;
    public static final int qing_shaohou = 2131755555;
    public static final int qing_xuanze_xuyao_qing_li = 2131755556;
    public static final int qingli = 2131755557;
    public static final int qingli_chengg = 2131755558;
    public static final int qingli_hou_duochong = 2131755559;
    public static final int qingli_ke_duopai = 2131755560;
    public static final int qingli_shifang_gengduo_kongjian = 2131755561;
    public static final int qingli_tixin_shixiao = 2131755562;
    public static final int qingli_xiao_guo = 2131755563;
    public static final int qingliwanc = 2131755564;
    public static final int qingxuanzhe_xuyaodaochude = 2131755565;
    public static final int qingxuanzue_xuyaoqinglide_tupian = 2131755566;
    /**
     * qita_huancun (2131755568) follows qingxuanzue_xuyaoqinglide_tupian (2131755566), skipping
     * one number. Because the names are ordered, a new field belongs at its alphabetical position,
     * and its value still has to be unique and fall inside the 0x7F10 range.
     */
    public static final int qita_huancun = 2131755568;
    public static final int qqs_zhiliang = 2131755570;
    public static final int quanbu = 2131755571;
    public static final int quanxian_baozheng_shaomao = 2131755572;
    public static final int quanxuan = 2131755573;
    public static final int queren_daochu = 2131755574;
    public static final int queren_shanchu = 2131755575;
    public static final int rnajian_guanli = 2131755577;
    public static final int repair_state_fix = 2131755088;
    public static final int repair_state_on = 2131755184;
    public static final int screenshot_current = 2131755578;
    public static final int screenshot_exists = 2131755579;
    public static final int screenshot_format = 2131755580;
    public static final int screenshot_optional = 2131755581;
    public static final int screenshot_size = 2131755582;
    public static final int selected_file_count = 2131755584;
    public static final int sexiangtou_fang_toukui = 2131755586;
    public static final int shanchu_zhihou_wufa_zhaohui = 2131755587;
    public static final int shanchuan_shudu = 2131755588;
    public static final int shanchuchengg = 2131755589;
    public static final int shao_miao_lujin = 2131755590;
    public static final int shexinagtou_fangkuisi = 2131755591;
    public static final int shezhi = 2131755592;
    public static final int shifou_xuyao_gouxuan = 2131755593;
    public static final int shipin_zhuanqing = 2131755594;
    public static final int shishi_jiankeng_houtai_jinv = 2131755595;
    public static final int shiyong_qingkuang_fnagwen_qx = 2131755596;
    public static final int shouchang_de_biaoqing = 2131755597;
    public static final int shouji_fenhgxian_jishichuli = 2131755598;
    public static final int shouji_geng_kuai = 2131755599;
    public static final int shouji_ip_xielou = 2131755600;
    public static final int shouji_jiangwen = 2131755601;
    public static final int shouji_jiejing = 2131755602;
    public static final int shouji_shadu = 2131755604;
    public static final int shouji_taitang_jixu_yijian = 2131755605;
    public static final int shoujiliaotianxinxi_jiami = 2131755606;
    public static final int shoujixiangche_jiamixinxi = 2131755607;
    public static final int shudu_yi_tisheng = 2131755608;
    public static final int size_over_500 = 2131755609;
    public static final int ssl_anquan = 2131755612;
    public static final int submit_feedback = 2131755614;
    public static final int super_acceleration = 2131755615;
    public static final int tiantian_chou_hongbao = 2131755616;
    public static final int tisheng_yunxian_sudu = 2131755617;
    public static final int tishu_chengg = 2131755618;
    public static final int tongshi_guanli = 2131755619;
    public static final int tongxunlu_xielou = 2131755620;
    public static final int tongxunlu_xielou_fengxian = 2131755621;
    public static final int tongzhi_shiyongquanxian = 2131755622;
    public static final int tongzhishiyongquan = 2131755623;
    public static final int toutou_xiazai_tupain = 2131755625;
    public static final int tupian = 2131755626;
    public static final int tupian_guoduo_qinglijieyue = 2131755627;
    public static final int video = 2131755629;
    public static final int wallpaper_name = 2131755630;
    public static final int wancheng = 2131755631;
    public static final int wangluo_anquan = 2131755632;
    public static final int wangluo_anquan_shaomiao = 2131755633;
    public static final int wangluo_buwending_chongxin = 2131755634;
    public static final int wangluo_fanghu_lanjie = 2131755635;
    public static final int wangluo_fengxain = 2131755636;
    public static final int wangluo_jiashu = 2131755637;
    public static final int wangluo_yanshi = 2131755638;
    public static final int wei_faxian = 2131755640;
    public static final int wei_faxian_duanshipin_huanchun = 2131755641;
    public static final int wei_xin_geng_kuai = 2131755642;
    public static final int weinin_qingli = 2131755643;
    public static final int weixin_jiami_xiezhi = 2131755644;
    public static final int weixin_xiapshiping = 2131755645;
    public static final int weixin_zhuan_qing = 2131755646;
    public static final int wenjian = 2131755647;
    public static final int wenxin_tishi = 2131755648;
    public static final int wifi_jiami = 2131755649;
    public static final int wode = 2131755650;
    public static final int xiahua_zhao_dao = 2131755651;
    public static final int xiang_fengxain = 2131755652;
    public static final int xiangceanquan_baomi = 2131755653;
    public static final int xiangyanzhaong_wenti = 2131755654;
    public static final int xiaochu_liaotian_kadun = 2131755656;
    public static final int xiazai_shudu = 2131755657;
    public static final int xinxi_bei_toukui = 2131755660;
    public static final int xinxi_tupain_shiping_toukui = 2131755661;
    public static final int xiong_dei_shaobuchulai_dainifei = 2131755662;
    public static final int xiufu_cai_dinaji_tishi = 2131755664;
    public static final int xiufu_dinaji_cainneg_qingli = 2131755665;
    public static final int xiufu_ke_tisheng = 2131755666;
    public static final int xiufu_zhihou_cainneg_qingli = 2131755667;
    public static final int xuanfu_qiu_dianji_qx = 2131755668;
    public static final int xuanfu_tixin_zuomina = 2131755669;
    public static final int xuanzhongzhihou_qingli = 2131755670;
    public static final int xuyao_houtai_tanchu_quexian = 2131755671;
    public static final int xuyao_huoqu_g = 2131755672;
    public static final int xuyao_kaiqi_tongzhishiyong = 2131755673;
    public static final int xuyao_kaiqi_xiangyin_xiufu = 2131755674;
    public static final int yi_chongman_bachu = 2131755677;
    public static final int yi_xuan_s = 2131755678;
    public static final int yigeyuenei = 2131755679;
    public static final int yigeyueyishang = 2131755680;
    public static final int yihzounei_tupian = 2131755681;
    public static final int yijian = 2131755682;
    public static final int yijian_jiangwen = 2131755683;
    public static final int yijian_jiashu = 2131755684;
    public static final int yijian_youhua = 2131755685;
    public static final int yijina_tisheng = 2131755686;
    public static final int yingyong_fengxain = 2131755688;
    public static final int yinsi_fengxain = 2131755689;
    public static final int yinsi_fengxian_bingdu_shaomiao = 2131755690;
    public static final int yinsizhengce = 2131755691;
    public static final int yiwancheng = 2131755693;
    public static final int yizhounei = 2131755694;
    public static final int yonghufuwuxieyi = 2131755695;
    public static final int yongxu_shiyong_fangwen_jilu = 2131755696;
    public static final int you_you_video = 2131755697;
    public static final int youhua = 2131755698;
    public static final int youhua_arp_gongji = 2131755699;
    public static final int youhua_chengg = 2131755700;
    public static final int youhua_dns_anquan = 2131755701;
    public static final int youhua_fanghuoqiangfuwu = 2131755702;
    public static final int youhua_ip_baohu = 2131755703;
    public static final int youhua_ip_xianlou = 2131755704;
    public static final int youhua_jiagu_ssl_anquan = 2131755705;
    public static final int youhua_jiamixinxi_fangzhi_toukui = 2131755706;
    public static final int youhua_qos_zhiliang_anquan = 2131755707;
    public static final int youhua_shouji_sexinagtou = 2131755708;
    public static final int youhua_shoujimeikfeng_qieting = 2131755709;
    public static final int youhua_tongxunlui_xielou = 2131755710;
    public static final int youhua_wangluo_lanjie = 2131755711;
    public static final int youhua_wifi_wangluo = 2131755712;
    public static final int youhua_zhifuhuanjing = 2131755713;
    public static final int youhuahou_sudu = 2131755714;
    public static final int yuji_tisheng = 2131755715;
    public static final int yunxu_kaiqi_tongzhi_quanxian = 2131755716;
    public static final int yunxu_shiyong_fangwen_jilu = 2131755717;
    public static final int yunxu_xianshi_xuanfu_chuang = 2131755718;
    public static final int yunxua = 2131755719;
    public static final int zaianyici_tuichu = 2131755720;
    public static final int zhang_zhaopian = 2131755721;
    public static final int zhanyong_kongjian = 2131755722;
    public static final int zhanyong_taiduo_kongtian = 2131755723;
    public static final int zhao_dao = 2131755724;
    public static final int zhengzai_chulizhong = 2131755725;
    public static final int zhengzai_daochu = 2131755726;
    public static final int zhengzai_fengxi_wangluo = 2131755727;
    public static final int zhengzai_fenxi = 2131755728;
    public static final int zhengzai_guanbi_jizhikuaichong = 2131755729;
    public static final int zhengzai_huoqu_shuju = 2131755730;
    public static final int zhengzai_kaiqi_jishukuaichong = 2131755731;
    public static final int zhengzai_shanchu_shaohou = 2131755732;
    public static final int zhengzai_shanchu_wenjian = 2131755733;
    public static final int zhengzai_shaomao_shipin = 2131755734;
    public static final int zhengzai_youhua_cdn_jiasu = 2131755735;
    public static final int zhengzaishaomiao = 2131755736;
    public static final int zhengzaitisheng_shangwangshdu = 2131755737;
    public static final int zhenzgaiyouhua_qqs = 2131755738;
    public static final int zhifuhuanjing_anquan = 2131755739;
    public static final int ziaqita_app_xinashi = 2131755740;
    public static final int zuijin_30_tian = 2131755741;
    public static final int zuijin_3_geyue = 2131755742;
    public static final int zuijin_3geyue_zhiqian = 2131755743;
    public static final int zuijin_qi_tain = 2131755744;
    /**
     * 2131755745 is 0x7F1002E1, entry 737, the highest value here. All values lie between
     * 0x7F100000 and 0x7F1002E1, far below the 16-bit entry limit of 0xFFFF, so none of them
     * spills into the next type prefix. Since the values rise with the names, no two fields share
     * a number.
     */
    public static final int zuotian = 2131755745;

    /**
     * The private constructor blocks instantiation, so the class is used only as a holder of these
     * constants.
     */
    private string() {
    }
}

/**
 * Style resource IDs for this package, used wherever Android expects a style reference, such as a
 * theme or a dialog style. Each is a compile-time constant, so Java copies its value into every
 * class that reads it. Changing an ID here has no effect on already-built callers until they are
 * rebuilt too.
 */
public static final class style {
    public static final int BigImageView_style = 2131820774;
    public static final int DialogAnimation = 2131820782;
    public static final int Dialog_Fullscreen = 2131820784;
    public static final int ListView_style = 2131820786;
    public static final int MobileManagerAppTheme = 2131820797;
    public static final int MyDialog = 2131820799;
    public static final int SlideInRightDialogAnimation = 2131820856;
    public static final int SplashStyle = 2131820857;
    public static final int Translucent = 2131821084;
    public static final int batteryProgressStyle = 2131821270;
    public static final int common_transparent_activity = 2131821272;
    public static final int gdt_voice = 2131821278;
    public static final int helper_AppTheme80Transparent = 2131821279;
    public static final int helper_AppThemeTransparent = 2131821280;
    public static final int helper_AppThemeTransparent1 = 2131821281;
    public static final int helper_AppThemeTransparent2 = 2131821282;
    public static final int helper_OnePixelNoAnimation = 2131821283;
    public static final int notify_pop_anim = 2131821286;
    public static final int shadow_black_10 = 2131821291;
    public static final int shadow_black_20_clean = 2131821292;
    public static final int shadow_black_20_unit = 2131821293;
    public static final int speed_fragment_second_item_iv_style = 2131821294;
    public static final int speed_fragment_second_item_ll_style = 2131821295;
    public static final int speed_fragment_second_item_tv_desc_style = 2131821296;
    public static final int speed_fragment_second_item_tv_name_style = 2131821297;
    public static final int speed_fragment_second_item_yz_style = 2131821298;
    public static final int speed_fragment_third_badge_iv_style = 2131821299;
    public static final int speed_fragment_third_item_driver_style = 2131821300;
    public static final int speed_fragment_third_item_iv_arrow_style = 2131821301;
    public static final int speed_fragment_third_item_iv_style = 2131821302;
    public static final int speed_fragment_third_item_rl_style = 2131821303;
    public static final int speed_fragment_third_item_title_name_label_style = 2131821304;
    public static final int speed_fragment_third_item_tv_desc_style = 2131821305;
    public static final int speed_fragment_third_item_tv_name_style = 2131821306;

    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private style() {
    }
}

/**
 * Pairs each int[] of attribute IDs with index constants into that array. An array is passed to
 * obtainStyledAttributes, and the returned TypedArray holds the values in the same order. An index
 * constant therefore reads its attribute only when used with the array whose name matches its
 * prefix.
 */
public static final class styleable {
    /**
     * Index constants count from 0 within each prefix and must stay equal to the attribute's
     * position in its array. Inserting an entry without renumbering the later constants makes
     * every following read return a neighbouring attribute.
     */
    public static final int AwesomeSpeedView_sv_speedometerColor = 0;
    public static final int AwesomeSpeedView_sv_trianglesColor = 1;
    public static final int CleanCircleRippleView_circle_color = 0;
    public static final int CleanCircleRippleView_init_alpha = 1;
    public static final int CleanCircleRippleView_is_align_child_center = 2;
    public static final int CleanCircleRippleView_max_radius = 3;
    public static final int CleanCircleRippleView_start_alpha_in_center = 4;
    public static final int CleanShortVideoView_bottom_to_center_distance = 0;
    public static final int CleanShortVideoView_center_oval_color = 1;
    public static final int CleanShortVideoView_center_oval_color1 = 2;
    public static final int CleanShortVideoView_center_oval_color2 = 3;
    public static final int CleanSwirlAnimationView_bubbleNum = 0;
    public static final int CleanSwirlAnimationView_cleanrate = 1;
    public static final int CleanSwirlAnimationView_themeColor = 2;
    public static final int DeluxeSpeedView_sv_centerCircleColor = 0;
    public static final int DeluxeSpeedView_sv_speedBackgroundColor = 1;
    public static final int DeluxeSpeedView_sv_withEffects = 2;
    /**
     * Worked example: Gauge_sv_maxSpeed is 3, and Gauge[3] is 2130969551. A getter on a TypedArray
     * built from Gauge with index Gauge_sv_maxSpeed yields that attribute's value, or the supplied
     * default when the layout leaves it unset.
     */
    public static final int Gauge_sv_accelerate = 0;
    public static final int Gauge_sv_decelerate = 1;
    public static final int Gauge_sv_lowSpeedPercent = 2;
    public static final int Gauge_sv_maxSpeed = 3;
    public static final int Gauge_sv_mediumSpeedPercent = 4;
    public static final int Gauge_sv_minSpeed = 5;
    public static final int Gauge_sv_speedTextColor = 6;
    public static final int Gauge_sv_speedTextFormat = 7;
    public static final int Gauge_sv_speedTextPadding = 8;
    public static final int Gauge_sv_speedTextPosition = 9;
    public static final int Gauge_sv_speedTextSize = 10;
    public static final int Gauge_sv_speedTextTypeface = 11;
    public static final int Gauge_sv_textColor = 12;
    public static final int Gauge_sv_textRightToLeft = 13;
    public static final int Gauge_sv_textSize = 14;
    public static final int Gauge_sv_textTypeface = 15;
    public static final int Gauge_sv_trembleDegree = 16;
    public static final int Gauge_sv_trembleDuration = 17;
    public static final int Gauge_sv_unit = 18;
    public static final int Gauge_sv_unitSpeedInterval = 19;
    public static final int Gauge_sv_unitTextColor = 20;
    public static final int Gauge_sv_unitTextSize = 21;
    public static final int Gauge_sv_unitUnderSpeedText = 22;
    public static final int Gauge_sv_withTremble = 23;
    /**
     * ImageLinearGauge and ImageSpeedometer both hold 2130969543 at index 0, so sv_image reads the
     * same attribute from either array.
     */
    public static final int ImageLinearGauge_sv_image = 0;
    public static final int ImageLinearGauge_sv_speedometerBackColor = 1;
    public static final int ImageSpeedometer_sv_image = 0;
    public static final int LinearGauge_sv_orientation = 0;
    public static final int LinearGauge_sv_speedometerBackColor = 1;
    public static final int LinearGauge_sv_speedometerColor = 2;
    public static final int MarqueeViewStyle_mvAnimDuration = 0;
    public static final int MarqueeViewStyle_mvDirection = 1;
    public static final int MarqueeViewStyle_mvFont = 2;
    public static final int MarqueeViewStyle_mvGravity = 3;
    public static final int MarqueeViewStyle_mvInterval = 4;
    public static final int MarqueeViewStyle_mvSingleLine = 5;
    public static final int MarqueeViewStyle_mvTextColor = 6;
    public static final int MarqueeViewStyle_mvTextSize = 7;
    public static final int MyShadowViewCard_shadowBottomHeight = 0;
    public static final int MyShadowViewCard_shadowCardColor = 1;
    public static final int MyShadowViewCard_shadowColor = 2;
    public static final int MyShadowViewCard_shadowLeftHeight = 3;
    public static final int MyShadowViewCard_shadowOffsetX = 4;
    public static final int MyShadowViewCard_shadowOffsetY = 5;
    public static final int MyShadowViewCard_shadowRadiuss = 6;
    public static final int MyShadowViewCard_shadowRightHeight = 7;
    public static final int MyShadowViewCard_shadowRound = 8;
    public static final int MyShadowViewCard_shadowTopHeight = 9;
    public static final int PointerSpeedView_sv_centerCircleColor = 0;
    public static final int PointerSpeedView_sv_pointerColor = 1;
    /**
     * The same attribute ID can sit at different positions in different arrays. 2130969566 is
     * index 0 in AwesomeSpeedView but index 2 in LinearGauge and PointerSpeedView, so indices are
     * not interchangeable across prefixes, even for identically named attributes.
     */
    public static final int PointerSpeedView_sv_speedometerColor = 2;
    public static final int RaySpeedometer_sv_degreeBetweenMark = 0;
    public static final int RaySpeedometer_sv_markWidth = 1;
    public static final int RaySpeedometer_sv_rayColor = 2;
    public static final int RaySpeedometer_sv_speedBackgroundColor = 3;
    public static final int RaySpeedometer_sv_withEffects = 4;
    public static final int RoundConstraintLayout_round_corner = 0;
    public static final int RoundImageView_radian = 0;
    public static final int RoundImageView_round_type = 1;
    public static final int RoundImageView_type = 2;
    public static final int RoundRelativeLayout_rlClipBackground = 0;
    public static final int RoundRelativeLayout_rlRadius = 1;
    public static final int SpeedView_sv_centerCircleColor = 0;
    public static final int Speedometer_sv_backgroundCircleColor = 0;
    public static final int Speedometer_sv_cutPadding = 1;
    public static final int Speedometer_sv_endDegree = 2;
    public static final int Speedometer_sv_highSpeedColor = 3;
    public static final int Speedometer_sv_indicator = 4;
    public static final int Speedometer_sv_indicatorColor = 5;
    public static final int Speedometer_sv_indicatorWidth = 6;
    public static final int Speedometer_sv_lowSpeedColor = 7;
    public static final int Speedometer_sv_markColor = 8;
    public static final int Speedometer_sv_mediumSpeedColor = 9;
    public static final int Speedometer_sv_speedometerMode = 10;
    public static final int Speedometer_sv_speedometerWidth = 11;
    public static final int Speedometer_sv_startDegree = 12;
    public static final int SuperChargeShimmerLayout_sc_shimmer_animation_duration = 0;
    public static final int SuperChargeShimmerLayout_sc_shimmer_color = 1;
    public static final int TubeSpeedometer_sv_speedometerBackColor = 0;
    public static final int TubeSpeedometer_sv_withEffects3D = 1;
    public static final int WaveView_Pic_amplitudeRatio = 0;
    public static final int WaveView_Pic_behindWaveColor = 1;
    public static final int WaveView_Pic_frontWaveColor = 2;
    public static final int WaveView_Pic_showWave = 3;
    public static final int WaveView_Pic_waveLengthRatio = 4;
    public static final int WaveView_Pic_waveShiftRatio = 5;
    public static final int WaveView_Pic_waveWaterLevel = 6;
    public static final int XBanner_AutoPlayTime = 0;
    public static final int XBanner_bannerBottomMargin = 1;
    public static final int XBanner_clipChildrenLeftRightMargin = 2;
    public static final int XBanner_clipChildrenTopBottomMargin = 3;
    public static final int XBanner_indicatorDrawable = 4;
    public static final int XBanner_isAutoPlay = 5;
    public static final int XBanner_isClipChildrenMode = 6;
    public static final int XBanner_isClipChildrenModeLessThree = 7;
    public static final int XBanner_isHandLoop = 8;
    public static final int XBanner_isShowIndicatorOnlyOne = 9;
    public static final int XBanner_isShowNumberIndicator = 10;
    public static final int XBanner_isShowTips = 11;
    public static final int XBanner_isTipsMarquee = 12;
    public static final int XBanner_numberIndicatorBacgroud = 13;
    public static final int XBanner_pageChangeDuration = 14;
    public static final int XBanner_placeholderDrawable = 15;
    public static final int XBanner_pointContainerLeftRightPadding = 16;
    public static final int XBanner_pointContainerPosition = 17;
    public static final int XBanner_pointLeftRightPadding = 18;
    public static final int XBanner_pointNormal = 19;
    public static final int XBanner_pointSelect = 20;
    public static final int XBanner_pointTopBottomPadding = 21;
    public static final int XBanner_pointsContainerBackground = 22;
    public static final int XBanner_pointsPosition = 23;
    public static final int XBanner_pointsVisibility = 24;
    public static final int XBanner_tipTextColor = 25;
    public static final int XBanner_tipTextSize = 26;
    public static final int XBanner_viewpagerMargin = 27;
    /**
     * Each array lists its attribute IDs in ascending order, and the index constants above follow
     * that order, so keep both in step when an attribute is added or removed. Final fixes only the
     * reference: every caller shares one instance, so its elements must be treated as read-only.
     */
    public static final int[] AwesomeSpeedView = {2130969566, 2130969576};
    public static final int[] CleanCircleRippleView = {2130968751, 2130969030, 2130969047, 2130969220, 2130969512};
    public static final int[] CleanShortVideoView = {2130968680, 2130968716, 2130968717, 2130968718};
    public static final int[] CleanSwirlAnimationView = {2130968693, 2130968753, 2130969651};
    public static final int[] DeluxeSpeedView = {2130969537, 2130969558, 2130969582};
    public static final int[] Gauge = {2130969535, 2130969539, 2130969548, 2130969551, 2130969553, 2130969554, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969584};
    public static final int[] ImageLinearGauge = {2130969543, 2130969565};
    /**
     * A single attribute still needs an int[], because obtainStyledAttributes takes an array.
     * ImageSpeedometer_sv_image reads index 0 of it.
     */
    public static final int[] ImageSpeedometer = {2130969543};
    public static final int[] LinearGauge = {2130969555, 2130969565, 2130969566};
    public static final int[] MarqueeViewStyle = {2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280};
    public static final int[] MyShadowViewCard = {2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419};
    public static final int[] PointerSpeedView = {2130969537, 2130969556, 2130969566};
    public static final int[] RaySpeedometer = {2130969540, 2130969550, 2130969557, 2130969558, 2130969582};
    public static final int[] RoundConstraintLayout = {2130969389};
    public static final int[] RoundImageView = {2130969369, 2130969390, 2130969707};
    public static final int[] RoundRelativeLayout = {2130969385, 2130969386};
    public static final int[] SpeedView = {2130969537};
    public static final int[] Speedometer = {2130969536, 2130969538, 2130969541, 2130969542, 2130969544, 2130969545, 2130969546, 2130969547, 2130969549, 2130969552, 2130969567, 2130969568, 2130969569};
    public static final int[] SuperChargeShimmerLayout = {2130969397, 2130969398};
    public static final int[] TubeSpeedometer = {2130969565, 2130969583};
    public static final int[] WaveView_Pic = {2130968622, 2130968671, 2130968988, 2130969435, 2130969718, 2130969722, 2130969724};
    /**
     * XBanner has 28 entries, matching indices 0 through XBanner_viewpagerMargin = 27. The array
     * length must stay one more than the highest index, or reading that index goes past the end of
     * the returned values.
     */
    public static final int[] XBanner = {2130968576, 2130968652, 2130968755, 2130968756, 2130969023, 2130969037, 2130969038, 2130969039, 2130969040, 2130969043, 2130969044, 2130969045, 2130969046, 2130969287, 2130969304, 2130969323, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969668, 2130969669, 2130969713};

    /**
     * Private constructor, since only the static fields are meant for use.
     */
    private styleable() {
    }
}

/**
 * Holds XML resource IDs, whose values are inlined into callers at compile time.
 */
public static final class xml {
    public static final int my_wallpaper = 2131951617;

    private xml() {
    }
}

}
