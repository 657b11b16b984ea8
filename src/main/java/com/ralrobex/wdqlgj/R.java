package com.ralrobex.wdqlgj;

public final class R {
  private R() {}

/**
 * Each field holds an Android resource id for a color resource, not the color itself. To get the
 * ARGB value, resolve the id through Resources.getColor or ContextCompat.getColor. Passing a field
 * straight to a method that takes a color int, such as View.setBackgroundColor, paints whatever
 * those id bits mean as a color and raises no error. Every field is a compile-time constant, so
 * javac copies its value into each class that reads it. Any class compiled against an older copy
 * of this file keeps the old id until it is rebuilt. Fields are listed in name order, not id
 * order, so a field's position says nothing about its value.
 */
public static final class color {
  /**
   * Ids in this class are distinct from one another. Resolving an id that the loaded resources do
   * not contain throws Resources.NotFoundException rather than returning a default color.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
  
  public static final int abc_background_cache_hint_selector_material_light = 2131099652;
  
  public static final int abc_btn_colored_borderless_text_material = 2131099653;
  
  public static final int abc_btn_colored_text_material = 2131099654;
  
  public static final int abc_color_highlight_material = 2131099655;
  
  public static final int abc_decor_view_status_guard = 2131099656;
  
  public static final int abc_decor_view_status_guard_light = 2131099657;
  
  public static final int abc_hint_foreground_material_dark = 2131099658;
  
  public static final int abc_hint_foreground_material_light = 2131099659;
  
  public static final int abc_primary_text_disable_only_material_dark = 2131099660;
  
  public static final int abc_primary_text_disable_only_material_light = 2131099661;
  
  public static final int abc_primary_text_material_dark = 2131099662;
  
  public static final int abc_primary_text_material_light = 2131099663;
  
  public static final int abc_search_url_text = 2131099664;
  
  public static final int abc_search_url_text_normal = 2131099665;
  
  public static final int abc_search_url_text_pressed = 2131099666;
  
  public static final int abc_search_url_text_selected = 2131099667;
  
  public static final int abc_secondary_text_material_dark = 2131099668;
  
  public static final int abc_secondary_text_material_light = 2131099669;
  
  public static final int abc_tint_btn_checkable = 2131099670;
  
  public static final int abc_tint_default = 2131099671;
  
  public static final int abc_tint_edittext = 2131099672;
  
  public static final int abc_tint_seek_thumb = 2131099673;
  
  public static final int abc_tint_spinner = 2131099674;
  
  public static final int abc_tint_switch_track = 2131099675;
  
  public static final int accent_material_dark = 2131099676;
  
  public static final int accent_material_light = 2131099677;
  
  /**
   * The ids jump here from 2131099677 to 2131099681. The missing values are taken by colorSlotAe,
   * colorSlotAf and colorSlotAn further down, because sorting by name and numbering by id give
   * different orders.
   */
  public static final int androidx_core_ripple_material_light = 2131099681;
  
  public static final int androidx_core_secondary_text_default_material_light = 2131099682;
  
  public static final int background_floating_material_dark = 2131099690;
  
  public static final int background_floating_material_light = 2131099691;
  
  public static final int background_material_dark = 2131099692;
  
  public static final int background_material_light = 2131099693;
  
  public static final int black = 2131099699;
  
  public static final int bright_foreground_disabled_material_dark = 2131099701;
  
  public static final int bright_foreground_disabled_material_light = 2131099702;
  
  public static final int bright_foreground_inverse_material_dark = 2131099703;
  
  public static final int bright_foreground_inverse_material_light = 2131099704;
  
  public static final int bright_foreground_material_dark = 2131099705;
  
  public static final int bright_foreground_material_light = 2131099706;
  
  public static final int button_material_dark = 2131099708;
  
  public static final int button_material_light = 2131099709;
  
  public static final int cardview_dark_background = 2131099717;
  
  public static final int cardview_light_background = 2131099718;
  
  public static final int cardview_shadow_end_color = 2131099719;
  
  public static final int cardview_shadow_start_color = 2131099720;
  
  public static final int checkbox_themeable_attribute_color = 2131099724;
  
  /**
   * The name is only a label for the id. The color it resolves to comes from the resource
   * definition, not from anything in this class.
   */
  public static final int cleaned_activity_bg = 2131099725;
  
  public static final int colorAccent = 2131099727;
  
  public static final int colorAppStyle = 2131099728;
  
  public static final int colorPrimary = 2131099729;
  
