/*
 * The two states that the async adapters set on StatusResponse answers.
 */
package com.renbemex.lolsumo.network;

/**
 * Whether an asynchronously prepared answer is final or still being completed by the backend.
 */
public enum DataStatus {
    COMPLETED,
    PARTIAL
}
