/*
 * Implemented by a screen so that a rotation controller can turn it.
 */
package com.renbemex.lolsumo.ui.custom;

/**
 * A screen that can turn itself to either orientation.
 */
public interface UIRotator {
    void toLandscape();

    void toPortrait();
}
