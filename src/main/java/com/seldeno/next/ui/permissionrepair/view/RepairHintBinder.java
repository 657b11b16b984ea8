/*
 * Fills a title view and two tip views with step-by-step permission instructions, chosen first by
 * a numeric type (1 to 5) and then by the lowercased device brand. Each styled line is built with
 * SpanUtils: text segments are appended, setForegroundColor colours the segment appended just
 * before it, and create() returns the styled text for setText. The step argument sets the
 * highlight colour and whether the tips carry "1、" and "2、" prefixes. Some brand and type pairs
 * hide the tips container and write only the first tip. A type outside 1 to 5 leaves every view
 * unchanged.
 */
package com.seldeno.next.ui.permissionrepair.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.seldeno.next.ui.R;
import com.seldeno.next.utils.AppContext;
import com.seldeno.next.utils.DeviceUtils;
import com.blankj.utilcode.util.SpanUtils;

public class RepairHintBinder implements View.OnTouchListener {

    /**
     * Null-safe, so callers may pass no tips container; it only hides and never makes a view
     * visible again.
     */
    private static void hide(View view) {
        if (view != null)
            view.setVisibility(View.GONE);
    }

    /**
     * Writes into the given views and returns nothing. In branches that hide the container or
     * write only the first tip, tips2 keeps whatever text it had before.
     */
    public static void applyTips(Context context, int type, TextView tvTitle, TextView tips1, TextView tips2, View tipsContainer, int step) {
        // Step 1 uses color_2561F3 and no numbering; any other step uses color_ffffff and numbered
        // tips. For example, step 2 makes the first tip start with "1、" and the second with "2、",
        // while step 1 leaves both prefixes empty.
        int titleColor = step == 1 ? R.color.color_2561F3 : R.color.color_ffffff;
        String step1Start = step != 1 ? "1、" : "";
        String step2Start = step != 1 ? "2、" : "";

        // The app name in square brackets; several branches append it as the highlighted segment
        // of the first tip.
        String bracketedAppName = "[" + AppContext.getContext().getResources().getString(R.string.app_name) + "]";
        // Compared after toLowerCase against vivo, oppo, xiaomi, huawei and meizu; any other value
        // takes the final else branch of each type.
        String brand = DeviceUtils.getBrand();
        if (type == 1) {
            {
                // Title made of three segments; setForegroundColor follows the "300%" append, so
                // only that segment takes the step colour.
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append(AppContext.getContext().getString(R.string.xiufu_ke_tisheng));
                spanUtils.append("300%");
                spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                spanUtils.append(AppContext.getContext().getString(R.string.qingli_xiao_guo));
                tvTitle.setText(spanUtils.create());
            }

            if ("vivo".equals(brand.toLowerCase())) {
                // For vivo the container is hidden, and only tips1 is written.
                hide(tipsContainer);
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + AppContext.getContext().getString(R.string.zhao_dao));
                    spanUtils.append(context.getString(R.string.houtai_tanchu_jiemina));
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    spanUtils.append(context.getString(R.string.dain_ji_kaiq));
                    tips1.setText(spanUtils.create());
                }
            } else if ("oppo".equals(brand.toLowerCase())) {
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + AppContext.getContext().getString(R.string.zhao_dao));
                    spanUtils.append(context.getString(R.string.houtai_tanchu_jiemina));
                    // Colours the houtai_tanchu_jiemina segment; the trailing dain_ji_kaiq segment
                    // stays unstyled.
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    spanUtils.append(context.getString(R.string.dain_ji_kaiq));
                    tips1.setText(spanUtils.create());

