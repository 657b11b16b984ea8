/*
 * Draws a battery from three rectangles scaled to the view's size: a stroked outline, a solid head
 * on the right across the middle third of the height, and an inner fill whose width follows power.
 * Every setter stores its value and calls invalidate, so the next onDraw repaints with it.
 */
package com.seldeno.next.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A battery drawn as an outline with a head, filled to the power in percent.
 */
public class MobileBatteryView extends View {

    private final Paint headPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint batteryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Percent from 0 to 100; it starts at 0, so the fill is empty until setPower is called.
     */
    private int power;

    public MobileBatteryView(Context context) {
        this(context, null);
    }

    public MobileBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint.setStyle(Paint.Style.STROKE);
        // Raw pixels, not dp, so the outline looks thinner on denser screens.
        outlinePaint.setStrokeWidth(3);
        setBatteryHeadPaintColor(0xff333333);
        setBatteryOutlinesPaintColor(0xff333333);
        setBatteryPaintColor(0x33333333);
    }

    public void setPower(int power) {
        this.power = Math.max(0, Math.min(100, power));
        invalidate();
    }

    public int getPower() {
        return power;
    }

    public void setBatteryHeadPaintColor(int color) {
        headPaint.setColor(color);
        invalidate();
    }

    public void setBatteryOutlinesPaintColor(int color) {
        outlinePaint.setColor(color);
        invalidate();
    }

    public void setBatteryPaintColor(int color) {
        batteryPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a view 120 px wide, head is 10 and body ends at 108, so the head spans 108 to 118.
        float head = getWidth() / 12f;
        float body = getWidth() - head - 2;
        float h = getHeight();
        canvas.drawRect(2, 2, body, h - 2, outlinePaint);
        canvas.drawRect(body, h / 3, body + head, h * 2 / 3, headPaint);
        // The fill is inset 5 px; at width 120 and power 50 it runs from 5 to 5 + 98 * 0.5 = 54.
        canvas.drawRect(5, 5, 5 + (body - 10) * power / 100f, h - 5, batteryPaint);
    }
}
