/*
 * Builds a real OfferPresenter and PaymentInteractor around a hand-written PaymentRepository and
 * proxy interactors, runs one step against the presenter, and returns what its view recorded.
 * page() wires everything on trampoline schedulers, attaches the recording view, runs the step and
 * drains the main looper, so each returned list is complete. The tests compare those lists:
 * whether an offer shows, that starting a purchase fails without launching the flow, and how a
 * store result plus the receipt status map to finished, processing error or Pro.
 */
package com.renbemex.lolsumo.ui.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.renbemex.lolsumo.billing.model.ProductDetail;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.PaymentInteractor;
import com.renbemex.lolsumo.domain.model.Receipt;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.account.AccountRole;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;
import com.renbemex.lolsumo.domain.model.payment.DynamicProduct;
import com.renbemex.lolsumo.domain.model.payment.OfferSegmentView;
import com.renbemex.lolsumo.domain.model.payment.ReceiptStatus;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.model.summoner.SummonerName;
import com.renbemex.lolsumo.domain.repository.PaymentRepository;
import com.renbemex.lolsumo.ui.executor.ObserveExecutor;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/**
 * The offer page's purchase steps over the store stand-in (which answers unpaid) and a backend
 * that answers every receipt with one status: only an accepted receipt shows Pro.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class OfferPresenterTest {

    /** Records what the presenter shows, in order. */
    private static final class Page implements OfferView {
        /**
         * Only outcomes are recorded. Loading calls are ignored, so the expected lists do not
         * depend on them.
         */
        final List<String> shown = new ArrayList<>();
        @Override public void displayLoading() { }
        @Override public void hideLoading() { }
        @Override public void displayError(DojoDialogMessage error) { shown.add("error"); }
        @Override public void displayOffer(DynamicOffer offer, List<ProductDetail> details, SummonerBaseData summoner) { shown.add("offer"); }
        @Override public void displayBillingError() { shown.add("billing error"); }
        /**
         * The product id is recorded so the tests can check which purchase finished.
         */
        @Override public void purchasedFinished(String orderId, String productId) { shown.add("finished " + productId); }
        @Override public void displayAllProFeatures(boolean showRunes) { shown.add("pro"); }
        @Override public void purchaseProcessingError() { shown.add("processing error"); }
        @Override public void subscriptionError(Throwable error) { shown.add("subscription error"); }
    }

    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type, Object answer) {
        // Every method of the proxy returns the same answer whatever it is called with, so one
        // proxy stands for one fixed result, such as the guest user or the offer Maybe.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> answer);
    }

    private static Page page(ReceiptStatus status, Action<OfferPresenter> steps) {
        return page(status, null, steps);
    }

    private static Page page(ReceiptStatus status, DynamicOffer offer, Action<OfferPresenter> steps) {
        PaymentRepository backend = new PaymentRepository() {
            @Override public Maybe<DynamicOffer> offer() { return Maybe.empty(); }
            @Override public Maybe<DynamicOfferReminder> offerReminder() { return Maybe.empty(); }
            // Each receipt gets the test's status, with the status name as its second field.
            // restorePurchase delegates here, so restores answer the same way.
            @Override public Single<Receipt> sendReceipt(Purchase purchase, ProductType type) { return Single.just(new Receipt(status, status.name())); }
            @Override public Single<Receipt> restorePurchase(Purchase purchase, ProductType type) { return sendReceipt(purchase, type); }
        };
        LolsumoLogger logger = quiet(LolsumoLogger.class, null);
        // Every login query answers with a guest user.
        ILoginInteractor login = quiet(ILoginInteractor.class, Single.just(new User(AccountRole.GUEST, "7", true)));
        PaymentInteractor payment = new PaymentInteractor(backend, login, logger, null, Schedulers.trampoline(), Schedulers.trampoline());
        // The payment service is told it connected, with null arguments, before the presenter is
        // built.
        payment.getService().onServiceConnected(null, null);
        SummonerBaseData summoner = new SummonerBaseData(1, new SummonerName("Faker"), Region.KR, null, true);
        // Without an offer, every offer query completes empty.
        IOfferInteractor offers = quiet(IOfferInteractor.class, offer == null ? Maybe.empty() : Maybe.just(offer));
        OfferPresenter presenter = new OfferPresenter(quiet(ISummonerInteractor.class, Observable.just(summoner)), payment, offers,
                logger, new ObserveExecutor(Schedulers.trampoline()));
        Page page = new Page();
        presenter.attachView(page);
        // The step runs synchronously on the test thread, and the idle below then runs anything
        // posted to the main looper.
        steps.run(presenter);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * The step each test runs against the presenter.
     */
    private interface Action<T> {
        void run(T t);
    }

    /**
     * Builds the result intent that a store purchase returns: response code 0, an empty signature,
     * and purchase JSON with an order id and the given product id.
     */
    private static Intent storeResult(String productId) {
        return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_DATA_SIGNATURE", "")
                .putExtra("INAPP_PURCHASE_DATA", "{\"orderId\":\"order-1\",\"productId\":\"" + productId + "\"}");
    }

    @Test
    public void theOfferShowsWithTheStoresDetailsAndNoOfferShowsNothing() {
        DynamicOffer offer = new DynamicOffer(new DynamicProduct(null, null, null, "com.lolsumo.pro.yearly"), null, null,
                new ArrayList<OfferSegmentView>());
        // An offer with a product id shows once. Without an offer nothing is recorded, not even an
        // error.
        assertEquals(Arrays.asList("offer"), page(ReceiptStatus.VALID, offer, p -> p.load(null, "com.renbemex.lolsumo")).shown);
        assertEquals(Arrays.asList(), page(ReceiptStatus.VALID, p -> p.load(null, "com.renbemex.lolsumo")).shown);
    }

    @Test
    public void onlyAPurchaseWhoseReceiptTheBackendAcceptsShowsPro() {
        // A one-element array lets the lambda below record that the purchase flow was launched.
        final boolean[] flowStarted = {false};
        // The lambda returns Unit.INSTANCE because it implements a Kotlin function type. The
        // expected list shows that the purchase fails with a subscription error and the lambda is
        // never called.
        assertEquals(Arrays.asList("subscription error"), page(ReceiptStatus.VALID, p -> p.purchase("com.lolsumo.pro.yearly",
                (sender, code) -> { flowStarted[0] = true; return Unit.INSTANCE; })).shown);
        assertFalse(flowStarted[0]);

        // A cancelled result records nothing, even with a backend that would accept the receipt.
        assertEquals(Arrays.asList(), page(ReceiptStatus.VALID,
                p -> p.handleActivityResult(Activity.RESULT_CANCELED, storeResult("com.lolsumo.pro.yearly"))).shown);
        // With RESULT_OK the purchase is first reported finished, and then the receipt status
        // decides the outcome: INVALID gives a processing error, and VALID, below, shows Pro.
        assertEquals(Arrays.asList("finished com.lolsumo.pro.yearly", "processing error"), page(ReceiptStatus.INVALID,
                p -> p.handleActivityResult(Activity.RESULT_OK, storeResult("com.lolsumo.pro.yearly"))).shown);
        assertEquals(Arrays.asList("finished com.lolsumo.pro.yearly", "pro"), page(ReceiptStatus.VALID,
                p -> p.handleActivityResult(Activity.RESULT_OK, storeResult("com.lolsumo.pro.yearly"))).shown);
    }
}
