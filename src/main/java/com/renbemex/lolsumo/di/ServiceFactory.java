/*
 * Wraps the IRequestHeaderBuilder into a RequestHeaderInterceptor through
 * AppModule.provideConnectionInterceptor. The module method is named for a connection interceptor,
 * but the type produced is the header interceptor that ClientFactory and both Retrofit factories
 * take.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.interceptor.IRequestHeaderBuilder;
import com.renbemex.lolsumo.network.interceptor.RequestHeaderInterceptor;

public final class ServiceFactory implements dagger.internal.Factory<RequestHeaderInterceptor> {
  private final AppModule module;

  private final javax.inject.Provider<IRequestHeaderBuilder> headerBuilderProvider;

  public ServiceFactory(AppModule module, javax.inject.Provider<IRequestHeaderBuilder> headerBuilderProvider) {
    assert module != null;
    this.module = module;
    assert headerBuilderProvider != null;
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public RequestHeaderInterceptor get() {
    return provideRequestHeaderInterceptor();
  }

  public RequestHeaderInterceptor provideRequestHeaderInterceptor() {
    // Asks the header-builder provider again on every call. A null interceptor throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideConnectionInterceptor(headerBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<RequestHeaderInterceptor> create(AppModule module, javax.inject.Provider<IRequestHeaderBuilder> headerBuilderProvider) {
    return new ServiceFactory(module, headerBuilderProvider);
  }
}
