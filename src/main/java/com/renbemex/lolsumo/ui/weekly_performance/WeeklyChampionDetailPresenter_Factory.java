/*
 * Dagger factory that builds a new WeeklyChampionDetailPresenter on each get(): it takes an
 * SpiInteractor from its provider, passes it to the constructor, then runs the supplied members
 * injector on the new object before returning it. create is a static shortcut for the constructor.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.domain.interactor.SpiInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WeeklyChampionDetailPresenter_Factory implements Factory<WeeklyChampionDetailPresenter> {
  private final MembersInjector<WeeklyChampionDetailPresenter> membersInjector;

  private final Provider<SpiInteractor> spiInteractorProvider;

  public WeeklyChampionDetailPresenter_Factory(MembersInjector<WeeklyChampionDetailPresenter> membersInjector, Provider<SpiInteractor> spiInteractorProvider) {  
      assert membersInjector != null;
    this.membersInjector = membersInjector;
      assert spiInteractorProvider != null;
    this.spiInteractorProvider = spiInteractorProvider;
  }

  @Override
  public WeeklyChampionDetailPresenter get() {  
    // Construction happens before injection, so injected members are not yet set while the
    // constructor runs; MembersInjectors.injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(membersInjector, new WeeklyChampionDetailPresenter(spiInteractorProvider.get()));
  }

  public static Factory<WeeklyChampionDetailPresenter> create(MembersInjector<WeeklyChampionDetailPresenter> membersInjector, Provider<SpiInteractor> spiInteractorProvider) {  
      return new WeeklyChampionDetailPresenter_Factory(membersInjector, spiInteractorProvider);
  }
}