  /**
   * This is the lowest id in the class, 2131099648, three below
   * abc_background_cache_hint_selector_material_dark at 2131099651. It shows that the colorSlot
   * entries are woven through the numbered range rather than grouped at one end.
   */
  public static final int colorSlotA7 = 2131099648;
  
  public static final int colorSlotA8 = 2131099649;
  
  public static final int colorSlotAa = 2131099650;
  
  public static final int colorSlotAe = 2131099678;
  
  public static final int colorSlotAf = 2131099679;
  
  public static final int colorSlotAn = 2131099680;
  
  public static final int colorSlotAs = 2131099683;
  
  public static final int colorSlotAt = 2131099684;
  
  public static final int colorSlotAz = 2131099685;
  
  public static final int colorSlotB3 = 2131099686;
  
  public static final int colorSlotB4 = 2131099687;
  
  public static final int colorSlotB7 = 2131099688;
  
  public static final int colorSlotBa = 2131099689;
  
  public static final int colorSlotBd = 2131099694;
  
  public static final int colorSlotBe = 2131099695;
  
  public static final int colorSlotBf = 2131099696;
  
  public static final int colorSlotBg = 2131099697;
  
  /**
   * This field is separate from colorSlotBg just above it, with id 2131099698 against 2131099697.
   * Code that wants one must name that one exactly.
   */
  public static final int colorSlotBgUnderscore = 2131099698;
  
  public static final int colorSlotBo = 2131099700;
  
  public static final int colorSlotBs = 2131099707;
  
  public static final int colorSlotBy = 2131099710;
  
  public static final int colorSlotBz = 2131099711;
  
  public static final int colorSlotC4 = 2131099712;
  
  public static final int colorSlotC5 = 2131099713;
  
  public static final int colorSlotC8 = 2131099714;
  
  public static final int colorSlotC9 = 2131099715;
  
  /**
   * This field is distinct from any colorSlotC entry, with its own id 2131099716.
   */
  public static final int colorSlotCUnderscore = 2131099716;
  
  public static final int colorSlotCb = 2131099721;
  
  public static final int colorSlotCc = 2131099722;
  
  public static final int colorSlotCh = 2131099723;
  
  public static final int colorSlotCm = 2131099726;
  
  /**
   * From here the colorSlot ids resume at 2131099970, one past color_ffffff at 2131099969. The
   * colorSlot entries above CP fall among the abc_ and color_ ranges instead.
   */
  public static final int colorSlotCp = 2131099970;
  
  public static final int colorSlotCq = 2131099971;
  
  public static final int colorSlotCs = 2131099972;
  
  public static final int colorSlotCu = 2131099973;
  
  public static final int colorSlotCv = 2131099974;
  
  public static final int colorSlotCw = 2131099975;
  
  public static final int colorSlotCx = 2131099976;
  
  public static final int colorSlotCz = 2131099977;
  
  public static final int colorSlotD4 = 2131099978;
  
  public static final int colorSlotD6 = 2131099979;
  
  public static final int colorSlotDa = 2131099980;
  
  public static final int colorSlotE6 = 2131100023;
  
  public static final int colorSlotEd = 2131100024;
  
  public static final int colorSlotEi = 2131100025;
  
  public static final int colorSlotEx = 2131100028;
  
  public static final int colorSlotFa = 2131100029;
  
  public static final int colorSlotFb = 2131100030;
  
  public static final int colorSlotFc = 2131100031;
  
  public static final int colorSlotFu = 2131100038;
  
  public static final int colorSlotFv = 2131100039;
  
  public static final int colorSlotG5 = 2131100040;
  
  /**
   * This field is distinct from colorSlotG5 and colorSlotGa on either side, and it has its own id.
   */
  public static final int colorSlotGUnderscore = 2131100041;
  
  public static final int colorSlotGa = 2131100042;
  
  public static final int colorSlotGb = 2131100043;
  
  public static final int colorSlotGc = 2131100044;
  
  public static final int colorSlotGd = 2131100045;
  
  public static final int colorSlotGg = 2131100046;
  
  public static final int colorSlotGh = 2131100047;
  
  public static final int colorSlotGi = 2131100048;
  
  /**
   * Separate from colorSlotGi, id 2131100049 against 2131100048.
   */
  public static final int colorSlotGiUnderscore = 2131100049;
  
  public static final int colorSlotGk = 2131100050;
  
  public static final int colorSlotGl = 2131100051;
  
