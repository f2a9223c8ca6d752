/*
 * Names the premium features whose screens have a locked and an unlocked form.
 */
package com.renbemex.lolsumo.ui.lock;

/**
 * The premium features whose screens show a locked or an unlocked state.
 */
public enum Feature {
    ITEM_COACH,
    LANE_PRESSURE_MAP,
    MATCH_ANALYSIS,
    PAGINATION,
    SPI,
    WEEKLY_PERFORMANCE
}
