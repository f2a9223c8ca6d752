/*
 * Sits between the HTTP client and the authenticated Retrofit. It takes a Builder of the type
 * ClientFactory yields, and its output is the polling input that ApiRetrofitFactory passes to its
 * module method.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.interceptor.AsyncPollingInterceptor;

/**
 * Despite the class name, this supplies the AsyncPollingInterceptor, built by
 * provideAuthInterceptor from the OkHttpClient.Builder client.
 */
public final class RestApiFactory implements dagger.internal.Factory<AsyncPollingInterceptor> {
  private final AppModule module;

  private final javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider;

  public RestApiFactory(AppModule module, javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AsyncPollingInterceptor get() {
    return provideAsyncPollingInterceptor();
  }

  public AsyncPollingInterceptor provideAsyncPollingInterceptor() {
    // Each call fetches a Builder and calls the module again, so two get() calls make two Builder
    // requests. A null interceptor throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideAuthInterceptor(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<AsyncPollingInterceptor> create(AppModule module, javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider) {
    return new RestApiFactory(module, okHttpClientProvider);
  }
}
