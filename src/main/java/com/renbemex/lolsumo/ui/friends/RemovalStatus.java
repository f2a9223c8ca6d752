/*
 * Outcomes the adapter stores per friend id once a removal answers.
 */
package com.renbemex.lolsumo.ui.friends;

/**
 * Outcome of removing a friend that was swiped away.
 */
public enum RemovalStatus {
    FINISHED,
    ERROR
}
