package com.mirenor.mclibrary;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int modal_in = 2130772023;

    public static final int modal_out = 2130772024;

    public static final int photo_dialog_in_anim = 2130772030;

    public static final int photo_dialog_out_anim = 2130772031;

    public static final int push_left_in = 2130772036;

    public static final int push_left_out = 2130772037;

    public static final int push_right_in = 2130772038;

    public static final int push_right_out = 2130772039;

    public static final int rotate = 2130772042;

    public static final int rotate1 = 2130772043;

    public static final int slide_in_bottom = 2130772046;

    public static final int slide_in_from_bottom = 2130772047;

    public static final int slide_in_from_top = 2130772048;

    public static final int slide_out_bottom = 2130772049;

    public static final int slide_out_to_bottom = 2130772050;

    public static final int slide_out_to_top = 2130772051;
  }

  public static final class array {
    private array() {}

    public static final int pnw_date_time_range = 2130903043;
  }

  public static final class attr {
    private attr() {}

    public static final int circleWidth = 2130968750;

    public static final int firstColor = 2130968952;

    public static final int ptrAdapterViewBackground = 2130969348;

    public static final int ptrAnimationStyle = 2130969349;

    public static final int ptrDrawable = 2130969350;

    public static final int ptrDrawableBottom = 2130969351;

    public static final int ptrDrawableEnd = 2130969352;

    public static final int ptrDrawableStart = 2130969353;

    public static final int ptrDrawableTop = 2130969354;

    public static final int ptrHeaderBackground = 2130969355;

    public static final int ptrHeaderSubTextColor = 2130969356;

    public static final int ptrHeaderTextAppearance = 2130969357;

    public static final int ptrHeaderTextColor = 2130969358;

    public static final int ptrListViewExtrasEnabled = 2130969359;

    public static final int ptrMode = 2130969360;

    public static final int ptrOverScroll = 2130969361;

    public static final int ptrRefreshableViewBackground = 2130969362;

    public static final int ptrRotateDrawableWhilePulling = 2130969363;

    public static final int ptrScrollingWhileRefreshingEnabled = 2130969364;

    public static final int ptrShowIndicator = 2130969365;

    public static final int ptrSubHeaderTextAppearance = 2130969366;

    public static final int radian = 2130969369;

    public static final int round_type = 2130969390;

    public static final int secondColor = 2130969405;

    public static final int speed = 2130969451;

    public static final int type = 2130969707;
  }

  public static final class color {
    private color() {}

    public static final int cleaned_activity_bg = 2131099725;

    public static final int colorAccent = 2131099727;

    public static final int colorPrimary = 2131099729;

    public static final int colorTheme = 2131099730;

    public static final int color_000000 = 2131099731;

    public static final int color_0070FF = 2131099732;

    public static final int color_00b7fb = 2131099733;

    public static final int color_010101 = 2131099734;

    public static final int color_0d0d0d = 2131099735;

    public static final int color_101013 = 2131099736;

    public static final int color_10BC59 = 2131099737;

    public static final int color_13C580 = 2131099738;

    public static final int color_14d112 = 2131099739;

    public static final int color_1D1D26 = 2131099740;

    public static final int color_1a000000 = 2131099741;

    public static final int color_1affffff = 2131099742;

    public static final int color_20a0d8 = 2131099743;

    public static final int color_20f59851 = 2131099744;

    public static final int color_219fd9 = 2131099745;

    public static final int color_222222 = 2131099746;

    public static final int color_232323 = 2131099747;

    public static final int color_252525 = 2131099748;

    public static final int color_263043 = 2131099750;

    public static final int color_2b2b2b = 2131099751;

    public static final int color_2f2f2f = 2131099752;

    public static final int color_303030 = 2131099753;

    public static final int color_323232 = 2131099754;

    public static final int color_32afff = 2131099755;

    public static final int color_333333 = 2131099756;

    public static final int color_33a3f1 = 2131099757;

    public static final int color_343434 = 2131099758;

    public static final int color_35ade2 = 2131099759;

    public static final int color_363636 = 2131099760;

    public static final int color_36404C = 2131099761;

    public static final int color_3a5ddd = 2131099762;

    public static final int color_3da1ff = 2131099763;

    public static final int color_3f4043 = 2131099764;

    public static final int color_404040 = 2131099765;

    public static final int color_414141 = 2131099766;

    public static final int color_447CD6 = 2131099767;

    public static final int color_46d0f7 = 2131099768;

    public static final int color_484848 = 2131099769;

    public static final int color_4a4a4a = 2131099770;

    public static final int color_4ba4ff = 2131099771;

    public static final int color_4c4c4c = 2131099772;

    public static final int color_4d4d4d = 2131099774;

    public static final int color_4d71c7 = 2131099775;

    public static final int color_4f4f4f = 2131099776;

    public static final int color_50000000 = 2131099777;

    public static final int color_535258 = 2131099778;

    public static final int color_535353 = 2131099779;

    public static final int color_555555 = 2131099780;

    public static final int color_56b8f7 = 2131099781;

    public static final int color_56b9f7 = 2131099782;

    public static final int color_57b7f4 = 2131099783;

    public static final int color_585858 = 2131099784;

    public static final int color_595959 = 2131099785;

    public static final int color_5DBAE4 = 2131099786;

    public static final int color_5a5a5a = 2131099787;

    public static final int color_5f5f5f = 2131099788;

    public static final int color_5facf6 = 2131099789;

    public static final int color_606060 = 2131099790;

    public static final int color_6081BD = 2131099791;

    public static final int color_60c8ea = 2131099792;

    public static final int color_614e21 = 2131099793;

    public static final int color_626262 = 2131099794;

    public static final int color_636363 = 2131099795;

    public static final int color_63cefd = 2131099796;

    public static final int color_646464 = 2131099797;

    public static final int color_656565 = 2131099798;

    public static final int color_6600b7fb = 2131099799;

    public static final int color_666666 = 2131099800;

    public static final int color_66b5fa = 2131099801;

    public static final int color_676767 = 2131099802;

    public static final int color_6ca6f7 = 2131099803;

    public static final int color_707070 = 2131099804;

    public static final int color_7092ca = 2131099805;

    public static final int color_717171 = 2131099806;

    public static final int color_737373 = 2131099807;

    public static final int color_767676 = 2131099808;

    public static final int color_777777 = 2131099809;

    public static final int color_7a7a7a = 2131099810;

    public static final int color_7ad2ff = 2131099811;

    public static final int color_7ad3ff = 2131099812;

    public static final int color_7b7b7b = 2131099813;

    public static final int color_7b7e8f = 2131099814;

    public static final int color_7b82ff = 2131099815;

    public static final int color_7c7c7c = 2131099816;

    public static final int color_80D680 = 2131099817;

    public static final int color_818181 = 2131099818;

    public static final int color_818390 = 2131099819;

    public static final int color_848689 = 2131099820;

    public static final int color_84ccf1 = 2131099821;

    public static final int color_878787 = 2131099822;

    public static final int color_87c1e9 = 2131099823;

    public static final int color_888888 = 2131099824;

    public static final int color_898989 = 2131099825;

    public static final int color_8a8a8a = 2131099826;

    public static final int color_8b8b8b = 2131099827;

    public static final int color_8c8c8c = 2131099828;

    public static final int color_8f8f8f = 2131099829;

    public static final int color_90000000 = 2131099830;

    public static final int color_908f8f = 2131099831;

    public static final int color_969696 = 2131099832;

    public static final int color_999999 = 2131099834;

    public static final int color_9EA1A3 = 2131099835;

    public static final int color_9a9a9a = 2131099836;

    public static final int color_E5D8A0 = 2131099837;

    public static final int color_E6ECF8 = 2131099838;

    public static final int color_E8564A = 2131099839;

    public static final int color_E95D52 = 2131099840;

    public static final int color_EC6444 = 2131099841;

    public static final int color_EF4848 = 2131099842;

    public static final int color_F66C9A = 2131099843;

    public static final int color_F85C2F = 2131099844;

    public static final int color_FF0200 = 2131099845;

    public static final int color_FF4081 = 2131099846;

    public static final int color_a29d9d = 2131099847;

    public static final int color_a3a3a3 = 2131099848;

    public static final int color_a9a9a9 = 2131099849;

    public static final int color_adadad = 2131099850;

    public static final int color_adc0e8 = 2131099851;

    public static final int color_b1b1b1 = 2131099852;

    public static final int color_b1b2b4 = 2131099853;

    public static final int color_b1c6f0 = 2131099854;

    public static final int color_b3b3b3 = 2131099856;

    public static final int color_b6b69d = 2131099857;

    public static final int color_b6b6b6 = 2131099858;

    public static final int color_b7e118 = 2131099859;

    public static final int color_b8b8b8 = 2131099860;

    public static final int color_b8b8ba = 2131099861;

    public static final int color_bbbbbb = 2131099862;

    public static final int color_bdbdbd = 2131099863;

    public static final int color_bdc4cc = 2131099864;

    public static final int color_bebebe = 2131099865;

    public static final int color_c0d2f5 = 2131099866;

    public static final int color_c0d2f6 = 2131099867;

    public static final int color_c1bfbf = 2131099868;

    public static final int color_c4c4c4 = 2131099869;

    public static final int color_c4d5f6 = 2131099870;

    public static final int color_c5c5c5 = 2131099871;

    public static final int color_c5d5f2 = 2131099872;

    public static final int color_c8c8c8 = 2131099873;

    public static final int color_ca9bf9 = 2131099874;

    public static final int color_cacaca = 2131099875;

    public static final int color_cad = 2131099876;

    public static final int color_cbcbcb = 2131099877;

    public static final int color_cccccc = 2131099878;

    public static final int color_d0d0d0 = 2131099879;

    public static final int color_d1d1d1 = 2131099880;

    public static final int color_d2d2d2 = 2131099881;

    public static final int color_d4d4d4 = 2131099882;

    public static final int color_d6d0d3 = 2131099883;

    public static final int color_d8d8d8 = 2131099884;

    public static final int color_dadada = 2131099885;

    public static final int color_dcdcdc = 2131099886;

    public static final int color_dd5444 = 2131099887;

    public static final int color_dddddd = 2131099888;

    public static final int color_dfdfdf = 2131099889;

    public static final int color_e0e0e0 = 2131099890;

    public static final int color_e43912 = 2131099891;

    public static final int color_e4e4e4 = 2131099892;

    public static final int color_e5e5e5 = 2131099893;

    public static final int color_e63a44 = 2131099894;

    public static final int color_e6e6e6 = 2131099895;

    public static final int color_e7e7e7 = 2131099896;

    public static final int color_e8564a = 2131099897;

    public static final int color_e8e7e7 = 2131099898;

    public static final int color_e8e8e8 = 2131099899;

    public static final int color_e8f3f7 = 2131099900;

    public static final int color_ea5214 = 2131099901;

    public static final int color_eaeaea = 2131099902;

    public static final int color_ebebeb = 2131099903;

    public static final int color_ececec = 2131099904;

    public static final int color_ed4e52 = 2131099905;

    public static final int color_ededed = 2131099906;

    public static final int color_ee7e75 = 2131099907;

    public static final int color_eeeeee = 2131099908;

    public static final int color_f0302c = 2131099909;

    public static final int color_f0636b = 2131099910;

    public static final int color_f0f0f0 = 2131099911;

    public static final int color_f0f5f6 = 2131099912;

    public static final int color_f1f0f0 = 2131099913;

    public static final int color_f1f1f1 = 2131099914;

    public static final int color_f23131 = 2131099915;

    public static final int color_f2584c = 2131099916;

    public static final int color_f2f2f2 = 2131099917;

    public static final int color_f3c3b3 = 2131099918;

    public static final int color_f3f3f3 = 2131099919;

    public static final int color_f3f4f5 = 2131099920;

    public static final int color_f4f4f4 = 2131099921;

    public static final int color_f4f5f6 = 2131099922;

    public static final int color_f51c60 = 2131099923;

    public static final int color_f54576 = 2131099924;

    public static final int color_f59851 = 2131099925;

    public static final int color_f5b245 = 2131099926;

    public static final int color_f5f5f5 = 2131099927;

    public static final int color_f6352e = 2131099928;

    public static final int color_f6f6f6 = 2131099929;

    public static final int color_f76720 = 2131099930;

    public static final int color_f7f7f7 = 2131099931;

    public static final int color_f8870f = 2131099932;

    public static final int color_f8f8f8 = 2131099933;

    public static final int color_f93d3b = 2131099934;

    public static final int color_fa3d3e = 2131099935;

    public static final int color_fafafa = 2131099936;

    public static final int color_fb6362 = 2131099937;

    public static final int color_fb823b = 2131099938;

    public static final int color_fd3f3f = 2131099939;

    public static final int color_fd5823 = 2131099940;

    public static final int color_fd6563 = 2131099941;

    public static final int color_fd6662 = 2131099942;

    public static final int color_fd8f7e = 2131099943;

    public static final int color_fdf0ea = 2131099944;

    public static final int color_fe0000 = 2131099945;

    public static final int color_fe5346 = 2131099946;

    public static final int color_fe823c = 2131099947;

    public static final int color_febcad = 2131099948;

    public static final int color_fed334 = 2131099949;

    public static final int color_fedc49 = 2131099950;

    public static final int color_fefb00 = 2131099951;

    public static final int color_fefefe = 2131099952;

    public static final int color_ff4899 = 2131099953;

    public static final int color_ff5737 = 2131099954;

    public static final int color_ff5832 = 2131099955;

    public static final int color_ff5d49 = 2131099956;

    public static final int color_ff6460 = 2131099957;

    public static final int color_ff6501 = 2131099958;

    public static final int color_ff7200 = 2131099959;

    public static final int color_ff803f = 2131099960;

    public static final int color_ff813c = 2131099961;

    public static final int color_ffa200 = 2131099962;

    public static final int color_ffa25a = 2131099963;

    public static final int color_ffc1ca = 2131099965;

    public static final int color_ffc600 = 2131099966;

    public static final int color_ffea00 = 2131099967;

    public static final int color_ffedb4 = 2131099968;

    public static final int color_ffffff = 2131099969;

    public static final int purple_6284f4 = 2131100184;

    public static final int text_525252 = 2131100206;

    public static final int text_6e6e6e = 2131100207;

    public static final int text_979696 = 2131100208;

    public static final int text_a8a8a8 = 2131100209;

    public static final int transparent = 2131100212;

    public static final int transparent4d = 2131100213;

    public static final int transparent6 = 2131100214;

    public static final int transparent80 = 2131100215;

    public static final int transparent80w = 2131100216;

    public static final int transparentcc = 2131100217;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_circle_f3f3f3_bottom = 2131230934;

    public static final int bg_circle_white = 2131230935;

    public static final int bg_loading_frame = 2131230938;

    public static final int bg_rect_black = 2131230939;

    public static final int bg_rect_ffffff_20 = 2131230940;

    public static final int bg_rect_white = 2131230941;

    public static final int drawable_trans = 2131231020;

    public static final int fh_icon1 = 2131231048;

    public static final int icon_default_image = 2131231145;

    public static final int icon_toast_failed = 2131231155;

    public static final int icon_toast_fast = 2131231156;

    public static final int icon_toast_network = 2131231157;

    public static final int icon_toast_succeed = 2131231158;

    public static final int music_bottom_seek_progress = 2131231232;

    public static final int music_bottom_seek_thumb = 2131231233;

    public static final int progress_bar_states = 2131231393;

    public static final int progresscolor = 2131231395;
  }

  public static final class id {
    private id() {}

    public static final int all = 2131362258;

    public static final int avi = 2131362378;

    public static final int baifenbi = 2131362449;

    public static final int bottom = 2131362457;

    public static final int bottom_left = 2131362458;

    public static final int bottom_right = 2131362459;

    public static final int bt = 2131362462;

    public static final int btn_dialog_cancel = 2131362468;

    public static final int btn_dialog_select1 = 2131362469;

    public static final int btn_dialog_select2 = 2131362470;

    public static final int btn_dialog_select3 = 2131362471;

    public static final int btn_dialog_submit = 2131362472;

    public static final int btn_select_cancel = 2131362474;

    public static final int circle = 2131362505;

    public static final int immersion_fits_layout_overlap = 2131362673;

    public static final int immersion_navigation_bar_view = 2131362674;

    public static final int immersion_status_bar_view = 2131362675;

    public static final int iv = 2131362690;

    public static final int iv_empty_view = 2131362693;

    public static final int iv_title_left = 2131362705;

    public static final int iv_toast_status = 2131362706;

    public static final int jindu = 2131362725;

    public static final int left = 2131362785;

    public static final int ll_empty_view = 2131362802;

    public static final int pb = 2131362924;

    public static final int progressbar = 2131362941;

    public static final int relativeLayout = 2131362971;

    public static final int relativeLayout2 = 2131362972;

    public static final int right = 2131362977;

    public static final int round = 2131362985;

    public static final int textView1 = 2131363112;

    public static final int top = 2131363143;

    public static final int top_left = 2131363145;

    public static final int top_right = 2131363146;

    public static final int tv_bug = 2131363175;

    public static final int tv_dialog_content = 2131363181;

    public static final int tv_empty_msg = 2131363184;

    public static final int tv_file_type_title = 2131363186;

    public static final int tv_loading = 2131363196;

    public static final int tv_message = 2131363197;

    public static final int tv_msg = 2131363198;

    public static final int tv_name = 2131363199;

    public static final int tv_progress = 2131363207;

    public static final int tv_right = 2131363210;

    public static final int tv_select_line2 = 2131363213;

    public static final int tv_select_line3 = 2131363214;

    public static final int tv_toast_notes = 2131363223;

    public static final int webView = 2131363292;

    public static final int statusbarutil_fake_status_bar_view = 2131363063;

    public static final int statusbarutil_translucent_view = 2131363064;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_bug = 2131558430;

    public static final int activity_upload_data = 2131558453;

    public static final int activity_web = 2131558460;

    public static final int dialog_download_progress = 2131558486;

    public static final int dialog_loading_composel = 2131558489;

    public static final int dialog_selector = 2131558494;

    public static final int dialog_update = 2131558496;

    public static final int layout_empty_view = 2131558528;

    public static final int mian_base_dialog_loading = 2131558536;

    public static final int notification_down = 2131558605;

    public static final int toast_icon = 2131558649;

    public static final int toast_normal = 2131558650;
  }

  public static final class string {
    private string() {}

    public static final int pull_to_refresh_from_bottom_pull_label = 2131755545;

    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131755546;

    public static final int pull_to_refresh_from_bottom_release_label = 2131755547;

    public static final int pull_to_refresh_pull_label = 2131755548;

    public static final int pull_to_refresh_refreshing_label = 2131755549;

    public static final int pull_to_refresh_release_label = 2131755550;
  }

  public static final class style {
    private style() {}

    public static final int Animation_Bottom_Rising = 2131820554;

    public static final int CommonDialog = 2131820779;

    public static final int MusicSeekBarStyle = 2131820798;

    public static final int OnePixelNoAnimation = 2131820801;

    public static final int ParentForCommon = 2131820802;

    public static final int Theme_Light_NoTitle_Dialog = 2131820985;

    public static final int Theme_Light_NoTitle_NoShadow_Dialog = 2131820986;

    public static final int dialogActivity = 2131821275;

    public static final int dialog_select_btn_style = 2131821277;

    public static final int inputDialog = 2131821284;

    public static final int main_menu_animstyle = 2131821285;

    public static final int one_pixel = 2131821287;

    public static final int transparentFrameWindowStyle = 2131821307;

    public static final int DialogWindowStyle;

    public static final int picture_alert_dialog;

    static {
        DialogWindowStyle = 2131820783;
        picture_alert_dialog = 2131821290;
    }
  }

  public static final class styleable {
    private styleable() {}

    public static final int CustomProgressBar_circleWidth = 0;

    public static final int[] PullToRefresh = new int[] {
        0x7f040304, 0x7f040305, 0x7f040306, 0x7f040307,
        0x7f040308, 0x7f040309, 0x7f04030a, 0x7f04030b,
        0x7f04030c, 0x7f04030d, 0x7f04030e, 0x7f04030f,
        0x7f040310, 0x7f040311, 0x7f040312, 0x7f040313,
        0x7f040314, 0x7f040315, 0x7f040316
    };

    public static final int PullToRefresh_ptrListViewExtrasEnabled = 11;

    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;

    public static final int PullToRefresh_ptrAdapterViewBackground = 0;

    public static final int CustomProgressBar_firstColor = 1;

    public static final int[] RoundImageView = new int[] {
        0x7f040319, 0x7f04032e, 0x7f04046b
    };

    public static final int PullToRefresh_ptrShowIndicator = 17;

    public static final int PullToRefresh_ptrRefreshableViewBackground = 14;

    public static final int PullToRefresh_ptrAnimationStyle = 1;

    public static final int PullToRefresh_ptrDrawableEnd = 4;

    public static final int PullToRefresh_ptrHeaderBackground = 7;

    public static final int PullToRefresh_ptrMode = 12;

    public static final int PullToRefresh_ptrDrawableBottom = 3;

    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;

    public static final int CustomProgressBar_secondColor = 2;

    public static final int PullToRefresh_ptrDrawable = 2;

    public static final int RoundImageView_round_type = 1;

    public static final int PullToRefresh_ptrDrawableStart = 5;

    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 18;

    public static final int PullToRefresh_ptrHeaderTextAppearance = 9;

    public static final int RoundImageView_radian = 0;

    public static final int[] CustomProgressBar = new int[] {
        0x7f0400ae, 0x7f040178, 0x7f04033d, 0x7f04036b
    };

    public static final int PullToRefresh_ptrDrawableTop = 6;

    public static final int PullToRefresh_ptrHeaderTextColor = 10;

    public static final int PullToRefresh_ptrHeaderSubTextColor = 8;

    public static final int PullToRefresh_ptrOverScroll = 13;

    public static final int CustomProgressBar_speed = 3;

    public static final int RoundImageView_type = 2;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths = 2131951616;

    public static final int network_security_config = 2131951618;
  }
}
