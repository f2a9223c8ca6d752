/*
 * Builds an activity injector from the dependencies that getComponent returns, plus the ViewModule
 * that the overridable createModule supplies.
 */
package com.renbemex.lolsumo.di;

public abstract class DaggerBaseActivity extends DisposableActivity {

    protected ActivityInjector createComponent() {
        return ActivityComponent.builder()
                .setDependencies(getComponent())
                .setModule(createModule())
                .build();
    }

    protected ViewModule createModule() {
        return new ViewModule();
    }
}
