/*
 * Lets the Dagger component obtain the String-to-DeepLink mapper through the Factory interface by
 * delegating to DataMapperModule.provideDeepLinkMapper.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.network.rest.DataMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkMapperFactory implements Factory<DataMapper<String, DeepLink<?>>> {
  private final DataMapperModule module;

  public DeepLinkMapperFactory(DataMapperModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, inside get().
    assert module != null;
    this.module = module;
  }

  /**
   * Runs the module method on every call, so each caller gets a new mapper.
   */
  @Override
  public DataMapper<String, DeepLink<?>> get() {
    return Preconditions.checkNotNull(
        module.provideDeepLinkMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<String, DeepLink<?>>> create(DataMapperModule module) {
    return new DeepLinkMapperFactory(module);
  }
}
