/*
 * Wraps DeepLinkModule.providesDeepLinkService as a Dagger Factory, with a Provider for the
 * navigator, both mappers, the REST service and the executor. Each get() resolves all five
 * providers and passes their values straight to the module. The service it returns is therefore
 * the module's uninitialised one, with no activity attached.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.navigators.DeeplinkNavigator;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.deep_link.DeepLinkRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeepLinkServiceFactory implements Factory<DeepLinkService> {
  private final DeepLinkModule module;

  private final Provider<DeeplinkNavigator> navigatorProvider;

  /**
   * Feeds the String-to-DeepLink mapper. It and pushMapperProvider have different type arguments,
   * so swapping them in the call below would not compile.
   */
  private final Provider<DataMapper<String, DeepLink<?>>> navigatorMapperProvider;

  private final Provider<DataMapper<DeepLink<?>, DeepLink<?>>> pushMapperProvider;

  private final Provider<DeepLinkRest> restProvider;

  private final Provider<ThreadExecutor> executorProvider;

  public DeepLinkServiceFactory(DeepLinkModule module,
      Provider<DeeplinkNavigator> navigatorProvider,
      Provider<DataMapper<String, DeepLink<?>>> navigatorMapperProvider,
      Provider<DataMapper<DeepLink<?>, DeepLink<?>>> pushMapperProvider,
      Provider<DeepLinkRest> restProvider, Provider<ThreadExecutor> executorProvider) {
    // Same assert-only null checks as DeepLinkNavigatorFactory: with assertions off, a null is
    // caught only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert navigatorMapperProvider != null;
    this.navigatorMapperProvider = navigatorMapperProvider;
    assert pushMapperProvider != null;
    this.pushMapperProvider = pushMapperProvider;
    assert restProvider != null;
    this.restProvider = restProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public DeepLinkService get() {
    return createService();
  }

  public DeepLinkService createService() {
    // Provider values must follow the module's parameter order: navigator, mapper, push mapper,
    // REST service, executor. If the module returns a null service, this throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesDeepLinkService(navigatorProvider.get(), navigatorMapperProvider.get(), pushMapperProvider.get(), restProvider.get(), executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeepLinkService> create(DeepLinkModule module,
      Provider<DeeplinkNavigator> navigatorProvider,
      Provider<DataMapper<String, DeepLink<?>>> navigatorMapperProvider,
      Provider<DataMapper<DeepLink<?>, DeepLink<?>>> pushMapperProvider,
      Provider<DeepLinkRest> restProvider, Provider<ThreadExecutor> executorProvider) {
    return new DeepLinkServiceFactory(module, navigatorProvider, navigatorMapperProvider, pushMapperProvider, restProvider, executorProvider);
  }
}
