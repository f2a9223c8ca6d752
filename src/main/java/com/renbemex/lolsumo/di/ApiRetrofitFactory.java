/*
 * Builds a Retrofit by taking five dependencies from their providers and passing them to
 * AppModule.provideAuthenticatedRetrofit, then rejecting a null result. The five are the JSON
 * ObjectMapper, the guest-user interceptor, the request-header interceptor, the async polling
 * interceptor and the preferences controller. Nothing is cached here. Every get() asks each
 * provider again and calls the module again, so whether callers share one Retrofit depends on how
 * this factory is wrapped.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.network.interceptor.AsyncPollingInterceptor;
import com.renbemex.lolsumo.network.interceptor.GuestUserInterceptor;
import com.renbemex.lolsumo.network.interceptor.RequestHeaderInterceptor;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Retrofit;

public final class ApiRetrofitFactory implements dagger.internal.Factory<Retrofit> {
  /**
   * The module does the real building; this class only gathers the arguments for
   * provideAuthenticatedRetrofit.
   */
  private final AppModule module;

  private final javax.inject.Provider<ObjectMapper> objectMapperProvider;

  private final javax.inject.Provider<GuestUserInterceptor> connectionInterceptorProvider;

  private final javax.inject.Provider<RequestHeaderInterceptor> headerInterceptorProvider;

  private final javax.inject.Provider<AsyncPollingInterceptor> asyncPollingInterceptorProvider;

  private final javax.inject.Provider<PreferencesController> preferencesControllerProvider;

  public ApiRetrofitFactory(AppModule module, javax.inject.Provider<ObjectMapper> objectMapperProvider, javax.inject.Provider<GuestUserInterceptor> connectionInterceptorProvider, javax.inject.Provider<RequestHeaderInterceptor> headerInterceptorProvider, javax.inject.Provider<AsyncPollingInterceptor> asyncPollingInterceptorProvider, javax.inject.Provider<PreferencesController> preferencesControllerProvider) {
    // These checks run only when Java assertions are enabled. With them off, a null provider is
    // stored silently and fails as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert connectionInterceptorProvider != null;
    this.connectionInterceptorProvider = connectionInterceptorProvider;
    assert headerInterceptorProvider != null;
    this.headerInterceptorProvider = headerInterceptorProvider;
    assert asyncPollingInterceptorProvider != null;
    this.asyncPollingInterceptorProvider = asyncPollingInterceptorProvider;
    assert preferencesControllerProvider != null;
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthenticatedRetrofit();
  }

  /**
   * The polling interceptor is built from the OkHttpClient.Builder client (RestApiFactory). That client itself
   * takes the connection and header interceptors (ClientFactory), so one get() can reach those
   * providers more than once.
   */
  public Retrofit provideAuthenticatedRetrofit() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order
    // (mapper, guest-user, header, polling, preferences) before the module runs. A null from the
    // module becomes a NullPointerException carrying the message below.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideAuthenticatedRetrofit(objectMapperProvider.get(), connectionInterceptorProvider.get(), headerInterceptorProvider.get(), asyncPollingInterceptorProvider.get(), preferencesControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor, taking the same six arguments in the same order.
   */
  public static dagger.internal.Factory<Retrofit> create(AppModule module, javax.inject.Provider<ObjectMapper> objectMapperProvider, javax.inject.Provider<GuestUserInterceptor> connectionInterceptorProvider, javax.inject.Provider<RequestHeaderInterceptor> headerInterceptorProvider, javax.inject.Provider<AsyncPollingInterceptor> asyncPollingInterceptorProvider, javax.inject.Provider<PreferencesController> preferencesControllerProvider) {
    return new ApiRetrofitFactory(module, objectMapperProvider, connectionInterceptorProvider, headerInterceptorProvider, asyncPollingInterceptorProvider, preferencesControllerProvider);
  }
}
