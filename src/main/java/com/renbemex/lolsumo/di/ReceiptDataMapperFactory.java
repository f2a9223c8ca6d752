/*
 * Provides receipt mappers to the Dagger component by forwarding each get() to
 * DataMapperModule.provideReceiptDataMapper, which builds a new mapper every time.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.Receipt;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.offer.ReceiptResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptDataMapperFactory
    implements Factory<DataMapper<ReceiptResponse, Receipt>> {
  private final DataMapperModule module;

  public ReceiptDataMapperFactory(DataMapperModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DataMapper<ReceiptResponse, Receipt> get() {
    // If the module ever returned null, checkNotNull would throw here with this message, so no
    // null mapper reaches an injection point.
    return Preconditions.checkNotNull(
        module.provideReceiptDataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<ReceiptResponse, Receipt>> create(DataMapperModule module) {
    return new ReceiptDataMapperFactory(module);
  }
}
