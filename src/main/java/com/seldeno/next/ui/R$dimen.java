package com.seldeno.next.ui;

/**
 * Dimension resource IDs, type byte 0x07. 2131165265 is 0x7f070051, entry 81. The int is only an
 * ID; the size in pixels comes from a Resources lookup.
 */
public final class R$dimen {
  public static final int dimen_res_7f070051 = 2131165265;
  
  public static final int activity_horizontal_margin = 2131165267;
  
  public static final int activity_vertical_margin = 2131165268;
  
  public static final int dimen_res_7f070055 = 2131165269;
  
  public static final int dimen_res_7f070062 = 2131165282;
  
  public static final int delete_icon_size = 2131165293;
  
  public static final int dimen_res_7f07009c = 2131165340;
  
  public static final int dimen_res_7f07009f = 2131165343;
  
  public static final int dimen_res_7f0700a0 = 2131165344;
  
  public static final int dimen_res_7f0700a1 = 2131165345;
  
  public static final int dimen_res_7f0700a2 = 2131165346;
  
  public static final int dimen_res_7f0700a3 = 2131165347;
  
  public static final int dimen_res_7f0700a4 = 2131165348;
  
  public static final int dimen_res_7f0700a5 = 2131165349;
  
  public static final int dimen_res_7f0700a9 = 2131165353;
  
  public static final int dimen_res_7f0700aa = 2131165354;
  
  public static final int dimen_res_7f0700ab = 2131165355;
  
  public static final int floating_icon_margin = 2131165363;
  
  public static final int floating_icon_size = 2131165364;
  
  public static final int fragment_baidu_news_pager_title_padding = 2131165365;
  
  public static final int fragment_baidu_news_pager_title_size = 2131165366;
  
  public static final int dimen_res_7f0700b8 = 2131165368;
  
  public static final int dimen_res_7f0700b9 = 2131165369;
  
  public static final int dimen_res_7f0700ba = 2131165370;
  
  public static final int popup_corner_radius = 2131165573;
  
  /**
   * Private so the class is never instantiated.
   */
  private R$dimen() {}
}
