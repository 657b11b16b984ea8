/*
 * Draws one ring centred in the view and redraws it on each animator tick. fraction runs from 0 to
 * 1 every duration, and onDraw turns it into a wider radius and a lower alpha; reset() also
 * rewinds the ring to its first look.
 */
package com.seldeno.next.ui.main.charge.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The glow behind the charging battery: a ring that widens and fades out, once per duration,
 * from start() to stop().
 */
public class FastChargeBgLight extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int duration = 3000;
    /**
     * Where the current cycle is, from 0 to 1; stop() leaves it at its last value.
     */
    private float fraction;

    public FastChargeBgLight(Context context) {
        this(context, null);
    }

    public FastChargeBgLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2FBE6C);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The period of one glow in ms; a running glow takes it from its next cycle.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        if (animator != null) {
            animator.setDuration(duration);
        }
    }

    public void reset() {
        stop();
        fraction = 0;
        invalidate();
    }

    public void start() {
        // Cancels any earlier animator so only one ever writes fraction.
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side; it is zero before layout, and then nothing is drawn.
        float max = Math.min(getWidth(), getHeight()) / 2f;
        if (max <= 0) {
            return;
        }
        paint.setStrokeWidth(max * 0.1f);
        paint.setAlpha((int) (160 * (1 - fraction)));
        // Example for a 200 by 100 view: max is 50 and the stroke 5; at fraction 0 the radius is
        // 30 and alpha 160, at 0.5 radius 38.75 and alpha 80, at 1 radius 47.5 and alpha 0.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * (0.6f + 0.35f * fraction), paint);
    }
}
