/*
 * Assembles a GameServiceHelper from three collaborators rather than from Retrofit: a ShareRest, a
 * CrashReporter and a NetworkErrorHelper. Each is fetched from its provider and passed in that
 * order to NetworkModule.gameServiceHelper. Every get() resolves all three providers again and
 * calls the module, so nothing is cached here.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.GameServiceHelper;
import com.renbemex.lolsumo.network.share.ShareRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameServiceHelperFactory implements Factory<GameServiceHelper> {
  private final NetworkModule module;

  /**
   * Yields the ShareRest that becomes the module method's first argument.
   */
  private final Provider<ShareRest> networkService;

  private final Provider<CrashReporter> analytics;

  /**
   * Yields the NetworkErrorHelper, which is passed third.
   */
  private final Provider<NetworkErrorHelper> connectivityMonitor;

  public GameServiceHelperFactory(
      NetworkModule module,
      Provider<ShareRest> networkService,
      Provider<CrashReporter> analytics,
      Provider<NetworkErrorHelper> connectivityMonitor) {
    assert module != null;
    this.module = module;
    assert networkService != null;
    this.networkService = networkService;
    assert analytics != null;
    this.analytics = analytics;
    assert connectivityMonitor != null;
    this.connectivityMonitor = connectivityMonitor;
  }

  @Override
  public GameServiceHelper get() {
    return provideGameServiceHelper();
  }

  public GameServiceHelper provideGameServiceHelper() {
    // Providers are queried left to right, ShareRest first. If any provider throws, the module is
    // never called, and a null helper from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.gameServiceHelper(
            networkService.get(), analytics.get(), connectivityMonitor.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameServiceHelper> create(
      NetworkModule module,
      Provider<ShareRest> networkService,
      Provider<CrashReporter> analytics,
      Provider<NetworkErrorHelper> connectivityMonitor) {
    return new GameServiceHelperFactory(module, networkService, analytics, connectivityMonitor);
  }
}
