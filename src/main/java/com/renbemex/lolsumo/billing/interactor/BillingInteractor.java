/*
 * Talks to Play's in-app billing service. It binds the service, then runs each request (type
 * support, product details, owned purchases, buy and replace intents) against the bound service.
 * Every request goes through call, which waits for the connection's service, runs the request on
 * the io scheduler and delivers the result on the main scheduler. checked turns any response code
 * other than OK into a BillingException, which reaches the subscriber as an error. The package
 * name sent with every request is shared state, so bindService or queryPurchase must run before
 * the other calls.
 */
package com.renbemex.lolsumo.billing.interactor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;
import com.renbemex.lolsumo.billing.BillingConstants;
import com.renbemex.lolsumo.billing.exception.BillingException;
import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.billing.model.PurchaseEvent;
import com.renbemex.lolsumo.billing.parser.IntentResultParser;
import com.renbemex.lolsumo.billing.parser.OwnedPurchaseParser;
import com.renbemex.lolsumo.billing.parser.ProductDetailParser;
import com.renbemex.lolsumo.billing.parser.ResultCodeParser;
import com.renbemex.lolsumo.billing.service.InAppServiceConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Play billing (in-app billing API 3, API 5 for subscription changes) over the bound billing
 * service. Every answer other than OK becomes a BillingException.
 */
public final class BillingInteractor implements IBillingInteractor {
    /**
     * Billing API version sent with every request except changeSubscription, which passes 5
     * itself.
     */
    private static final int API = 3;
    private static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";

    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    /**
     * Shared with a view that binds the service, so service() emits whichever binding connects, no
     * matter who made it.
     */
    private final InAppServiceConnection connection = new InAppServiceConnection();
    private final ResultCodeParser codeParser = new ResultCodeParser();
    /**
     * Sent with every request; it stays null until bindService or queryPurchase sets it.
     */
    private String packageName;
    /**
     * True only when this object made the binding itself, so unbind never releases a binding that
     * the view owns.
     */
    private boolean bound;

    public BillingInteractor(Scheduler ioScheduler, Scheduler mainScheduler) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    /** The intent that binds Play's billing service. */
    public static Intent billingIntent() {
        return new Intent(BIND_ACTION).setPackage("com.android.vending");
    }

    /**
     * Keeps the package name for the billing calls and, given a context, binds the service through
     * it (a view that binds it itself passes none). Emits true once the service is connected.
     */
    @Override
    public Observable<Boolean> bindService(Context context, String packageName) {
        this.packageName = packageName;
        // A null context means the caller has bound the connection itself, and bound then stays
        // false.
        if (context != null) {
            bound = context.bindService(billingIntent(), connection, Context.BIND_AUTO_CREATE);
        }
        // Emits true once and completes when the service connects. Until then subscribers wait,
        // and if it never connects nothing is emitted.
        return connection.service().map(new Function<IInAppBillingService, Boolean>() {
            @Override
            public Boolean apply(IInAppBillingService service) {
                return true;
            }
        });
    }

    @Override
    public void unbind(Activity activity) {
        if (bound) {
            // Cleared before unbinding, so a second call does nothing.
            bound = false;
            activity.unbindService(connection);
        }
    }

    @Override
    public InAppServiceConnection getService() {
        return connection;
    }

    @Override
    public Observable<Boolean> isProductTypeSupported(final ProductType productType) {
        return call(new Function<IInAppBillingService, Boolean>() {
            @Override
            public Boolean apply(IInAppBillingService service) throws Exception {
                // True only when the service answers OK for this type; any other code gives false
                // rather than an error.
                return service.isBillingSupported(API, packageName, productType.getValue()) == BillingConstants.instance.getResultOk();
            }
        });
    }

