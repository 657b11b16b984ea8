package com.seldeno.next.ui.main.wechat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling body of the WeChat clean screen (its rows).
 */
public class CleanWxScrollView extends NestedScrollView {

    public CleanWxScrollView(Context context) {
        super(context);
    }

    public CleanWxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
