package com.renbemex.lolsumo.domain.interactor;

/**
 * Abstracts the internal session management.
 */
public interface ISessionInteractor {

    /**
     * Starts a new Session.
     */
    void startSession();

    /**
     * @return the current session counter.
     */
    long getSessionCount();
}
