/*
 * Supplies a CustomUrlDialog with its preferences dependency. The constructor stores a single
 * provider and create is a factory over it. injectMembers rejects a null dialog, then calls get on
 * the provider and assigns the result to the dialog's field.
 */
package com.renbemex.lolsumo.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.renbemex.lolsumo.persistence.PreferencesController;

public final class CustomUrlDialogMembersInjector implements MembersInjector<CustomUrlDialog> {
    private final Provider<PreferencesController> settingsProvider;

    public CustomUrlDialogMembersInjector(Provider<PreferencesController> settingsProvider) {
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<CustomUrlDialog> create(Provider<PreferencesController> settingsProvider) {
        return new CustomUrlDialogMembersInjector(settingsProvider);
    }

    @Override
    public void injectMembers(CustomUrlDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.prefController = settingsProvider.get();
    }
}
