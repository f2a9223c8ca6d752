/*
 * Two calls a screen implements to show, then hide, its progress indicator.
 */
package com.renbemex.lolsumo.ui;

/**
 * A screen that shows progress while its data loads.
 */
public interface LoadingView {
    void displayLoading();

    void hideLoading();
}
