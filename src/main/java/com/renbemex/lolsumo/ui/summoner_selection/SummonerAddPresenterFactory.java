/*
 * Builds SummonerAddPresenter instances. Each get() takes an interactor from its provider, passes
 * it to the constructor, then runs the members injector over the new presenter before returning
 * it, so every call yields a fresh presenter.
 */
package com.renbemex.lolsumo.ui.summoner_selection;

import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SummonerAddPresenterFactory implements Factory<SummonerAddPresenter> {
  private final MembersInjector<SummonerAddPresenter> presenterMembersInjector;

  private final Provider<ISummonerInteractor> interactorProvider;

  public SummonerAddPresenterFactory(
      MembersInjector<SummonerAddPresenter> presenterMembersInjector,
      Provider<ISummonerInteractor> interactorProvider) {  
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SummonerAddPresenter get() {  
    // MembersInjectors.injectMembers returns the instance it injected, so the presenter is fully
    // set up when handed out.
    return MembersInjectors.injectMembers(presenterMembersInjector, new SummonerAddPresenter(interactorProvider.get()));  }

  public static Factory<SummonerAddPresenter> create(
      MembersInjector<SummonerAddPresenter> presenterMembersInjector,
      Provider<ISummonerInteractor> interactorProvider) {  
      return new SummonerAddPresenterFactory(presenterMembersInjector, interactorProvider);
  }
}
