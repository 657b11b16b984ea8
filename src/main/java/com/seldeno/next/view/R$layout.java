package com.seldeno.next.view;

/**
 * Layout IDs under 0x7f0d, used when inflating views.
 */
public final class R$layout {
  private R$layout() {}

  public static final int activity_garbage_detail_check_layout = 0x7f0d002a;
  public static final int layout_irecyclerview_load_more_footer_error_view = 0x7f0d0083;
  public static final int layout_irecyclerview_load_more_footer_loading_view = 0x7f0d0084;
  public static final int layout_irecyclerview_load_more_footer_the_end_view = 0x7f0d0085;
  public static final int mobile_clean_prompt_dialog = 0x7f0d008d;
  public static final int mobile_garbage_detail_check_listview_item = 0x7f0d0090;
  public static final int speed_line_bg_layout = 0x7f0d00e6;
  public static final int view_title_back = 0x7f0d0105;
  public static final int widget_scan_radar = 0x7f0d010a;
}
