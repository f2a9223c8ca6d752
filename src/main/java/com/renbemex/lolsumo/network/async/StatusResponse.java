/*
 * Lets an adapter stamp a DataStatus onto a response object in place.
 */
package com.renbemex.lolsumo.network.async;

import com.renbemex.lolsumo.network.DataStatus;

/**
 * A response that the polling call adapter marks as final or partial.
 */
public interface StatusResponse {
    void setStatus(DataStatus status);
}
