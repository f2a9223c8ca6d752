/*
 * Its result is the guest-user interceptor placed on HTTP clients and Retrofit instances. The
 * account repository, crash reporter and header builder are the same kinds of input GatewayFactory
 * uses, so when a GatewayFactory stands behind the header-builder provider, that builder is itself
 * made from an account repository and a crash reporter. The preferences controller is the same
 * type the two Retrofit factories receive.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.network.interceptor.GuestUserInterceptor;
import com.renbemex.lolsumo.network.interceptor.IRequestHeaderBuilder;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.TokenValidationResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Supplies GuestUserInterceptor through provideGuestUserApi from six inputs. These include the
 * header builder and the mapper from TokenValidationResponse to Account. ClientFactory,
 * RetrofitFactory and ApiRetrofitFactory all need this interceptor.
 */
public final class SourceFactory implements dagger.internal.Factory<GuestUserInterceptor> {
  private final AppModule module;

  private final javax.inject.Provider<IAccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<CrashReporter> crashReporterProvider;

  private final javax.inject.Provider<IRequestHeaderBuilder> headerBuilderProvider;

  private final javax.inject.Provider<ObjectMapper> objectMapperProvider;

  private final javax.inject.Provider<DataMapper<TokenValidationResponse, Account>> tokenValidationMapperProvider;

  private final javax.inject.Provider<PreferencesController> preferencesControllerProvider;

  public SourceFactory(AppModule module, javax.inject.Provider<IAccountRepository> accountRepositoryProvider, javax.inject.Provider<CrashReporter> crashReporterProvider, javax.inject.Provider<IRequestHeaderBuilder> headerBuilderProvider, javax.inject.Provider<ObjectMapper> objectMapperProvider, javax.inject.Provider<DataMapper<TokenValidationResponse, Account>> tokenValidationMapperProvider, javax.inject.Provider<PreferencesController> preferencesControllerProvider) {
    assert module != null;
    this.module = module;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert crashReporterProvider != null;
    this.crashReporterProvider = crashReporterProvider;
    assert headerBuilderProvider != null;
    this.headerBuilderProvider = headerBuilderProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert tokenValidationMapperProvider != null;
    this.tokenValidationMapperProvider = tokenValidationMapperProvider;
    assert preferencesControllerProvider != null;
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  @Override
  public GuestUserInterceptor get() {
    return provideGuestUserApi();
  }

  public GuestUserInterceptor provideGuestUserApi() {
    // The six providers are asked left to right, account repository first and preferences
    // controller last, before the module runs. With unscoped providers, one
    // ApiRetrofitFactory.get() reaches this method twice: once directly, and once through
    // RestApiFactory and ClientFactory while building the polling interceptor's Builder. A null
    // interceptor throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideGuestUserApi(accountRepositoryProvider.get(), crashReporterProvider.get(), headerBuilderProvider.get(), objectMapperProvider.get(), tokenValidationMapperProvider.get(), preferencesControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor, taking the same seven arguments in the same order.
   */
  public static dagger.internal.Factory<GuestUserInterceptor> create(AppModule module, javax.inject.Provider<IAccountRepository> accountRepositoryProvider, javax.inject.Provider<CrashReporter> crashReporterProvider, javax.inject.Provider<IRequestHeaderBuilder> headerBuilderProvider, javax.inject.Provider<ObjectMapper> objectMapperProvider, javax.inject.Provider<DataMapper<TokenValidationResponse, Account>> tokenValidationMapperProvider, javax.inject.Provider<PreferencesController> preferencesControllerProvider) {
    return new SourceFactory(module, accountRepositoryProvider, crashReporterProvider, headerBuilderProvider, objectMapperProvider, tokenValidationMapperProvider, preferencesControllerProvider);
  }
}
