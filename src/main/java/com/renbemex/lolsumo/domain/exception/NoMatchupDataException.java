/*
 * Checked exception with the fixed message "No matchup data" and no cause.
 */
package com.renbemex.lolsumo.domain.exception;

/** The matchup came without any detail to show. */
public class NoMatchupDataException extends Exception {
    public NoMatchupDataException() {
        super("No matchup data");
    }
}
