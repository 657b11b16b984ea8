/*
 * Builds the row by inflating widget_more_row into this layout, finding the title and content
 * views, and copying the XML android:text into the title.
 */
package com.seldeno.next.common.commonwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldeno.next.common.R;

/**
 * A settings row: the title (the row's android:text) with a content line under it, shown once set,
 * and an arrow.
 */
public class MoreRowView extends LinearLayout {
    private final TextView titleText;
    private final TextView contentText;

    public MoreRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the inflated views inside this row, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.widget_more_row, this, true);
        titleText = findViewById(R.id.row_title);
        contentText = findViewById(R.id.row_show_content);
        // Reads only android:text, at index 0 of this one-element array; the row_* custom
        // attributes are not read here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleText.setText(typedArray.getText(0));
        // Returns the TypedArray for reuse; it must not be read after this call.
        typedArray.recycle();
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setContent(String content) {
        // Nothing here hides the line again, so once shown it stays visible even when given an
        // empty string.
        contentText.setText(content);
        contentText.setVisibility(View.VISIBLE);
    }
}
