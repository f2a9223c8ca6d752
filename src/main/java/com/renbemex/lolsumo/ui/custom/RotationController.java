/*
 * Declares the contract for keeping a screen's orientation and turning it through an attached
 * UIRotator. UIRotationController implements it and can save the state in a Bundle.
 */
package com.renbemex.lolsumo.ui.custom;

import android.os.Bundle;

/**
 * Keeps the orientation of a rotatable screen and turns it on request.
 */
public interface RotationController {
    void setRotator(UIRotator rotator);

    void register(UIRotator rotator);

    void setRotation(EnumRotation rotation);

    void rotate();

    void toggleRotation();

    void saveState(Bundle outState);

    void restoreState(Bundle savedState);
}
