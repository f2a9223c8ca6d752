/*
 * Callbacks the offer presenter makes: loading and errors, the offer itself, and each step of a
 * purchase from the store's result to the backend's verdict.
 */
package com.renbemex.lolsumo.ui.offer;

import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.LoadingView;

import java.util.List;

/**
 * The Pro offer page: the offer's segments with the store's prices, and the steps of a purchase.
 */
public interface OfferView extends LoadingView, ErrorView {
    /**
     * The product details are those the store returned for the offer's product ids, and the
     * summoner is the first active one.
     */
    void displayOffer(DynamicOffer offer, List<ProductDetail> details, SummonerBaseData summonerData);

    /** The store could not be reached or could not price the offer's products. */
    void displayBillingError();

    /** The store finished a purchase of productId. */
    void purchasedFinished(String orderId, String productId);

    /** The backend accepted the purchase: every Pro feature is open now. */
    void displayAllProFeatures(boolean showRunes);

    /** The store took the payment but the backend did not confirm it. */
    void purchaseProcessingError();

    /** No purchase flow could be started. */
    void subscriptionError(Throwable error);
}
