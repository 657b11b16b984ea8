package com.seldeno.next.common;

/**
 * Animation resource IDs; each value must match the packaged resource.
 */
public final class R$anim {
    public static final int m = 2130772022;
    public static final int n = 2130772028;
    private R$anim() {}
}
