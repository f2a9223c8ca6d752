/*
 * Presents an existing subscription and its upgrade offer. loadData starts billing setup with the
 * view's package name. loadPurchaseDetail records the purchase and asks the billing superclass for
 * product details. checkProductDetail turns a product list into either a yearly screen or a
 * monthly screen with its yearly upgrade, and activePurchase is the state these two calls share.
 * registerAfterPurchase sends a new receipt to the payment interactor and drives view resets,
 * refreshes and errors from the result.
 */
package com.renbemex.lolsumo.ui.offer;

import android.app.Activity;
import android.util.Log;

import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.billing.model.PurchaseEvent;
import com.renbemex.lolsumo.billing.presenter.BillingPresenter;
import com.renbemex.lolsumo.billing.view.BillingView;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDetailsPresenter extends BillingPresenter {
   /**
    * Null until takeView is called, and each use inside this class checks it for null before
    * calling the screen.
    */
   private SubscriptionDetailsView view;
   /**
    * Set by loadPurchaseDetail and cleared by checkProductDetail after one use, so a product list
    * that arrives with no purchase pending is ignored.
    */
   private Purchase activePurchase;
   private final IPaymentInteractor paymentInteractor;

   public SubscriptionDetailsPresenter(IBillingInteractor billingInteractor, IPaymentInteractor paymentInteractor) {
      super(billingInteractor);
      this.paymentInteractor = paymentInteractor;
   }

   public final SubscriptionDetailsView getView() {
      return this.view;
   }

   /**
    * Keeps the narrower view type here before handing the same object to the superclass, which
    * sees it only as a BillingView.
    */
   public final void takeView(SubscriptionDetailsView view) {
      this.view = view;
      super.takeView((BillingView) view);
   }

   /**
    * Does nothing if no view is attached or if the view reports a null package name.
    */
   public final void loadData() {
      SubscriptionDetailsView view = this.view;
      if(view != null) {
         String packageName = view.packageName();
         if(packageName != null) {
            super.setUp(packageName);
         }
      }

   }

   @Override
   public void onPause(Activity activity) {
      super.onPause(activity);
      // Runs after the superclass has handled the pause.
      this.disposeSubscriptions();
   }

   public final void loadSubscriptionData() {
      super.queryPurchases(ProductType.SUBS);
   }

   public final void loadPurchaseDetail(Purchase purchase) {
      this.activePurchase = purchase;
      // a monthly subscription also needs the yearly offer it can be upgraded to
      List skus;
      // The match is a case-sensitive substring test, so an id like x.monthly.promo also gets the
      // yearly SKU added and produces a two-id query.
      if(kotlin.text.StringsKt.contains((CharSequence) purchase.getProductId(), (CharSequence) ".monthly", false)) {
         skus = kotlin.collections.CollectionsKt.mutableListOf(new String[]{purchase.getProductId(), "com.lolsumo.pro.yearly"});
      } else {
         skus = kotlin.collections.CollectionsKt.mutableListOf(new String[]{purchase.getProductId()});
      }

      super.queryProductDetails(skus, ProductType.SUBS);
   }

   public final void checkProductDetail(List<ProductDetail> products) {
      Purchase purchase = this.activePurchase;
      if(purchase != null) {
         // A single detail is shown as yearly whatever its SKU is. An empty list falls to the else
         // branch, where neither lookup matches and the view gets no call.
         if(1 == products.size()) {
            SubscriptionDetailsView view = this.view;
            if(view != null) {
               view.setupYearly(purchase, products.get(0));
            }
         } else {
            // Both lookups use exact SKU equality and keep the first match. setupMonthly runs only
            // when one entry is exactly the monthly SKU and another is exactly the yearly SKU;
            // otherwise the view is not called.
            ProductDetail monthly = null;
            Iterator<ProductDetail> iterator = products.iterator();
            while(iterator.hasNext()) {
               ProductDetail product = iterator.next();
               if(Intrinsics.areEqual(product.getSku(), "com.lolsumo.pro.monthly")) {
                  monthly = product;
                  break;
               }
            }

            ProductDetail yearly = null;
            Iterator<ProductDetail> yearlyIterator = products.iterator();
            while(yearlyIterator.hasNext()) {
               ProductDetail product = yearlyIterator.next();
               if(Intrinsics.areEqual(product.getSku(), "com.lolsumo.pro.yearly")) {
                  yearly = product;
                  break;
               }
            }

            if(yearly != null && monthly != null) {
               SubscriptionDetailsView view = this.view;
               if(view != null) {
                  view.setupMonthly(purchase, monthly, yearly);
               }
            }
         }

         // Cleared in both branches, even when no view was attached, so showing another list needs
         // a fresh loadPurchaseDetail.
         this.activePurchase = null;
      }

   }

   /**
    * Does nothing for an event without a purchase. For each subscription the order is reset when
    * the receipt upload is subscribed, then afterPurchase followed by refresh for each emitted
    * result. On error it calls refresh and then purchaseProcessingError.
    */
   public final void registerAfterPurchase(final PurchaseEvent purchaseEvent) {
      Purchase purchase = purchaseEvent.getPurchase();
      if(purchase != null) {
         this.paymentInteractor.sendReceipt(purchase, ProductType.SUBS).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
               SubscriptionDetailsView view = SubscriptionDetailsPresenter.this.getView();
               if(view != null) {
                  view.reset();
               }

            }
         }).doOnNext(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) {
               SubscriptionDetailsView view = SubscriptionDetailsPresenter.this.getView();
               if(view != null) {
                  view.afterPurchase(purchaseEvent);
               }

            }
         }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) {
               // The Boolean is only logged: afterPurchase and refresh run whether it is true or
               // false.
               Log.d("Purchase", "Next: " + result);
               SubscriptionDetailsView view = SubscriptionDetailsPresenter.this.getView();
               if(view != null) {
                  view.refresh();
               }

            }
         }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
               SubscriptionDetailsView view = SubscriptionDetailsPresenter.this.getView();
               if(view != null) {
                  view.refresh();
                  view.purchaseProcessingError();
               }

            }
         });
      }

   }

   /**
    * Passes the monthly SKU and then the yearly SKU to the superclass upgradeSubscription.
    */
   public final void upgradeMonthlySubscription() {
      this.upgradeSubscription("com.lolsumo.pro.monthly", "com.lolsumo.pro.yearly");
   }
}
