/*
 * Wraps InteractorModule.provideBillingClient as a Dagger factory for IBillingInteractor, feeding
 * it the logger obtained from loggerProvider on each get().
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBillingClientFactory implements Factory<IBillingInteractor> {
  private final InteractorModule module;

  private final Provider<LolsumoLogger> loggerProvider;

  public ProvideBillingClientFactory(
      InteractorModule module,
      Provider<LolsumoLogger> loggerProvider) {
    // Asserts take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IBillingInteractor get() {
    // The logger provider is queried anew on every call. A null result from the module becomes a
    // NullPointerException carrying this message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideBillingClient(loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBillingInteractor> create(
      InteractorModule module,
      Provider<LolsumoLogger> loggerProvider) {  
    return new ProvideBillingClientFactory(module, loggerProvider);
  }
}
