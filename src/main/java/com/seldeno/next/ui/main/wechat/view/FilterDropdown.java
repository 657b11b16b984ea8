/*
 * Builds a focusable, outside-touchable PopupWindow whose content is a vertical list of text rows,
 * one per option. Tapping a row reports its index through onSelect and then dismisses, so
 * onDismiss follows; a tap outside reports only onDismiss. setSelected colors the rows whose text
 * equals the given label.
 */
package com.seldeno.next.ui.main.wechat.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A drop-down list of filter labels under the anchor; the selected label is highlighted.
 */
public class FilterDropdown extends PopupWindow {

    public interface OnFilterListener {
        void onDismiss();

        void onSelect(int position);
    }

    /**
     * Held by reference; setSelected indexes it by child position, so its size must stay as it was
     * at construction.
     */
    private final ArrayList<String> options;
    private final LinearLayout list;
    private OnFilterListener listener;

    public FilterDropdown(Activity activity, ArrayList<String> options, String selected, TextView anchor) {
        super(activity);
        this.options = options;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // 12 dp converted to pixels: at density 2.0 this is 24, giving 24 px above and below each
        // row and 48 px at the sides.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < options.size(); i++) {
            final int position = i;
            TextView option = new TextView(activity);
            option.setText(options.get(i));
            option.setTextSize(15);
            option.setGravity(Gravity.CENTER_VERTICAL);
            option.setPadding(padding * 2, padding, padding * 2, padding);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener is optional; the popup closes either way.
                    if (listener != null) {
                        listener.onSelect(position);
                    }
                    dismiss();
                }
            });
            list.addView(option);
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With outside touch and focus enabled, a tap outside or the back key closes the popup and
        // fires the dismiss listener below.
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        // Highlights the initial choice once all rows exist.
        setSelected(selected);
    }

    public void setOnFilterListener(OnFilterListener listener) {
        this.listener = listener;
    }

    public void setSelected(String selected) {
        // Matched by equals against the option text: a null or unknown label highlights nothing,
        // and duplicate labels are all highlighted.
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setTextColor(options.get(i).equals(selected) ? Color.parseColor("#2F7BF5") : Color.parseColor("#333333"));
        }
    }
}
