/*
 * Builds a fragment injector from getComponent's result, plus the ViewModule that buildComponent
 * supplies; subclasses may override buildComponent.
 */
package com.renbemex.lolsumo.di;

public abstract class DaggerBaseFragment extends DisposableFragment {

    protected FragmentInjector createComponent() {
        return UiComponent.builder()
                .fragmentComponent(getComponent())
                .viewModule(buildComponent())
                .build();
    }

    protected ViewModule buildComponent() {
        return new ViewModule();
    }
}
