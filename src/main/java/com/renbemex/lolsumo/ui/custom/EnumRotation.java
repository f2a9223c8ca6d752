/*
 * Only two states; no reverse or unspecified orientation is modelled.
 */
package com.renbemex.lolsumo.ui.custom;

/**
 * The orientation a rotatable screen is shown in.
 */
public enum EnumRotation {
    PORTRAIT,
    LANDSCAPE
}
