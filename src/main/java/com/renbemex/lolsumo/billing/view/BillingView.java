/*
 * Is the contract between BillingPresenter and its screen. The screen binds the service with the
 * connection and intent it is given, shows product details, owned purchases or their errors, and
 * starts the intent senders the presenter hands it.
 */
package com.renbemex.lolsumo.billing.view;

import android.content.Intent;
import android.content.IntentSender;

import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.billing.model.PurchaseEvent;
import com.renbemex.lolsumo.billing.service.InAppServiceConnection;

import java.util.List;

/**
 * A screen that binds Play's billing service and shows what BillingPresenter reads from it.
 */
public interface BillingView {
    String packageName();

    /**
     * Must bind with exactly this connection, because the interactor waits on its service.
     */
    void bindService(InAppServiceConnection serviceConnection, Intent billingIntent);

    void productDetail(List<ProductDetail> products);

    void productDetailError(Throwable error);

    void purchaseResult(PurchaseEvent purchaseEvent);

    void subscriptionError(Throwable error);

    void ownedProduct(PurchaseEvent event);

    void ownedProductsError(Throwable error);

    void startIntent(IntentSender intentSender, int billingRequestCode);
}
