/*
 * An empty interface that declares no methods for implementers to supply.
 */
package com.renbemex.lolsumo.domain.repository;

public interface OfferConfigRepository {
}
