package com.seldeno.next.ui;

/**
 * Layout resource IDs passed to inflation, type byte 0x0d. A value that does not match the
 * packaged resource table inflates the wrong layout or throws Resources.NotFoundException.
 */
public final class R$layout {
  /**
   * 2131558428 is 0x7f0d001c, entry 28, the lowest layout ID here.
   */
  public static final int about_setting_activity = 2131558428;
  
  public static final int activity_apply_manager_layout = 2131558429;
  
  public static final int activity_clean_and_garbage = 2131558431;
  
  public static final int activity_clean_and_wechat = 2131558432;
  
  public static final int activity_clean_detail = 2131558433;
  
  public static final int activity_clean_permission_repair_guide = 2131558434;
  
  public static final int activity_clean_wxlist_bottom = 2131558435;
  
  public static final int activity_clean_wxlist_top = 2131558436;
  
  public static final int activity_cleaning_garbage = 2131558437;
  
  public static final int activity_cool_battery = 2131558438;
  
  public static final int activity_fast_charge_detail_layout = 2131558439;
  
  public static final int activity_feedback = 2131558440;
  
  public static final int activity_finish_style2 = 2131558441;
  
  /**
   * 2131558444 follows 2131558441 (entries 0x2c and 0x29). IDs ascend through the file but skip
   * entries.
   */
  public static final int activity_new_clean_animation = 2131558444;
  
  public static final int activity_no_garbage_anim_activity = 2131558445;
  
  public static final int activity_notify_clean_permission = 2131558446;
  
  public static final int activity_permission_repair = 2131558447;
  
  public static final int activity_pic_cache = 2131558448;
  
  public static final int activity_scan_garbage_detail = 2131558449;
  
  public static final int activity_setting = 2131558451;
  
  public static final int activity_target26_notify = 2131558452;
  
  public static final int activity_user_agreement_detail = 2131558454;
  
  public static final int activity_video_anim = 2131558455;
  
  public static final int activity_video_special_clean_layout = 2131558456;
  
  public static final int activity_virus = 2131558457;
  
  public static final int activity_virus_clean = 2131558458;
  
  public static final int activity_virus_killing = 2131558459;
  
  public static final int activity_web_ad = 2131558461;
  
  public static final int activity_wifi_speed = 2131558462;
  
  public static final int activity_wx_clean_detail = 2131558463;
  
  public static final int activity_wx_content_page = 2131558464;
  
  public static final int clean_photo_dialog = 2131558467;
  
  public static final int clean_view_empty = 2131558468;
  
  public static final int dialog_first_install_target26_permission = 2131558487;
  
  public static final int dialog_one_btn_pb = 2131558491;
  
  public static final int dialog_permission_repair = 2131558492;
  
  public static final int dialog_permission_repair_rest = 2131558493;
  
  public static final int dialog_target26_permission = 2131558495;
  
  public static final int dialog_wx_delete = 2131558497;
  
  public static final int fast_charging_layout = 2131558498;
  
  public static final int file_activity_select_file_by_scan = 2131558499;
  
  public static final int file_empty_file_list = 2131558500;
  
  public static final int file_fragment_type_list = 2131558501;
  
  public static final int fragment_clean_disk_photo_list = 2131558502;
  
  public static final int fragment_pic_cache = 2131558503;
  
  public static final int fragment_pic_cache_list_detail = 2131558504;
  
  public static final int fragment_uninstall_by_size = 2131558505;
  
  public static final int fragment_wechat_special_clear_detail_layout = 2131558506;
  
  public static final int fragment_wx_special_clean_list_wxpic_list = 2131558507;
  
  public static final int guide_layout = 2131558508;
  
  public static final int header_permission_repair = 2131558509;
  
  public static final int include_view_cleaning1 = 2131558511;
  
  public static final int include_view_cleaning2 = 2131558512;
  
  public static final int item_clean_wx_item_list = 2131558514;
  
  public static final int item_clean_wx_item_pic = 2131558515;
  
  public static final int item_feedback_select = 2131558516;
  
  public static final int item_permission_repair = 2131558517;
  
  public static final int item_photo_disk_scan = 2131558518;
  
  public static final int item_pic_cache = 2131558519;
  
  public static final int item_screenshot = 2131558520;
  
