package com.seldeno.next.view;

/**
 * View IDs under 0x7f0a. A name repeated in another class, such as e6 here and in R$color, is a
 * separate resource with its own ID.
 */
public final class R$id {
  private R$id() {}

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
}
