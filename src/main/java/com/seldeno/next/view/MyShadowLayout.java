/*
 * Paints a pill-shaped shadow behind its children: the view's area, shifted 8 px down, is filled
 * with a rounded rectangle whose corner radius is half the height.
 */
package com.seldeno.next.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Lays its child on a soft rounded shadow of the shadow colour.
 */
public class MyShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int shadowColor = 0x33000000;

    public MyShadowLayout(Context context) {
        this(context, null);
    }

    public MyShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, so without this the shadow never paints.
        setWillNotDraw(false);
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Keeps the RGB part and forces alpha to 0x40, so 0xFF112233 paints as 0x40112233.
        paint.setColor((shadowColor & 0x00FFFFFF) | 0x40000000);
        rect.set(0, 8, getWidth(), getHeight());
        canvas.drawRoundRect(rect, getHeight() / 2f, getHeight() / 2f, paint);
    }
}
