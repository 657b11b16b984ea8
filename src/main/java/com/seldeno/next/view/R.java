package com.seldeno.next.view;

public final class R {
  private R() {}

/**
 * All IDs here share the 0x7f01 prefix, and the class is never instantiated.
 */
public static final class anim {
  private anim() {}

  public static final int rotate_down = 0x7f01004c;
  public static final int rotate_up = 0x7f01004d;
}

/**
 * Attribute IDs under 0x7f04. These are compile-time constants that get inlined into callers, so
 * any caller must be recompiled when a value changes. Each ID also appears inside an R.styleable
 * array, and those arrays must stay consistent with these values.
 */
public static final class attr {
  private attr() {}

  public static final int battery_view_height = 0x7f040051;
  public static final int battery_view_inside_margin = 0x7f040052;
  public static final int battery_view_width = 0x7f040053;
  public static final int border_color = 0x7f040061;
  public static final int border_width = 0x7f040062;
  /**
   * The five "2" attributes from circle_color2 to max_radius2 make up CleanCircleBtnRippleView.
   * Sorted by ID, they fill indices 0 to 4 of that array.
   */
  public static final int circle_color2 = 0x7f0400b0;
  /**
   * Unlike its yzContentPadding siblings, contentPaddingBottom has no yz prefix. It still belongs
   * to YzCardView, at index 2.
   */
  public static final int contentPaddingBottom = 0x7f0400eb;
  public static final int corner_bottom_left_radius = 0x7f0400fe;
  public static final int corner_bottom_right_radius = 0x7f0400ff;
  public static final int corner_radius = 0x7f040100;
  public static final int corner_top_left_radius = 0x7f040101;
  public static final int corner_top_right_radius = 0x7f040102;
  public static final int dot_color = 0x7f04012a;
  public static final int dot_radius = 0x7f04012b;
  public static final int flare_alpha = 0x7f040179;
  public static final int init_alpha2 = 0x7f0401c7;
  public static final int init_radius2 = 0x7f0401c8;
  public static final int inner_border_color = 0x7f0401ca;
  public static final int inner_border_width = 0x7f0401cb;
  public static final int is_align_child_center2 = 0x7f0401d8;
  public static final int is_circle = 0x7f0401d9;
  public static final int is_cover_src = 0x7f0401da;
  public static final int loadMoreEnabled = 0x7f040250;
  public static final int loadMoreFooterLayout = 0x7f040251;
  public static final int mask_color = 0x7f040266;
  public static final int max_radius2 = 0x7f040285;
  /**
   * The mrl_ attributes come in pairs, and each "2" variant is exactly one above its base:
   * 0x7f04029e and 0x7f04029f. The two sets therefore interleave, and each set fills its own
   * styleable array.
   */
  public static final int mrl_rippleAlpha = 0x7f04029e;
  public static final int mrl_rippleAlpha2 = 0x7f04029f;
  public static final int mrl_rippleBackground = 0x7f0402a0;
  public static final int mrl_rippleBackground2 = 0x7f0402a1;
  public static final int mrl_rippleColor = 0x7f0402a2;
  public static final int mrl_rippleColor2 = 0x7f0402a3;
  public static final int mrl_rippleDelayClick = 0x7f0402a4;
  public static final int mrl_rippleDelayClick2 = 0x7f0402a5;
  public static final int mrl_rippleDimension = 0x7f0402a6;
  public static final int mrl_rippleDimension2 = 0x7f0402a7;
  public static final int mrl_rippleDuration = 0x7f0402a8;
  public static final int mrl_rippleDuration2 = 0x7f0402a9;
  public static final int mrl_rippleFadeDuration = 0x7f0402aa;
  public static final int mrl_rippleFadeDuration2 = 0x7f0402ab;
  public static final int mrl_rippleHover = 0x7f0402ac;
  public static final int mrl_rippleHover2 = 0x7f0402ad;
  public static final int mrl_rippleInAdapter = 0x7f0402ae;
  public static final int mrl_rippleInAdapter2 = 0x7f0402af;
  public static final int mrl_rippleOverlay = 0x7f0402b0;
  public static final int mrl_rippleOverlay2 = 0x7f0402b1;
  public static final int mrl_ripplePersistent = 0x7f0402b2;
  public static final int mrl_ripplePersistent2 = 0x7f0402b3;
  public static final int mrl_rippleRoundedCorners = 0x7f0402b4;
  public static final int mrl_rippleRoundedCorners2 = 0x7f0402b5;
  public static final int refreshEnabled = 0x7f040320;
  public static final int refreshFinalMoveOffset = 0x7f040321;
  public static final int refreshHeaderLayout = 0x7f040322;
  public static final int sl_shadow_angle = 0x7f040361;
  public static final int sl_shadow_color = 0x7f040362;
  public static final int sl_shadow_distance = 0x7f040363;
  public static final int sl_shadow_radius = 0x7f040364;
  public static final int sl_shadowed = 0x7f040365;
  public static final int yzCardBackgroundColor = 0x7f0404b4;
  public static final int yzCardCornerRadius = 0x7f0404b5;
  public static final int yzCardElevation = 0x7f0404b6;
  public static final int yzCardMaxElevation = 0x7f0404b7;
  public static final int yzCardPreventCornerOverlap = 0x7f0404b8;
  public static final int yzCardUseCompatPadding = 0x7f0404b9;
  public static final int yzContentPadding = 0x7f0404ba;
  public static final int yzContentPaddingLeft = 0x7f0404bb;
  public static final int yzContentPaddingRight = 0x7f0404bc;
  public static final int yzContentPaddingTop = 0x7f0404bd;
  public static final int yzEndShadowColor = 0x7f0404be;
  public static final int yzStartShadowColor = 0x7f0404bf;
}

/**
 * Color IDs under 0x7f06. Values rise in the same order as the names.
 */
public static final class color {
  private color() {}

