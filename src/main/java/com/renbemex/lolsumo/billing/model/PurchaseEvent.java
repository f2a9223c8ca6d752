/*
 * Pairs a PurchaseResultCode with the purchase it concerns and a time in milliseconds.
 * BillingInteractor emits these for owned purchases and for purchase results.
 */
package com.renbemex.lolsumo.billing.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The outcome of a purchase flow or one owned purchase, with the time it was read.
 */
public final class PurchaseEvent {
    private final PurchaseResultCode resultCode;
    private final Purchase purchase;
    private final long time;

    public PurchaseEvent(PurchaseResultCode resultCode, Purchase purchase, long time) {
        this.resultCode = resultCode;
        this.purchase = purchase;
        this.time = time;
    }

    /**
     * Bit 2 of the mask leaves the purchase out, bit 4 takes the current time.
     */
    public PurchaseEvent(PurchaseResultCode resultCode, Purchase purchase, long time, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets both bits. The purchase becomes null and the time becomes
        // System.currentTimeMillis(), whatever values were passed.
        this(resultCode, (mask & 2) != 0 ? null : purchase, (mask & 4) != 0 ? System.currentTimeMillis() : time);
    }

    public PurchaseResultCode getResultCode() {
        return resultCode;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public long getTime() {
        return time;
    }
}
