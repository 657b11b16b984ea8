package com.seldeno.next.ui;

/**
 * Pairs each int[] of attribute IDs with index constants into that array. An array is passed to
 * obtainStyledAttributes, and the returned TypedArray holds the values in the same order. An index
 * constant therefore reads its attribute only when used with the array whose name matches its
 * prefix.
 */
public final class R$styleable {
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
    private R$styleable() {
    }
}
