/*
 * Forwards a click to the purchase callback with the monthly product id it was built with.
 * OfferUiController attaches it to the monthly price layout, layoutOfferPrice.
 */
package com.renbemex.lolsumo.ui.offer;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class MonthlyOfferClickListener implements View.OnClickListener {
    final Function1 startPurchase;
    final String productId;
    final View view;

    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        this.startPurchase.invoke(this.productId);
    }

    MonthlyOfferClickListener(String productId, View view, Function1 startPurchase) {
        this.productId = productId;
        this.view = view;
        this.startPurchase = startPurchase;
    }
}