  public static final int colorSlotGm = 2131100052;
  
  public static final int colorSlotGn = 2131100053;
  
  public static final int colorSlotGo = 2131100054;
  
  public static final int colorSlotI = 2131100057;
  
  public static final int colorSlotJ = 2131100059;
  
  public static final int colorSlotL = 2131100060;
  
  public static final int colorSlotM = 2131100061;
  
  public static final int colorSlotO = 2131100154;
  
  public static final int colorSlotP = 2131100155;
  
  public static final int colorSlotQ = 2131100186;
  
  public static final int colorSlotS = 2131100190;
  
  public static final int colorSlotV = 2131100218;
  
  public static final int colorTheme = 2131099730;
  
  /**
   * A hex-looking suffix in a color_ name is part of the identifier only. The int stored here is a
   * resource id such as 2131099731, not 0xFF000000 or any other ARGB value. Reading the name as
   * the color and skipping resource lookup gives wrong results.
   */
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
  
  /**
   * Eight-digit suffixes like this one sit beside six-digit ones in the same naming scheme. The
   * suffix length does not change how the id is used; it still has to be resolved through the
   * resources.
   */
  public static final int color_1a000000 = 2131099741;
  
  public static final int color_1affffff = 2131099742;
  
  public static final int color_20a0d8 = 2131099743;
  
  public static final int color_20f59851 = 2131099744;
  
  public static final int color_219fd9 = 2131099745;
  
  public static final int color_222222 = 2131099746;
  
  public static final int color_232323 = 2131099747;
  
  public static final int color_252525 = 2131099748;
  
  public static final int color_2561F3 = 2131099749;
  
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
  
  public static final int color_4c8df5 = 2131099773;
  
  public static final int color_4d4d4d = 2131099774;
  
  public static final int color_4d71c7 = 2131099775;
  
  public static final int color_4f4f4f = 2131099776;
  
  public static final int color_50000000 = 2131099777;
  
  public static final int color_535258 = 2131099778;
  
  public static final int color_535353 = 2131099779;
  
  public static final int color_555555 = 2131099780;
  
  public static final int color_56b8f7 = 2131099781;
  
  /**
   * This field and color_56b8f7 just above it are separate resources with ids 2131099782 and
   * 2131099781. Swapping one for the other changes which resource is loaded.
   */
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
  
  public static final int color_979797 = 2131099833;
  
  public static final int color_999999 = 2131099834;
  
  public static final int color_9EA1A3 = 2131099835;
  
  public static final int color_9a9a9a = 2131099836;
  
  public static final int color_E5D8A0 = 2131099837;
  
  public static final int color_E6ECF8 = 2131099838;
  
  /**
   * Java names are case-sensitive, so this field and color_e8564a further down are two separate
   * fields. Their ids differ: 2131099839 here and 2131099897 there. Changing the case of the name
   * in calling code silently switches resources.
   */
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
  
  public static final int color_b3000 = 2131099855;
  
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
  
  /**
   * This field and color_c0d2f6 right after it are separate resources with ids 2131099866 and
   * 2131099867.
   */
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
  
  /**
   * This field differs from color_E8564A only in letter case and has a different id, 2131099897
   * against 2131099839.
   */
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
  
  /**
   * This field and play_color_f0302c share a suffix but are different fields with different ids,
   * 2131099909 against 2131100170.
   */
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
  
  public static final int color_ffa834 = 2131099964;
  
  public static final int color_ffc1ca = 2131099965;
  
  public static final int color_ffc600 = 2131099966;
  
  public static final int color_ffea00 = 2131099967;
  
  /**
   * This field is separate from play_color_ffedb4 with the same suffix, with id 2131099968 against
   * 2131100173.
   */
  public static final int color_ffedb4 = 2131099968;
  
  /**
   * This is the highest color_ id, 2131099969. The next id in sequence belongs to colorSlotCp, not
   * to another color_ entry.
   */
  public static final int color_ffffff = 2131099969;
  
  public static final int design_bottom_navigation_shadow_color = 2131099981;
  
  public static final int design_box_stroke_color = 2131099982;
  
  public static final int design_dark_default_color_background = 2131099983;
  
  public static final int design_dark_default_color_error = 2131099984;
  
  public static final int design_dark_default_color_on_background = 2131099985;
  
  public static final int design_dark_default_color_on_error = 2131099986;
  
  public static final int design_dark_default_color_on_primary = 2131099987;
  
  public static final int design_dark_default_color_on_secondary = 2131099988;
  
