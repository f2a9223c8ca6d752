package com.renbemex.lolsumo.ui.dojo.matchup;

import com.renbemex.lolsumo.domain.interactor.GameInteractor2;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.model.ScreenAccessRepository;

public final class MatchupPresenterFactory
  implements b.a.b_2<MatchupPresenter>
{
  private final b.a_2<MatchupPresenter> membersInjector;
  private final javax.a.a_2<GameInteractor2> dataSourceProvider;
  private final javax.a.a_2<LolsumoLogger> helperProvider;
  private final javax.a.a_2<ScreenAccessRepository> modelProvider;
  
  public MatchupPresenterFactory(b.a_2<MatchupPresenter> membersInjector, javax.a.a_2<GameInteractor2> dataSourceProvider, javax.a.a_2<LolsumoLogger> helperProvider, javax.a.a_2<ScreenAccessRepository> modelProvider)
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
    // The constructor's provider values are fetched left to right. The result of b.a.c_2.a is
    // returned, not the bare instance.
    return b.a.c_2.a(membersInjector, new MatchupPresenter(dataSourceProvider.get(), helperProvider.get(), modelProvider.get()));
  }
  
  public static b.a.b_2<MatchupPresenter> create(b.a_2<MatchupPresenter> membersInjector, javax.a.a_2<GameInteractor2> dataSourceProvider, javax.a.a_2<LolsumoLogger> helperProvider, javax.a.a_2<ScreenAccessRepository> modelProvider)
  {
    return new MatchupPresenterFactory(membersInjector, dataSourceProvider, helperProvider, modelProvider);
  }
}
