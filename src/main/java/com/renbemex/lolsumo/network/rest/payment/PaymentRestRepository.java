/*
 * Loads the user's offer and reminder offer, and sends store purchases to the backend as receipts.
 * Both offer calls read the same offers endpoint and differ only in the part of the answer they
 * parse. Both receipt calls build their body with body() and share receipt() for mapping, logging
 * and error handling. Every stream composes the base class's network-error transformer before the
 * subscribe-on transformer.
 */
package com.renbemex.lolsumo.network.rest.payment;

import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.Receipt;
import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;
import com.renbemex.lolsumo.domain.repository.PaymentRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.offer.OfferRest;
import com.renbemex.lolsumo.network.rest.offer.PaymentRest;
import com.renbemex.lolsumo.network.rest.offer.ReceiptBody;
import com.renbemex.lolsumo.network.rest.offer.ReceiptResponse;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The user's offers and the purchase receipts. The backend, not the app, decides whether a
 * receipt is valid; failed receipt calls are logged. The preferences the factory passes are not
 * used.
 */
public class PaymentRestRepository extends BaseRestRepository implements PaymentRepository {
    private final PaymentRest paymentRest;
    private final OfferRest offerRest;
    private final DataMapper<ReceiptResponse, Receipt> receiptMapper;
    private final LolsumoLogger logger;

    public PaymentRestRepository(PaymentRest paymentRest, OfferRest offerRest, DataMapper<ReceiptResponse, Receipt> receiptMapper,
                                 PreferencesController preferences, LolsumoLogger logger, ThreadExecutor executor,
                                 NetworkErrorHelper networkErrorHelper) {
        super(executor, networkErrorHelper);
        this.paymentRest = paymentRest;
        this.offerRest = offerRest;
        this.receiptMapper = receiptMapper;
        this.logger = logger;
    }

    /** Completes empty when the backend has no offer for the user. */
    @Override
    public Maybe<DynamicOffer> offer() {
        // Each call issues its own offers request, so calling offer() and offerReminder() together
        // fetches the endpoint twice.
        return offerRest.offers().flatMapMaybe(wrapper -> wrapper.getOffer() != null
                ? Maybe.just(PaymentParsingKt.parse(wrapper.getOffer())) : Maybe.<DynamicOffer>empty())
                .compose(this.<DynamicOffer>maybeNetworkError()).compose(this.<DynamicOffer>maybeSubscribeOn());
    }

    /** Completes empty when the backend has no reminder offer for the user. */
    @Override
    public Maybe<DynamicOfferReminder> offerReminder() {
        return offerRest.offers().flatMapMaybe(wrapper -> wrapper.getReminder() != null
                ? Maybe.just(PaymentParsingKt.parse(wrapper.getReminder())) : Maybe.<DynamicOfferReminder>empty())
                .compose(this.<DynamicOfferReminder>maybeNetworkError()).compose(this.<DynamicOfferReminder>maybeSubscribeOn());
    }

    @Override
    public Single<Receipt> sendReceipt(Purchase purchase, ProductType productType) {
        return receipt(paymentRest.sendReceipt(body(purchase, productType)));
    }

    @Override
    public Single<Receipt> restorePurchase(Purchase purchase, ProductType productType) {
        // This differs from sendReceipt only in the endpoint; the answer is handled the same way.
        return receipt(paymentRest.restorePurchase(body(purchase, productType)));
    }

    private Single<Receipt> receipt(Single<ReceiptResponse> call) {
        // doOnError sits before the network-error transformer, so the logger sees the raw failure,
        // including an exception thrown by the mapper; the error still reaches the subscriber,
        // because doOnError only observes it.
        return call.map(receiptMapper::transform).doOnError(logger::logError)
                .compose(this.<Receipt>singleNetworkError()).compose(this.<Receipt>singleSubscribeOn());
    }

    /**
     * Only the product id, the order id and the purchase token are taken from the purchase. The
     * order id may be null, while ReceiptBody requires the other two. The product type is sent as
     * its string value.
     */
    private static ReceiptBody body(Purchase purchase, ProductType productType) {
        return new ReceiptBody(purchase.getProductId(), purchase.getOrderId(), purchase.getPurchaseToken(), productType.getValue());
    }
}
