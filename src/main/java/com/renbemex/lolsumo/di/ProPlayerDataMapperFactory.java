/*
 * Wraps DataMapperModule.provideProPlayerDataMapper in Dagger's Factory interface; the component
 * calls create once to get this factory and then get() whenever a pro player mapper is needed.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.pro.ProPlayerResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProPlayerDataMapperFactory
    implements Factory<DataMapper<ProPlayerResponse, ProPlayer>> {
  private final DataMapperModule module;

  public ProPlayerDataMapperFactory(DataMapperModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DataMapper<ProPlayerResponse, ProPlayer> get() {
    return Preconditions.checkNotNull(
        module.provideProPlayerDataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the public constructor, but returns the Factory type rather than the concrete
   * class.
   */
  public static Factory<DataMapper<ProPlayerResponse, ProPlayer>> create(DataMapperModule module) {
    return new ProPlayerDataMapperFactory(module);
  }
}
