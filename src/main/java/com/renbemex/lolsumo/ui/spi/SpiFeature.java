/*
 * Names the four SPI sections that can each be unlocked on request.
 */
package com.renbemex.lolsumo.ui.spi;

/**
 * The SPI sections a user can ask to unblock.
 */
public enum SpiFeature {
    CHAMPION, GAME_TIME, GRAPH, LANE
}