  public static final int design_dark_default_color_on_surface = 2131099989;
  
  public static final int design_dark_default_color_primary = 2131099990;
  
  public static final int design_dark_default_color_primary_dark = 2131099991;
  
  public static final int design_dark_default_color_primary_variant = 2131099992;
  
  public static final int design_dark_default_color_secondary = 2131099993;
  
  public static final int design_dark_default_color_secondary_variant = 2131099994;
  
  public static final int design_dark_default_color_surface = 2131099995;
  
  public static final int design_default_color_background = 2131099996;
  
  public static final int design_default_color_error = 2131099997;
  
  public static final int design_default_color_on_background = 2131099998;
  
  public static final int design_default_color_on_error = 2131099999;
  
  public static final int design_default_color_on_primary = 2131100000;
  
  public static final int design_default_color_on_secondary = 2131100001;
  
  public static final int design_default_color_on_surface = 2131100002;
  
  public static final int design_default_color_primary = 2131100003;
  
  public static final int design_default_color_primary_dark = 2131100004;
  
  public static final int design_default_color_primary_variant = 2131100005;
  
  public static final int design_default_color_secondary = 2131100006;
  
  public static final int design_default_color_secondary_variant = 2131100007;
  
  public static final int design_default_color_surface = 2131100008;
  
  public static final int design_error = 2131100009;
  
  public static final int design_fab_shadow_end_color = 2131100010;
  
  public static final int design_fab_shadow_mid_color = 2131100011;
  
  public static final int design_fab_shadow_start_color = 2131100012;
  
  public static final int design_fab_stroke_end_inner_color = 2131100013;
  
  public static final int design_fab_stroke_end_outer_color = 2131100014;
  
  public static final int design_fab_stroke_top_inner_color = 2131100015;
  
  public static final int design_fab_stroke_top_outer_color = 2131100016;
  
  public static final int design_icon_tint = 2131100017;
  
  public static final int design_snackbar_background_color = 2131100018;
  
  public static final int dim_foreground_disabled_material_dark = 2131100019;
  
  public static final int dim_foreground_disabled_material_light = 2131100020;
  
  public static final int dim_foreground_material_dark = 2131100021;
  
  public static final int dim_foreground_material_light = 2131100022;
  
  public static final int error_color_material_dark = 2131100026;
  
  public static final int error_color_material_light = 2131100027;
  
  public static final int foreground_material_dark = 2131100032;
  
  public static final int foreground_material_light = 2131100033;
  
  public static final int fragment_baidu_news_pager_title_normal = 2131100034;
  
  public static final int fragment_baidu_news_pager_title_selected = 2131100035;
  
  public static final int fragment_speed_memory_high = 2131100036;
  
  public static final int fragment_speed_memory_middle = 2131100037;
  
  public static final int highlighted_text_material_dark = 2131100055;
  
  public static final int highlighted_text_material_light = 2131100056;
  
  public static final int item_news_source_color_for_common = 2131100058;
  
  public static final int material_blue_grey_800 = 2131100062;
  
  public static final int material_blue_grey_900 = 2131100063;
  
  public static final int material_blue_grey_950 = 2131100064;
  
  public static final int material_deep_teal_200 = 2131100065;
  
  public static final int material_deep_teal_500 = 2131100066;
  
  public static final int material_grey_100 = 2131100067;
  
  public static final int material_grey_300 = 2131100068;
  
  public static final int material_grey_50 = 2131100069;
  
  public static final int material_grey_600 = 2131100070;
  
  public static final int material_grey_800 = 2131100071;
  
  public static final int material_grey_850 = 2131100072;
  
  public static final int material_grey_900 = 2131100073;
  
  public static final int material_on_background_disabled = 2131100074;
  
  public static final int material_on_background_emphasis_high_type = 2131100075;
  
  public static final int material_on_background_emphasis_medium = 2131100076;
  
  public static final int material_on_primary_disabled = 2131100077;
  
  public static final int material_on_primary_emphasis_high_type = 2131100078;
  
  public static final int material_on_primary_emphasis_medium = 2131100079;
  
  public static final int material_on_surface_disabled = 2131100080;
  
  public static final int material_on_surface_emphasis_high_type = 2131100081;
  
  public static final int material_on_surface_emphasis_medium = 2131100082;
  
  public static final int material_on_surface_stroke = 2131100083;
  
  public static final int material_slider_active_tick_marks_color = 2131100084;
  
