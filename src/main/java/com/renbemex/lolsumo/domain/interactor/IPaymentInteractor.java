package com.renbemex.lolsumo.domain.interactor;

import android.content.Context;

import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.domain.model.ReceiptEvent;
import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;

import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * Adds offer and receipt handling on top of the billing operations inherited from
 * IBillingInteractor.
 */
public interface IPaymentInteractor extends IBillingInteractor {

    /**
     * Creates a {@link DynamicOfferReminder} if there is an available offer for the current user.
     *
     * @return a potential dynamic offer reminder wrapped in a Maybe, will be completed if there is no active offer.
     */
    Maybe<DynamicOfferReminder> offerReminder();

    /**
     * Creates a {@link DynamicOffer} if there is an available offer for the current user.
     *
     * @return a potential dynamic offer wrapped in a Maybe, will be completed if there is no active offer.
     */
    Maybe<DynamicOffer> offer();

    /**
     * Sends the given {@link Purchase} receipt to the backend.
     *
     * @param purchase to send.
     * @return {@code true} if the receipt was valid, {@code false} otherwise.
     */
    Observable<Boolean> sendReceipt(Purchase purchase, ProductType productType);

    /**
     * Restores earlier purchases for the given package. RestoreMode selects the restore behaviour.
     * Results arrive as a stream of ReceiptEvent values, not a single result.
     */
    Observable<ReceiptEvent> restorePurchase(Context context, String packageName, RestoreMode mode);

}
