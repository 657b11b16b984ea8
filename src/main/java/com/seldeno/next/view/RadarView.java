/*
 * Draws three outlined rings, a beam from the centre and a filled dot for each angle in datas.
 * startScan animates the beam's angle from 0 to 360 over one second, and each frame stores the
 * angle and invalidates so onDraw repaints. Angles are measured clockwise from twelve o'clock,
 * because onDraw subtracts 90 degrees and screen y grows downward. release runs before every new
 * sweep, so an older animator can neither move the beam nor report its end.
 */
package com.seldeno.next.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * The home header's radar: rings, a dot per found item, and a beam that sweeps one turn on
 * startScan() and then tells the listener it ended.
 */
public class RadarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Attached only when startScan builds an animator, so setting a listener during a sweep
     * affects the next sweep, not the running one.
     */
    private Animator.AnimatorListener scanEndListener;
    private List<Float> datas;
    private float angle;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x66FFFFFF);
        paint.setStrokeWidth(3);
    }

    public void setScanEndAnimListener(Animator.AnimatorListener listener) {
        this.scanEndListener = listener;
    }

    /**
     * Angles in degrees where a dot shows; null clears them.
     */
    public void setDatas(List<Float> datas) {
        this.datas = datas;
        invalidate();
    }

    public void startScan() {
        // Listeners are removed before cancel, so cancelling the old sweep does not deliver an end
        // event to scanEndListener for a scan that never finished.
        release();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        if (scanEndListener != null) {
            animator.addListener(scanEndListener);
        }
        animator.start();
    }

    /**
     * Only moves the beam back to twelve o'clock; a running animator is not stopped and overwrites
     * angle on its next frame.
     */
    public void resetRadar() {
        angle = 0;
        invalidate();
    }

    public void release() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the smaller side, so the rings fit a non-square view: a 200x100 view gives cx 100,
        // cy 50 and radius 50.
        float radius = Math.min(cx, cy);
        paint.setStyle(Paint.Style.STROKE);
        // Inset by 2 px because the stroke is 3 px wide and centred on the circle, so the outer
        // ring is not clipped at the view's edge.
        canvas.drawCircle(cx, cy, radius - 2, paint);
        canvas.drawCircle(cx, cy, radius * 2 / 3, paint);
        canvas.drawCircle(cx, cy, radius / 3, paint);
        // With angle 0 this is -90 degrees, and the beam points straight up; angle 90 gives 0
        // radians and points right.
        double rad = Math.toRadians(angle - 90);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), paint);
        if (datas != null) {
            // Dots are filled, and the style is set back to STROKE at the start of each pass, so
            // the next frame's rings stay outlined.
            paint.setStyle(Paint.Style.FILL);
            for (Float degrees : datas) {
                double d = Math.toRadians(degrees - 90);
                // Each dot sits at 0.6 of the radius, 6 px across in radius: with radius 50 and
                // 180 degrees, d is 90 degrees and the dot lands at (cx, cy + 30).
                canvas.drawCircle(cx + (float) (radius * 0.6 * Math.cos(d)), cy + (float) (radius * 0.6 * Math.sin(d)), 6, paint);
            }
        }
    }
}
