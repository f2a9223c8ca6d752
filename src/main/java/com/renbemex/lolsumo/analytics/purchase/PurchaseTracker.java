/*
 * The contract for tracking offer views and purchases, with an order id and the bought product.
 */
package com.renbemex.lolsumo.analytics.purchase;

import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicProduct;

/**
 * Tracks the Pro offer being shown and a product being bought.
 */
public interface PurchaseTracker {
    /**
     * The orderId names the order of the bought product.
     */
    void trackPurchase(String orderId, DynamicProduct product);

    void trackOfferOpened(DynamicOffer offer);
}
