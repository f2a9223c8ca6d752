/*
 * Builds a MatchupPresenter for Dagger in two steps: the constructor receives one fresh value from
 * each of the three providers, then the members injector fills whatever members MatchupPresenter
 * still has marked for injection. Both the public constructor and the static create hold the four
 * collaborators unchanged for the factory's lifetime, so every get() draws from the same
 * providers.
 */
package com.renbemex.lolsumo.ui.dojo.matchup;

import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.model.ScreenAccessRepository;

public final class MatchupPresenterFactory
  implements dagger.internal.Factory<MatchupPresenter>
{
  /**
   * Runs after construction, so members it fills are not available inside the MatchupPresenter
   * constructor.
   */
  private final dagger.MembersInjector<MatchupPresenter> membersInjector;
  /**
   * The three providers map in order to the presenter's three constructor parameters; swapping two
   * of the same type would compile but wire the wrong value.
   */
  private final javax.inject.Provider<IGameInteractor> dataSourceProvider;
  private final javax.inject.Provider<LolsumoLogger> helperProvider;
  private final javax.inject.Provider<ScreenAccessRepository> modelProvider;
  
  public MatchupPresenterFactory(dagger.MembersInjector<MatchupPresenter> membersInjector, javax.inject.Provider<IGameInteractor> dataSourceProvider, javax.inject.Provider<LolsumoLogger> helperProvider, javax.inject.Provider<ScreenAccessRepository> modelProvider)
  {
    // These null checks run only when assertions are enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (dataSourceProvider != null);
    this.dataSourceProvider = dataSourceProvider;
    assert (helperProvider != null);
    this.helperProvider = helperProvider;
    assert (modelProvider != null);
    this.modelProvider = modelProvider;
  }
  
  /**
   * Nothing is cached, so every get() builds a new MatchupPresenter from fresh provider values.
   */
  @Override
  public MatchupPresenter get()
  {
    return createPresenter();
  }
  
  public MatchupPresenter createPresenter()
  {
    // The constructor's provider values are fetched left to right. The result of MembersInjectors.injectMembers is
    // returned, not the bare instance.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new MatchupPresenter(dataSourceProvider.get(), helperProvider.get(), modelProvider.get()));
  }
  
  /**
   * Same result as calling the constructor.
   */
  public static dagger.internal.Factory<MatchupPresenter> create(dagger.MembersInjector<MatchupPresenter> membersInjector, javax.inject.Provider<IGameInteractor> dataSourceProvider, javax.inject.Provider<LolsumoLogger> helperProvider, javax.inject.Provider<ScreenAccessRepository> modelProvider)
  {
    return new MatchupPresenterFactory(membersInjector, dataSourceProvider, helperProvider, modelProvider);
  }
}
