/*
 * The Builder it yields is consumed by RestApiFactory to make the polling interceptor and by
 * NetworkServiceFactory to make the network call adapter, so both of those reach the guest-user
 * and header interceptor providers through this class.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.interceptor.GuestUserInterceptor;
import com.renbemex.lolsumo.network.interceptor.RequestHeaderInterceptor;

/**
 * Builds the OkHttpClient.Builder client through provideHttpClient from a connection interceptor and a header
 * interceptor. Each get() calls the module again.
 */
public final class ClientFactory implements dagger.internal.Factory<okhttp3.OkHttpClient.Builder> {
  private final AppModule module;

  private final javax.inject.Provider<GuestUserInterceptor> connectionInterceptorProvider;

  private final javax.inject.Provider<RequestHeaderInterceptor> headerInterceptorProvider;

  public ClientFactory(AppModule module, javax.inject.Provider<GuestUserInterceptor> connectionInterceptorProvider, javax.inject.Provider<RequestHeaderInterceptor> headerInterceptorProvider) {
    // The asserts guard the inputs only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert connectionInterceptorProvider != null;
    this.connectionInterceptorProvider = connectionInterceptorProvider;
    assert headerInterceptorProvider != null;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public okhttp3.OkHttpClient.Builder get() {
    return provideOkHttpClient();
  }

  public okhttp3.OkHttpClient.Builder provideOkHttpClient() {
    // The guest-user interceptor is requested before the header interceptor, and then both go to
    // provideHttpClient. A null Builder from the module is turned into a NullPointerException with
    // the message below.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideHttpClient(connectionInterceptorProvider.get(), headerInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor.
   */
  public static dagger.internal.Factory<okhttp3.OkHttpClient.Builder> create(AppModule module, javax.inject.Provider<GuestUserInterceptor> connectionInterceptorProvider, javax.inject.Provider<RequestHeaderInterceptor> headerInterceptorProvider) {
    return new ClientFactory(module, connectionInterceptorProvider, headerInterceptorProvider);
  }
}
