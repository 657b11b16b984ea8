package com.seldeno.next.view.yzcardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * A home-page card: a CardView with the defaults its code gives.
 */
public class YzCardView extends CardView {

    public YzCardView(Context context) {
        super(context);
    }

    public YzCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
