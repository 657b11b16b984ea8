/*
 * Wraps a screen's content and turns a rightward drag that starts at the left edge into a
 * slide-to-close. onInterceptTouchEvent takes over a gesture whose ACTION_DOWN falls within
 * swipeEdge. onTouchEvent then moves child 0 with the finger. On release or cancel, it either
 * finishes the activity or springs the child back to 0.
 */
package com.seldeno.next.common.commonwidget.swipeback;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a screen's content: a drag that starts within the swipe edge moves the content right, and
 * letting go past the sensitivity share of the width finishes the screen.
 */
public class SwipeBackLayout extends FrameLayout {

    private final Activity activity;
    private boolean swipeBackEnable = true;
    /**
     * Share of the width a drag must exceed. With a width of 1080 and 0.5, the release point must
     * be past 540 px.
     */
    private float swipeSensitivity = 0.5f;
    private boolean swipeRelateEnable;
    private int swipeRelateOffset;
    /**
     * Starts at 0, so until setSwipeEdge is called only a down at x <= 0 starts a drag.
     */
    private int swipeEdge;
    private float downX;
    private boolean dragging;

    public SwipeBackLayout(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    public void setSwipeSensitivity(float sensitivity) {
        swipeSensitivity = sensitivity;
    }

    public void setSwipeRelateEnable(boolean enable) {
        swipeRelateEnable = enable;
    }

    public void setSwipeRelateOffset(int offset) {
        swipeRelateOffset = offset;
    }

    public void setSwipeEdge(int edge) {
        swipeEdge = edge;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only an ACTION_DOWN inside the edge starts a drag. From then on every event is
        // intercepted, so children do not receive the gesture.
        if (swipeBackEnable && ev.getAction() == MotionEvent.ACTION_DOWN && ev.getX() <= swipeEdge) {
            downX = ev.getX();
            dragging = true;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        View content = getChildAt(0);
        // Clamped at 0, so moving left of the start point never shifts the content left.
        float dx = Math.max(0, ev.getX() - downX);
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            content.setTranslationX(dx);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            // Example: width 1080, sensitivity 0.5, dx 600 > 540 finishes the screen; dx 400
            // resets the translation to 0.
            if (dx > getWidth() * swipeSensitivity) {
                activity.finish();
            } else {
                content.setTranslationX(0);
            }
        }
        // Returning true while dragging keeps the rest of the gesture coming to this view.
        return true;
    }
}
