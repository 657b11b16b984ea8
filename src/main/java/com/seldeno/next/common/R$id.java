package com.seldeno.next.common;

/**
 * View IDs for findViewById. A lookup only succeeds if the inflated layout declares a view with
 * the same ID, otherwise it returns null.
 */
public final class R$id {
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
    private R$id() {}
}
