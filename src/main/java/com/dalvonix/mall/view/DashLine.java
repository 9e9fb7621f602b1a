/*
 * Draws one dashed stroke through the middle of the view, oriented by the view's aspect ratio. The
 * dash pattern lives in the paint's path effect, which is rebuilt whenever the dash width changes.
 * onDraw rebuilds the path on every draw and sets the stroke width to the view's thickness.
 */
package com.dalvonix.mall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 虚线。宽大于高时画横线，否则画竖线；dashWidth 是每段虚线与间隔的长度（像素）。
 */
public class DashLine extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mDashWidth = 10;

    public DashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#CCCCCC"));
        mPaint.setStrokeWidth(2);
        updateEffect();
        // Draws in a software layer so the dash path effect is rendered by the software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setDashWidth(int dashWidth) {
        mDashWidth = dashWidth;
        updateEffect();
        invalidate();
    }

    private void updateEffect() {
        // Uses equal dash and gap lengths starting at phase 0. For example, a width of 10 gives a
        // 10 px dash, then a 10 px gap, repeating.
        mPaint.setPathEffect(new DashPathEffect(new float[]{mDashWidth, mDashWidth}, 0));
    }

    /**
     * 高度没有给定时只占 2dp（一条横线的粗细）。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int thin = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        // An exact height is used as given; otherwise the 2 dp default is clamped by resolveSize.
        // For example, 2 dp at density 3 is 6.5, which truncates to 6 px.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : resolveSize(thin, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        if (getWidth() >= getHeight()) {
            float y = getHeight() / 2f;
            // The stroke fills the whole thickness, at least 1 px, so the width of 2 set in the
            // constructor is replaced on each draw.
            mPaint.setStrokeWidth(Math.max(1, getHeight()));
            mPath.moveTo(0, y);
            mPath.lineTo(getWidth(), y);
        } else {
            float x = getWidth() / 2f;
            mPaint.setStrokeWidth(Math.max(1, getWidth()));
            mPath.moveTo(x, 0);
            mPath.lineTo(x, getHeight());
        }
        canvas.drawPath(mPath, mPaint);
    }
}
