/*
 * Records in preferences whether a screen has been seen, using the screen name as the key and true
 * as the value. Both public methods return lazy Rx types, so the preference read or write happens
 * only when the returned Single or Completable is subscribed, on whatever scheduler the subscriber
 * picks.
 */
package com.renbemex.lolsumo.ui.model;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.persistence.PreferencesController;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

/**
 * Manages access to shared preferences for storing if a screen has been currently viewed by the user.
 */
public final class ScreenAccessPrefRepository implements ScreenAccessRepository {

    private final PreferencesController preferencesController;

    private final ThreadExecutor threadExecutor;

    public ScreenAccessPrefRepository(PreferencesController preferencesController, ThreadExecutor threadExecutor){

        this.preferencesController = preferencesController;

        this.threadExecutor = threadExecutor;
    }

    public PreferencesController getPreferencesController() {
        return preferencesController;
    }

    @Override
    public Single<Boolean> hasScreenBeingAccessed(final String screenName) {
        // fromCallable defers the read, so every subscription reads the current preference again
        // instead of reusing a value captured when this method was called.
        return Single.fromCallable(new Callable<Boolean>(){
            @Override
            public Boolean call() {
                return  retrieveScreenAccess(screenName);
            }
        });
    }

    @Override
    public Completable registerScreenAccess(final String screenName) {
        return Completable.fromAction(
                new Action() {
                    @Override
                    public void run() {
                        // Only ever writes true; no method here clears the flag again.
                        getPreferencesController().putBoolean(screenName, true);
                    }
                }
        );
    }

    private boolean retrieveScreenAccess(String screenName) {
        return preferencesController.getBoolean(screenName);
    }
}
