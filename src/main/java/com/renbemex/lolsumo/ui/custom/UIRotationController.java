/*
 * Holds one orientation, starting in portrait, and flips it on each rotate. When a UIRotator is
 * attached, it tells the rotator to turn the screen. The orientation is written to and read back
 * from a Bundle by its enum name.
 */
package com.renbemex.lolsumo.ui.custom;

import android.os.Bundle;

/**
 * Turns the registered screen between portrait and landscape, and keeps the current orientation
 * across recreation through saveState / restoreState.
 */
public class UIRotationController implements RotationController {
    private static final String KEY_ROTATION = "rotation_controller_rotation";

    private UIRotator rotator;
    private EnumRotation rotation = EnumRotation.PORTRAIT;

    @Override
    public void setRotator(UIRotator rotator) {
        this.rotator = rotator;
    }

    @Override
    public void register(UIRotator rotator) {
        setRotator(rotator);
    }

    /**
     * Only records the value and turns nothing; the next rotate flips from this value.
     */
    @Override
    public void setRotation(EnumRotation rotation) {
        this.rotation = rotation;
    }

    @Override
    public void rotate() {
        // The state flips even with no rotator attached. From PORTRAIT this gives LANDSCAPE, and
        // toLandscape is called if a rotator is set.
        rotation = rotation == EnumRotation.PORTRAIT ? EnumRotation.LANDSCAPE : EnumRotation.PORTRAIT;
        if (rotator == null) {
            return;
        }
        if (rotation == EnumRotation.LANDSCAPE) {
            rotator.toLandscape();
        } else {
            rotator.toPortrait();
        }
    }

    @Override
    public void toggleRotation() {
        rotate();
    }

    @Override
    public void saveState(Bundle outState) {
        outState.putString(KEY_ROTATION, rotation.name());
    }

    @Override
    public void restoreState(Bundle savedState) {
        String saved = savedState.getString(KEY_ROTATION);
        if (saved != null) {
            // Restores only the field and turns nothing on screen. A stored name that matches no
            // EnumRotation constant makes valueOf throw IllegalArgumentException.
            rotation = EnumRotation.valueOf(saved);
        }
    }
}
