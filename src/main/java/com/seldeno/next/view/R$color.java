package com.seldeno.next.view;

/**
 * Color IDs under 0x7f06. Values rise in the same order as the names.
 */
public final class R$color {
  private R$color() {}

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
