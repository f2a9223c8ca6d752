/*
 * Implementers show a premium dialog from a title, message and image.
 */
package com.renbemex.lolsumo.ui.spi;

/**
 * A screen that offers to unlock a premium feature.
 */
public interface FeatureUnlockView {
    void openPremiumDialog(int titleRes, CharSequence message, int imgRes);
}
