/*
 * A no-op base for Animation.AnimationListener: a subclass overrides only the start, end or repeat
 * callback it needs and inherits empty bodies for the rest.
 */
package com.renbemex.lolsumo.ui.a;

import android.view.animation.Animation;

/**
 * An AnimationListener that does nothing, so a caller overrides only the callbacks it needs.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
