/*
 * Forwards each scroll offset and each touch release to one listener, and tracks an expanded state
 * that is true exactly when scrollY is 0. Both onLayout and onScrollChanged run checkExpanded, so
 * the first layout reports the starting state and later calls report only changes. A touch release
 * reports whether the view is at the top without touching that state.
 */
package com.seldeno.next.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * The home page's scroller: tells its listener each scroll, when a touch scroll ends (and whether
 * at the top), and when the header turns expanded (scrolled to the top) or collapsed.
 */
public class CustomMainHeadZoomScrollView extends ScrollView {

    public interface OnHeadScrollListener {
        void onScrollChanged(int l, int t);

        void onScrollFinished(boolean isTop);

        void onHeaderExpandChanged(boolean expanded);
    }

    private OnHeadScrollListener listener;
    /**
     * Boxed so that null means nothing reported yet, which makes the first check always notify.
     */
    private Boolean expanded;

    public CustomMainHeadZoomScrollView(Context context) {
        super(context);
    }

    public CustomMainHeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnHeadScrollListener listener) {
        this.listener = listener;
    }

    private void checkExpanded() {
        boolean atTop = getScrollY() == 0;
        // With no listener the state stays unset, so a listener attached later still gets the
        // current state on the next layout or scroll.
        if (listener != null && (expanded == null || expanded != atTop)) {
            expanded = atTop;
            listener.onHeaderExpandChanged(atTop);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        checkExpanded();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l, t);
        }
        checkExpanded();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        // CANCEL is counted too, so a gesture taken over by a parent still reports; a fling can
        // keep scrolling after this fires.
        if (listener != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            listener.onScrollFinished(getScrollY() == 0);
        }
        return handled;
    }
}
