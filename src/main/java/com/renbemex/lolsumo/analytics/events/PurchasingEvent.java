/*
 * The contract read by revenue trackers; EventLogger skips the purchase when getRevenue returns
 * null.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * A purchase as the revenue trackers log it: the order, the product and its revenue, which is
 * null when the product names no average revenue.
 */
public interface PurchasingEvent {
    String getOrderId();

    String getProductId();

    Float getRevenue();

    String getRevenueToken();
}