  public static final int e6 = 0x7f060177;
  public static final int gl = 0x7f060193;
  public static final int gm = 0x7f060194;
  public static final int gn = 0x7f060195;
  public static final int go = 0x7f060196;
  public static final int i = 0x7f060199;
  public static final int item_news_source_color_for_common = 0x7f06019a;
  public static final int q = 0x7f06021a;
  public static final int special_material_ripple_bg_enable = 0x7f060223;
}

/**
 * Dimension IDs under 0x7f07. Values rise with the names but need not be consecutive: fa is
 * 0x7f0700ae and fb is 0x7f0700b2.
 */
public static final class dimen {
  private dimen() {}

  public static final int d8 = 0x7f070063;
  public static final int d9 = 0x7f070064;
  /**
   * '_' sorts after digits and before lowercase letters, so d_ falls between d9 and da.
   */
  public static final int d_ = 0x7f070065;
  public static final int da = 0x7f070066;
  public static final int db = 0x7f070067;
  public static final int dc = 0x7f070068;
  public static final int dd = 0x7f070069;
  public static final int de = 0x7f07006a;
  public static final int fa = 0x7f0700ae;
  public static final int fb = 0x7f0700b2;
  public static final int h = 0x7f0700bb;
  public static final int h0 = 0x7f0700bc;
  public static final int h1 = 0x7f0700bd;
  public static final int h2 = 0x7f0700be;
}

/**
 * Drawable IDs under 0x7f08. Names are in ascending order, and the values follow that order, gaps
 * included.
 */
public static final class drawable {
  private drawable() {}

