package com.seldeno.next.common;

/**
 * Layout resource IDs passed to inflate or setContentView; each must exist in the packaged
 * resources.
 */
public final class R$layout {
    public static final int bar_normal = 2131558465;
    public static final int common_tip_dialog = 2131558469;
    public static final int dialog_loading = 2131558488;
    public static final int dialog_loading_tip = 2131558490;
    public static final int pager_navigator_layout = 2131558619;
    public static final int pager_navigator_layout_no_scroll = 2131558620;
    public static final int toast_custom = 2131558647;
    public static final int toast_custom_with_left_image = 2131558648;
    public static final int widget_more_row = 2131558665;
    private R$layout() {}
}
