/*
 * OfferReminderPresenter first calls displayRemainingTime or hideExpirationInfo, then
 * displayReminderInfo once prices arrive. The product passed may be null if the store did not
 * return it.
 */
package com.renbemex.lolsumo.ui.special_offer;

import com.renbemex.lolsumo.billing.model.ProductDetail;

import java.util.Date;

/**
 * The special-offer reminder: a countdown to the offer's end and the offered product's price.
 */
public interface OfferReminderView {
    void displayRemainingTime(Date expiresAt);

    void hideExpirationInfo();

    /** discount: the saving against the comparison product in percent, or null if unknown. */
    void displayReminderInfo(ProductDetail productDetail, String discount);
}
