/*
 * Builds SumoLabPresenter instances for injection. newInstance takes one value from each of five
 * providers and passes them to the presenter constructor in this order: repository, advertisement
 * interactor, preferences controller, thread executor and logger. It then runs the members
 * injector on the result. get delegates to newInstance, so every call yields a new presenter
 * rather than a shared one; create only wraps the constructor.
 */
package com.renbemex.lolsumo.ui.sumo_lab;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import javax.inject.Provider;

public final class SumoLabPresenterFactory implements Factory<SumoLabPresenter> {
  private final MembersInjector<SumoLabPresenter> membersInjector;
  private final Provider<SumoLabRepository> repositoryProvider;
  private final Provider<AdvertisementInteractor> analyticsLoggerProvider;
  private final Provider<PreferencesController> preferencesProvider;
  private final Provider<ThreadExecutor> userSessionProvider;
  private final Provider<LolsumoLogger> imageLoaderProvider;

  public SumoLabPresenterFactory(MembersInjector<SumoLabPresenter> membersInjector,
      Provider<SumoLabRepository> repositoryProvider,
      Provider<AdvertisementInteractor> analyticsLoggerProvider,
      Provider<PreferencesController> preferencesProvider,
      Provider<ThreadExecutor> userSessionProvider,
      Provider<LolsumoLogger> imageLoaderProvider) {
    // These checks run only with assertions enabled. Otherwise a null is kept and surfaces as a
    // NullPointerException the first time get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SumoLabPresenter get() {
    return newInstance();
  }

  public SumoLabPresenter newInstance() {
    // Constructor arguments are supplied first and member injection runs second, so injected
    // members are not yet set inside the constructor. MembersInjectors.injectMembers returns the
    // same instance it was given.
    return MembersInjectors
        .injectMembers(membersInjector, new SumoLabPresenter(repositoryProvider.get(),
        analyticsLoggerProvider.get(), preferencesProvider.get(), userSessionProvider.get(),
        imageLoaderProvider.get()));
  }

  public static Factory<SumoLabPresenter> create(
      MembersInjector<SumoLabPresenter> membersInjector,
      Provider<SumoLabRepository> repositoryProvider,
      Provider<AdvertisementInteractor> analyticsLoggerProvider,
      Provider<PreferencesController> preferencesProvider,
      Provider<ThreadExecutor> userSessionProvider,
      Provider<LolsumoLogger> imageLoaderProvider) {
    return new SumoLabPresenterFactory(membersInjector, repositoryProvider, analyticsLoggerProvider, preferencesProvider, userSessionProvider, imageLoaderProvider);
  }
}
