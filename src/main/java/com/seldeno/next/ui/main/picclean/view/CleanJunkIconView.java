/*
 * Animates eight icon bitmaps drifting down a fixed area. init loads the icons and seeds one
 * particle per icon. Each onDraw draws every particle at its current alpha and then advances it by
 * speed pixels. A particle that passes maxY wraps to the top at a new random x and fades in again.
 * The view never invalidates itself, so particles move only as often as it is redrawn. release
 * recycles the bitmaps and cancels animator when one is set.
 */
package com.seldeno.next.ui.main.picclean.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import com.seldeno.next.utils.ScreenUtils;
import android.support.v4.clean.BitmapUtils;
import android.util.AttributeSet;
import android.view.View;

import com.seldeno.next.ui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 屏幕中的运动图标
 */
public class CleanJunkIconView extends View {
    private final String TAG = getClass().getSimpleName();
    List<Particle> particles = new ArrayList<>();
    List<Bitmap> bitmaps = new ArrayList<>();

    int bitmapSize;//图像大小
    int maxX = 0;//最大X取值范围
    int maxY = 0;//最大Y取值范围
    /**
     * Pixels added to a particle's y on every update; set to 3 dp in init.
     */
    int speed = 0;

    ValueAnimator animator;

    Paint bitmapPaint, strokePaint;
    Random random = new Random();
    Matrix directionMatrix = new Matrix();
    public CleanJunkIconView(Context context) {
        super(context);
        init(null, 0);
    }

    public CleanJunkIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CleanJunkIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    Camera mCamera = new Camera();

    private void initPaints() {
        bitmapPaint = new Paint();
        bitmapPaint.setColor(Color.WHITE);
        bitmapPaint.setFilterBitmap(true);

        strokePaint=new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
    }


    /**
     * Each particle is drawn before it is updated, so a frame shows the position reached by the
     * previous frame's update. After release, recycled bitmaps are skipped, but every particle
     * still advances.
     */
    private void drawParticles(Canvas canvas) {
        for (int i = 0; i < particles.size(); i++) {
            Particle particle = particles.get(i);
            if (!particle.bitmap.isRecycled()) {
                bitmapPaint.setAlpha(particle.alpha);
                canvas.drawBitmap(particle.bitmap, particle.x, particle.y, bitmapPaint);
            }
            particle.update();
        }
    }
    private void init(AttributeSet attrs, int defStyle) {
        initPaints();
        // The bounds come from dimension resources, not the measured view size, so particles move
        // within the same area whatever size the view is given.
        bitmapSize=getContext().getResources().getDimensionPixelSize(R.dimen.dj);       //初始 图像大小
        maxX=getContext().getResources().getDimensionPixelSize(R.dimen.dk);
        maxY = getContext().getResources().getDimensionPixelSize(R.dimen.di);
        speed=ScreenUtils.dpToPx(3);  //每次运行的距离

        //填充各个 图像
        bitmaps.add(BitmapUtils.fromDrawable(getContext(), R.drawable.k,bitmapSize,bitmapSize));
        bitmaps.add(BitmapUtils.fromDrawable(getContext(), R.drawable.l,bitmapSize,bitmapSize));
        bitmaps.add(BitmapUtils.fromDrawable(getContext(), R.drawable.m,bitmapSize,bitmapSize));
        bitmaps.add(BitmapUtils.fromDrawable(getContext(), R.drawable.n,bitmapSize,bitmapSize));
        bitmaps.add(BitmapUtils.fromDrawable(getContext(), R.drawable.o,bitmapSize,bitmapSize));
        bitmaps.add(BitmapUtils.fromDrawable(getContext(), R.drawable.p,bitmapSize,bitmapSize));
        bitmaps.add(BitmapUtils.fromDrawable(getContext(), R.drawable.q,bitmapSize,bitmapSize));
        bitmaps.add(BitmapUtils.fromDrawable(getContext(), R.drawable.r,bitmapSize,bitmapSize));
        initParticles();
    }
    private void initParticles() {
        // Fills only when fewer than eight particles exist. Each particle takes the bitmap at its
        // own index, so the bitmaps list must hold at least eight entries.
        if (particles.size() < 8) {
            for (int i = 0; i < 8; i++) { //填充动画个数
                Particle particle = new Particle();
                particle.bitmap = bitmaps.get(i);
                // nextInt needs maxY above 0. Starting y lies in [10 dp, maxY + 10 dp), so some
                // particles begin near or past maxY and wrap on their first update.
                particle.y=random.nextInt(maxY)+ScreenUtils.dpToPx(10);   //初始 给个基本偏移量。
                randomizeX(particle);
                particles.add(particle);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制粒子效果
        drawParticles(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * x falls in [0, maxX - bitmapSize), which keeps the whole icon left of maxX; nextInt throws
     * unless maxX exceeds bitmapSize.
     */
    public void randomizeX(Particle particle){
        particle.x=random.nextInt(maxX-bitmapSize);
    }


    /**
     * Holds the position and fade state of one icon; update reads the enclosing view's speed and
     * maxY.
     */
    public class Particle {
        public int x;
        public int y = 0;
        public int alpha = 0;
        public float scale = 0.5f;
        public Bitmap bitmap;

        public void update() {
            y += speed;
            // The wrap happens in the same update that crosses maxY, so the crossing position
            // itself is never drawn.
            if (y > maxY) {
                y = ScreenUtils.dpToPx(20);   //初始偏移量
                randomizeX(this);
                //重置透明度
                alpha = 0;
                scale = 0.5f;
            }
            // alpha starts at 0 and gains 5 per update after each restart, so it reaches the 255
            // cap after 51 updates (51 × 5 = 255).
            alpha += 5;
            if (alpha > 255) {
                alpha = 255;
            }

            // Scale grows by 0.05 from 0.5 and holds at 1, which takes about ten updates after
            // each restart.
            scale += 0.05f;
            if (scale >= 1) {
                scale = 1.0f;
            }
        }
    }
    /**
     * Call this only when the view is finished with: the bitmaps are recycled, and nothing in the
     * view loads them again.
     */
    public  void release(){
        for(Bitmap bitmap:bitmaps){
            bitmap.recycle();
        }
        if(animator!=null){
            animator.cancel();
            animator = null;
        }
    }

}
