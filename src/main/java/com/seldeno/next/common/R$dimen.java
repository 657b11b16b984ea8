package com.seldeno.next.common;

/**
 * Dimension resource IDs, resolved at runtime through Resources.
 */
public final class R$dimen {
    public static final int banner_dot_size = 2131165271;
    public static final int f = 2131165356;
    public static final int f9 = 2131165357;
    public static final int g_ = 2131165367;
    private R$dimen() {}
}
