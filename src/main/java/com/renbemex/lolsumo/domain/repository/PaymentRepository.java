/*
 * Offers come as Maybe, so a missing offer completes empty instead of failing. Receipts come as
 * Single, so every check either yields a Receipt or fails, whether it concerns a new purchase or a
 * restored one.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.domain.model.Receipt;
import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The offers the backend makes and its check of the store's purchase receipts.
 */
public interface PaymentRepository {
    /**
     * The current dynamic offer, if the backend has one.
     */
    Maybe<DynamicOffer> offer();

    /**
     * The reminder for an offer, if there is one.
     */
    Maybe<DynamicOfferReminder> offerReminder();

    /** Has the backend check a new purchase. */
    Single<Receipt> sendReceipt(Purchase purchase, ProductType productType);

    /** Has the backend check a purchase the store reports as owned. */
    Single<Receipt> restorePurchase(Purchase purchase, ProductType productType);
}
