/*
 * Builds a WeeklyPerformancePresenter for Dagger dependency injection. The constructor stores a
 * members injector and two providers; get creates a presenter from the providers and then applies
 * member injection to it. create is the static entry point that wires the same three inputs.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WeeklyPerformancePresenterFactory implements Factory<WeeklyPerformancePresenter> {
  private final MembersInjector<WeeklyPerformancePresenter> membersInjector;

  private final Provider<SpiInteractor> spiInteractorProvider;

  private final Provider<IFeatureLock> featureLockControllerProvider;

  public WeeklyPerformancePresenterFactory(
      MembersInjector<WeeklyPerformancePresenter> membersInjector,
      Provider<SpiInteractor> spiInteractorProvider,
      Provider<IFeatureLock> featureLockControllerProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert spiInteractorProvider != null;
    this.spiInteractorProvider = spiInteractorProvider;
    assert featureLockControllerProvider != null;
    this.featureLockControllerProvider = featureLockControllerProvider;
  }

  @Override
  public WeeklyPerformancePresenter get() {
    // Each call asks both providers again and returns a new presenter, so any sharing of instances
    // depends on the providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WeeklyPerformancePresenter(
            spiInteractorProvider.get(), featureLockControllerProvider.get()));
  }

  public static Factory<WeeklyPerformancePresenter> create(
      MembersInjector<WeeklyPerformancePresenter> membersInjector,
      Provider<SpiInteractor> spiInteractorProvider,
      Provider<IFeatureLock> featureLockControllerProvider) {
    return new WeeklyPerformancePresenterFactory(
        membersInjector, spiInteractorProvider, featureLockControllerProvider);
  }
}
