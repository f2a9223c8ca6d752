/*
 * Lists the outcomes a PurchaseEvent can report to the billing view.
 */
package com.renbemex.lolsumo.billing.model;

/**
 * How a purchase flow or an owned-purchases query ended.
 */
public enum PurchaseResultCode {
    SUCCESS,
    OWNED,
    CANCELED,
    PURCHASE_WITHOUT_DATA,
    UNKNOWN_RESULT_CODE
}
