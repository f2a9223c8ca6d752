/*
 * Failure reasons a friend follow can end with; callers branch on these four values.
 */
package com.renbemex.lolsumo.domain.exception;

/** Why following a friend failed. */
public enum FriendErrorType {
    ALREADY_LINKED,
    LIMIT_REACHED,
    NOT_FOUND,
    OTHER
}
