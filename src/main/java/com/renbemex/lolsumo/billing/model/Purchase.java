/*
 * Holds one purchase read from the billing service; BillingInteractor.queryPurchase emits one for
 * each owned subscription. All fields are final and set only by the constructor, so an instance
 * never changes after it is built.
 */
package com.renbemex.lolsumo.billing.model;

/**
 * A purchase as the billing service reports it.
 */
public final class Purchase {
    private final String orderId;
    private final String productId;
    private final String purchaseToken;
    private final boolean autoRenewing;
    private final long purchaseTime;

    public Purchase(String orderId, String productId, String purchaseToken, boolean autoRenewing, long purchaseTime) {
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
        this.purchaseTime = purchaseTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean getAutoRenewing() {
        return autoRenewing;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
