/*
 * Supplies a DojoMessageDialog with its analytics tracker. The constructor stores the provider and
 * create is a factory over it. injectMembers rejects a null dialog, then assigns the provider's
 * value to the dialog's package-visible field.
 */
package com.renbemex.lolsumo.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.renbemex.lolsumo.analytics.EventTracker;

public final class DojoMessageDialogMembersInjector implements MembersInjector<DojoMessageDialog> {
    private final Provider<EventTracker> analyticsProvider;

    public DojoMessageDialogMembersInjector(Provider<EventTracker> analyticsProvider) {
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<DojoMessageDialog> create(Provider<EventTracker> analyticsProvider) {
        return new DojoMessageDialogMembersInjector(analyticsProvider);
    }

    @Override
    public void injectMembers(DojoMessageDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.analytics = analyticsProvider.get();
    }
}
