/*
 * Draws a swirl around a filled centre circle: three tilted translucent ovals, then white bubbles
 * in a rotated layer, then the centre circle on top. onSizeChanged derives every size, range and
 * distance table from the width and then fills the bubble list, so it must run before any bubble
 * is created. setProgress turns the cube of progress into the oval and bubble rotations. Each
 * onDraw updates the bubbles, drops those that end up inside the centre circle and tops the list
 * up while providable is true. The first frame that takes over 10 ms turns anti-aliasing off and
 * notifies the listener once.
 */
package com.seldeno.next.ui.main.picclean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.seldeno.next.ui.R;
import com.seldeno.next.view.video.Bubble;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 环绕圈动画
 */
public class CleanSwirlAnimationView extends View {
    private final String TAG = getClass().getSimpleName();
    /**
     * Fallback used when the styled attribute is absent.
     */
    int themeColor= getResources().getColor(R.color.az);  //主题色
    /**
     * Target bubble count; the attribute path caps it at 50, but setBubbleNum applies no cap.
     */
    int bubbleNum;  //圆环层 粒子数量
    float minX, rangeX, minY, rangeY;
    float[] bubbleSizes;
    float[] distances;
    List<Bubble> bubbles;

    int[] xOffsets;
    int centerX, centerY;
    int outerColor=Color.parseColor("#43FFFFFF");
    int middleColor=Color.parseColor("#50FFFFFF");
    int bubbleColor=Color.WHITE;
    Paint swirlPaint, centerPaint;
    float centerRadius;
    float swirlAmount;//旋转量

    RectF outerOval=new RectF();
    float outerRotation = -15;
    RectF middleOval = new RectF();
    float middleRotation = -60f;
    RectF innerOval = new RectF();
    float innerRotation = -100;
    /**
     * Multiplier on the swirl amount, from the cleanrate attribute or setRate; a change takes
     * effect on the next setProgress.
     */
    float cleanRate=1.0f;

    float swirlRotation;

    Random random=new Random(System.currentTimeMillis());

    private boolean providable=true;  //是否持续补充气泡
    private boolean qualityChecked = false;
    private QualityChangeListener qualityListener;

    private void initPaints() {
        swirlPaint = new Paint();
        centerPaint=new Paint();
        centerPaint.setColor(themeColor);
        swirlPaint.setAntiAlias(true);
        centerPaint.setAntiAlias(true);
    }

