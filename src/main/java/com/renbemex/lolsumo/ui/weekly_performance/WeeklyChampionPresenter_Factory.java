/*
 * Dagger factory that makes a new WeeklyChampionPresenter on each get(), constructing it with an
 * SpiInteractor from spiInteractorProvider and running the members injector on it before returning
 * it; create wraps the constructor.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.domain.interactor.SpiInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WeeklyChampionPresenter_Factory implements Factory<WeeklyChampionPresenter> {
  private final MembersInjector<WeeklyChampionPresenter> membersInjector;

  private final Provider<SpiInteractor> spiInteractorProvider;

  public WeeklyChampionPresenter_Factory(MembersInjector<WeeklyChampionPresenter> membersInjector, Provider<SpiInteractor> spiInteractorProvider) {  
      assert membersInjector != null;
    this.membersInjector = membersInjector;
      assert spiInteractorProvider != null;
    this.spiInteractorProvider = spiInteractorProvider;
  }

  @Override
  public WeeklyChampionPresenter get() {  
    // Each get() also calls spiInteractorProvider.get() once, so whether presenters share one
    // interactor depends on that provider.
    return MembersInjectors.injectMembers(membersInjector, new WeeklyChampionPresenter(spiInteractorProvider.get()));
  }

  public static Factory<WeeklyChampionPresenter> create(MembersInjector<WeeklyChampionPresenter> membersInjector, Provider<SpiInteractor> spiInteractorProvider) {  
      return new WeeklyChampionPresenter_Factory(membersInjector, spiInteractorProvider);
  }
}
