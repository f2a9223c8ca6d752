/*
 * Supplies a Retrofit through AppModule.provideRetrofit from four inputs: the JSON mapper, the
 * guest-user interceptor, the request-header interceptor and the preferences controller. It
 * matches ApiRetrofitFactory input for input, except that it has no async polling interceptor and
 * calls a different module method. Both classes yield Retrofit, so which one a caller receives
 * depends on how the providers are bound, and these classes do not show that.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.network.interceptor.GuestUserInterceptor;
import com.renbemex.lolsumo.network.interceptor.RequestHeaderInterceptor;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final AppModule module;

  private final javax.inject.Provider<ObjectMapper> objectMapperProvider;

  private final javax.inject.Provider<GuestUserInterceptor> connectionInterceptorProvider;

  private final javax.inject.Provider<RequestHeaderInterceptor> headerInterceptorProvider;

  private final javax.inject.Provider<PreferencesController> preferencesControllerProvider;

  public RetrofitFactory(AppModule module, javax.inject.Provider<ObjectMapper> objectMapperProvider, javax.inject.Provider<GuestUserInterceptor> connectionInterceptorProvider, javax.inject.Provider<RequestHeaderInterceptor> headerInterceptorProvider, javax.inject.Provider<PreferencesController> preferencesControllerProvider) {
    assert module != null;
    this.module = module;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert connectionInterceptorProvider != null;
    this.connectionInterceptorProvider = connectionInterceptorProvider;
    assert headerInterceptorProvider != null;
    this.headerInterceptorProvider = headerInterceptorProvider;
    assert preferencesControllerProvider != null;
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public Retrofit provideRetrofit() {
    // Arguments are evaluated left to right, so the mapper, guest-user, header and preferences
    // providers are asked in that order. Unlike ApiRetrofitFactory, nothing here reaches an
    // OkHttpClient.Builder provider. A null Retrofit becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRetrofit(objectMapperProvider.get(), connectionInterceptorProvider.get(), headerInterceptorProvider.get(), preferencesControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Retrofit> create(AppModule module, javax.inject.Provider<ObjectMapper> objectMapperProvider, javax.inject.Provider<GuestUserInterceptor> connectionInterceptorProvider, javax.inject.Provider<RequestHeaderInterceptor> headerInterceptorProvider, javax.inject.Provider<PreferencesController> preferencesControllerProvider) {
    return new RetrofitFactory(module, objectMapperProvider, connectionInterceptorProvider, headerInterceptorProvider, preferencesControllerProvider);
  }
}
