package com.seldeno.next.view;

/**
 * Style IDs under 0x7f11. Uppercase names sort before lowercase ones, which places
 * customClearDialogStyle last.
 */
public final class R$style {
  private R$style() {}

  public static final int Base_YzCardView = 0x7f1100e5;
  public static final int Notify_Guide_Number = 0x7f110100;
  public static final int YzCardView = 0x7f1102d5;
  public static final int customClearDialogStyle = 0x7f1102d9;
}
