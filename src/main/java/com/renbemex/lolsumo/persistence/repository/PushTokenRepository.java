package com.renbemex.lolsumo.persistence.repository;

import io.c.i_2;

/** A representation of a repository for push tokens */
public abstract interface PushTokenRepository {

    /**
     * What is emitted when no token exists is left to the implementation.
     */
    public abstract i_2<String> getToken();
}
