package com.seldeno.next.common;

public final class R {
  private R() {}

/**
 * Animation resource IDs; each value must match the packaged resource.
 */
public static final class anim {
    public static final int m = 2130772022;
    public static final int n = 2130772028;
    private anim() {}
}

/**
 * Attribute IDs for the custom views. Each value reappears inside an R.styleable array, e.g.
 * indicatorColor 2130969022 is element 0 of AVLoadingIndicatorView, so the two files must change
 * together.
 */
public static final class attr {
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
    private attr() {}
}

/**
 * Color resource IDs. Callers inline these static final ints at compile time, so a changed value
 * needs every user rebuilt.
 */
public static final class color {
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
    private color() {}
}

/**
 * Dimension resource IDs, resolved at runtime through Resources.
 */
public static final class dimen {
    public static final int banner_dot_size = 2131165271;
    public static final int f = 2131165356;
    public static final int f9 = 2131165357;
    public static final int g_ = 2131165367;
    private dimen() {}
}

/**
 * Drawable resource IDs. They are compile-time constants, so callers hold copies of the numbers.
 * Editing a value here without rebuilding every caller leaves old IDs in use, and a lookup of an
 * ID missing from the resource table throws Resources.NotFoundException.
 */
public static final class drawable {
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
    private drawable() {}
}

/**
 * View IDs for findViewById. A lookup only succeeds if the inflated layout declares a view with
 * the same ID, otherwise it returns null.
 */
public static final class id {
    /**
     * CENTER, LEFT and RIGHT are view IDs in the same numeric range as the rest, not Gravity
     * flags, and cannot stand in for them.
     */
    public static final int CENTER = 2131361803;
    public static final int LEFT = 2131361812;
    public static final int RIGHT = 2131361822;
    public static final int a5d = 2131361962;
    public static final int action_bar_container = 2131362084;
    public static final int bt_operate = 2131362463;
    public static final int common_title = 2131362510;
    public static final int cr = 2131362521;
    public static final int cs = 2131362522;
    public static final int ct = 2131362523;
    public static final int image_right = 2131362664;
    public static final int image_right_second = 2131362665;
    public static final int img_fullscreen = 2131362670;
    public static final int img_tip_logo = 2131362671;
    public static final int immersion_fits_layout_overlap = 2131362673;
    public static final int immersion_navigation_bar_view = 2131362674;
    public static final int immersion_status_bar_view = 2131362675;
    public static final int indicator_container = 2131362677;
    public static final int layout_dots = 2131362779;
    public static final int ll_double_button_container = 2131362801;
    public static final int loading_tips = 2131362827;
    public static final int loading_view = 2131362828;
    public static final int lottie_view = 2131362830;
    public static final int progress = 2131362937;
    public static final int row_arrow = 2131362988;
    public static final int row_img = 2131362990;
    public static final int row_show_content = 2131362993;
    public static final int row_show_notice = 2131362994;
    public static final int row_title = 2131362997;
    public static final int scroll_view = 2131363010;
    public static final int title_container = 2131363129;
    public static final int toast_custom_iv = 2131363138;
    public static final int toast_custom_left_iv = 2131363139;
    public static final int toast_custom_right_tv = 2131363140;
    public static final int toast_custom_tv = 2131363141;
    public static final int tv_back = 2131363174;
    public static final int tv_cancel = 2131363176;
    public static final int tv_confirm = 2131363177;
    public static final int tv_file_type_title = 2131363186;
    public static final int tv_kindly_reminder = 2131363193;
    public static final int tv_right = 2131363210;
    public static final int tv_single_button_confirm = 2131363215;
    public static final int tv_tip_content = 2131363218;
    public static final int tv_tips = 2131363220;
    public static final int viewPager = 2131363264;
    private id() {}
}

/**
 * Layout resource IDs passed to inflate or setContentView; each must exist in the packaged
 * resources.
 */
public static final class layout {
    public static final int bar_normal = 2131558465;
    public static final int common_tip_dialog = 2131558469;
    public static final int dialog_loading = 2131558488;
    public static final int dialog_loading_tip = 2131558490;
    public static final int pager_navigator_layout = 2131558619;
    public static final int pager_navigator_layout_no_scroll = 2131558620;
    public static final int toast_custom = 2131558647;
    public static final int toast_custom_with_left_image = 2131558648;
    public static final int widget_more_row = 2131558665;
    private layout() {}
}

/**
 * String resource IDs. getString throws Resources.NotFoundException for a value that is not in the
 * table.
 */
public static final class string {
    public static final int anzhuan_wenjian_yichu = 2131755041;
    public static final int empty = 2131755161;
    public static final int k8 = 2131755345;
    public static final int loading = 2131755372;
    public static final int net_error = 2131755422;
    public static final int no_net = 2131755503;
    public static final int notification_channel_id = 2131755504;
    public static final int notification_channel_name = 2131755505;
    public static final int server_error = 2131755585;
    public static final int url_error = 2131755628;
    private string() {}
}

/**
 * Style and theme resource IDs used for dialogs and the loading view.
 */
public static final class style {
    public static final int AVLoadingIndicatorView = 2131820544;
    public static final int CustomDialog = 2131820780;
    public static final int CustomProgressDialog = 2131820781;
    public static final int TransparentDialogStyle = 2131821085;
    public static final int commonTipDialogStyle = 2131821271;
    public static final int dialogWindowAnim = 2131821276;
    private style() {}
}

/**
 * Each int[] lists attribute IDs in ascending order, as obtainStyledAttributes expects, and each
 * name_attr constant is an index into it. For example, SmoothCheckBox_duration = 5 selects
 * 2130968892, the duration attribute. Reordering an array without renumbering its indexes makes
 * TypedArray return the wrong attribute.
 */
public static final class styleable {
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
    private styleable() {}
}

}