    @Override
    public Observable<List<ProductDetail>> querySkus(List<String> productsId, ProductType productType) {
        Bundle skus = new Bundle();
        // The service reads the ids under ITEM_ID_LIST, and the copy is needed because a Bundle
        // takes only an ArrayList.
        skus.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(productsId));
        return querySkus(skus, productType);
    }

    @Override
    public Observable<List<ProductDetail>> querySkus(final Bundle querySkus, final ProductType productType) {
        return call(new Function<IInAppBillingService, List<ProductDetail>>() {
            @Override
            public List<ProductDetail> apply(IInAppBillingService service) throws Exception {
                Bundle answer = checked(service.getSkuDetails(API, packageName, productType.getValue(), querySkus));
                List<ProductDetail> details = new ArrayList<>();
                ProductDetailParser parser = new ProductDetailParser();
                List<String> list = answer.getStringArrayList(BillingConstants.instance.getDetailsList());
                // An OK answer without a details list yields an empty list, not an error.
                for (String detail : list != null ? list : Collections.<String>emptyList()) {
                    // A detail that fails to parse throws, and the whole query then ends in
                    // onError.
                    details.add(parser.transform(detail));
                }
                return details;
            }
        });
    }

    /** Emits each purchase the account owns, and nothing when it owns none. */
    @Override
    public Observable<PurchaseEvent> ownedPurchases(final ProductType productType) {
        return call(new Function<IInAppBillingService, List<PurchaseEvent>>() {
            @Override
            public List<PurchaseEvent> apply(IInAppBillingService service) throws Exception {
                // The null continuation token asks for the first page of purchases.
                return new OwnedPurchaseParser().transform(checked(service.getPurchases(API, packageName, productType.getValue(), null)));
            }
        }).flatMapIterable(new Function<List<PurchaseEvent>, Iterable<PurchaseEvent>>() {
            @Override
            public Iterable<PurchaseEvent> apply(List<PurchaseEvent> events) {
                return events;
            }
        });
    }

    @Override
    public Observable<Boolean> purchase(final String productId, final Function2<? super IntentSender, ? super Integer, Unit> intentSender,
            final ProductType productType) {
        return call(new Function<IInAppBillingService, PendingIntent>() {
            @Override
            public PendingIntent apply(IInAppBillingService service) throws Exception {
                // The empty string is sent as the developer payload.
                Bundle answer = checked(service.getBuyIntent(API, packageName, productId, productType.getValue(), ""));
                return answer.getParcelable(BillingConstants.instance.getBuyIntent());
            }
        }).map(new Function<PendingIntent, Boolean>() {
            @Override
            public Boolean apply(PendingIntent pendingIntent) {
                // Runs on the main scheduler, so the callback can start the intent sender;
                // BILLING_REQUEST_CODE lets the result be matched when it comes back.
                intentSender.invoke(pendingIntent.getIntentSender(), COMPANION.getBILLING_REQUEST_CODE());
                return true;
            }
        });
    }

    @Override
    public Observable<PurchaseEvent> purchaseResult(int resultCode, Intent intent) {
        // Parses synchronously without touching the service and emits exactly one event.
        return Observable.just(new IntentResultParser().parseResult(new Pair<>(resultCode, intent)));
    }

    @Override
    public Observable<Purchase> queryPurchase(String packageName) {
        // Overwrites the shared package name, then reads only subscriptions.
        this.packageName = packageName;
        return ownedPurchases(ProductType.SUBS).map(new Function<PurchaseEvent, Purchase>() {
            @Override
            public Purchase apply(PurchaseEvent event) {
                return event.getPurchase();
            }
        });
    }

    @Override
    public Observable<PendingIntent> changeSubscription(final String oldProduct, final String newProduct) {
        return call(new Function<IInAppBillingService, PendingIntent>() {
            @Override
            public PendingIntent apply(IInAppBillingService service) throws Exception {
                // Replaces the one old subscription with the new one. Starting the returned
                // PendingIntent is left to the caller, which BillingPresenter does through its
                // view.
                Bundle answer = checked(service.getBuyIntentToReplaceSkus(5, packageName, Collections.singletonList(oldProduct),
                        newProduct, ProductType.SUBS.getValue(), ""));
                return answer.getParcelable(BillingConstants.instance.getBuyIntent());
            }
        });
    }

    private <T> Observable<T> call(Function<IInAppBillingService, T> request) {
        // service() completes after one item, so each call runs its request exactly once.
        // Exceptions thrown by the request, including BillingException from checked, arrive as
        // onError on the main scheduler.
        return connection.service().observeOn(ioScheduler).map(request).observeOn(mainScheduler);
    }

    private Bundle checked(Bundle answer) throws BillingException {
        // An answer without a response code counts as OK, as ResultCodeParser decides.
        int code = codeParser.transform(answer);
        if (code != BillingConstants.instance.getResultOk()) {
            throw new BillingException(code);
        }
        return answer;
    }
}
