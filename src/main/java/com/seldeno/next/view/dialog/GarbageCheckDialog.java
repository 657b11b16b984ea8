/*
 * Fills one dialog layout from either kind of garbage row and keeps that row in item until a
 * button is pressed. Both public show overloads pass their row's name, type, size and path to the
 * private show. That method sets the texts, hides a null path and shows the detail button only for
 * second-level rows. Clean and detail dismiss the dialog first and then call the listener with the
 * stored row; without a listener, every button only closes the dialog.
 */
package com.seldeno.next.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.seldeno.next.bean.clear.GarbageType;
import com.seldeno.next.bean.clear.OneLevelGarbageInfo;
import com.seldeno.next.bean.clear.SecondLevelGarbageInfo;
import com.seldeno.next.utils.FileSizeUtils;
import com.seldeno.next.view.R;

/**
 * 清理确认对话框：shows one garbage row (name, kind, size, path) and cleans it on confirmation;
 * a file row can also be opened in the detail list.
 */
public class GarbageCheckDialog extends Dialog {

    private GarbageCheckListener listener;
    /**
     * Replaced on each show and read by the button handlers; it is typed Object, so cleanGarbage
     * receives either row kind and must check which one it got.
     */
    private Object item;
    private final TextView titleText;
    private final TextView typeText;
    private final TextView sizeText;
    private final TextView pathText;
    private final View detailButton;

    public GarbageCheckDialog(Activity activity) {
        super(activity, R.style.customClearDialogStyle);
        setContentView(R.layout.mobile_clean_prompt_dialog);
        titleText = findViewById(R.id.garbage_dialog_title);
        typeText = findViewById(R.id.garbage_dialog_type);
        sizeText = findViewById(R.id.garbage_dialog_size);
        pathText = findViewById(R.id.garbage_dialog_path);
        detailButton = findViewById(R.id.garbage_dialog_detail);
        findViewById(R.id.garbage_dialog_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss leaves item untouched, so the listener still gets the row that was on
                // screen.
                dismiss();
                if (listener != null) {
                    listener.cleanGarbage(item);
                }
            }
        });
        findViewById(R.id.garbage_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The detail button is hidden for other rows, and the instanceof check also guards
                // the cast if it is clicked anyway.
                if (listener != null && item instanceof SecondLevelGarbageInfo) {
                    listener.openDetailActivity((SecondLevelGarbageInfo) item);
                }
            }
        });
    }

    public void setListener(GarbageCheckListener listener) {
        this.listener = listener;
    }

    public void show(OneLevelGarbageInfo info) {
        // A one-level row shows its app name, total size and catalog path.
        show(info, info.getAppGarbageName(), info.getGarbageType(), info.getTotalSize(), info.getGarbageCatalog());
    }

    public void show(SecondLevelGarbageInfo info) {
        show(info, info.getGarbageName(), info.getGarbageType(), info.getGarbageSize(), info.getFilecatalog());
    }

    private void show(Object item, String name, GarbageType type, long size, String path) {
        this.item = item;
        titleText.setText(name);
        typeText.setText(typeName(type));
        sizeText.setText(FileSizeUtils.formatSize(size));
        pathText.setText(path);
        // Only null hides the path line; an empty path keeps it visible.
        pathText.setVisibility(path == null ? View.GONE : View.VISIBLE);
        detailButton.setVisibility(item instanceof SecondLevelGarbageInfo ? View.VISIBLE : View.GONE);
        show();
    }

    /**
     * Maps a type to a string resource id: both cache types share one label, the three APK types
     * share another, and any type not listed falls to the generic label. A null type throws
     * NullPointerException at the enum switch.
     */
    private static int typeName(GarbageType type) {
        switch (type) {
            case TYPE_CACHE:
            case TYPE_APP_CACHE_IN_SYSTEM:
                return R.string.huan_cun_la_ji;
            case TYPE_AD:
                return R.string.guan_gao_la_ji;
            case TYPE_REMAIN_DATA:
                return R.string.xie_zai_chun_liu;
            case TYPE_APK:
            case TYPE_APK_INSTALLED:
            case TYPE_APK_UNINSTALLED:
                return R.string.an_zhuang_bao;
            case TYPE_MEMORY:
                return R.string.nei_cun_la_ji;
            case TYPE_OTHER:
                return R.string.qi_ta_la_ji;
            default:
                return R.string.laji_wen_jian;
        }
    }

    /**
     * Supplied by the host through setListener; cleanGarbage gets the raw row, and
     * openDetailActivity is called only for second-level rows.
     */
    public interface GarbageCheckListener {
        void cleanGarbage(Object item);

        void openDetailActivity(SecondLevelGarbageInfo secondLevelGarbageInfo);
    }
}
