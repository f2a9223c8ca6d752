/*
 * Joins the store billing flow with backend receipt checks. Store-facing calls go unchanged to a
 * BillingInteractor built in the constructor. Receipts for new or restored purchases go to
 * PaymentRepository and then through applyReceipt, which refreshes the logged-in user whenever the
 * backend says the receipt is valid. Offers and offer reminders come straight from the repository.
 */
package com.renbemex.lolsumo.domain.interactor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.billing.service.InAppServiceConnection;
import com.renbemex.lolsumo.billing.interactor.BillingInteractor;
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.billing.model.PurchaseEvent;
import com.renbemex.lolsumo.domain.model.Receipt;
import com.renbemex.lolsumo.domain.model.ReceiptEvent;
import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;
import com.renbemex.lolsumo.domain.model.payment.ReceiptStatus;
import com.renbemex.lolsumo.domain.repository.PaymentRepository;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Purchases go through the store (the billing interactor) and count only once the backend has
 * found their receipt valid; the account is then updated so that it carries the premium status.
 */
public class PaymentInteractor implements IPaymentInteractor {
    private final PaymentRepository paymentRepository;
    private final ILoginInteractor loginInteractor;
    private final LolsumoLogger logger;
    private final IBillingInteractor billing;

    public PaymentInteractor(PaymentRepository paymentRepository, ILoginInteractor loginInteractor, LolsumoLogger logger,
                             AnalyticsEventTracker<AnalyticEvent> tracker, Scheduler ioScheduler, Scheduler mainScheduler) {
        this.paymentRepository = paymentRepository;
        this.loginInteractor = loginInteractor;
        this.logger = logger;
        // The billing interactor is created here from the two schedulers rather than injected.
        // Every PaymentInteractor therefore has its own instance, and bindService, unbind and
        // getService all act on that one.
        this.billing = new BillingInteractor(ioScheduler, mainScheduler);
    }

    @Override
    public Maybe<DynamicOfferReminder> offerReminder() {
        return paymentRepository.offerReminder();
    }

    @Override
    public Maybe<DynamicOffer> offer() {
        return paymentRepository.offer();
    }

    /** Emits true when the backend accepted the receipt. */
    @Override
    public Observable<Boolean> sendReceipt(Purchase purchase, ProductType productType) {
        // Sends the receipt, refreshes the user if the receipt is valid, then maps the status to a
        // boolean. A VALID receipt yields true only after updateUser succeeds; if that refresh
        // fails, the caller gets an error even though the backend accepted the receipt. Any other
        // status yields false with no refresh. Errors are logged and still delivered.
        return paymentRepository.sendReceipt(purchase, productType)
                .flatMap(this::applyReceipt)
                .map(receipt -> receipt.getStatus() == ReceiptStatus.VALID)
                .doOnError(logger::logError)
                .toObservable();
    }

    /** Checks every purchase the store reports as owned with the backend, one event each. */
    @Override
    public Observable<ReceiptEvent> restorePurchase(Context context, String packageName, RestoreMode mode) {
        ProductType productType = mode.getProductType();
        // Binds the billing service itself before reading owned purchases, so callers need not
        // bind first; every emission of bindService, true or false, triggers a fresh query. With
        // mode PRODUCTS it queries ProductType.INAPP purchases. Events without a purchase are
        // dropped, and each remaining purchase is restored and applied on its own. Because
        // flatMapSingle runs them concurrently, the ReceiptEvents may come out in a different
        // order than the purchases.
        return billing.bindService(context, packageName)
                .flatMap(bound -> billing.ownedPurchases(productType))
                .filter(event -> event.getPurchase() != null)
                .flatMapSingle(event -> paymentRepository.restorePurchase(event.getPurchase(), productType)
                        .flatMap(this::applyReceipt)
                        .map(receipt -> new ReceiptEvent(event.getPurchase(), receipt)))
                .doOnError(logger::logError);
    }

    // A valid receipt changes the user's status on the backend, so the stored user is refreshed.
    private Single<Receipt> applyReceipt(Receipt receipt) {
        // Receipts that are not valid pass through untouched; a valid receipt is emitted again
        // only after the user refresh succeeds.
        if (receipt.getStatus() != ReceiptStatus.VALID) {
            return Single.just(receipt);
        }
        return loginInteractor.updateUser().map(user -> receipt);
    }

    /**
     * The remaining methods forward to billing without adding logging or backend calls.
     */
    @Override
    public Observable<Boolean> bindService(Context context, String packageName) {
        return billing.bindService(context, packageName);
    }

    @Override
    public void unbind(Activity activity) {
        billing.unbind(activity);
    }

    @Override
    public InAppServiceConnection getService() {
        return billing.getService();
    }

    @Override
    public Observable<Boolean> isProductTypeSupported(ProductType productType) {
        return billing.isProductTypeSupported(productType);
    }

    @Override
    public Observable<List<ProductDetail>> querySkus(List<String> productsId, ProductType productType) {
        return billing.querySkus(productsId, productType);
    }

    @Override
    public Observable<List<ProductDetail>> querySkus(Bundle querySkus, ProductType productType) {
        return billing.querySkus(querySkus, productType);
    }

    @Override
    public Observable<PurchaseEvent> ownedPurchases(ProductType productType) {
        return billing.ownedPurchases(productType);
    }

    @Override
    public Observable<Boolean> purchase(String productId, Function2<? super IntentSender, ? super Integer, Unit> intentSender,
                                        ProductType productType) {
        return billing.purchase(productId, intentSender, productType);
    }

    @Override
    public Observable<PurchaseEvent> purchaseResult(int resultCode, Intent intent) {
        return billing.purchaseResult(resultCode, intent);
    }

    @Override
    public Observable<Purchase> queryPurchase(String packageName) {
        return billing.queryPurchase(packageName);
    }

    @Override
    public Observable<PendingIntent> changeSubscription(String oldProduct, String newProduct) {
        return billing.changeSubscription(oldProduct, newProduct);
    }
}
