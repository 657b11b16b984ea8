package com.seldeno.next.view;

/**
 * Each int[] is an attribute set passed to obtainStyledAttributes, and each matching int constant
 * is a position in that array. Entries must stay in ascending ID order, so reordering an array
 * without renumbering its constants reads the wrong attribute.
 */
public final class R$styleable {
  private R$styleable() {}

  public static final int[] CleanCircleBtnRippleView = {
    0x7f0400b0, 0x7f0401c7, 0x7f0401c8, 0x7f0401d8,
    0x7f040285
  };
  /**
   * For example, index 1 selects 0x7f0401c7, which equals R$attr.init_alpha2.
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
