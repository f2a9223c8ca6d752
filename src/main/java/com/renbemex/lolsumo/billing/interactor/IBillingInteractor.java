/*
 * Declares the billing operations as RxJava Observables: binding to and unbinding from the in-app
 * billing service, checking product-type support, querying product details and owned purchases,
 * starting and completing purchases, and changing subscriptions. The companion holds a shared
 * request code of 999. DefaultImpls supplies subscription as the product type when a caller leaves
 * it out.
 */
package com.renbemex.lolsumo.billing.interactor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.billing.model.PurchaseEvent;
import com.renbemex.lolsumo.billing.service.InAppServiceConnection;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface IBillingInteractor {
    /**
     * Single shared companion instance, reachable through the interface.
     */
    IBillingInteractor.Companion COMPANION = IBillingInteractor.Companion.INSTANCE;

    /**
     * Binding comes first, since the other queries go through the connection that getService
     * returns.
     */
    Observable<Boolean> bindService(Context context, String packageName);

    void unbind(Activity activity);

    InAppServiceConnection getService();

    Observable<Boolean> isProductTypeSupported(ProductType productType);

    Observable<List<ProductDetail>> querySkus(List<String> productsId, ProductType productType);

    Observable<List<ProductDetail>> querySkus(Bundle querySkus, ProductType productType);

    Observable<PurchaseEvent> ownedPurchases(ProductType productType);

    /**
     * The caller's callback gets an IntentSender and an integer, from which it can start the
     * purchase screen. The resulting activity outcome is then passed to purchaseResult.
     */
    Observable<Boolean> purchase(String productId, Function2<? super IntentSender, ? super Integer, Unit> intentSender, ProductType productType);

    Observable<PurchaseEvent> purchaseResult(int resultCode, Intent intent);

    Observable<Purchase> queryPurchase(String packageName);

    Observable<PendingIntent> changeSubscription(String oldProduct, String newProduct);

    public static final class DefaultImpls {
        /**
         * Applies the default product type and forwards to purchase. A non-null marker throws
         * instead. Bit 4 of the mask means productType was omitted; for example a mask of 4
         * replaces it with SUBS, and a mask of 0 keeps the given value.
         */
        public static Observable purchase$default(IBillingInteractor interactor, String productId, Function2 intentSender, ProductType productType, int defaultsMask, Object marker) {
            if(marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: purchase");
            } else {
                if((defaultsMask & 4) != 0) {
                    productType = ProductType.SUBS;
                }

                return interactor.purchase(productId, intentSender, productType);
            }
        }

        /**
         * Same scheme as purchase$default, but here bit 1 of the mask stands for the omitted
         * productType.
         */
        public static Observable isProductTypeSupported$default(IBillingInteractor interactor, ProductType productType, int defaultsMask, Object marker) {
            if(marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isProductTypeSupported");
            } else {
                if((defaultsMask & 1) != 0) {
                    productType = ProductType.SUBS;
                }

                return interactor.isProductTypeSupported(productType);
            }
        }
    }

    public static final class Companion {
        /**
         * Assigned 999 both here and in the static block, so the getter always returns 999 unless
         * something changes the field.
         */
        private static int BILLING_REQUEST_CODE = 999;

        public final int getBILLING_REQUEST_CODE() {
            return BILLING_REQUEST_CODE;
        }

        private Companion() {
        }

        /**
         * Created once, in the static block.
         */
        static final IBillingInteractor.Companion INSTANCE;
        static {
            Companion instance = new Companion();
            INSTANCE = instance;
            BILLING_REQUEST_CODE = 999;
        }
    }
}
