/*
 * The one call a match presenter makes on the match screen's frame.
 */
package com.renbemex.lolsumo.ui.match_detail;

/**
 * The match screen's frame: its title names the champion played.
 */
public interface MatchView {
    void displayTitle(String championName);
}
