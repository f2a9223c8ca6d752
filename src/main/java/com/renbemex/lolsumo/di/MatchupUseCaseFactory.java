/*
 * Assembles a GameRepository through RepositoryModule.provideMatchupRepository from seven
 * providers. These are the GameRest client, three DataMappers that turn game, matchup-detail and
 * matchup responses into domain models, a NetworkErrorHelper, a ThreadExecutor and a
 * NetworkCallAdapter. The constructor only stores them, and get() resolves them and calls the
 * module each time. A null module result is rejected with a NullPointerException.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.domain.model.dojo.Matchup;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.domain.repository.GameRepository;
import com.renbemex.lolsumo.network.async.NetworkCallAdapter;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.game.GameResponseWrapper;
import com.renbemex.lolsumo.network.game.GameRest;
import com.renbemex.lolsumo.network.game.MatchupDetailResponse;
import com.renbemex.lolsumo.network.game.MatchupsResponse;
import com.renbemex.lolsumo.network.rest.DataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchupUseCaseFactory implements Factory<GameRepository> {
  private final RepositoryModule module;

  private final Provider<GameRest> gameRestProvider;

  /**
   * Maps a GameResponseWrapper from the network layer to a single Game domain object.
   */
  private final Provider<DataMapper<GameResponseWrapper, Game>> gameMapperProvider;

  /**
   * The three mapper providers share the DataMapper type and differ only in their type arguments.
   * Passing them to provideMatchupRepository in the wrong order would therefore fail to compile
   * rather than mix up the mappings.
   */
  private final Provider<DataMapper<MatchupDetailResponse, MatchupDetail>>
      matchupDetailMapperProvider;

  private final Provider<DataMapper<MatchupsResponse, Matchup>> matchupMapperProvider;

  private final Provider<NetworkErrorHelper> requestExecutorProvider;

  private final Provider<ThreadExecutor> sessionProvider;

  private final Provider<NetworkCallAdapter> networkCallAdapterProvider;

  public MatchupUseCaseFactory(
      RepositoryModule module,
      Provider<GameRest> gameRestProvider,
      Provider<DataMapper<GameResponseWrapper, Game>> gameMapperProvider,
      Provider<DataMapper<MatchupDetailResponse, MatchupDetail>> matchupDetailMapperProvider,
      Provider<DataMapper<MatchupsResponse, Matchup>> matchupMapperProvider,
      Provider<NetworkErrorHelper> requestExecutorProvider,
      Provider<ThreadExecutor> sessionProvider,
      Provider<NetworkCallAdapter> networkCallAdapterProvider) {
    // Each assert is checked only when assertions are enabled; with them off, a null provider is
    // stored and surfaces as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert gameRestProvider != null;
    this.gameRestProvider = gameRestProvider;
    assert gameMapperProvider != null;
    this.gameMapperProvider = gameMapperProvider;
    assert matchupDetailMapperProvider != null;
    this.matchupDetailMapperProvider = matchupDetailMapperProvider;
    assert matchupMapperProvider != null;
    this.matchupMapperProvider = matchupMapperProvider;
    assert requestExecutorProvider != null;
    this.requestExecutorProvider = requestExecutorProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert networkCallAdapterProvider != null;
    this.networkCallAdapterProvider = networkCallAdapterProvider;
  }

  @Override
  public GameRepository get() {
    // Providers are queried left to right. An exception in an early one, such as the GameRest
    // provider, leaves the mappers and the later providers unresolved and the module uncalled.
    return Preconditions.checkNotNull(
        module.provideMatchupRepository(
                gameRestProvider.get(),
                gameMapperProvider.get(),
                matchupDetailMapperProvider.get(),
                matchupMapperProvider.get(),
                requestExecutorProvider.get(),
                sessionProvider.get(),
                networkCallAdapterProvider.get(),
                networkCallAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same seven providers as the constructor, in the same order, and forwards them
   * unchanged.
   */
  public static Factory<GameRepository> create(
      RepositoryModule module,
      Provider<GameRest> gameRestProvider,
      Provider<DataMapper<GameResponseWrapper, Game>> gameMapperProvider,
      Provider<DataMapper<MatchupDetailResponse, MatchupDetail>> matchupDetailMapperProvider,
      Provider<DataMapper<MatchupsResponse, Matchup>> matchupMapperProvider,
      Provider<NetworkErrorHelper> requestExecutorProvider,
      Provider<ThreadExecutor> sessionProvider,
      Provider<NetworkCallAdapter> networkCallAdapterProvider) {
    return new MatchupUseCaseFactory(
        module,
        gameRestProvider,
        gameMapperProvider,
        matchupDetailMapperProvider,
        matchupMapperProvider,
        requestExecutorProvider,
        sessionProvider,
        networkCallAdapterProvider);
  }
}