                    // Plain text, so it carries neither the step prefix nor a highlight.
                    tips2.setText(context.getString(R.string.dain_ji_kaiq));
                }

            } else if ("xiaomi".equals(brand.toLowerCase())) {
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + context.getString(R.string.xiahua_zhao_dao));
                    spanUtils.append(context.getString(R.string.houtai_tanchu_jiemina));
                    // No segment follows the highlighted one, so the colour ends the first tip;
                    // the second tip is numbered with step2Start.
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    tips1.setText(spanUtils.create());

                    tips2.setText(step2Start + context.getString(R.string.dianji_bing_yunxu));
                }
            } else if ("huawei".equals(brand.toLowerCase())) {
                // Huawei and the fallback branch build the same text: the container is hidden and
                // one highlighted tip is written.
                hide(tipsContainer);
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + context.getString(R.string.dianji));
                    spanUtils.append(context.getString(R.string.ziaqita_app_xinashi));
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    spanUtils.append(context.getString(R.string.kaiqi_ds));
                    tips1.setText(spanUtils.create());
                }
            } else if ("meizu".equals(brand.toLowerCase())) {
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + AppContext.getContext().getString(R.string.zhao_dao));
                    // Meizu highlights the bracketed app name and writes a second, separately
                    // styled line to tips2.
                    spanUtils.append(bracketedAppName);
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    tips1.setText(spanUtils.create());

                    {
                        SpanUtils spanUtils2 = new SpanUtils();
                        spanUtils2.append(step1Start + context.getString(R.string.dain_ji_kaiq));
                        spanUtils2.append(context.getString(R.string.houtai_tanchu_jiemina));
                        spanUtils2.setForegroundColor(context.getResources().getColor(titleColor));
                        tips2.setText(spanUtils2.create());
                    }
                }


            } else {
                // Fallback for any brand not matched above; its text matches the huawei branch.
                hide(tipsContainer);
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + context.getString(R.string.dianji));
                    spanUtils.append(context.getString(R.string.ziaqita_app_xinashi));
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    spanUtils.append(context.getString(R.string.kaiqi_ds));
                    tips1.setText(spanUtils.create());
                }
            }
        } else if (type == 2) {
            // Type 2 does not depend on the brand: both tips are always written, and the container
            // is left as it is.
            tvTitle.setText(context.getString(R.string.xiufu_dinaji_cainneg_qingli));

            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(step1Start + context.getString(R.string.xiahua_zhao_dao));
            spanUtils.append(context.getString(R.string.yunxu_xianshi_xuanfu_chuang));
            // Highlights the yunxu_xianshi_xuanfu_chuang segment; kaiqi_ds follows unstyled.
            spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
            spanUtils.append(context.getString(R.string.kaiqi_ds));
            tips1.setText(spanUtils.create());


            tips2.setText(step2Start + context.getString(R.string.dianji_bing_yunxu));
        } else if (type == 3) {
            // Type 3 has three branches; vivo and the fallback build identical text, and oppo
            // shares a branch with meizu.
            tvTitle.setText(context.getString(R.string.xuanfu_tixin_zuomina));
            if ("vivo".equals(brand.toLowerCase())) {
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + AppContext.getContext().getString(R.string.zhao_dao));
                    // The bracketed app name is the highlighted part of the first tip.
                    spanUtils.append(bracketedAppName);
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    spanUtils.append(context.getString(R.string.dian_ji_jinru));
                    tips1.setText(spanUtils.create());
                }
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step2Start + context.getString(R.string.dianji));
                    // Second tip highlights yunxu_shiyong_fangwen_jilu between the dianji and
                    // kaiqi_ds segments.
                    spanUtils.append(context.getString(R.string.yunxu_shiyong_fangwen_jilu));
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    spanUtils.append(context.getString(R.string.kaiqi_ds));
                    tips2.setText(spanUtils.create());
                }
            } else if ("oppo".equals(brand.toLowerCase()) || "meizu".equals(brand.toLowerCase())) {
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + AppContext.getContext().getString(R.string.zhao_dao));
                    spanUtils.append(bracketedAppName);
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    tips1.setText(spanUtils.create());
                }
                // Plain, numbered second tip for oppo and meizu, with no highlight.
                tips2.setText(step2Start + context.getString(R.string.dinaji_kaiqi_bing_yunxu));
            } else {
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + AppContext.getContext().getString(R.string.zhao_dao));
                    spanUtils.append(bracketedAppName);
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    spanUtils.append(context.getString(R.string.dian_ji_jinru));
                    tips1.setText(spanUtils.create());
                }
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step2Start + context.getString(R.string.dianji));
                    spanUtils.append(context.getString(R.string.yunxu_shiyong_fangwen_jilu));
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    spanUtils.append(context.getString(R.string.kaiqi_ds));
                    tips2.setText(spanUtils.create());
                }
            }
        } else if (type == 4) {
            // This overload takes a string resource id directly instead of a resolved string.
            tvTitle.setText(R.string.xiufu_cai_dinaji_tishi);
            if ("vivo".equals(brand.toLowerCase())) {
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + AppContext.getContext().getString(R.string.zhao_dao));
                    spanUtils.append(bracketedAppName);
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    tips1.setText(spanUtils.create());
                }
                // Most type 4 branches pair a highlighted app name in tips1 with a plain numbered
                // dianji_yunxu line in tips2.
                tips2.setText(step2Start + context.getString(R.string.dianji_yunxu));
            } else if ("oppo".equals(brand.toLowerCase())) {
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + AppContext.getContext().getString(R.string.zhao_dao));
                    // Oppo highlights tongshi_guanli instead of the app name and also highlights
                    // yunxua in the second tip.
                    spanUtils.append(context.getString(R.string.tongshi_guanli));
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    tips1.setText(spanUtils.create());
                }
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step2Start + context.getString(R.string.dianji));
                    spanUtils.append(context.getString(R.string.yunxua));
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    tips2.setText(spanUtils.create());
                }
            } else if ("xiaomi".equals(brand.toLowerCase())) {
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + AppContext.getContext().getString(R.string.zhao_dao));
                    spanUtils.append(bracketedAppName);
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    tips1.setText(spanUtils.create());
                }

                tips2.setText(step2Start + context.getString(R.string.dianji_yunxu));
            } else if ("huawei".equals(brand.toLowerCase())) {
                // Huawei hides the container and puts the whole instruction in tips1, with
                // dain_ji_kaiq unstyled after the highlighted name.
                hide(tipsContainer);
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + AppContext.getContext().getString(R.string.zhao_dao));
                    // Builds the same bracketed name as bracketedAppName, inline.
                    spanUtils.append("[" + AppContext.getContext().getResources().getString(R.string.app_name) + "]");
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    spanUtils.append(context.getString(R.string.dain_ji_kaiq));
                    tips1.setText(spanUtils.create());
                }
            } else if ("meizu".equals(brand.toLowerCase())) {
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + AppContext.getContext().getString(R.string.zhao_dao));
                    spanUtils.append(bracketedAppName);
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    tips1.setText(spanUtils.create());
                }


                tips2.setText(step2Start + context.getString(R.string.dianji_yunxu));
            } else {
                {
                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.append(step1Start + AppContext.getContext().getString(R.string.zhao_dao));
                    spanUtils.append(bracketedAppName);
                    spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
                    tips1.setText(spanUtils.create());
                }


                tips2.setText(step2Start + context.getString(R.string.dianji_yunxu));
            }
        } else if (type == 5) {
            // Type 5 does not depend on the brand: the highlighted app name goes in tips1 and a
            // plain numbered line in tips2.
            tvTitle.setText(R.string.tongzhishiyongquan);
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(step1Start + context.getString(R.string.xiahua_zhao_dao));
            spanUtils.append(bracketedAppName);
            spanUtils.setForegroundColor(context.getResources().getColor(titleColor));
            spanUtils.append(context.getString(R.string.kaiqi_ds));
            tips1.setText(spanUtils.create());

            tips2.setText(step2Start + context.getString(R.string.dianji_yunxu));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch event unconsumed, so it passes on to the view's other
        // handling.
        return false;
    }
}
