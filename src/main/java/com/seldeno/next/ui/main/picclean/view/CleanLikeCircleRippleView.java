/*
 * Draws white rings centred in the view that spread outward as progress rises. onSizeChanged
 * derives the radii from the width and builds five rings. setProgress pushes each ring out from
 * its base radius and requests a redraw. onDraw fades the rings as they approach maxRadius. Before
 * the first size change the ring list is empty, so setProgress and onDraw draw nothing.
 */
package com.seldeno.next.ui.main.picclean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.seldeno.next.utils.ScreenUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 水波脉冲 环绕外圈
 */
public class CleanLikeCircleRippleView extends View {
    private final String TAG=getClass().getSimpleName();

    List<Ring> rings = new ArrayList<>();
    Paint ringPaint;
    /**
     * Progress span over which each ring moves one ringStep outward; see progressScale.
     */
    long duration=100;
    private void initPaint() {
        ringPaint=new Paint();
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ScreenUtils.dpToPx(2));
    }
    private void drawRings(Canvas canvas){
        // Only the rings at indices 3 and 4 are drawn. With w = 600, maxRadius is 180 and ringStep
        // is 37, so base is 111. At progress 0, ring 3 (radius 111) gets alpha 255 and ring 4
        // (radius 148) gets 118. At progress 100, ring 4 reaches 185 and its negative alpha is
        // clamped to 0.
        for (int i = 3; i < rings.size(); i++) {
            Ring ring=rings.get(i);
            int base = (int) ringStep*3;
            float percent=(ring.radius-base)/(maxRadius-base);
            int alpha= (int) ((1-percent)*255);
            if(alpha<0){
                ringPaint.setAlpha(0);
            }else{
                ringPaint.setAlpha(alpha);
            }
            canvas.drawCircle(0,0,ring.radius,ringPaint);
        }
    }
    private void init(AttributeSet attrs, int defStyle) {
        initPaint();
    }
    public CleanLikeCircleRippleView(Context context) {
        super(context);
        init(null, 0);
    }

    public CleanLikeCircleRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CleanLikeCircleRippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制在原点开始
        canvas.translate(centerX,centerY);
        // 绘制波纹
        drawRings(canvas);
    }

    float centerX;
    float centerY;
    float maxRadius;
    float ringStep;
    float progressScale;
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX=w/2;
        centerY=h/2;
        maxRadius = w/2f*0.6f;
        ringStep=maxRadius/5+1;
        // With duration 100, progress 100 moves each ring exactly one ringStep.
        progressScale=ringStep/duration;
        initRings();
    }
    private void initRings() {
        rings.clear();
        for (int i = 0; i <= 4; i++) {
            Ring ring = new Ring();
            // The cast applies to ringStep before the multiply, so base radii are whole multiples
            // of the truncated step: 0, 37, 74, 111 and 148 for w = 600.
            ring.radius = (int) ringStep * i;
            ring.baseRadius = (int) ringStep * i;
            rings.add(ring);
        }
    }

    /**
     * Only turns anti-aliasing off; passing false leaves the paint as it is.
     */
    public void setLowQuality(boolean isLowQuality) {
        if (isLowQuality) {
            ringPaint.setAntiAlias(false);
        }
    }
    public void setProgress(int progress){
        for (Ring ring:rings){
            ring.radius= (int) (ring.baseRadius+progress*progressScale);
        }
        // postInvalidate lets progress be set from a thread other than the UI thread.
        postInvalidate();
    }
    public class Ring{
        public  int radius;
        public  int baseRadius;
    }

}
