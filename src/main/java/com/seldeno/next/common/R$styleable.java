package com.seldeno.next.common;

/**
 * Each int[] lists attribute IDs in ascending order, as obtainStyledAttributes expects, and each
 * name_attr constant is an index into it. For example, SmoothCheckBox_duration = 5 selects
 * 2130968892, the duration attribute. Reordering an array without renumbering its indexes makes
 * TypedArray return the wrong attribute.
 */
public final class R$styleable {
    public static final int AVLoadingIndicatorView_indicatorColor = 0;
    public static final int AVLoadingIndicatorView_indicatorName = 1;
    public static final int AVLoadingIndicatorView_maxHeight = 2;
    public static final int AVLoadingIndicatorView_maxWidth = 3;
    public static final int AVLoadingIndicatorView_minHeight = 4;
    public static final int AVLoadingIndicatorView_minWidth = 5;
    public static final int[] AVLoadingIndicatorView = { 2130969022, 2130969026, 2130969215, 2130969219, 2130969228, 2130969230 };
    public static final int MoreRowView_row_img = 0;
    public static final int MoreRowView_row_show_arrow = 1;
    public static final int MoreRowView_row_show_content = 2;
    public static final int MoreRowView_row_show_notice = 3;
    public static final int MoreRowView_row_title = 4;
    public static final int[] MoreRowView = { 2130969391, 2130969392, 2130969393, 2130969394, 2130969395 };
    public static final int SmoothCheckBox_checkable = 0;
    public static final int SmoothCheckBox_color_checked = 1;
    public static final int SmoothCheckBox_color_tick = 2;
    public static final int SmoothCheckBox_color_unchecked = 3;
    public static final int SmoothCheckBox_color_unchecked_stroke = 4;
    public static final int SmoothCheckBox_duration = 5;
    public static final int SmoothCheckBox_stroke_width = 6;
    public static final int[] SmoothCheckBox = { 2130968720, 2130968791, 2130968792, 2130968793, 2130968794, 2130968892, 2130969524 };
    public static final int custom_banner_indicatorGravity = 0;
    public static final int custom_banner_indicatorInterval = 1;
    public static final int custom_banner_indicatorSelectRes = 2;
    public static final int custom_banner_indicatorStyle = 3;
    public static final int custom_banner_indicatorUnSelectRes = 4;
    public static final int[] custom_banner = { 2130969024, 2130969025, 2130969027, 2130969028, 2130969029 };
    private R$styleable() {}
}
