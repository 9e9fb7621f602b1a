/*
 * Draws a three-phase splash animation by swapping the PanDraw held in mPanDraw, which onDraw
 * delegates to. The first draw creates SmallCircleDraw, whose endlessly repeating animator spins
 * six colored circles around the center. loadingCompleted cancels that rotation and switches to
 * ShrinkDraw, which pulls the circles in to the center by animating mBigCircleRadius down to 0.
 * When that ends it switches to DiffusionDraw, which opens a growing see-through hole inside a
 * white ring that reaches the corners. Each animator writes a shared field (mRotationAngle,
 * mBigCircleRadius or mDiffusionRadius) and invalidates, and the next draw reads it.
 */
package com.dalvonix.mall.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.dalvonix.mall.R;

/**
 * 启动动画
 */

public class SplashView extends View {
    private int mBigCircleRadius=120;//大圆的半径
    private int mSmallCircleRadius=18;//小圆的半径
    /**
     * Six entries, so six circles spaced 360/6 = 60 degrees apart; getResources already works here
     * because field initializers run after the View constructor.
     */
    private int[] mColorCombination = {getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.colorAccent)
            ,getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.colorAccent)};//小圆颜色组合

    private int mWidth; //View的宽
    private int mHight;//View的高
    private Paint mPaint;
    private float mRotationAngle;//旋转角度
    private ValueAnimator valueAnimator;//用于小圆绕着大圆做无限运动的
    private int mDiffusionRadius;//扩散半径

    private PanDraw mPanDraw;
    /**
     * Half the view's diagonal, the distance from the center to a corner, used as the end radius
     * of the diffusion.
     */
    private int mDiagonal;

    public SplashView(Context context) {
        super(context);
        init();
    }


    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth=w;
        mHight=h;
        // For a 1080 x 1920 view: sqrt(1166400 + 3686400) is about 2202.9, halved and truncated to
        // 1101.
        mDiagonal = (int) (Math.sqrt(mWidth*mWidth+mHight*mHight)/2);
    }

    /**
     * 调用此方法表示加载完成
     */
    public void loadingCompleted(){
        // If called before the first draw, valueAnimator is still null and the rotation phase
        // never runs.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        mPanDraw=new ShrinkDraw();
        invalidate();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancels the rotation, so it is restarted only while the rotation phase is
        // still current.
        if (valueAnimator != null && mPanDraw instanceof SmallCircleDraw && !valueAnimator.isStarted()) {
            valueAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator from invalidating a view that is no longer attached.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first phase is created lazily, and its constructor starts the rotation animator.
        if(mPanDraw==null){
            mPanDraw=new SmallCircleDraw();
        }
        mPanDraw.startDraw(canvas);
    }

    /**
     * 画绕着大圆旋转的小圆
     * @param canvas
     */
    private void drawSmallCircle(Canvas canvas){
        if(mColorCombination==null)return;
        // Not wrapped in save/restore, so the translation stays in effect for the rest of this
        // draw.
        canvas.translate(mWidth/2,mHight/2);
        for (int i = 0; i <mColorCombination.length ; i++) {
            canvas.save();
            // Circle i sits at the current angle plus i times 60 degrees, at distance
            // mBigCircleRadius from the center.
            canvas.rotate(mRotationAngle+i*360/mColorCombination.length,0,0);
            mPaint.setColor(mColorCombination[i]);
            canvas.drawCircle(mBigCircleRadius,0,mSmallCircleRadius,mPaint);
            canvas.restore();
        }
    }
    //画背景
    private void drawBackground(Canvas canvas){
        canvas.drawColor(Color.WHITE);
    }
    public abstract class PanDraw {
        public abstract void  startDraw(Canvas canvas);
    }

    /**
     * 画圆的收缩效果
     */
    private class ShrinkDraw extends PanDraw{
        public ShrinkDraw() {
            ValueAnimator  shrinkAnimator= ValueAnimator.ofInt(0,mBigCircleRadius);
            shrinkAnimator.setDuration(1000);
            shrinkAnimator.setInterpolator(new OvershootInterpolator(20));
            shrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mBigCircleRadius = (int) animation.getAnimatedValue();
                    invalidate();
                }

            });
            shrinkAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mPanDraw=new DiffusionDraw();//开启第三阶段的扩散动画
                    invalidate();
                }

            });
            // Playing in reverse runs the radius from its current value down to 0, so the circles
            // converge on the center.
            shrinkAnimator.reverse();
        }

        @Override
        public void startDraw(Canvas canvas) {
            drawBackground(canvas);
            drawSmallCircle(canvas);
        }
    }
    /**
     * 画扩散效果
     */
   private class DiffusionDraw extends PanDraw{
        public DiffusionDraw() {
            ValueAnimator diffusionAnimator = ValueAnimator.ofInt(0, mDiagonal);
            diffusionAnimator.setDuration(1000);
            diffusionAnimator.setInterpolator(new LinearInterpolator());
            diffusionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mDiffusionRadius = (int) animation.getAnimatedValue();
                    invalidate();
                }
            });

            diffusionAnimator.start();
        }

        @Override
        public void startDraw(Canvas canvas) {
                mPaint.setColor(Color.WHITE);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.translate(mWidth / 2, mHight / 2);
                // The ring spans from mDiffusionRadius out to mDiagonal: with a diagonal half of
                // 500 and radius 100, the stroke is 400 wide, centered at 300. Nothing is drawn
                // inside the radius, so whatever lies beneath the view shows through.
                float mStrokeWidth = mDiagonal - mDiffusionRadius;
                mPaint.setStrokeWidth(mStrokeWidth);
                canvas.drawCircle(0, 0, mDiffusionRadius + mStrokeWidth / 2, mPaint);
        }
    }
    /**
     * 画圆的旋转小圆的动画
     */
    private class SmallCircleDraw extends PanDraw{
        public SmallCircleDraw() {
            valueAnimator = ValueAnimator.ofFloat(0, 360);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRotationAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.start();
        }

        @Override
        public void startDraw(Canvas canvas) {
            drawBackground(canvas);
            drawSmallCircle(canvas);
        }
    }
}