  public static final int a0m = 0x7f08000d;
  public static final int a0q = 0x7f080010;
  public static final int a1d = 0x7f080028;
  public static final int a20 = 0x7f08002f;
  public static final int a2q = 0x7f080035;
  public static final int a3b = 0x7f080040;
  public static final int a3v = 0x7f080046;
  public static final int a51 = 0x7f080059;
  public static final int a5g = 0x7f080062;
  public static final int a5r = 0x7f080066;
  public static final int b9 = 0x7f0800ce;
  public static final int bcab_circle = 0x7f0800d1;
  public static final int bcab_dotted_line = 0x7f0800d2;
  public static final int br = 0x7f0800e3;
  public static final int c9 = 0x7f0800f6;
  public static final int dj = 0x7f080124;
  public static final int e5 = 0x7f080130;
  public static final int f1f1_8 = 0x7f080139;
  /**
   * '_' sorts after digits and before lowercase letters, so f_ sits between f1f1_8 and fd.
   */
  public static final int f_ = 0x7f08013c;
  public static final int fd = 0x7f08013f;
  public static final int ff = 0x7f080140;
  public static final int ff_10 = 0x7f080141;
  public static final int ff_circle = 0x7f080142;
  public static final int ff_top = 0x7f080143;
  public static final int ffe763_30 = 0x7f080146;
  public static final int fh = 0x7f080147;
  public static final int h3 = 0x7f080184;
  public static final int h6 = 0x7f080185;
  public static final int hm = 0x7f08018a;
  public static final int irecyclerview_refresh_header_left = 0x7f0801c0;
  public static final int irecyclerview_refresh_header_middle = 0x7f0801c1;
  public static final int irecyclerview_refresh_header_right = 0x7f0801c2;
  public static final int k5 = 0x7f0801d4;
  public static final int k6 = 0x7f0801d5;
  public static final int k7 = 0x7f0801d6;
  public static final int nm = 0x7f08026e;
  public static final int pe = 0x7f080292;
  public static final int q6 = 0x7f0802ab;
  public static final int q9 = 0x7f0802ae;
  public static final int qb = 0x7f0802b1;
  public static final int qq_refresh_success = 0x7f0802be;
  public static final int ra_22a25d = 0x7f0802c7;
  public static final int s5 = 0x7f0802d0;
  public static final int special_material_ripple_bg = 0x7f0802df;
  /**
   * R.color holds a special_material_ripple_bg_enable with a different ID, 0x7f060223. The two do
   * not clash because the type byte differs, so callers must pick the class that matches the
   * lookup.
   */
  public static final int special_material_ripple_bg_enable = 0x7f0802e0;
  public static final int special_material_ripple_bg_normal = 0x7f0802e1;
  public static final int toutiao_default_loading = 0x7f0802ec;
  public static final int wu = 0x7f08030f;
}

/**
 * View IDs under 0x7f0a. A name repeated in another class, such as e6 here and in R.color, is a
 * separate resource with its own ID.
 */
public static final class id {
  private id() {}

  public static final int a86 = 0x7f0a00cb;
  public static final int a87 = 0x7f0a00cc;
  public static final int a89 = 0x7f0a00ce;
  public static final int a8b = 0x7f0a00d0;
  public static final int a8z = 0x7f0a00df;
  public static final int a90 = 0x7f0a00e0;
  public static final int a91 = 0x7f0a00e1;
  public static final int a92 = 0x7f0a00e2;
  public static final int a93 = 0x7f0a00e3;
  public static final int a94 = 0x7f0a00e4;
  public static final int a95 = 0x7f0a00e5;
  public static final int a96 = 0x7f0a00e6;
  public static final int acq = 0x7f0a011d;
  public static final int amq = 0x7f0a01d6;
  public static final int aqo = 0x7f0a01f1;
  public static final int aqp = 0x7f0a01f2;
  public static final int aqq = 0x7f0a01f3;
  public static final int aqr = 0x7f0a01f4;
  public static final int arc = 0x7f0a01f5;
  public static final int ard = 0x7f0a01f6;
  public static final int are = 0x7f0a01f7;
  public static final int arf = 0x7f0a01f8;
  public static final int arg = 0x7f0a01f9;
  public static final int at6 = 0x7f0a0212;
  public static final int e6 = 0x7f0a02fa;
  public static final int fi = 0x7f0a0318;
  public static final int group = 0x7f0a033d;
  public static final int he = 0x7f0a0343;
  public static final int jp = 0x7f0a03a7;
  public static final int or = 0x7f0a045d;
  /**
   * radar1 to radar9 happen to run consecutively from 0x7f0a0482 to 0x7f0a048a. IDs are reassigned
   * on each build, so refer to each name rather than computing an offset from radar1.
   */
  public static final int radar1 = 0x7f0a0482;
  public static final int radar2 = 0x7f0a0483;
  public static final int radar3 = 0x7f0a0484;
  public static final int radar4 = 0x7f0a0485;
  public static final int radar5 = 0x7f0a0486;
  public static final int radar6 = 0x7f0a0487;
  public static final int radar7 = 0x7f0a0488;
  public static final int radar8 = 0x7f0a0489;
  public static final int radar9 = 0x7f0a048a;
  public static final int radar_center = 0x7f0a048b;
  public static final int radar_line = 0x7f0a048c;
  public static final int spreadView = 0x7f0a04e7;
  public static final int title_swicher_app = 0x7f0a053b;
  public static final int title_swicher_junk = 0x7f0a053c;
  public static final int wc = 0x7f0a05db;
  public static final int garbage_dialog_title = 0x7f0a0003;
  public static final int garbage_dialog_type = 0x7f0a0023;
  public static final int garbage_dialog_size = 0x7f0a002b;
  public static final int garbage_dialog_path = 0x7f0a00fb;
  public static final int garbage_dialog_clean = 0x7f0a0103;
  public static final int garbage_dialog_cancel = 0x7f0a010b;
  public static final int garbage_dialog_detail = 0x7f0a0113;
  public static final int garbage_check_list = 0x7f0a0123;
  public static final int garbage_check_name = 0x7f0a012b;
  public static final int garbage_check_size = 0x7f0a0133;
  public static final int garbage_check_title = 0x7f0a020b;
}

/**
 * Layout IDs under 0x7f0d, used when inflating views.
 */
public static final class layout {
  private layout() {}

