/*
 * Builds PaymentRestRepository objects for Dagger from seven stored providers and one members
 * injector. The static create method only forwards its arguments to the constructor. Each get()
 * call pulls a fresh value from every provider, builds the repository, and runs member injection
 * on it before returning it. The factory keeps no built repository, so two get() calls yield two
 * separate instances.
 */
package com.renbemex.lolsumo.network.rest.payment;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.Receipt;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.offer.OfferRest;
import com.renbemex.lolsumo.network.rest.offer.PaymentRest;
import com.renbemex.lolsumo.network.rest.offer.ReceiptResponse;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

public final class PaymentRestRepository_Factory
  implements Factory<PaymentRestRepository>
{
  /**
   * Used only in get(), after the repository constructor has returned, so any member injection it
   * does acts on an object whose constructor arguments are already in place.
   */
  private final MembersInjector<PaymentRestRepository> paymentRestRepositoryMembersInjector;
  /**
   * Each provider field is final and set once in the constructor; get() reads all seven on every
   * call and never replaces them.
   */
  private final javax.inject.Provider<ThreadExecutor> executorProvider;
  private final javax.inject.Provider<PreferencesController> localRepositoryProvider;
  private final javax.inject.Provider<LolsumoLogger> loggerProvider;
  /**
   * Supplies the ReceiptResponse-to-Receipt mapper handed to the repository constructor;
   * ReceiptDataMapper is one class of this type.
   */
  private final javax.inject.Provider<DataMapper<ReceiptResponse, Receipt>> receiptMapperProvider;
  private final javax.inject.Provider<OfferRest> offerRestProvider;
  private final javax.inject.Provider<PaymentRest> paymentRestProvider;
  private final javax.inject.Provider<NetworkErrorHelper> networkErrorHelperProvider;
  
  /**
   * Stores each argument in its matching field without checking for null, so a missing provider
   * only fails later, when get() calls it. The parameter order here differs from the field
   * declaration order, so callers must follow this signature.
   */
  public PaymentRestRepository_Factory(MembersInjector<PaymentRestRepository> paymentRestRepositoryMembersInjector, javax.inject.Provider<PaymentRest> paymentRestProvider, javax.inject.Provider<OfferRest> offerRestProvider, javax.inject.Provider<DataMapper<ReceiptResponse, Receipt>> receiptMapperProvider, javax.inject.Provider<PreferencesController> localRepositoryProvider, javax.inject.Provider<LolsumoLogger> loggerProvider, javax.inject.Provider<ThreadExecutor> executorProvider, javax.inject.Provider<NetworkErrorHelper> networkErrorHelperProvider)
  {
    this.paymentRestRepositoryMembersInjector = paymentRestRepositoryMembersInjector;
    this.paymentRestProvider = paymentRestProvider;
    this.offerRestProvider = offerRestProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.executorProvider = executorProvider;
    this.networkErrorHelperProvider = networkErrorHelperProvider;
  }
  
  @Override
  public PaymentRestRepository get()
  {
    // Each call builds a new PaymentRestRepository and calls get() once on every provider. The
    // argument order matches the repository constructor, not the field order. The result goes
    // through MembersInjectors.injectMembers with the members injector before it is returned.
    return (PaymentRestRepository)MembersInjectors.injectMembers(paymentRestRepositoryMembersInjector, new PaymentRestRepository(paymentRestProvider.get(), offerRestProvider.get(), receiptMapperProvider.get(), localRepositoryProvider.get(), loggerProvider.get(), executorProvider.get(), networkErrorHelperProvider.get()));
  }
  
  /**
   * Keeps the constructor's parameter order and returns the Factory interface, so callers depend
   * only on get().
   */
  public static Factory<PaymentRestRepository> create(MembersInjector<PaymentRestRepository> paymentRestRepositoryMembersInjector, javax.inject.Provider<PaymentRest> paymentRestProvider, javax.inject.Provider<OfferRest> offerRestProvider, javax.inject.Provider<DataMapper<ReceiptResponse, Receipt>> receiptMapperProvider, javax.inject.Provider<PreferencesController> localRepositoryProvider, javax.inject.Provider<LolsumoLogger> loggerProvider, javax.inject.Provider<ThreadExecutor> executorProvider, javax.inject.Provider<NetworkErrorHelper> networkErrorHelperProvider)
  {
    return new PaymentRestRepository_Factory(paymentRestRepositoryMembersInjector, paymentRestProvider, offerRestProvider, receiptMapperProvider, localRepositoryProvider, loggerProvider, executorProvider, networkErrorHelperProvider);
  }
}
