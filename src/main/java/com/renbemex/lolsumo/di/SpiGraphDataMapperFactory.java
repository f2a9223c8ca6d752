/*
 * Exposes DataMapperModule.provideSpiGraphMapper as a Dagger Factory; since a Factory is also a
 * Provider, one of this type fits the graph mapper provider that MatchDetailDataMapperFactory
 * queries.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.spi.SpiResponseGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpiGraphDataMapperFactory
    implements Factory<DataMapper<SpiResponseGraph, SpiGraph>> {
  private final DataMapperModule module;

  public SpiGraphDataMapperFactory(DataMapperModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DataMapper<SpiResponseGraph, SpiGraph> get() {
    // Each call invokes the module again, so every caller gets its own graph mapper.
    return Preconditions.checkNotNull(
        module.provideSpiGraphMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<SpiResponseGraph, SpiGraph>> create(DataMapperModule module) {
    return new SpiGraphDataMapperFactory(module);
  }
}
