/*
 * Builds the match detail mapper for Dagger by first asking the injected provider for an SPI graph
 * mapper and then passing it to DataMapperModule.provideMatchDetailMapper. The provider is queried
 * inside get(), not in the constructor, so the dependency is resolved again for every mapper
 * produced.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.MatchWrapper;
import com.renbemex.lolsumo.network.rest.spi.SpiResponseGraph;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchDetailDataMapperFactory
    implements Factory<DataMapper<MatchWrapper, MatchDetail>> {
  private final DataMapperModule module;

  /**
   * Supplies the graph mapper argument; held as a Provider so nothing is built until get() is
   * called.
   */
  private final Provider<DataMapper<SpiResponseGraph, SpiGraph>> graphMapperProvider;

  public MatchDetailDataMapperFactory(
      DataMapperModule module, Provider<DataMapper<SpiResponseGraph, SpiGraph>> graphMapperProvider) {
    assert module != null;
    this.module = module;
    assert graphMapperProvider != null;
    this.graphMapperProvider = graphMapperProvider;
  }

  @Override
  public DataMapper<MatchWrapper, MatchDetail> get() {
    // The graph mapper is fetched before the module call, and only the module's return value is
    // null-checked here.
    return Preconditions.checkNotNull(
        module.provideMatchDetailMapper(graphMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<MatchWrapper, MatchDetail>> create(
      DataMapperModule module, Provider<DataMapper<SpiResponseGraph, SpiGraph>> graphMapperProvider) {
    return new MatchDetailDataMapperFactory(module, graphMapperProvider);
  }
}
