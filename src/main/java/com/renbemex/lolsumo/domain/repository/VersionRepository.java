/*
 * Yields an expiry message, or completes empty when there is none.
 */
package com.renbemex.lolsumo.domain.repository;

import io.reactivex.Maybe;

public interface VersionRepository {

    public Maybe<String> expiringMessage();
}
