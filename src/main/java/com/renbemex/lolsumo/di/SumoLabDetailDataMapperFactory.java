/*
 * Adapts DataMapperModule.provideSumoLabDetailMapper to Dagger's Factory interface so the
 * component can create SumoLabDetailResponse-to-SumoLabDetail mappers on demand, one new instance
 * per get() call.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.sumo_lab.SumoLabDetail;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabDetailResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SumoLabDetailDataMapperFactory
    implements Factory<DataMapper<SumoLabDetailResponse, SumoLabDetail>> {
  private final DataMapperModule module;

  public SumoLabDetailDataMapperFactory(DataMapperModule module) {
    // Only checked with assertions enabled; without them a null module is stored and the failure
    // moves to the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DataMapper<SumoLabDetailResponse, SumoLabDetail> get() {
    return Preconditions.checkNotNull(
        module.provideSumoLabDetailMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<SumoLabDetailResponse, SumoLabDetail>> create(
      DataMapperModule module) {
    return new SumoLabDetailDataMapperFactory(module);
  }
}
