/*
 * Produces the IRequestHeaderBuilder by passing the account repository and the crash reporter to
 * AppModule.provideNetworkDataSource. Its output feeds ServiceFactory, which wraps it into the
 * request-header interceptor, and SourceFactory, which gives it to the guest-user interceptor.
 * Neither consumer caches it, so each of their get() calls asks its header-builder provider again.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.network.interceptor.IRequestHeaderBuilder;

public final class GatewayFactory implements dagger.internal.Factory<IRequestHeaderBuilder> {
  private final AppModule module;

  private final javax.inject.Provider<IAccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<CrashReporter> crashReporterProvider;

  public GatewayFactory(AppModule module, javax.inject.Provider<IAccountRepository> accountRepositoryProvider, javax.inject.Provider<CrashReporter> crashReporterProvider) {
    assert module != null;
    this.module = module;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert crashReporterProvider != null;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public IRequestHeaderBuilder get() {
    return provideHeaderBuilder();
  }

  public IRequestHeaderBuilder provideHeaderBuilder() {
    // The account repository is fetched before the crash reporter. A null from the module ends in
    // a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideNetworkDataSource(accountRepositoryProvider.get(), crashReporterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<IRequestHeaderBuilder> create(AppModule module, javax.inject.Provider<IAccountRepository> accountRepositoryProvider, javax.inject.Provider<CrashReporter> crashReporterProvider) {
    return new GatewayFactory(module, accountRepositoryProvider, crashReporterProvider);
  }
}
