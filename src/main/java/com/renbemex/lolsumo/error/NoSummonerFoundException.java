/*
 * Checked exception whose no-argument constructor always sets the message "No summoner found".
 */
package com.renbemex.lolsumo.error;

public class NoSummonerFoundException extends Exception {
    public NoSummonerFoundException() {
        super("No summoner found");
    }
}
