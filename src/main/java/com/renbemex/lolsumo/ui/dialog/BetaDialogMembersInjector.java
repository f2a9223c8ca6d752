/*
 * Supplies a BetaDialog with its two injected dependencies. The constructor keeps one provider per
 * field, and create is a factory that returns a new injector. injectMembers calls get on each
 * provider and writes the result straight into the dialog's fields, so the dialog must already
 * exist before injection.
 */
package com.renbemex.lolsumo.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.persistence.PreferencesController;

public final class BetaDialogMembersInjector implements MembersInjector<BetaDialog> {
    private final Provider<EventTracker> analyticsProvider;
    private final Provider<PreferencesController> settingsProvider;

    public BetaDialogMembersInjector(Provider<EventTracker> analyticsProvider, Provider<PreferencesController> settingsProvider) {
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<BetaDialog> create(Provider<EventTracker> analyticsProvider, Provider<PreferencesController> settingsProvider) {
        return new BetaDialogMembersInjector(analyticsProvider, settingsProvider);
    }

    @Override
    public void injectMembers(BetaDialog instance) {
        // A null dialog fails immediately, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.analyticsController = analyticsProvider.get();
        instance.sharedPrefController = settingsProvider.get();
    }
}
