/*
 * Checks that PaymentInteractor.sendReceipt reports success, and raises premium access, only when
 * the receipt service answers VALID. One LoginInteractor is shared by both payment interactors,
 * and its account is stored in Robolectric shared preferences through
 * SummonerInteractorTest.preferences(). The order matters: the guest account is created first,
 * then an INVALID receipt must leave premium access false, and only then does a VALID receipt turn
 * it true. Sending INVALID first ensures the false result is not left over from an earlier
 * acceptance.
 */
package com.renbemex.lolsumo.domain.interactor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.billing.model.ProductType;
import com.renbemex.lolsumo.billing.model.Purchase;
import com.renbemex.lolsumo.domain.model.Receipt;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.AccountRole;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;
import com.renbemex.lolsumo.domain.model.payment.ReceiptStatus;
import com.renbemex.lolsumo.domain.repository.LoginRepository;
import com.renbemex.lolsumo.domain.repository.PaymentRepository;
import com.renbemex.lolsumo.persistence.repository.AccountRepositoryImpl;
import com.renbemex.lolsumo.ui.logging.LolsumoLoggerImpl;
import com.renbemex.reporting.ErrorReporterImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * A purchase opens premium only once the backend accepts its receipt: the stored account then
 * takes the backend's user, who is premium. The backend's services are small in-test repositories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class PaymentInteractorTest {

    /** The login service: a guest account, and a user the backend reports as premium. */
    private static final class PremiumUserLogin implements LoginRepository {
        /**
         * The guest account carries a token but no user; this is what createAccountIfNeeded stores
         * before any receipt is sent.
         */
        @Override
        public Single<Account> createGuestUser(String adId) {
            return Single.just(new Account("guest-token", false, null));
        }

        /**
         * The returned user is built with true as its third argument; per the class comment, this
         * is the premium user that the stored account takes after an accepted receipt.
         */
        @Override
        public Single<User> currentUser() {
            return Single.just(new User(AccountRole.GUEST, "7", true));
        }

        /**
         * The login calls this test never needs throw, so any unexpected call fails the test
         * instead of being silently answered.
         */
        @Override
        public Single<Account> login(String phoneNumber, int validationSecret) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Completable requestToken(String phoneNumber, String magic) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Single<Boolean> hasToken() {
            throw new UnsupportedOperationException();
        }
    }

    /** The receipt service: answers every receipt with the given status. */
    private static PaymentRepository receipts(final ReceiptStatus status) {
        return new PaymentRepository() {
            @Override
            public Maybe<DynamicOffer> offer() {
                return Maybe.empty();
            }

            @Override
            public Maybe<DynamicOfferReminder> offerReminder() {
                return Maybe.empty();
            }

            @Override
            public Single<Receipt> sendReceipt(Purchase purchase, ProductType productType) {
                // The receipt echoes the fixed status, with the status name as its second field,
                // whatever purchase is sent.
                return Single.just(new Receipt(status, status.name()));
            }

            @Override
            public Single<Receipt> restorePurchase(Purchase purchase, ProductType productType) {
                // Restoring a purchase is answered exactly like sending it.
                return sendReceipt(purchase, productType);
            }
        };
    }

    @Test
    public void onlyAnAcceptedReceiptOpensPremium() {
        // The account repository gets null as its first argument, shared preferences for storage
        // and a Jackson mapper; the advertising id is a fixed string.
        LoginInteractor login = new LoginInteractor(new PremiumUserLogin(),
                new AccountRepositoryImpl(null, SummonerInteractorTest.preferences(), new ObjectMapper()),
                () -> Single.just("advertising-id"));
        // Blocking here stores the guest account before any receipt is handled, so there is an
        // account for a VALID receipt to upgrade.
        login.createAccountIfNeeded().blockingGet();
        Crashlytics crashlytics = new Crashlytics();
        // The logger shares the login interactor, so log entries can refer to the same account.
        LolsumoLoggerImpl logger = new LolsumoLoggerImpl(crashlytics, new ErrorReporterImpl(crashlytics), login, null);
        // The same subscription purchase is sent to both payment interactors, so only the receipt
        // status differs between the two checks.
        Purchase purchase = new Purchase("order", "lolsumo.premium.yearly", "purchase-token", true, 0L);

        assertFalse(new PaymentInteractor(receipts(ReceiptStatus.INVALID), login, logger, null,
                Schedulers.trampoline(), Schedulers.trampoline()).sendReceipt(purchase, ProductType.SUBS).blockingFirst());
        // INVALID must leave the stored guest account as it was, without premium.
        assertFalse(login.premiumAccess().blockingGet());

        assertTrue(new PaymentInteractor(receipts(ReceiptStatus.VALID), login, logger, null,
                Schedulers.trampoline(), Schedulers.trampoline()).sendReceipt(purchase, ProductType.SUBS).blockingFirst());
        // After VALID, premium access is read back from the same login interactor, which confirms
        // the stored account changed.
        assertTrue(login.premiumAccess().blockingGet());
    }
}
