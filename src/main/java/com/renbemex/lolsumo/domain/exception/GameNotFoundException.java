/*
 * Checked exception with the fixed message "No current game" and no cause.
 */
package com.renbemex.lolsumo.domain.exception;

/** The summoner is in no game right now. */
public class GameNotFoundException extends Exception {
    public GameNotFoundException() {
        super("No current game");
    }
}
