package com.seldeno.next.view;

/**
 * All IDs here share the 0x7f01 prefix, and the class is never instantiated.
 */
public final class R$anim {
  private R$anim() {}

  public static final int rotate_down = 0x7f01004c;
  public static final int rotate_up = 0x7f01004d;
}
