package com.renbemex.lolsumo.persistence.repository;

import io.reactivex.Maybe;

/** A representation of a repository for push tokens */
public abstract interface PushTokenRepository {

    /**
     * What is emitted when no token exists is left to the implementation.
     */
    public abstract Maybe<String> getToken();
}