  public static final int material_slider_active_track_color = 2131100085;
  
  public static final int material_slider_halo_color = 2131100086;
  
  public static final int material_slider_inactive_tick_marks_color = 2131100087;
  
  public static final int material_slider_inactive_track_color = 2131100088;
  
  public static final int material_slider_thumb_color = 2131100089;
  
  public static final int mtrl_bottom_nav_colored_item_tint = 2131100090;
  
  public static final int mtrl_bottom_nav_colored_ripple_color = 2131100091;
  
  public static final int mtrl_bottom_nav_item_tint = 2131100092;
  
  public static final int mtrl_bottom_nav_ripple_color = 2131100093;
  
  public static final int mtrl_btn_bg_color_selector = 2131100094;
  
  public static final int mtrl_btn_ripple_color = 2131100095;
  
  public static final int mtrl_btn_stroke_color_selector = 2131100096;
  
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100097;
  
  public static final int mtrl_btn_text_btn_ripple_color = 2131100098;
  
  public static final int mtrl_btn_text_color_disabled = 2131100099;
  
  public static final int mtrl_btn_text_color_selector = 2131100100;
  
  public static final int mtrl_btn_transparent_bg_color = 2131100101;
  
  public static final int mtrl_calendar_item_stroke_color = 2131100102;
  
  public static final int mtrl_calendar_selected_range = 2131100103;
  
  public static final int mtrl_card_view_foreground = 2131100104;
  
  public static final int mtrl_card_view_ripple = 2131100105;
  
  public static final int mtrl_chip_background_color = 2131100106;
  
  public static final int mtrl_chip_close_icon_tint = 2131100107;
  
  public static final int mtrl_chip_ripple_color = 2131100108;
  
  public static final int mtrl_chip_surface_color = 2131100109;
  
  public static final int mtrl_chip_text_color = 2131100110;
  
  public static final int mtrl_choice_chip_background_color = 2131100111;
  
  public static final int mtrl_choice_chip_ripple_color = 2131100112;
  
  public static final int mtrl_choice_chip_text_color = 2131100113;
  
  public static final int mtrl_error = 2131100114;
  
  public static final int mtrl_fab_bg_color_selector = 2131100115;
  
  public static final int mtrl_fab_icon_text_color_selector = 2131100116;
  
  public static final int mtrl_fab_ripple_color = 2131100117;
  
  public static final int mtrl_filled_background_color = 2131100118;
  
  public static final int mtrl_filled_icon_tint = 2131100119;
  
  public static final int mtrl_filled_stroke_color = 2131100120;
  
  public static final int mtrl_indicator_text_color = 2131100121;
  
  public static final int mtrl_navigation_item_background_color = 2131100122;
  
  public static final int mtrl_navigation_item_icon_tint = 2131100123;
  
  public static final int mtrl_navigation_item_text_color = 2131100124;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100125;
  
  public static final int mtrl_outlined_icon_tint = 2131100126;
  
  public static final int mtrl_outlined_stroke_color = 2131100127;
  
  public static final int mtrl_popupmenu_overlay_color = 2131100128;
  
  public static final int mtrl_scrim_color = 2131100129;
  
  public static final int mtrl_tabs_colored_ripple_color = 2131100130;
  
  public static final int mtrl_tabs_icon_color_selector = 2131100131;
  
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100132;
  
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100133;
  
  public static final int mtrl_tabs_ripple_color = 2131100134;
  
  public static final int mtrl_text_btn_text_color_selector = 2131100135;
  
  public static final int mtrl_textinput_default_box_stroke_color = 2131100136;
  
  public static final int mtrl_textinput_disabled_color = 2131100137;
  
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100138;
  
  public static final int mtrl_textinput_focused_box_stroke_color = 2131100139;
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100140;
  
  public static final int native_cpu_view_bg = 2131100141;
  
  public static final int new_home_main_tet = 2131100142;
  
  public static final int new_main_bg = 2131100143;
  
  public static final int new_main_tab_sl = 2131100144;
  
  public static final int new_main_tab_un = 2131100145;
  
  public static final int new_main_tet_60_ff = 2131100146;
  
  public static final int new_main_tet_ff = 2131100147;
  
  public static final int new_red_bg = 2131100148;
  
  public static final int new_txt_333333 = 2131100149;
  
  public static final int new_txt_f41d22 = 2131100150;
  
  public static final int notification_action_color_filter = 2131100151;
  
  public static final int notification_icon_bg_color = 2131100152;
  
