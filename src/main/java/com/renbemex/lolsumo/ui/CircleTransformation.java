/*
 * A Picasso transformation: it crops the centred square, then paints it through a shader as a
 * circle on a transparent bitmap.
 */
package com.renbemex.lolsumo.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops an image to the largest centred circle.
 */
public class CircleTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Example: 300x200 gives size 200 and a crop starting at x 50, y 0.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // When the crop is the source itself, it is recycled at the end as squared instead, so the
        // source is recycled exactly once either way.
        if (squared != source) {
            source.recycle();
        }
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        new Canvas(circle).drawCircle(radius, radius, radius, paint);
        squared.recycle();
        return circle;
    }

    @Override
    public String key() {
        // Picasso uses this key to cache the transformed result.
        return "circle";
    }
}
