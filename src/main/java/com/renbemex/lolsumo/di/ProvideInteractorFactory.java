/*
 * Builds the advertisement interactor for Dagger by handing five dependencies to
 * InteractorModule.provideMainInteractor: the advertisement repository, the login and feature
 * interactors, the logger and the remote content loader. The constructor only stores the module
 * and the providers. All work happens in get(), which pulls one value from each provider and calls
 * the module. Because the login and feature interactors arrive through providers, they are
 * resolved again on each get(), so their own factories run whenever this one does unless their
 * bindings are scoped.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.IFeatureInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.repository.AdvertisementRepository;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the advertisement interactor through InteractorModule.provideMainInteractor. Nothing is
 * cached, so each get() yields a new AdvertisementInteractorImpl.
 */
public final class ProvideInteractorFactory implements Factory<AdvertisementInteractor> {
  private final InteractorModule module;

  private final Provider<AdvertisementRepository> advertisementRepositoryProvider;

  private final Provider<ILoginInteractor> loginInteractorProvider;

  private final Provider<IFeatureInteractor> featureInteractorProvider;

  private final Provider<LolsumoLogger> loggerProvider;

  private final Provider<IRemoteContentLoader> remoteContentLoaderProvider;

  public ProvideInteractorFactory(
      InteractorModule module,
      Provider<AdvertisementRepository> advertisementRepositoryProvider,
      Provider<ILoginInteractor> loginInteractorProvider,
      Provider<IFeatureInteractor> featureInteractorProvider,
      Provider<LolsumoLogger> loggerProvider,
      Provider<IRemoteContentLoader> remoteContentLoaderProvider) {
    // These asserts guard only runs with assertions enabled; without them a null argument is
    // accepted silently.
    assert module != null;
    this.module = module;
    assert advertisementRepositoryProvider != null;
    this.advertisementRepositoryProvider = advertisementRepositoryProvider;
    assert loginInteractorProvider != null;
    this.loginInteractorProvider = loginInteractorProvider;
    assert featureInteractorProvider != null;
    this.featureInteractorProvider = featureInteractorProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert remoteContentLoaderProvider != null;
    this.remoteContentLoaderProvider = remoteContentLoaderProvider;
  }

  @Override
  public AdvertisementInteractor get() {
    // Arguments are evaluated left to right, which fixes the order in which the five providers are
    // called. A null from provideMainInteractor raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMainInteractor(advertisementRepositoryProvider.get(), loginInteractorProvider.get(), featureInteractorProvider.get(), loggerProvider.get(), remoteContentLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() forwards its arguments to the constructor unchanged and adds no caching.
   */
  public static Factory<AdvertisementInteractor> create(
      InteractorModule module,
      Provider<AdvertisementRepository> advertisementRepositoryProvider,
      Provider<ILoginInteractor> loginInteractorProvider,
      Provider<IFeatureInteractor> featureInteractorProvider,
      Provider<LolsumoLogger> loggerProvider,
      Provider<IRemoteContentLoader> remoteContentLoaderProvider) {  
    return new ProvideInteractorFactory(module, advertisementRepositoryProvider, loginInteractorProvider, featureInteractorProvider, loggerProvider, remoteContentLoaderProvider);
  }
}
