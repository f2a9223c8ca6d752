/*
 * Supplies a CreateAccountDialog with its one injected dependency. The constructor stores the
 * provider and create is a factory over it. injectMembers rejects a null dialog, then assigns the
 * provider's current value to the dialog's field.
 */
package com.renbemex.lolsumo.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.renbemex.lolsumo.analytics.EventTracker;

public final class CreateAccountDialogMembersInjector implements MembersInjector<CreateAccountDialog> {
    private final Provider<EventTracker> analyticsProvider;

    public CreateAccountDialogMembersInjector(Provider<EventTracker> analyticsProvider) {
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<CreateAccountDialog> create(Provider<EventTracker> analyticsProvider) {
        return new CreateAccountDialogMembersInjector(analyticsProvider);
    }

    @Override
    public void injectMembers(CreateAccountDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.analyticsController = analyticsProvider.get();
    }
}
