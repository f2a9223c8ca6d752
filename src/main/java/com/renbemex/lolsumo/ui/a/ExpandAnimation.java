/*
 * An Animation that sets a view's layout height on every frame from the interpolated time, so the
 * views around it reflow as it grows or shrinks.
 */
package com.renbemex.lolsumo.ui.a;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows the view's height from 0 to targetHeight, or shrinks it from targetHeight to 0.
 */
public class ExpandAnimation extends Animation {
    private final View view;
    private final boolean expanding;
    private final float targetHeight;

    public ExpandAnimation(View view, boolean expanding, float targetHeight) {
        this.view = view;
        this.expanding = expanding;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Collapsing runs the fraction backwards: with targetHeight 200, interpolatedTime 0.25
        // gives height 150 when shrinking and 50 when growing.
        float fraction = expanding ? interpolatedTime : 1f - interpolatedTime;
        view.getLayoutParams().height = (int) (targetHeight * fraction);
        // A height change only shows after a layout pass, hence the request on each frame.
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
