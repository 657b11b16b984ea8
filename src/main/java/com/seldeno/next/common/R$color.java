package com.seldeno.next.common;

/**
 * Color resource IDs. Callers inline these static final ints at compile time, so a changed value
 * needs every user rebuilt.
 */
public final class R$color {
    public static final int a8 = 2131099649;
    public static final int aa = 2131099650;
    public static final int ae = 2131099678;
    public static final int bg = 2131099697;
    public static final int bg_ = 2131099698;
    public static final int fc = 2131100031;
    public static final int fv = 2131100039;
    public static final int ga = 2131100042;
    public static final int gb = 2131100043;
    public static final int gc = 2131100044;
    public static final int gd = 2131100045;
    public static final int gk = 2131100050;
    private R$color() {}
}
