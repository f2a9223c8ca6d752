/*
 * Creates SumoLabDetailPresenter instances for dependency injection. Each get() pulls a fresh
 * repository, executor and deep-link service from the providers, calls the constructor, then lets
 * the members injector fill any injected fields. No instance is shared between calls.
 */
package com.renbemex.lolsumo.ui.sumo_lab.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;

/**
 * Builds a new SumoLabDetailPresenter on every get().
 */
public final class DetailPresenterFactory implements Factory<SumoLabDetailPresenter> {
  /**
   * Applied to each new presenter after it is constructed.
   */
  private final MembersInjector<SumoLabDetailPresenter> membersInjector;
  private final Provider<SumoLabRepository> repositoryProvider;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<DeepLinkService> deepLinkServiceProvider;

  public DetailPresenterFactory(MembersInjector<SumoLabDetailPresenter> membersInjector,
      Provider<SumoLabRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<DeepLinkService> deepLinkServiceProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert deepLinkServiceProvider != null;
    this.deepLinkServiceProvider = deepLinkServiceProvider;
  }

  @Override
  public SumoLabDetailPresenter get() {
    // Field injection runs after construction, so the constructor never sees injected fields.
    return MembersInjectors.injectMembers(membersInjector, new SumoLabDetailPresenter(repositoryProvider.get(), executorProvider.get(), deepLinkServiceProvider.get()));
  }

  public static Factory<SumoLabDetailPresenter> create(MembersInjector<SumoLabDetailPresenter> membersInjector,
      Provider<SumoLabRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<DeepLinkService> deepLinkServiceProvider) {
    // Plain wrapper around the constructor.
    return new DetailPresenterFactory(membersInjector, repositoryProvider, executorProvider, deepLinkServiceProvider);
  }
}
