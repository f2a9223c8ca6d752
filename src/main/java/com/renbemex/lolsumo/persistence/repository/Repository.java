package com.renbemex.lolsumo.persistence.repository;

import io.c.y;

public abstract interface Repository<T, ID> {

    /**
     * Implementations decide whether the emitted value is the given entity or a stored copy.
     */
    public abstract y<T> save(T entity);
}
