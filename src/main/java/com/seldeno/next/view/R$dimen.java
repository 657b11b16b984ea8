package com.seldeno.next.view;

/**
 * Dimension IDs under 0x7f07. Values rise with the names but need not be consecutive: fa is
 * 0x7f0700ae and fb is 0x7f0700b2.
 */
public final class R$dimen {
  private R$dimen() {}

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
