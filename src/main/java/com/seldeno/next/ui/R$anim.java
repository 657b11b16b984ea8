package com.seldeno.next.ui;

/**
 * Animation resource IDs. Each value has the form 0x7fTTEEEE with type byte 0x01; for example
 * 2130771969 is 0x7f010001, entry 1. The values must match the packaged resource table, or a
 * lookup returns another animation.
 */
public final class R$anim {

    public static final int anim_res_7f010001 = 2130771969;
    public static final int anim_res_7f010002 = 2130771970;
    public static final int anim_res_7f010004 = 2130771972;
    public static final int anim_res_7f010005 = 2130771973;
    public static final int anim_res_7f010013 = 2130771987;
    public static final int anim_res_7f010016 = 2130771990;
    public static final int anim_res_7f010017 = 2130771991;
    public static final int anim_res_7f010018 = 2130771992;
    public static final int anim_res_7f010019 = 2130771993;
    public static final int anim_res_7f01001b = 2130771995;
    public static final int anim_clean_translate = 2130771996;
    public static final int anim_rocket_translate = 2130771997;
    public static final int anim_scan_rotate = 2130771998;
    public static final int anim_scan_scale = 2130771999;
    public static final int anim_wifi_alpha = 2130772000;
    public static final int anim_res_7f010021 = 2130772001;
    public static final int anim_res_7f010022 = 2130772002;
    public static final int close_top_activity = 2130772015;
    public static final int lock_srcoll_arrow = 2130772021;
    public static final int open_top_activity = 2130772029;
    public static final int anim_res_7f010048 = 2130772040;
    public static final int anim_res_7f010049 = 2130772041;
    public static final int anim_res_7f010055 = 2130772053;
    public static final int xiaomili_lock_a1 = 2130772054;
    public static final int anim_res_7f010057 = 2130772055;

    /**
     * Private so this holder of static IDs is never instantiated.
     */
    private R$anim() {
    }
}