  public static final int notification_material_background_media_default_color = 2131100153;
  
  public static final int permissionx_default_dialog_bg = 2131100156;
  
  public static final int permissionx_split_line = 2131100157;
  
  public static final int permissionx_text_color = 2131100158;
  
  public static final int permissionx_tint_color = 2131100159;
  
  public static final int pickerview_bgColor_default = 2131100160;
  
  public static final int pickerview_bgColor_overlay = 2131100161;
  
  public static final int pickerview_bg_topbar = 2131100162;
  
  public static final int pickerview_timebtn_nor = 2131100163;
  
  public static final int pickerview_timebtn_pre = 2131100164;
  
  public static final int pickerview_topbar_title = 2131100165;
  
  public static final int pickerview_wheelview_textcolor_center = 2131100166;
  
  public static final int pickerview_wheelview_textcolor_divider = 2131100167;
  
  public static final int pickerview_wheelview_textcolor_out = 2131100168;
  
  public static final int play_color_a84d38 = 2131100169;
  
  /**
   * The play_color_ fields hold ids of their own, so they do not alias the color_ fields whose
   * suffixes match.
   */
  public static final int play_color_f0302c = 2131100170;
  
  public static final int play_color_fc4631 = 2131100171;
  
  public static final int play_color_ffe1b3 = 2131100172;
  
  public static final int play_color_ffedb4 = 2131100173;
  
  public static final int primary_dark_material_dark = 2131100174;
  
  public static final int primary_dark_material_light = 2131100175;
  
  public static final int primary_material_dark = 2131100176;
  
  public static final int primary_material_light = 2131100177;
  
  public static final int primary_text_default_material_dark = 2131100178;
  
  public static final int primary_text_default_material_light = 2131100179;
  
  public static final int primary_text_disabled_material_dark = 2131100180;
  
  public static final int primary_text_disabled_material_light = 2131100181;
  
  public static final int purple_200 = 2131100182;
  
  public static final int purple_500 = 2131100183;
  
  public static final int purple_6284f4 = 2131100184;
  
  public static final int purple_700 = 2131100185;
  
  public static final int radiobutton_themeable_attribute_color = 2131100187;
  
  public static final int ripple_material_dark = 2131100188;
  
  public static final int ripple_material_light = 2131100189;
  
  public static final int secondary_text_default_material_dark = 2131100191;
  
  public static final int secondary_text_default_material_light = 2131100192;
  
  public static final int secondary_text_disabled_material_dark = 2131100193;
  
  public static final int secondary_text_disabled_material_light = 2131100194;
  
  public static final int special_material_ripple_bg_enable = 2131100195;
  
  public static final int switch_thumb_disabled_material_dark = 2131100196;
  
  public static final int switch_thumb_disabled_material_light = 2131100197;
  
  public static final int switch_thumb_material_dark = 2131100198;
  
  public static final int switch_thumb_material_light = 2131100199;
  
  public static final int switch_thumb_normal_material_dark = 2131100200;
  
  public static final int switch_thumb_normal_material_light = 2131100201;
  
  public static final int teal_200 = 2131100202;
  
  public static final int teal_700 = 2131100203;
  
  public static final int test_mtrl_calendar_day = 2131100204;
  
  public static final int test_mtrl_calendar_day_selected = 2131100205;
  
  public static final int text_525252 = 2131100206;
  
  public static final int text_6e6e6e = 2131100207;
  
  public static final int text_979696 = 2131100208;
  
  public static final int text_a8a8a8 = 2131100209;
  
  public static final int tooltip_background_dark = 2131100210;
  
  public static final int tooltip_background_light = 2131100211;
  
  /**
   * The transparent entries differ only by suffix. Each one is its own resource with its own id,
   * running from 2131100212 to 2131100217.
   */
  public static final int transparent = 2131100212;
  
  public static final int transparent4d = 2131100213;
  
  public static final int transparent6 = 2131100214;
  
  public static final int transparent80 = 2131100215;
  
  /**
   * This field and transparent80 just above it are separate, with ids 2131100216 and 2131100215.
   */
  public static final int transparent80w = 2131100216;
  
  public static final int transparentcc = 2131100217;
  
  public static final int white = 2131100219;
  
  public static final int xiaomili_lock_ch = 2131100220;
  
  /**
   * The constructor is private and never called inside the class, so the class is never
   * instantiated. Callers use it only as a namespace for the static ids.
   */
  private color() {}
}

}
