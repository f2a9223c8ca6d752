package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.SumoApplication;
import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class BaseMessagingService extends FirebaseMessagingService {

    /**
     * build a {@link PushMessagingInjector} for the child class to inject requested dependencies
     */
    protected PushMessagingInjector buildComponent() {
        // Each call builds a new component on top of the application's component.
        return PushComponent.builder()
                .pushModule(getSumoApplication().getAppComponent())
                .build();
    }

    /**
     * Throws ClassCastException if the application class is not SumoApplication.
     */
    private SumoApplication getSumoApplication() {
        return (SumoApplication) getApplication();
    }
}
