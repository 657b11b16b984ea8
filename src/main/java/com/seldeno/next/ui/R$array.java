package com.seldeno.next.ui;

public final class R$array {
  public static final int array_res_7f030001 = 2130903041;

  public static final int array_res_7f030002 = 2130903042;

  /**
   * 2130903040 is 0x7f030000, entry 0. Declaration order is not ID order.
   */
  public static final int feedback_type = 2130903040;

  private R$array() {
  }
}
