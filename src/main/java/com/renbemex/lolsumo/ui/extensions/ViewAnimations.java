/*
 * Fades views in from fully transparent up to a chosen alpha over a given duration.
 */
package com.renbemex.lolsumo.ui.extensions;

import android.view.View;

import java.util.List;

/**
 * Small view animations.
 */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /** Shows the views, fading them from transparent to the given alpha. */
    public static void fadeIn(List<? extends View> views, long duration, float alpha) {
        for (View view : views) {
            // Alpha is reset before the view becomes visible, so every fade starts from zero.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(alpha).setDuration(duration).start();
        }
    }
}
