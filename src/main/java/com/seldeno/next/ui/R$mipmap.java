package com.seldeno.next.ui;

/**
 * Icon IDs 0x7f0e0000 through 0x7f0e0003, four consecutive entries of type 0x0e.
 */
public final class R$mipmap {
  public static final int icon_launcher = 2131623936;
  
  public static final int icon_launcher_round = 2131623937;
  
  public static final int noc_small = 2131623938;
  
  public static final int start_up_splash = 2131623939;
  
  private R$mipmap() {}
}