    private void  computeSwirlAmount(int progress){
        // cleanRate is multiplied first, so the product is a float and the cube of progress cannot
        // overflow int. With rate 1, progress 20 gives 8000 / 4000 = 2 degrees and progress 100
        // gives 250.
        swirlAmount=cleanRate*progress*progress*progress/4000.0f;
    }
    private void drawBubbles(Canvas canvas, Paint swirlPaint) {
        this.swirlPaint.setColor(Color.WHITE);
        int i = 0;
        // Index loop: after a removal the index is not advanced, so the element shifted into slot
        // i is not skipped.
        while (i < bubbles.size()) {
            Bubble ball = bubbles.get(i);
            // Fade by how far the bubble has moved from its start: alpha is 0 at initialDistance
            // and 255 at centerRadius. With w = 600, centerRadius is 144 and one initialDistance
            // is 258, so distance 201 gives percent 0.5 and alpha 127.
            float percent = (ball.distance-centerRadius)/(ball.initialDistance-centerRadius);
            int alpha = (int) ((1-percent) * 255);
            swirlPaint.setAlpha(alpha);
            canvas.drawCircle(ball.x,ball.y,ball.radius,swirlPaint);
            ball.update();
            if (isOutOfView(ball)) {
                bubbles.remove(ball);
                continue;
            }
            i++;
        }
        // When providable is false nothing is added, so the bubble count only falls as bubbles are
        // removed.
        if (providable) {
            fillBubbles();
        }
    }
    private void init(AttributeSet attrs, int defStyle) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.CleanSwirlAnimationView, defStyle, 0);

         themeColor=typedArray.getColor(R.styleable.CleanSwirlAnimationView_themeColor,themeColor);
         bubbleNum=typedArray.getInt(R.styleable.CleanSwirlAnimationView_bubbleNum, 50);
         if (bubbleNum > 50) {
             bubbleNum = 50;
         }
         cleanRate=typedArray.getFloat(R.styleable.CleanSwirlAnimationView_cleanrate, 1.0f);
        typedArray.recycle();
        initPaints();
    }
    public CleanSwirlAnimationView(Context context) {
        super(context);
        bubbles=new ArrayList<>();
        init(null, 0);
    }

    public CleanSwirlAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubbles=new ArrayList<>();
        init(attrs, 0);
    }

    public CleanSwirlAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bubbles=new ArrayList<>();
        init(attrs, defStyle);
    }

    /**
     * 给填充圆球！
     */
    private void  fillBubbles(){
        // Tops the list up to bubbleNum. If the list already exceeds bubbleNum, for example after
        // setBubbleNum lowered it, nothing is added and the surplus stays until bubbles are
        // removed.
        if (bubbles.size() <= bubbleNum) {
            System.currentTimeMillis();
            for (int j=bubbles.size(); j<bubbleNum; j++) {
                Bubble bubble = createBubble();
                bubbles.add(bubble);
            }
            System.currentTimeMillis();
        }
    }
    private Bubble createBubble(){
        Bubble bubble = new Bubble();
        // The list size decides which coordinate is random. Even sizes pick x and solve y; odd
        // sizes pick y and solve x, which spreads bubbles around both axes.
        if (bubbles.size() % 2 == 0) {
            bubble.x = randomX();
            bubble.y = computeY(bubble);
        } else {
            bubble.y = randomY();
            bubble.x = computeX(bubble);
        }
        // The bubble radius comes from the bubbleSizes table, so w = 600 gives 6.6, 4.2 or 1.8 px.
        bubble.radius = randomBubbleSize();
        // Stored so that drawBubbles can fade each bubble relative to its starting distance.
        bubble.initialDistance = bubble.distance;
        bubble.offset = randomOffset();
        return bubble;

    }

    /**
     * 按随机距离和已知 y 计算 x
     */
    private float computeX(Bubble ball) {
        float distance = randomDistance();
        // Places the bubble on a circle of radius distance. For example, distance 100 and y 60
        // give x = ±80, with the sign picked at random; a y beyond distance gives x = 0.
        double x = Math.sqrt(Math.max(0, Math.pow(distance, 2) - Math.pow(Math.abs(ball.y), 2)));
        ball.distance = distance;
        if (random.nextInt(2) == 0) {
            return (float) x;
        } else {
            return (float) -x;
        }
    }
    private float computeY(Bubble ball) {
        float distance = randomDistance();
        // Same as computeX with the axes swapped: y is solved from the random distance and the
        // known x, with a random sign.
        double y = Math.sqrt(Math.max(0, Math.pow(distance, 2) - Math.pow(Math.abs(ball.x), 2)));
        ball.distance = distance;
        if (random.nextInt(2) == 0) {
            return (float) y;
        } else {
            return (float) -y;
        }
    }
    private float randomX() {
        // The cast binds before the doubling, so with w = 600 (range 270) this is nextInt(540) -
        // 270, giving -270 to 269. Widths below 4 px make the bound 0, and nextInt then throws.
        return random.nextInt((int) rangeX * 2) + minX;
    }

    private float randomY() {
        return random.nextInt((int) rangeY * 2) + minY;
    }

    private float randomBubbleSize(){
        return bubbleSizes[random.nextInt(3)];
    }


    private float randomDistance(){
        return distances[random.nextInt(3)];
    }

    private int  randomOffset(){
        return xOffsets[random.nextInt(2)];
    }

    /**
     * A bubble wholly inside the centre circle is hidden by it, because onDraw draws the circle
     * last.
     */
    private boolean isOutOfView(Bubble ball){
        return (ball.distance+ball.radius)<centerRadius;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long before = System.currentTimeMillis();
        //重新评估 旋转坐标
        canvas.translate(centerX,centerY);



        //绘制外部圆
        canvas.save();
        canvas.rotate(outerRotation);
        swirlPaint.setColor(outerColor);
        canvas.drawOval(outerOval, swirlPaint);
        canvas.restore();

        //绘制中间圆
        canvas.save();
        canvas.rotate(middleRotation);
        swirlPaint.setColor(middleColor);
        canvas.drawOval(middleOval, swirlPaint);
        canvas.restore();
        //绘制内部圆
        canvas.save();
        canvas.rotate(innerRotation);
        // No color is set here, so the inner oval reuses middleColor from the step above.
        canvas.drawOval(innerOval, swirlPaint);
        canvas.restore();
        canvas.save();
        //按 swirlRotation 旋转绘制气泡
        canvas.rotate(swirlRotation);
        swirlPaint.setColor(bubbleColor);
        drawBubbles(canvas,swirlPaint);
        canvas.restore();

        //层级在最上面
        canvas.save();
        //绘制中心圆
        canvas.drawCircle(0, 0, centerRadius, centerPaint);
        canvas.restore();
        long after = System.currentTimeMillis();
        // The timing covers only this frame's drawing. The check stops after the first frame over
        // 10 ms, so anti-aliasing is dropped and the listener called at most once.
        if (!qualityChecked) {
            if ((after - before) > 10) {
                qualityChecked = true;
                swirlPaint.setAntiAlias(false);
                centerPaint.setAntiAlias(false);
                if (qualityListener != null) {
                    qualityListener.onQualityChanged(true);
                }
            }
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //重新评估 旋转坐标
        centerX=w/2;
        centerY=h/2;

        //脉冲圆环设置
        outerOval.set(-centerX*0.58000004f,-centerX*0.49f, centerX*0.58000004f, centerX*0.49f);
        middleOval.set(-centerX*0.56f,-centerX*0.49f, centerX*0.56f, centerX*0.49f);
        innerOval.set(-centerX*0.55f,-centerX*0.49f, centerX*0.55f, centerX*0.49f);

        // Just inside the ovals' 0.49 vertical half-axis: 144 px for w = 600.
        centerRadius=centerX*0.48000002f;
        //坐标粒子范围计算
        float range = centerX * 0.9f;
        minX = -range;
        rangeX = range;
        minY = -range;
        rangeY = range;



        //粒子大小控制,屏幕比例换算
        bubbleSizes=new float[3];
        bubbleSizes[0]=w*1.1f/100f;
        bubbleSizes[1]=w*0.7f/100f;
        bubbleSizes[2]=w*0.3f/100f;

        //粒子到中心的距离
        distances=new float[3];
        // For w = 600 the distances are 258, 270 and 282 px.
        distances[0]=centerX*0.86f;
        distances[1]=range;
        distances[2]=centerX*0.93999994f;

        xOffsets=new int[2];
        // For w = 600 the offsets are 10 and 5.
        xOffsets[0] = w / 60;
        xOffsets[1] = w / 120;

        // The first fill happens here because createBubble needs the ranges and tables set above.
        fillBubbles();
    }

    /**
     * These are the same angles that setProgress(0) produces.
     */
    private void  reset(){
        //重置轨道数据
        outerRotation = -15;
        middleRotation = -60f;
        innerRotation = -100;
        swirlRotation = 0;
    }

    public void setProgress(int progress) {
        if (progress == 1) {
            reset();
        }

        computeSwirlAmount(progress);
        float outerOffset = swirlAmount*0.5f;
        // For progress 100 at rate 1 (swirl 250): outer -15 + 125 = 110, middle -60 + 75 = 15,
        // inner -100 + 175 = 75, and bubbles 75 degrees.
        outerRotation = -15+outerOffset;

        float middleOffset = swirlAmount*0.3f;
        middleRotation = -60+middleOffset;

        float innerOffset = swirlAmount*0.7f;
        innerRotation = -100+ innerOffset;
        swirlRotation = swirlAmount*0.3f;
        postInvalidate();
    }
    public void setMaxProgress(int max) {
    }
    public boolean isProvidable() {
        return providable;
    }

    public void setProvidable(boolean providable) {
        this.providable = providable;
    }

    public void setRate(float rate) {
        this.cleanRate = rate;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void setCenterColor(String color) {
        centerPaint.setColor(Color.parseColor(color));
    }

    public void setBubbleNum(int num) {
        this.bubbleNum = num;
    }

    /**
     * Called with true once a slow frame has switched anti-aliasing off.
     */
    public interface QualityChangeListener {
        void onQualityChanged(boolean isLowQuality);
    }
    public void setQualityChangeListener(QualityChangeListener listener) {
        qualityListener = listener;
    }
}
