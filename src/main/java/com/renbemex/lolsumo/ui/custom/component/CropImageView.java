/*
 * Scales the drawable with its own matrix so that it covers the whole view, using one factor for
 * both axes, anchored to the top and centred across. The matrix is recomputed when the drawable
 * changes and whenever the view gets a new frame.
 */
package com.renbemex.lolsumo.ui.custom.component;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image that fills the view's width and height and is cut off at the bottom (or equally at
 * both sides), so the top of the picture always shows.
 */
public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context) {
        super(context);
        // ImageView applies the image matrix only in the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Before the first layout, width and height are 0, which gives a scale of 0. setFrame then
        // recomputes the matrix with the real size.
        cropToTop(getWidth(), getHeight());
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        cropToTop(right - left, bottom - top);
        return super.setFrame(left, top, right, bottom);
    }

    private void cropToTop(int width, int height) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The larger factor makes the image cover both sides. For example, a 300x400 view with a
        // 200x200 image gives scale 2, so the image is 400x400 and is shifted by -50. That cuts 50
        // px on each side and nothing at the top.
        float scale = Math.max(width / (float) drawable.getIntrinsicWidth(), height / (float) drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - drawable.getIntrinsicWidth() * scale) / 2f, 0f);
        setImageMatrix(matrix);
    }
}
