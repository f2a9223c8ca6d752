/*
 * Dagger members injector that sets the activity's presenter field, calling the provider's get()
 * on every injection. The constructor's assert runs only when assertions are enabled, while a null
 * target always fails with NullPointerException.
 */
package com.renbemex.lolsumo.ui.consent.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter of PrivacySettingsActivity.
 */
public final class PrivacySettingsActivityMembersInjector implements MembersInjector<PrivacySettingsActivity> {
  private final Provider<PrivacySettingsPresenter> presenterProvider;

  public PrivacySettingsActivityMembersInjector(Provider<PrivacySettingsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacySettingsActivity> create(Provider<PrivacySettingsPresenter> presenterProvider) {
    return new PrivacySettingsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivacySettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
