package com.seldeno.next.view;

/**
 * Attribute IDs under 0x7f04. These are compile-time constants that get inlined into callers, so
 * any caller must be recompiled when a value changes. Each ID also appears inside an R$styleable
 * array, and those arrays must stay consistent with these values.
 */
public final class R$attr {
  private R$attr() {}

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
