/*
 * Animates a view's width from its width when the animation is built to a target width, rewriting
 * the width in its layout params on every frame and requesting a new layout.
 */
package com.renbemex.lolsumo.ui.a;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewResizeAnimation extends Animation {

    private View view;

    private int targetWidth;

    private int startWidth;

    public ViewResizeAnimation(View view, int toWidth) {
        this.view = view;
        this.targetWidth = toWidth;
        // Read once here, so a view that has not been laid out yet starts from 0.
        this.startWidth = view.getWidth();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear blend: start 100, target 300 and time 0.5 give 100 + (int)(200 × 0.5) = 200; the
        // cast drops any fraction.
        int newWidth = startWidth + (int)((targetWidth - startWidth) * interpolatedTime);
        view.getLayoutParams().width = newWidth;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
