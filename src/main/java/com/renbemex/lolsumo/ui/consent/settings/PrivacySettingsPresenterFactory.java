/*
 * Dagger factory for PrivacySettingsPresenter: get() asks each provider for a dependency and
 * passes them to the constructor in interactor, logger, executor order. It then runs the members
 * injector on the new instance and returns it, so every get() builds a new presenter and nothing
 * is cached.
 */
package com.renbemex.lolsumo.ui.consent.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.IConsentInteractor;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

/**
 * Builds a new PrivacySettingsPresenter on every get().
 */
public final class PrivacySettingsPresenterFactory implements Factory<PrivacySettingsPresenter> {
  private final MembersInjector<PrivacySettingsPresenter> membersInjector;
  private final Provider<IConsentInteractor> interactorProvider;
  private final Provider<LolsumoLogger> loggerProvider;
  private final Provider<ThreadExecutor> executorProvider;

  public PrivacySettingsPresenterFactory(MembersInjector<PrivacySettingsPresenter> membersInjector,
      Provider<IConsentInteractor> interactorProvider,
      Provider<LolsumoLogger> loggerProvider,
      Provider<ThreadExecutor> executorProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument is stored without
    // a check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public PrivacySettingsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PrivacySettingsPresenter(interactorProvider.get(), loggerProvider.get(), executorProvider.get()));
  }

  /**
   * Static entry point that only calls the constructor, so each call yields a separate factory.
   */
  public static Factory<PrivacySettingsPresenter> create(MembersInjector<PrivacySettingsPresenter> membersInjector,
      Provider<IConsentInteractor> interactorProvider,
      Provider<LolsumoLogger> loggerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new PrivacySettingsPresenterFactory(membersInjector, interactorProvider, loggerProvider, executorProvider);
  }
}
