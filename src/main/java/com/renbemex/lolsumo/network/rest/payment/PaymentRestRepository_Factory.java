package com.renbemex.lolsumo.network.rest.payment;

import b.a.b_2;
import b.a.c_2;
import b.a_2;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.Receipt;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.offer.OfferRest;
import com.renbemex.lolsumo.network.rest.offer.PaymentRest;
import com.renbemex.lolsumo.network.rest.offer.ReceiptResponse;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.logging.AppLogger;

/**
 * Builds PaymentRestRepository instances from seven providers and a members injector, all supplied
 * up front.
 */
public final class PaymentRestRepository_Factory
  implements b_2<PaymentRestRepository>
{
  private final a_2<PaymentRestRepository> paymentRestRepositoryMembersInjector;
  private final javax.a.a_2<ThreadExecutor> executorProvider;
  private final javax.a.a_2<PreferencesController> localRepositoryProvider;
  private final javax.a.a_2<AppLogger> loggerProvider;
  private final javax.a.a_2<DataMapper<ReceiptResponse, Receipt>> receiptMapperProvider;
  private final javax.a.a_2<OfferRest> offerRestProvider;
  private final javax.a.a_2<PaymentRest> paymentRestProvider;
  private final javax.a.a_2<NetworkErrorHelper> networkErrorHelperProvider;
  
  /**
   * Parameter order differs from field declaration order, and create passes its arguments in this
   * same order. No argument is checked for null here.
   */
  public PaymentRestRepository_Factory(a_2<PaymentRestRepository> paymentRestRepositoryMembersInjector, javax.a.a_2<PaymentRest> paymentRestProvider, javax.a.a_2<OfferRest> offerRestProvider, javax.a.a_2<DataMapper<ReceiptResponse, Receipt>> receiptMapperProvider, javax.a.a_2<PreferencesController> localRepositoryProvider, javax.a.a_2<AppLogger> loggerProvider, javax.a.a_2<ThreadExecutor> executorProvider, javax.a.a_2<NetworkErrorHelper> networkErrorHelperProvider)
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
    // through c_2.a with the members injector before it is returned.
    return (PaymentRestRepository)c_2.a(paymentRestRepositoryMembersInjector, new PaymentRestRepository(paymentRestProvider.get(), offerRestProvider.get(), receiptMapperProvider.get(), localRepositoryProvider.get(), loggerProvider.get(), executorProvider.get(), networkErrorHelperProvider.get()));
  }
  
  /**
   * Forwards its arguments unchanged and in the same order, so the two signatures must change
   * together.
   */
  public static b_2<PaymentRestRepository> create(a_2<PaymentRestRepository> paymentRestRepositoryMembersInjector, javax.a.a_2<PaymentRest> paymentRestProvider, javax.a.a_2<OfferRest> offerRestProvider, javax.a.a_2<DataMapper<ReceiptResponse, Receipt>> receiptMapperProvider, javax.a.a_2<PreferencesController> localRepositoryProvider, javax.a.a_2<AppLogger> loggerProvider, javax.a.a_2<ThreadExecutor> executorProvider, javax.a.a_2<NetworkErrorHelper> networkErrorHelperProvider)
  {
    return new PaymentRestRepository_Factory(paymentRestRepositoryMembersInjector, paymentRestProvider, offerRestProvider, receiptMapperProvider, localRepositoryProvider, loggerProvider, executorProvider, networkErrorHelperProvider);
  }
}
