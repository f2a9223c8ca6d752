/*
 * Serves the DeepLink-to-DeepLink mapper to the Dagger component by delegating each get() to
 * DataMapperModule.provideNotificationMapper, yielding a new instance per call.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.network.rest.DataMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationDataMapperFactory
    implements Factory<DataMapper<DeepLink<?>, DeepLink<?>>> {
  private final DataMapperModule module;

  public NotificationDataMapperFactory(DataMapperModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DataMapper<DeepLink<?>, DeepLink<?>> get() {
    // Guards the injection site: a null from the module becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideNotificationMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<DeepLink<?>, DeepLink<?>>> create(DataMapperModule module) {
    return new NotificationDataMapperFactory(module);
  }
}
