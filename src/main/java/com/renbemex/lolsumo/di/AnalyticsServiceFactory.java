/*
 * Dagger factory that builds a PurchaseTracker on every get() by taking one value from each of its
 * three providers and passing them, in order, to the module's providePurchaseTracker. Nothing is
 * cached here, so each get() calls every provider and the module method once and null-checks the
 * result.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.purchase.PurchaseTracker;
import com.renbemex.lolsumo.analytics.trackers.IEventSink;
import com.renbemex.lolsumo.analytics.trackers.IRevenueTracker;

public final class AnalyticsServiceFactory implements dagger.internal.Factory<PurchaseTracker> {
  private final AnalyticsModule module;
  private final javax.inject.Provider<IEventSink> firstProvider;
  private final javax.inject.Provider<IRevenueTracker> secondProvider;
  /**
   * Has the same type as secondProvider, so the two are told apart only by their position in the
   * constructor and in the module call; swapping them still compiles.
   */
  private final javax.inject.Provider<IRevenueTracker> thirdProvider;

  @Override
  public PurchaseTracker get() {
    return provideAnalyticsService();
  }

  public AnalyticsServiceFactory(
      AnalyticsModule module,
      javax.inject.Provider<IEventSink> firstProvider,
      javax.inject.Provider<IRevenueTracker> secondProvider,
      javax.inject.Provider<IRevenueTracker> thirdProvider) {
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  public static dagger.internal.Factory<PurchaseTracker> create(
      AnalyticsModule module,
      javax.inject.Provider<IEventSink> firstProvider,
      javax.inject.Provider<IRevenueTracker> secondProvider,
      javax.inject.Provider<IRevenueTracker> thirdProvider) {
    return new AnalyticsServiceFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public PurchaseTracker provideAnalyticsService() {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of handing null to the caller.
    return dagger.internal.Preconditions.checkNotNull(
        module.providePurchaseTracker(
            firstProvider.get(), secondProvider.get(), thirdProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
