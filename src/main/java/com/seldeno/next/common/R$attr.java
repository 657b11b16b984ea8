package com.seldeno.next.common;

/**
 * Attribute IDs for the custom views. Each value reappears inside an R$styleable array, e.g.
 * indicatorColor 2130969022 is element 0 of AVLoadingIndicatorView, so the two files must change
 * together.
 */
public final class R$attr {
    public static final int checkable = 2130968720;
    public static final int color_checked = 2130968791;
    public static final int color_tick = 2130968792;
    public static final int color_unchecked = 2130968793;
    public static final int color_unchecked_stroke = 2130968794;
    public static final int duration = 2130968892;
    public static final int indicatorColor = 2130969022;
    public static final int indicatorGravity = 2130969024;
    public static final int indicatorInterval = 2130969025;
    public static final int indicatorName = 2130969026;
    public static final int indicatorSelectRes = 2130969027;
    public static final int indicatorStyle = 2130969028;
    public static final int indicatorUnSelectRes = 2130969029;
    public static final int maxHeight = 2130969215;
    public static final int maxWidth = 2130969219;
    public static final int minHeight = 2130969228;
    public static final int minWidth = 2130969230;
    public static final int row_img = 2130969391;
    public static final int row_show_arrow = 2130969392;
    public static final int row_show_content = 2130969393;
    public static final int row_show_notice = 2130969394;
    public static final int row_title = 2130969395;
    public static final int stroke_width = 2130969524;
    private R$attr() {}
}