  public static final int activity_garbage_detail_check_layout = 0x7f0d002a;
  public static final int layout_irecyclerview_load_more_footer_error_view = 0x7f0d0083;
  public static final int layout_irecyclerview_load_more_footer_loading_view = 0x7f0d0084;
  public static final int layout_irecyclerview_load_more_footer_the_end_view = 0x7f0d0085;
  public static final int mobile_clean_prompt_dialog = 0x7f0d008d;
  public static final int mobile_garbage_detail_check_listview_item = 0x7f0d0090;
  public static final int speed_line_bg_layout = 0x7f0d00e6;
  public static final int view_title_back = 0x7f0d0105;
  public static final int widget_scan_radar = 0x7f0d010a;
}

/**
 * String IDs under 0x7f10. Resources.getString throws Resources.NotFoundException for an ID it
 * does not hold.
 */
public static final class string {
  private string() {}

  public static final int an_zhuang_bao = 0x7f100020;
  public static final int ee = 0x7f100091;
  public static final int ek = 0x7f100097;
  public static final int guan_gao_la_ji = 0x7f1000f9;
  public static final int huan_cun_la_ji = 0x7f100120;
  public static final int laji_wen_jian = 0x7f100165;
  public static final int liao_tian_bai_qing = 0x7f100166;
  public static final int nei_cun_la_ji = 0x7f10019a;
  public static final int penyouquan_hc = 0x7f100200;
  public static final int qi_ta_la_ji = 0x7f100220;
  public static final int shouji_meiyou_keyi_dakai_anzhuang_wenjian = 0x7f100253;
  public static final int tou_xiang_huanchun = 0x7f100268;
  public static final int xiao_chengxu_huancun = 0x7f100287;
  public static final int xie_zai_chun_liu = 0x7f10028a;
}

/**
 * Style IDs under 0x7f11. Uppercase names sort before lowercase ones, which places
 * customClearDialogStyle last.
 */
public static final class style {
  private style() {}

  public static final int Base_YzCardView = 0x7f1100e5;
  public static final int Notify_Guide_Number = 0x7f110100;
  public static final int YzCardView = 0x7f1102d5;
  public static final int customClearDialogStyle = 0x7f1102d9;
}

/**
 * Each int[] is an attribute set passed to obtainStyledAttributes, and each matching int constant
 * is a position in that array. Entries must stay in ascending ID order, so reordering an array
 * without renumbering its constants reads the wrong attribute.
 */
public static final class styleable {
  private styleable() {}

