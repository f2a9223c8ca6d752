/*
 * Drives an OfferReminderView for one offer. loadOffer shows or hides the countdown at once but
 * only prepares the price query. resume runs it and onPause disposes it through the shared
 * CompositeDisposable. The next resume runs it again until a result has arrived. The query binds
 * the billing service, asks for every SKU as a subscription, and handles the prices on the main
 * thread.
 */
package com.renbemex.lolsumo.ui.special_offer;

import android.app.Activity;

import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the offered (yearly) product's price from the store and works out its discount against
 * the comparison product, or against twelve months of the monthly product when there is none.
 */
public final class OfferReminderPresenter {
    private final IPaymentInteractor paymentInteractor;
    private final LolsumoLogger logger;
    /**
     * Holds the running price query so that onPause can dispose it.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private OfferReminderView view;
    /** The price query of the last loadOffer, until its result is shown. */
    private Runnable pendingQuery;

    public OfferReminderPresenter(IPaymentInteractor paymentInteractor, LolsumoLogger logger) {
        this.paymentInteractor = paymentInteractor;
        this.logger = logger;
    }

    public void attachView(OfferReminderView view) {
        this.view = view;
    }

    public void loadOffer(final Activity activity, final String packageName, final String productId, Date expiresAt,
                          final String comparisonProductId, final String monthlyProductId) {
        // view must be attached first, since it is called here with no null check. An expiry that
        // is null, now or already past hides the countdown.
        if (expiresAt != null && expiresAt.after(new Date())) {
            view.displayRemainingTime(expiresAt);
        } else {
            view.hideExpirationInfo();
        }
        // productId is always first, and the optional ids are left out when null, so a query may
        // ask for one SKU only.
        final List<String> ids = new ArrayList<>();
        ids.add(productId);
        if (comparisonProductId != null) ids.add(comparisonProductId);
        if (monthlyProductId != null) ids.add(monthlyProductId);
        pendingQuery = () -> subscriptions.add(paymentInteractor.bindService(activity, packageName)
                .flatMap(bound -> paymentInteractor.querySkus(ids, ProductType.SUBS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> {
                    ProductDetail offered = find(details, productId);
                    ProductDetail comparison = find(details, comparisonProductId);
                    // The comparison price comes from the comparison product, then twelve monthly
                    // prices, then 0, which leaves discount null.
                    long comparisonMicros = comparison != null ? comparison.getPriceMicros() : 0L;
                    if (comparison == null) {
                        ProductDetail monthly = find(details, monthlyProductId);
                        comparisonMicros = monthly != null ? monthly.getPriceMicros() * 12 : 0L;
                    }
                    String discount = null;
                    if (offered != null && comparisonMicros > 0) {
                        // Example: a monthly price of 4_990_000 micros gives 59_880_000. An offer
                        // of 39_990_000 gives 100 * 19_890_000 / 59_880_000 ≈ 33.2, shown as "33".
                        // Requiring comparisonMicros > 0 keeps the division defined.
                        discount = String.valueOf(Math.round(100.0 * (comparisonMicros - offered.getPriceMicros()) / comparisonMicros));
                    }
                    // Clearing the query marks it done, so a later resume does not fetch again. On
                    // error it stays set, so the next resume retries.
                    pendingQuery = null;
                    if (view != null) view.displayReminderInfo(offered, discount);
                }, logger::logError));
    }

    private static ProductDetail find(List<ProductDetail> details, String productId) {
        // A null id matches nothing, so an absent optional product yields null. Otherwise the
        // first detail with an equal id wins.
        if (productId == null) return null;
        for (ProductDetail detail : details) {
            if (productId.equals(detail.getProductId())) return detail;
        }
        return null;
    }

    /** Runs the price query of loadOffer, again if a pause cut it short. */
    public void resume() {
        if (pendingQuery != null) pendingQuery.run();
    }

    public void onPause() {
        // clear disposes the running query but keeps the container usable for the next resume.
        subscriptions.clear();
    }

    public void unbind(Activity activity) {
        paymentInteractor.unbind(activity);
    }
}
