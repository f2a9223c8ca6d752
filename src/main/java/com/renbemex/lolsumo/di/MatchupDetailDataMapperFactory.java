/*
 * Turns DataMapperModule.provideMatchupDetailMapper into a Dagger Factory; every get() calls the
 * module again, so callers never share a matchup detail mapper instance through this class.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.network.game.MatchupDetailResponse;
import com.renbemex.lolsumo.network.rest.DataMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchupDetailDataMapperFactory
    implements Factory<DataMapper<MatchupDetailResponse, MatchupDetail>> {
  private final DataMapperModule module;

  public MatchupDetailDataMapperFactory(DataMapperModule module) {
    // Assertions are off by default on the JVM, so this check does not stop a null module in
    // normal runs.
    assert module != null;
    this.module = module;
  }

  @Override
  public DataMapper<MatchupDetailResponse, MatchupDetail> get() {
    return Preconditions.checkNotNull(
        module.provideMatchupDetailMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<MatchupDetailResponse, MatchupDetail>> create(
      DataMapperModule module) {
    return new MatchupDetailDataMapperFactory(module);
  }
}