  public static final int[] CleanCircleBtnRippleView = {
    0x7f0400b0, 0x7f0401c7, 0x7f0401c8, 0x7f0401d8,
    0x7f040285
  };
  /**
   * For example, index 1 selects 0x7f0401c7, which equals R.attr.init_alpha2.
   */
  public static final int CleanCircleBtnRippleView_circle_color2 = 0;
  public static final int CleanCircleBtnRippleView_init_alpha2 = 1;
  public static final int CleanCircleBtnRippleView_init_radius2 = 2;
  public static final int CleanCircleBtnRippleView_is_align_child_center2 = 3;
  public static final int CleanCircleBtnRippleView_max_radius2 = 4;
  /**
   * Twelve entries with indices 0 to 11. Index 4, corner_radius, is 0x7f040100.
   */
  public static final int[] CustomImageView = {
    0x7f040061, 0x7f040062, 0x7f0400fe, 0x7f0400ff,
    0x7f040100, 0x7f040101, 0x7f040102, 0x7f0401ca,
    0x7f0401cb, 0x7f0401d9, 0x7f0401da, 0x7f040266
  };
  public static final int CustomImageView_border_color = 0;
  public static final int CustomImageView_border_width = 1;
  public static final int CustomImageView_corner_bottom_left_radius = 2;
  public static final int CustomImageView_corner_bottom_right_radius = 3;
  public static final int CustomImageView_corner_radius = 4;
  public static final int CustomImageView_corner_top_left_radius = 5;
  public static final int CustomImageView_corner_top_right_radius = 6;
  public static final int CustomImageView_inner_border_color = 7;
  public static final int CustomImageView_inner_border_width = 8;
  public static final int CustomImageView_is_circle = 9;
  public static final int CustomImageView_is_cover_src = 10;
  public static final int CustomImageView_mask_color = 11;
  public static final int[] IRecyclerView = {
    0x7f040250, 0x7f040251, 0x7f040320, 0x7f040321,
    0x7f040322
  };
  public static final int IRecyclerView_loadMoreEnabled = 0;
  public static final int IRecyclerView_loadMoreFooterLayout = 1;
  public static final int IRecyclerView_refreshEnabled = 2;
  public static final int IRecyclerView_refreshFinalMoveOffset = 3;
  public static final int IRecyclerView_refreshHeaderLayout = 4;
  /**
   * This layout is the same as SpecialMaterialRippleLayout's: index 5 is duration here and
   * duration2 there. Every ID in the second array is one higher than the entry at the same index
   * in this one.
   */
  public static final int[] MaterialRippleLayout = {
    0x7f04029e, 0x7f0402a0, 0x7f0402a2, 0x7f0402a4,
    0x7f0402a6, 0x7f0402a8, 0x7f0402aa, 0x7f0402ac,
    0x7f0402ae, 0x7f0402b0, 0x7f0402b2, 0x7f0402b4
  };
  public static final int MaterialRippleLayout_mrl_rippleAlpha = 0;
  public static final int MaterialRippleLayout_mrl_rippleBackground = 1;
  public static final int MaterialRippleLayout_mrl_rippleColor = 2;
  public static final int MaterialRippleLayout_mrl_rippleDelayClick = 3;
  public static final int MaterialRippleLayout_mrl_rippleDimension = 4;
  public static final int MaterialRippleLayout_mrl_rippleDuration = 5;
  public static final int MaterialRippleLayout_mrl_rippleFadeDuration = 6;
  public static final int MaterialRippleLayout_mrl_rippleHover = 7;
  public static final int MaterialRippleLayout_mrl_rippleInAdapter = 8;
  public static final int MaterialRippleLayout_mrl_rippleOverlay = 9;
  public static final int MaterialRippleLayout_mrl_ripplePersistent = 10;
  public static final int MaterialRippleLayout_mrl_rippleRoundedCorners = 11;
  /**
   * These three attributes are consecutive IDs, 0x7f040051 to 0x7f040053.
   */
  public static final int[] MobileBatteryView = {
    0x7f040051, 0x7f040052, 0x7f040053
  };
  public static final int MobileBatteryView_battery_view_height = 0;
  public static final int MobileBatteryView_battery_view_inside_margin = 1;
  public static final int MobileBatteryView_battery_view_width = 2;
  public static final int[] MyShadowLayout = {
    0x7f040361, 0x7f040362, 0x7f040363, 0x7f040364,
    0x7f040365
  };
  public static final int MyShadowLayout_sl_shadow_angle = 0;
  public static final int MyShadowLayout_sl_shadow_color = 1;
  public static final int MyShadowLayout_sl_shadow_distance = 2;
  public static final int MyShadowLayout_sl_shadow_radius = 3;
  public static final int MyShadowLayout_sl_shadowed = 4;
  public static final int[] NewsLoadingView = {
    0x7f04012a, 0x7f04012b, 0x7f040179
  };
  public static final int NewsLoadingView_dot_color = 0;
  public static final int NewsLoadingView_dot_radius = 1;
  public static final int NewsLoadingView_flare_alpha = 2;
  public static final int[] SpecialMaterialRippleLayout = {
    0x7f04029f, 0x7f0402a1, 0x7f0402a3, 0x7f0402a5,
    0x7f0402a7, 0x7f0402a9, 0x7f0402ab, 0x7f0402ad,
    0x7f0402af, 0x7f0402b1, 0x7f0402b3, 0x7f0402b5
  };
  public static final int SpecialMaterialRippleLayout_mrl_rippleAlpha2 = 0;
  public static final int SpecialMaterialRippleLayout_mrl_rippleBackground2 = 1;
  public static final int SpecialMaterialRippleLayout_mrl_rippleColor2 = 2;
  public static final int SpecialMaterialRippleLayout_mrl_rippleDelayClick2 = 3;
  public static final int SpecialMaterialRippleLayout_mrl_rippleDimension2 = 4;
  public static final int SpecialMaterialRippleLayout_mrl_rippleDuration2 = 5;
  public static final int SpecialMaterialRippleLayout_mrl_rippleFadeDuration2 = 6;
  public static final int SpecialMaterialRippleLayout_mrl_rippleHover2 = 7;
  public static final int SpecialMaterialRippleLayout_mrl_rippleInAdapter2 = 8;
  public static final int SpecialMaterialRippleLayout_mrl_rippleOverlay2 = 9;
  public static final int SpecialMaterialRippleLayout_mrl_ripplePersistent2 = 10;
  public static final int SpecialMaterialRippleLayout_mrl_rippleRoundedCorners2 = 11;
  /**
   * The two framework attributes under 0x0101 come first because their IDs are lower than any
   * 0x7f04 attribute. The rest follow in ascending order, for fifteen entries in all.
   */
  public static final int[] YzCardView = {
    0x0101013f, 0x01010140, 0x7f0400eb, 0x7f0404b4,
    0x7f0404b5, 0x7f0404b6, 0x7f0404b7, 0x7f0404b8,
    0x7f0404b9, 0x7f0404ba, 0x7f0404bb, 0x7f0404bc,
    0x7f0404bd, 0x7f0404be, 0x7f0404bf
  };
  /**
   * The declaration order does not follow the array. minHeight is at index 1 (0x01010140) and
   * minWidth at index 0 (0x0101013f).
   */
  public static final int YzCardView_android_minHeight = 1;
  public static final int YzCardView_android_minWidth = 0;
  public static final int YzCardView_contentPaddingBottom = 2;
  public static final int YzCardView_yzCardBackgroundColor = 3;
  public static final int YzCardView_yzCardCornerRadius = 4;
  public static final int YzCardView_yzCardElevation = 5;
  public static final int YzCardView_yzCardMaxElevation = 6;
  public static final int YzCardView_yzCardPreventCornerOverlap = 7;
  public static final int YzCardView_yzCardUseCompatPadding = 8;
  public static final int YzCardView_yzContentPadding = 9;
  public static final int YzCardView_yzContentPaddingLeft = 10;
  public static final int YzCardView_yzContentPaddingRight = 11;
  public static final int YzCardView_yzContentPaddingTop = 12;
  public static final int YzCardView_yzEndShadowColor = 13;
  public static final int YzCardView_yzStartShadowColor = 14;
}

}
