package com.seldeno.next.ui;

public final class R$font {
  /**
   * 2131296256 is 0x7f090000, entry 0 of font type 0x09.
   */
  public static final int anton = 2131296256;
  
  private R$font() {}
}
