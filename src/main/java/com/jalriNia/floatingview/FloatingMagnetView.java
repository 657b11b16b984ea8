/*
 * The layout is inflated into this frame itself. The single click listener set in the constructor
 * forwards to whatever listener is current at tap time, so the listener can be swapped or cleared
 * without registering again.
 */
package com.jalriNia.floatingview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.seldeno.next.ui.R;

/**
 * The floating icon: new_floating_view, whose tap goes to the manager's listener.
 */
public class FloatingMagnetView extends FrameLayout {

    private FloatingClickListener listener;

    public FloatingMagnetView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.new_floating_view, this);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            }
        });
    }

    public void setIconImage(int resId) {
        ((ImageView) findViewById(R.id.im_lianxi_float)).setImageResource(resId);
    }

    /**
     * A null listener is allowed; taps are then ignored.
     */
    public void setMagnetViewListener(FloatingClickListener listener) {
        this.listener = listener;
    }
}
