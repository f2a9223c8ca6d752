/*
 * A three-state answer, so a consent that was never asked is kept apart from one that was refused.
 */
package com.renbemex.lolsumo.domain.repository;

/** What the user answered for one kind of consent; UNKNOWN until asked. */
public enum ConsentStatus {
    GRANTED,
    DENIED,
    UNKNOWN
}
