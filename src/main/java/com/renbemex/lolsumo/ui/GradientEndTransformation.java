/*
 * Picasso transformation that copies the image into a new ARGB_8888 bitmap and masks it with a
 * vertical gradient that starts at 30% of the height and ends at the bottom edge. If any step
 * throws, it logs the error and returns the source unchanged.
 */
package com.renbemex.lolsumo.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.Log;

import com.squareup.picasso.Transformation;

public class GradientEndTransformation implements Transformation {
    // Fades the lower part of the image out with a vertical gradient mask.
    @Override
    public Bitmap transform(Bitmap source) {
        try {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(source, 0, 0, null);
            Paint paint = new Paint();
            // For a 200-pixel-tall image the gradient runs from y=60 to y=200. CLAMP holds the
            // first color above y=60.
            float gradientStart = (float) ((double) height * 0.3D);
            int gradientEnd = height;
            paint.setShader(new LinearGradient(0.0F, gradientStart, 0.0F, (float) gradientEnd, -12374931, 4402285, Shader.TileMode.CLAMP));

            // DST_IN keeps the copied pixels and scales their alpha by the gradient paint's alpha,
            // so the image fades where the gradient does.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawRect(0.0F, 0.0F, (float) width, (float) gradientEnd, paint);
            // The source is recycled only on success, when a new bitmap takes its place, as
            // Picasso requires.
            source.recycle();
            return bitmap;
        } catch (Exception e) {
            Exception error = e;
            String tag = "Gradient TransEnd";
            String message = error.toString();
            Log.d(tag, message);
            return source;
        }
    }

    @Override
    public String key() {
        // Picasso uses this key to cache results, so it must change whenever the output of this
        // transformation changes.
        return "GradientEnd";
    }
}
