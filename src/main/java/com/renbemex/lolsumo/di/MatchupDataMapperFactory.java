/*
 * Delegates to DataMapperModule.provideMatchupMapper so the Dagger component can obtain a
 * matchups-response mapper; the Factory holds no other state and makes a new mapper on every
 * get().
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.dojo.Matchup;
import com.renbemex.lolsumo.network.game.MatchupsResponse;
import com.renbemex.lolsumo.network.rest.DataMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchupDataMapperFactory
    implements Factory<DataMapper<MatchupsResponse, Matchup>> {
  private final DataMapperModule module;

  public MatchupDataMapperFactory(DataMapperModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DataMapper<MatchupsResponse, Matchup> get() {
    // A null return triggers a NullPointerException with this message rather than an injected
    // null.
    return Preconditions.checkNotNull(
        module.provideMatchupMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<MatchupsResponse, Matchup>> create(DataMapperModule module) {
    return new MatchupDataMapperFactory(module);
  }
}