  public static final int item_settings = 2131558521;
  
  public static final int item_short_video_clean_detail_content_view = 2131558522;
  
  public static final int item_short_video_clean_detail_title_view = 2131558523;
  
  public static final int item_virus_kill_listview = 2131558524;
  
  public static final int item_wx_list_head = 2131558525;
  
  public static final int layout_float_holder = 2131558529;
  
  public static final int layout_include_btn_clean_super_charge = 2131558530;
  
  public static final int layout_wifi_progress = 2131558534;
  
  public static final int list_item_rank_title_content = 2131558535;
  
  public static final int mine_ad_layout = 2131558537;
  
  public static final int mobile_activity_final_splash = 2131558538;
  
  /**
   * As compile-time constants these values are copied into each caller's bytecode. Callers must be
   * rebuilt together with any change here, or they keep referring to the old layout.
   */
  public static final int mobile_activity_main_layout = 2131558539;
  
  public static final int mobile_activity_video_clean_detail_layout = 2131558540;
  
  public static final int mobile_clean_view_empty = 2131558542;
  
  public static final int mobile_dialog_wx_delete = 2131558543;
  
  public static final int mobile_item_scangarbage_large = 2131558545;
  
  public static final int mobile_item_scangarbage_middle = 2131558546;
  
  public static final int mobile_item_scangarbage_small = 2131558547;
  
  public static final int mobile_main_fragment_person_layout = 2131558548;
  
  public static final int mobile_main_fragment_speed_layout = 2131558549;
  
  public static final int mobile_photo_dialog = 2131558550;
  
  public static final int mobile_uninstall_listview_item = 2131558551;
  
  public static final int mobile_wx_clean_view_empty = 2131558552;
  
  public static final int native_cpu_view = 2131558581;
  
  public static final int new_activity_activate_vip = 2131558582;
  
  public static final int new_activity_app_manage = 2131558583;
  
  public static final int new_activity_file_layout = 2131558584;
  
  public static final int new_activity_main_layout = 2131558585;
  
  /**
   * new_activityg_uide_clear and view_sacn_flipper1 stay spelled as declared. The name is the
   * identifier callers use, so renaming breaks every reference to it.
   */
  public static final int new_activityg_uide_clear = 2131558586;
  
  public static final int new_buy_record_activity = 2131558587;
  
  public static final int new_contact_layout = 2131558588;
  
  public static final int new_dialog_loading = 2131558589;
  
  public static final int new_floating_view = 2131558590;
  
  public static final int new_item_app_layout = 2131558591;
  
  public static final int new_item_buy_record = 2131558592;
  
  public static final int new_item_file_list = 2131558593;
  
  public static final int new_item_function_layout = 2131558594;
  
  public static final int new_item_home_fun_layout = 2131558595;
  
  public static final int new_item_my_function_layout = 2131558596;
  
  public static final int new_mobile_home_fragment = 2131558597;
  
  public static final int new_my_fragment = 2131558598;
  
  public static final int new_net_work_activity = 2131558599;
  
  public static final int new_speed_fragment = 2131558600;
  
  public static final int new_speed_fragment_xin = 2131558601;
  
  public static final int new_vip_tips = 2131558602;
  
  public static final int popup_window_ranking_classify = 2131558625;
  
  public static final int soft_manager_activity = 2131558629;
  
  public static final int title_navigation_activity = 2131558646;
  
  public static final int video_dialog_with_title = 2131558652;
  
  public static final int video_toast_sd_message = 2131558653;
  
  public static final int view_clean_swirl = 2131558654;
  
  public static final int view_clean_swirl_frag_sub = 2131558655;
  
  public static final int view_clean_swirl_sub = 2131558656;
  
  public static final int view_cleaning_brash = 2131558657;
  
  public static final int view_cleaning_like = 2131558658;
  
  public static final int view_float_permission_guide = 2131558659;
  
  public static final int view_sacn_flipper1 = 2131558660;
  
  public static final int view_trophy = 2131558662;
  
  public static final int viewstub_main_time = 2131558663;
  
  /**
   * 2131558664 is 0x7f0d0108, entry 264, the highest layout ID here.
   */
  public static final int vs_cleaning_fan = 2131558664;
  
  /**
   * Private so the class is never instantiated.
   */
  private R$layout() {}
}
