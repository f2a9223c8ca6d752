/*
 * Supplies the DeepLinkService. It resolves a navigator, two mappers, the DeepLinkRest endpoint
 * and a ThreadExecutor from their providers and passes them to
 * ActivityModule.provideDeepLinkNavigator. The constructor only stores the module and providers.
 * Each get() resolves them all again and returns whatever the module builds, rejecting null.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.deeplink.navigators.DeeplinkNavigator;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.deep_link.DeepLinkRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventRepositoryFactory implements Factory<DeepLinkService> {
  private final ActivityModule module;

  /**
   * Despite its name, this supplies the DeeplinkNavigator, just as domainLoggerProvider supplies
   * the ThreadExecutor.
   */
  private final Provider<DeeplinkNavigator> cacheProvider;

  /**
   * The two mapper providers differ only in their type arguments. This one is DataMapper<String,
   * DeepLink<?>> and entityMapperProvider is DataMapper<DeepLink<?>, DeepLink<?>>, so the compiler
   * still catches a swap between them.
   */
  private final Provider<DataMapper<String, DeepLink<?>>> stringMapperProvider;

  private final Provider<DataMapper<DeepLink<?>, DeepLink<?>>> entityMapperProvider;

  private final Provider<DeepLinkRest> deepLinkRestProvider;

  private final Provider<ThreadExecutor> domainLoggerProvider;

  public EventRepositoryFactory(
      ActivityModule module,
      Provider<DeeplinkNavigator> cacheProvider,
      Provider<DataMapper<String, DeepLink<?>>> stringMapperProvider,
      Provider<DataMapper<DeepLink<?>, DeepLink<?>>> entityMapperProvider,
      Provider<DeepLinkRest> deepLinkRestProvider,
      Provider<ThreadExecutor> domainLoggerProvider) {
    // These asserts run only with Java assertions enabled. Without them, a null provider is kept
    // and surfaces later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert stringMapperProvider != null;
    this.stringMapperProvider = stringMapperProvider;
    assert entityMapperProvider != null;
    this.entityMapperProvider = entityMapperProvider;
    assert deepLinkRestProvider != null;
    this.deepLinkRestProvider = deepLinkRestProvider;
    assert domainLoggerProvider != null;
    this.domainLoggerProvider = domainLoggerProvider;
  }

  @Override
  public DeepLinkService get() {
    // Providers are resolved left to right in the module's parameter order. A null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDeepLinkNavigator(
            cacheProvider.get(),
            stringMapperProvider.get(),
            entityMapperProvider.get(),
            deepLinkRestProvider.get(),
            domainLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeepLinkService> create(
      ActivityModule module,
      Provider<DeeplinkNavigator> cacheProvider,
      Provider<DataMapper<String, DeepLink<?>>> stringMapperProvider,
      Provider<DataMapper<DeepLink<?>, DeepLink<?>>> entityMapperProvider,
      Provider<DeepLinkRest> deepLinkRestProvider,
      Provider<ThreadExecutor> domainLoggerProvider) {
    return new EventRepositoryFactory(
        module,
        cacheProvider,
        stringMapperProvider,
        entityMapperProvider,
        deepLinkRestProvider,
        domainLoggerProvider);
  }
}
