/*
 * Drives billing for one screen. takeView attaches the view, setUp has the view bind the
 * interactor's connection and stores the package name, and the query and upgrade methods subscribe
 * to the interactor and pass each result or error to the view. All subscriptions go into one
 * composite, so disposeSubscriptions cancels them together. takeView must come before setUp, or
 * the service is never bound through the view.
 */
package com.renbemex.lolsumo.billing.presenter;

import android.app.Activity;
import android.app.PendingIntent;

import com.renbemex.lolsumo.billing.interactor.BillingInteractor;
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.PurchaseEvent;
import com.renbemex.lolsumo.billing.view.BillingView;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Binds the billing service through its view, then reads owned purchases and product details and
 * starts subscription changes, handing each answer or error to the view.
 */
public abstract class BillingPresenter {
    private final IBillingInteractor billingInteractor;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Null until takeView runs; every callback checks it, so results that arrive without a view
     * are dropped.
     */
    private BillingView view;

    public BillingPresenter(IBillingInteractor billingInteractor) {
        this.billingInteractor = billingInteractor;
    }

    public void takeView(BillingView view) {
        this.view = view;
    }

    public void setUp(String packageName) {
        if (view != null) {
            // The view binds the interactor's own connection, so the interactor's requests see the
            // service once it connects.
            view.bindService(billingInteractor.getService(), BillingInteractor.billingIntent());
        }
        // A null context only stores the package name. The subscription emits true once connected
        // and is kept so it can be disposed with the rest.
        subscriptions.add(billingInteractor.bindService(null, packageName).subscribe());
    }

    public void onPause(Activity activity) {
        // Releases only a binding the interactor made itself, so a binding made through the view
        // is left to the view.
        billingInteractor.unbind(activity);
    }

    public void disposeSubscriptions() {
        // clear disposes every pending request but still accepts new ones, so the presenter can be
        // used again afterwards.
        subscriptions.clear();
    }

    public void queryPurchases(ProductType productType) {
        subscriptions.add(billingInteractor.ownedPurchases(productType).subscribe(new Consumer<PurchaseEvent>() {
            @Override
            public void accept(PurchaseEvent event) {
                if (view != null) {
                    // Called once per owned purchase; when nothing is owned, neither this nor the
                    // error handler runs.
                    view.ownedProduct(event);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                if (view != null) {
                    view.ownedProductsError(error);
                }
            }
        }));
    }

    public void queryProductDetails(List<String> skus, ProductType productType) {
        subscriptions.add(billingInteractor.querySkus(skus, productType).subscribe(new Consumer<List<ProductDetail>>() {
            @Override
            public void accept(List<ProductDetail> products) {
                if (view != null) {
                    view.productDetail(products);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                if (view != null) {
                    view.productDetailError(error);
                }
            }
        }));
    }

    public void upgradeSubscription(String oldProduct, String newProduct) {
        subscriptions.add(billingInteractor.changeSubscription(oldProduct, newProduct).subscribe(new Consumer<PendingIntent>() {
            @Override
            public void accept(PendingIntent intent) {
                if (view != null) {
                    // The view starts the replace flow with the billing request code, so its
                    // result comes back the same way as a purchase result.
                    view.startIntent(intent.getIntentSender(), IBillingInteractor.COMPANION.getBILLING_REQUEST_CODE());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                if (view != null) {
                    view.subscriptionError(error);
                }
            }
        }));
    }
}
