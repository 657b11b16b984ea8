package com.seldeno.next.view;

/**
 * Drawable IDs under 0x7f08. Names are in ascending order, and the values follow that order, gaps
 * included.
 */
public final class R$drawable {
  private R$drawable() {}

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
   * R$color holds a special_material_ripple_bg_enable with a different ID, 0x7f060223. The two do
   * not clash because the type byte differs, so callers must pick the class that matches the
   * lookup.
   */
  public static final int special_material_ripple_bg_enable = 0x7f0802e0;
  public static final int special_material_ripple_bg_normal = 0x7f0802e1;
  public static final int toutiao_default_loading = 0x7f0802ec;
  public static final int wu = 0x7f08030f;
}
