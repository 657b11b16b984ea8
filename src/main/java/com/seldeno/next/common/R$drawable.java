package com.seldeno.next.common;

/**
 * Drawable resource IDs. They are compile-time constants, so callers hold copies of the numbers.
 * Editing a value here without rebuilding every caller leaves old IDs in use, and a lookup of an
 * ID missing from the resource table throws Resources.NotFoundException.
 */
public final class R$drawable {
    public static final int a3m = 2131230789;
    public static final int be = 2131230931;
    public static final int cq = 2131230978;
    public static final int cw = 2131230980;
    public static final int cx = 2131230981;
    public static final int default_gray_rectangle = 2131231001;
    public static final int dl = 2131231013;
    public static final int dm = 2131231014;
    public static final int dot_focused = 2131231015;
    public static final int dot_normal = 2131231016;
    public static final int dot_selector = 2131231017;
    public static final int e8 = 2131231026;
    public static final int et = 2131231029;
    public static final int eu = 2131231030;
    public static final int ev = 2131231031;
    public static final int f9 = 2131231035;
    public static final int gray_radius = 2131231097;
    public static final int ic_empty_picture = 2131231127;
    public static final int ic_error = 2131231128;
    public static final int ic_image_loading = 2131231130;
    public static final int im = 2131231164;
    public static final int jl = 2131231176;
    public static final int kg = 2131231193;
    public static final int nh = 2131231340;
    public static final int nj = 2131231341;
    public static final int qk = 2131231418;
    public static final int red_radius = 2131231433;
    public static final int s9 = 2131231444;
    public static final int shadow_left = 2131231447;
    public static final int text_indicator_bg = 2131231465;
    private R$drawable() {}
}
