/*
 * Dagger factory kept as an enum singleton: create returns that one instance, but each get
 * constructs a new UIHighlighter.
 */
package com.renbemex.lolsumo.ui.custom;

import dagger.internal.Factory;

/**
 * Provides a new UIHighlighter on each get(), so every screen destroys only its own popups.
 */
public enum ItemProvider implements Factory<UIHighlighter> {
    INSTANCE;

    @Override
    public UIHighlighter get() {
        return new UIHighlighter();
    }

    public static Factory<UIHighlighter> create() {
        return INSTANCE;
    }
}
