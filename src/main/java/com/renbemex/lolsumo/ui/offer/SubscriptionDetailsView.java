/*
 * Screen contract for the subscription details presenter. On top of the billing and refresh
 * callbacks, it adds a package name source, the yearly and monthly product layouts, and purchase
 * outcome hooks.
 */
package com.renbemex.lolsumo.ui.offer;

import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.billing.model.PurchaseEvent;
import com.renbemex.lolsumo.billing.view.BillingView;
import com.renbemex.lolsumo.ui.Refreshable;

public interface SubscriptionDetailsView extends BillingView, Refreshable {
    String packageName();

    void setupMonthly(Purchase purchase, ProductDetail monthly, ProductDetail yearly);

    void setupYearly(Purchase purchase, ProductDetail yearly);

    void afterPurchase(PurchaseEvent event);

    void purchaseProcessingError();
}
