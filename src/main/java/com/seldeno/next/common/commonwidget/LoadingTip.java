package com.seldeno.next.common.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.seldeno.next.common.R;

/**
 * The "loading" tip over a page: shown while loading, gone once the page has finished.
 */
public class LoadingTip extends LinearLayout {

    public enum Status {
        loading, finish
    }

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_loading_tip, this, true);
    }

    public void setLoadingTip(Status status) {
        setVisibility(status == Status.loading ? VISIBLE : GONE);
    }
}
