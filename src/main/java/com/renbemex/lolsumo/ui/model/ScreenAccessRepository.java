/*
 * Asynchronous store of seen screens: a query answers whether a name was registered, and
 * registering completes when the access is recorded.
 */
package com.renbemex.lolsumo.ui.model;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Remembers which screens the user has already seen, by screen name.
 */
public interface ScreenAccessRepository {

    Single<Boolean> hasScreenBeingAccessed(String screenName);

    Completable registerScreenAccess(String screenName);
}
