/*
 * The radius is fixed in pixels when the object is made, from the context's density. Because the
 * radius is part of key(), Picasso caches pictures rounded at different densities separately. The
 * source is always recycled after it has been drawn into a new ARGB_8888 bitmap of the same size.
 */
package com.dalvonix.mall.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the picture's corners with a 5dp radius.
 */
public class RoundTransform implements Transformation {
    private static final float RADIUS_DP = 5;
    private final int mRadius;

    public RoundTransform(Context context) {
        // At density 3 this gives a radius of 15 pixels and the key "round15".
        mRadius = DensityUtil.dip2px(context, RADIUS_DP);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), mRadius, mRadius, paint);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "round" + mRadius;
    }
}
