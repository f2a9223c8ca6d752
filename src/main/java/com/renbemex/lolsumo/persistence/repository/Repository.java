/*
 * Saves an entity and returns a Single for the result.
 */
package com.renbemex.lolsumo.persistence.repository;

import io.reactivex.Single;

public abstract interface Repository<T, ID> {

    public abstract Single<T> save(T entity);
}
