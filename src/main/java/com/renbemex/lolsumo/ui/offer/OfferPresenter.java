/*
 * Drives the offer page through a chain: the offer is fetched, then the store is bound and priced
 * for its products, then the active summoner is read, and only then does the view get all three.
 * Purchases go out through the payment interactor, and a finished one is checked by the backend
 * before Pro is shown. The view field is the only shared state; every callback checks it because
 * results may arrive after detachView.
 */
package com.renbemex.lolsumo.ui.offer;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.PurchaseEvent;
import com.renbemex.lolsumo.billing.model.PurchaseResultCode;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicProduct;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;
import com.renbemex.lolsumo.ui.operation.UiMaybeErrorHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Loads the offer, the store's details of its products and the active summoner for the offer
 * page, starts purchases and has the backend check each finished one before Pro is shown.
 */
public final class OfferPresenter {
    private final ISummonerInteractor summonerInteractor;
    private final IPaymentInteractor paymentInteractor;
    private final IOfferInteractor offerInteractor;
    private final LolsumoLogger logger;
    private final ThreadExecutor executor;
    /**
     * Null before attachView and after detachView.
     */
    private OfferView view;

    public OfferPresenter(ISummonerInteractor summonerInteractor, IPaymentInteractor paymentInteractor,
                          IOfferInteractor offerInteractor, LolsumoLogger logger, ThreadExecutor executor) {
        this.summonerInteractor = summonerInteractor;
        this.paymentInteractor = paymentInteractor;
        this.offerInteractor = offerInteractor;
        this.logger = logger;
        this.executor = executor;
    }

    public void attachView(OfferView view) {
        this.view = view;
    }

    /** Drops the view; what runs goes on, so that a receipt on its way still reaches the backend. */
    public void detachView() {
        view = null;
    }

    /** Without an offer for the user the page stays empty. */
    public void load(final Activity activity, final String packageName) {
        // The spinner starts here and ends in hideLoading, loadError or billingError, whichever
        // branch of the chain ends.
        if (view != null) view.displayLoading();
        // An empty Maybe means no offer and only hides loading; a found offer moves on to product
        // loading, and the spinner stays up.
        offerInteractor.specialOffer()
                .compose(executor.<DynamicOffer>composeMaybe())
                .compose(new UiMaybeErrorHandler<DynamicOffer>(view))
                .subscribe(offer -> loadProducts(activity, packageName, offer), this::loadError, this::hideLoading);
    }

    private void loadProducts(Activity activity, String packageName, final DynamicOffer offer) {
        // Ids are taken in yearly, monthly, comparison order, skipping products or ids that are
        // null; an offer with only yearly and monthly products queries two ids.
        final List<String> productIds = new ArrayList<>();
        for (DynamicProduct product : new DynamicProduct[]{offer.getYearlyProduct(), offer.getMonthlyProduct(), offer.getComparisonProduct()}) {
            if (product != null && product.getProductId() != null) productIds.add(product.getProductId());
        }
        // The store must be bound before it can be queried, and take(1) keeps only the first
        // answer so later emissions do not repeat the summoner load.
        paymentInteractor.bindService(activity, packageName)
                .flatMap(bound -> paymentInteractor.querySkus(productIds, ProductType.SUBS))
                .take(1)
                .subscribe(details -> loadSummoner(offer, details), this::billingError);
    }

    private void loadSummoner(final DynamicOffer offer, final List<ProductDetail> details) {
        // take(1) reads only the current summoner; completing right after it triggers hideLoading
        // once the offer is displayed.
        summonerInteractor.activeSummoner()
                .take(1)
                .compose(executor.<SummonerBaseData>compose())
                .subscribe(summoner -> {
                    if (view != null) view.displayOffer(offer, details, summoner);
                }, this::loadError, this::hideLoading);
    }

    /** Starts the store's purchase flow; its result comes back through handleActivityResult. */
    public void purchase(String productId, Function2<? super IntentSender, ? super Integer, Unit> intentSender) {
        // The started value is ignored; the store's result arrives later through the activity.
        paymentInteractor.purchase(productId, intentSender, ProductType.SUBS)
                .subscribe(started -> { }, error -> {
                    logger.logError(error);
                    if (view != null) view.subscriptionError(error);
                });
    }

    /**
     * A purchase the store reports as done counts only once the backend has found its receipt
     * valid; a cancelled or failed flow changes nothing.
     */
    public void handleActivityResult(int resultCode, Intent data) {
        // Only a successful event carrying a purchase passes on; anything else completes without
        // calling the view.
        paymentInteractor.purchaseResult(resultCode, data)
                .filter(event -> event.getResultCode() == PurchaseResultCode.SUCCESS && event.getPurchase() != null)
                .map(PurchaseEvent::getPurchase)
                .doOnNext(purchase -> {
                    // The view is told of the store's purchase before the receipt is sent, so this
                    // call comes even when the backend later refuses it.
                    if (view != null) view.purchasedFinished(purchase.getOrderId(), purchase.getProductId());
                })
                .flatMap(purchase -> paymentInteractor.sendReceipt(purchase, ProductType.SUBS).compose(executor.<Boolean>compose()))
                .subscribe(valid -> {
                    if (view == null) return;
                    // True from the backend opens every Pro feature; false is reported as a
                    // processing error, as is any failure of the receipt call.
                    if (valid) {
                        view.displayAllProFeatures(true);
                    } else {
                        view.purchaseProcessingError();
                    }
                }, error -> {
                    logger.logError(error);
                    if (view != null) view.purchaseProcessingError();
                });
    }

    /** The purchase flow is over: the billing service is let go. */
    public void onPurchaseCompleted(Activity activity) {
        paymentInteractor.unbind(activity);
    }

    private void hideLoading() {
        if (view != null) view.hideLoading();
    }

    private void billingError(Throwable error) {
        // Errors from binding or pricing the store get the billing message rather than the generic
        // one from loadError.
        logger.logError(error);
        if (view != null) {
            view.hideLoading();
            view.displayBillingError();
        }
    }

    private void loadError(Throwable error) {
        logger.logError(error);
        if (view != null) {
            view.hideLoading();
            view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.OTHER));
        }
    }
}
