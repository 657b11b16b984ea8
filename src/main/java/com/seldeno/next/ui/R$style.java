package com.seldeno.next.ui;

/**
 * Style resource IDs for this package, used wherever Android expects a style reference, such as a
 * theme or a dialog style. Each is a compile-time constant, so Java copies its value into every
 * class that reads it. Changing an ID here has no effect on already-built callers until they are
 * rebuilt too.
 */
public final class R$style {
    public static final int BigImageView_style = 2131820774;
    public static final int DialogAnimation = 2131820782;
    public static final int Dialog_Fullscreen = 2131820784;
    public static final int ListView_style = 2131820786;
    public static final int MobileManagerAppTheme = 2131820797;
    public static final int MyDialog = 2131820799;
    public static final int SlideInRightDialogAnimation = 2131820856;
    public static final int SplashStyle = 2131820857;
    public static final int Translucent = 2131821084;
    public static final int batteryProgressStyle = 2131821270;
    public static final int common_transparent_activity = 2131821272;
    public static final int gdt_voice = 2131821278;
    public static final int helper_AppTheme80Transparent = 2131821279;
    public static final int helper_AppThemeTransparent = 2131821280;
    public static final int helper_AppThemeTransparent1 = 2131821281;
    public static final int helper_AppThemeTransparent2 = 2131821282;
    public static final int helper_OnePixelNoAnimation = 2131821283;
    public static final int notify_pop_anim = 2131821286;
    public static final int shadow_black_10 = 2131821291;
    public static final int shadow_black_20_clean = 2131821292;
    public static final int shadow_black_20_unit = 2131821293;
    public static final int speed_fragment_second_item_iv_style = 2131821294;
    public static final int speed_fragment_second_item_ll_style = 2131821295;
    public static final int speed_fragment_second_item_tv_desc_style = 2131821296;
    public static final int speed_fragment_second_item_tv_name_style = 2131821297;
    public static final int speed_fragment_second_item_yz_style = 2131821298;
    public static final int speed_fragment_third_badge_iv_style = 2131821299;
    public static final int speed_fragment_third_item_driver_style = 2131821300;
    public static final int speed_fragment_third_item_iv_arrow_style = 2131821301;
    public static final int speed_fragment_third_item_iv_style = 2131821302;
    public static final int speed_fragment_third_item_rl_style = 2131821303;
    public static final int speed_fragment_third_item_title_name_label_style = 2131821304;
    public static final int speed_fragment_third_item_tv_desc_style = 2131821305;
    public static final int speed_fragment_third_item_tv_name_style = 2131821306;

    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private R$style() {
    }
}
