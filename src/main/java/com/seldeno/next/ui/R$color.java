package com.seldeno.next.ui;

/**
 * Color resource IDs, type byte 0x06. 2131099648 is 0x7f060000, entry 0.
 */
public final class R$color {
  public static final int color_res_7f060000 = 2131099648;
  
  public static final int color_res_7f06001f = 2131099679;
  
  public static final int color_res_7f060020 = 2131099680;
  
  public static final int color_res_7f060023 = 2131099683;
  
  public static final int color_res_7f060024 = 2131099684;
  
  public static final int color_res_7f060025 = 2131099685;
  
  public static final int color_res_7f060026 = 2131099686;
  
  public static final int color_res_7f060027 = 2131099687;
  
  public static final int color_res_7f060028 = 2131099688;
  
  public static final int color_res_7f060029 = 2131099689;
  
  public static final int color_res_7f06002e = 2131099694;
  
  public static final int color_res_7f06002f = 2131099695;
  
  public static final int color_res_7f060030 = 2131099696;
  
  public static final int color_res_7f060034 = 2131099700;
  
  public static final int color_res_7f06003b = 2131099707;
  
  public static final int color_res_7f06003e = 2131099710;
  
  public static final int color_res_7f06003f = 2131099711;
  
  public static final int color_res_7f060040 = 2131099712;
  
  public static final int color_res_7f060041 = 2131099713;
  
  public static final int color_res_7f060042 = 2131099714;
  
  public static final int color_res_7f060043 = 2131099715;
  
  public static final int color_res_7f060044 = 2131099716;
  
  public static final int color_res_7f060049 = 2131099721;
  
  public static final int color_res_7f06004a = 2131099722;
  
  public static final int color_res_7f06004b = 2131099723;
  
  public static final int cleaned_activity_bg = 2131099725;
  
  public static final int color_res_7f06004e = 2131099726;
  
  /**
   * The int is a resource ID, not an ARGB value, even when the name looks like a hex color.
   * Resolve it through Resources to get the color. Drawing with the raw int gives the wrong color.
   */
  public static final int colorAppStyle = 2131099728;
  
  public static final int color_2561F3 = 2131099749;
  
  public static final int color_333333 = 2131099756;
  
  public static final int color_4c8df5 = 2131099773;
  
  public static final int color_50000000 = 2131099777;
  
  public static final int color_979797 = 2131099833;
  
  public static final int color_999999 = 2131099834;
  
  public static final int color_b3000 = 2131099855;
  
  public static final int color_ffa834 = 2131099964;
  
  public static final int color_ffffff = 2131099969;
  
  public static final int color_res_7f060142 = 2131099970;
  
  public static final int color_res_7f060143 = 2131099971;
  
  public static final int color_res_7f060144 = 2131099972;
  
  public static final int color_res_7f060145 = 2131099973;
  
  public static final int color_res_7f060146 = 2131099974;
  
  public static final int color_res_7f060147 = 2131099975;
  
  public static final int color_res_7f060148 = 2131099976;
  
  public static final int color_res_7f060149 = 2131099977;
  
  public static final int color_res_7f06014a = 2131099978;
  
  public static final int color_res_7f06014b = 2131099979;
  
  public static final int color_res_7f06014c = 2131099980;
  
  public static final int color_res_7f060178 = 2131100024;
  
  public static final int color_res_7f060179 = 2131100025;
  
  public static final int color_res_7f06017c = 2131100028;
  
  public static final int color_res_7f06017d = 2131100029;
  
  public static final int color_res_7f06017e = 2131100030;
  
  /**
   * Declarations ascend by ID but skip entries. 2131100034 is 0x7f060182, which follows
   * 0x7f06017e.
   */
  public static final int fragment_baidu_news_pager_title_normal = 2131100034;
  
  public static final int fragment_baidu_news_pager_title_selected = 2131100035;
  
  public static final int fragment_speed_memory_high = 2131100036;
  
  public static final int fragment_speed_memory_middle = 2131100037;
  
  public static final int color_res_7f060186 = 2131100038;
  
  public static final int color_res_7f060188 = 2131100040;
  
  public static final int color_res_7f060189 = 2131100041;
  
  public static final int color_res_7f06018e = 2131100046;
  
  public static final int color_res_7f06018f = 2131100047;
  
  public static final int color_res_7f060190 = 2131100048;
  
  public static final int color_res_7f060191 = 2131100049;
  
  public static final int color_res_7f06019b = 2131100059;
  
  public static final int color_res_7f06019c = 2131100060;
  
  public static final int color_res_7f06019d = 2131100061;
  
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
  
  public static final int color_res_7f0601fa = 2131100154;
  
  public static final int color_res_7f0601fb = 2131100155;
  
  public static final int play_color_a84d38 = 2131100169;
  
  public static final int play_color_f0302c = 2131100170;
  
  public static final int play_color_fc4631 = 2131100171;
  
  public static final int play_color_ffe1b3 = 2131100172;
  
  public static final int play_color_ffedb4 = 2131100173;
  
  public static final int color_res_7f06021e = 2131100190;
  
  public static final int color_res_7f06023a = 2131100218;
  
  /**
   * 2131100220 is 0x7f06023c, entry 572, the highest color ID here.
   */
  public static final int xiaomili_lock_ch = 2131100220;
  
  /**
   * Private so the class is never instantiated.
   */
  private R$color() {}
}
