/*
 * Repository specialisation for ThrottleConfig entities identified by String keys.
 */
package com.renbemex.lolsumo.persistence.repository;

import com.renbemex.lolsumo.network.rest.ThrottleConfig;

public abstract interface ThrottleConfigRepository extends Repository<ThrottleConfig, String> {
}
