/*
 * Closed set of feature switch keys; names and ordinals follow declaration order.
 */
package com.renbemex.lolsumo.domain.interactor;

/** The backend feature switches the app reads. */
public enum Features {
    GUIDE_INTERSTITIAL,
    PERFORMANCE_GUIDE_INTERSTITIAL,
    MAIN_SCREEN_INTERSTITIAL,
    HOME_VIEW
}
