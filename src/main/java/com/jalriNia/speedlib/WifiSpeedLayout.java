/*
 * Plots a filled line curve of speed values on a FrameLayout. setSpeed() appends values to a
 * rolling list of at most 48 and asks for a redraw. onDraw() then scales every point against the
 * largest one and strokes the curve before filling the area beneath it.
 */
package com.jalriNia.speedlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The speed curve: each setSpeed() adds its points to the curve, which keeps the latest ones and
 * scales them to the highest.
 */
public class WifiSpeedLayout extends FrameLayout {

    private static final int MAX_POINTS = 48;

    private final List<Long> points = new ArrayList<>();

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path path = new Path();

    public WifiSpeedLayout(Context context) {
        this(context, null);
    }

    public WifiSpeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips its own drawing by default, so without this onDraw would never run and
        // no curve would appear.
        setWillNotDraw(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#2F7BF5"));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#332F7BF5"));
    }

    public void setSpeed(ArrayList<Long> speeds) {
        for (Long speed : speeds) {
            // A null becomes 0 and negative values are clamped to 0, so no point is ever plotted
            // below the bottom edge.
            points.add(Math.max(speed == null ? 0L : speed, 0L));
        }
        // Trims from the front, so the oldest values go first; for example, 40 stored plus 10 new
        // gives 50, and the two oldest are dropped.
        while (points.size() > MAX_POINTS) {
            points.remove(0);
        }
        invalidate();
    }

    /**
     * The points the curve shows, oldest first.
     */
    public List<Long> getPoints() {
        return new ArrayList<>(points);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.size() < 2) {
            return;
        }
        // Starting at 1 keeps the division below from dividing by zero when every point is 0; such
        // points lie along the bottom edge.
        long max = 1;
        for (long point : points) {
            max = Math.max(max, point);
        }
        float width = getWidth();
        float height = getHeight();
        // The spacing is based on MAX_POINTS rather than the current count, so only a full
        // 48-point list spans the whole width.
        float step = width / (MAX_POINTS - 1);
        path.reset();
        for (int i = 0; i < points.size(); i++) {
            float x = i * step;
            // For example, with height 200, max 100 and a point of 50, y = 200 - 180 * 0.5 = 110;
            // the highest point sits at 20, leaving the top 10% free.
            float y = height - height * 0.9F * points.get(i) / max;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
        // Reuses the stroked path, extending it down to the bottom edge and back to x 0, so the
        // fill covers the area under the curve.
        path.lineTo((points.size() - 1) * step, height);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, fillPaint);
    }
}
