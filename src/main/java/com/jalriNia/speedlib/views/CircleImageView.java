/*
 * Shows its image clipped to a centered circle and can spin it in full turns through a repeating
 * rotation animator, which is stopped and reset when the view is detached.
 */
package com.jalriNia.speedlib.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * A round image that can spin: startRotate() turns it once a second until stopRotate().
 */
public class CircleImageView extends ImageView {

    private final Path clip = new Path();

    private ObjectAnimator rotation;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // The radius is half the shorter side, so a non-square view shows the largest circle that
        // fits, centered.
        clip.addCircle(getWidth() / 2F, getHeight() / 2F, Math.min(getWidth(), getHeight()) / 2F, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }

    public void startRotate() {
        // The animator is created on the first call only and reused afterwards.
        if (rotation == null) {
            rotation = ObjectAnimator.ofFloat(this, "rotation", 0F, 360F);
            rotation.setDuration(1000);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.setRepeatCount(ValueAnimator.INFINITE);
        }
        // Skipping an animator that is already started keeps repeated calls from jumping the image
        // back to 0 degrees.
        if (!rotation.isStarted()) {
            rotation.start();
        }
    }

    public void stopRotate() {
        if (rotation != null) {
            rotation.cancel();
        }
        // Cancelling leaves the view at its current angle, so the rotation is reset to upright
        // here.
        setRotation(0F);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRotate();
        super.onDetachedFromWindow();
    }
}
