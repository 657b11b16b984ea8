/*
 * Hands the context and column count unchanged to GridLayoutManager and adds no layout behavior of
 * its own.
 */
package com.seldeno.next.ui.main.picclean.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid of the picture list.
 */
public class PicCleanGridLayoutManager extends GridLayoutManager {

    public PicCleanGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
