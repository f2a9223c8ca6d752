/*
 * Adds a public component() accessor over DaggerBaseActivity and a default exit transition that
 * subclasses can override.
 */
package com.renbemex.lolsumo.inject;

import com.renbemex.lolsumo.di.BaseActivityComponent;
import com.renbemex.lolsumo.di.DaggerBaseActivity;

/**
 * An activity driven by a presenter; it injects itself through the activity component, or through
 * its own injector from createComponent().
 */
public abstract class PresenterActivity extends DaggerBaseActivity {

    public BaseActivityComponent component() {
        return getComponent();
    }

    /**
     * Runs after every finish(): the screen leaves the way it came.
     */
    protected void afterFinish() {
        // Uses the enter-from-left transition of the superclass; a subclass that overrides
        // afterFinish changes how it exits.
        enterFromLeft();
    }
}
