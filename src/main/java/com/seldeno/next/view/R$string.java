package com.seldeno.next.view;

/**
 * String IDs under 0x7f10. Resources.getString throws Resources.NotFoundException for an ID it
 * does not hold.
 */
public final class R$string {
  private R$string() {}

  public static final int an_zhuang_bao = 0x7f100020;
  public static final int ee = 0x7f100091;
  public static final int ek = 0x7f100097;
  public static final int guan_gao_la_ji = 0x7f1000f9;
  public static final int huan_cun_la_ji = 0x7f100120;
  public static final int laji_wen_jian = 0x7f100165;
  public static final int liao_tian_bai_qing = 0x7f100166;
  public static final int nei_cun_la_ji = 0x7f10019a;
  public static final int penyouquan_hc = 0x7f100200;
  public static final int qi_ta_la_ji = 0x7f100220;
  public static final int shouji_meiyou_keyi_dakai_anzhuang_wenjian = 0x7f100253;
  public static final int tou_xiang_huanchun = 0x7f100268;
  public static final int xiao_chengxu_huancun = 0x7f100287;
  public static final int xie_zai_chun_liu = 0x7f10028a;
}
