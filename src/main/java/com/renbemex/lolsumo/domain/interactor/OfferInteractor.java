/*
 * Supplies the special offer and a throttled offer reminder, both fetched from the payment
 * interactor. The offer passes straight through. Each reminder the payment interactor emits is
 * flat-mapped into a check against a last-shown time kept in preferences under one static key, so
 * every instance and every reminder share a single timestamp. A reminder is emitted only when
 * forced or when its interval has elapsed, and each emission writes the current time back, which
 * restarts the wait.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.payment.DynamicOffer;
import com.renbemex.lolsumo.domain.model.payment.DynamicOfferReminder;
import com.renbemex.lolsumo.domain.repository.OfferConfigRepository;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.util.DateUtil;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of [IOfferInteractor]
 *
 * Provides the special offer and the offer reminders
 *
 * @param paymentInteractor remote call
 * @param preferencesController to store special offer key values
 * @param loginInteractor to perform log in
 * @param sessionInteractor to find out user's session count
 */
public final class OfferInteractor
extends BaseInteractor
implements IOfferInteractor {
    private static final String FREE_TRIAL_SHOWN = "PRO_TRIAL_SHOWN";
    /**
     * Preferences key for the last-shown time, stored as milliseconds from Date.getTime(). It is
     * assigned once in the static block and shared by all instances.
     */
    private static String promotionShownTimeKey;
    private final IPaymentInteractor paymentInteractor;
    private final PreferencesController preferencesController;
    private final ILoginInteractor loginInteractor;
    private final ISessionInteractor sessionInteractor;
    private final OfferConfigRepository offerConfigRepository;
    public static final Companion Companion = new Companion();

    @Override
    public Maybe<DynamicOffer> specialOffer() {
        return this.paymentInteractor.offer();
    }

    @Override
    public Maybe<DynamicOfferReminder> offerReminder(final boolean forcefully) {
        // If the payment interactor emits no reminder, flatMap never runs, so the stored timestamp
        // is left untouched and the result completes empty.
        Maybe<DynamicOfferReminder> reminder = this.paymentInteractor.offerReminder().flatMap(new Function<DynamicOfferReminder, Maybe<DynamicOfferReminder>>() {
            @Override
            public Maybe<DynamicOfferReminder> apply(DynamicOfferReminder it) {
                return validateRemindersWithTimeElapsed(it, forcefully);
            }
        });
        return reminder;
    }

    private final Maybe<DynamicOfferReminder> validateRemindersWithTimeElapsed(DynamicOfferReminder offer, boolean forcefully) {
        return this.checkNextReminderDate(offer, promotionShownTimeKey, forcefully);
    }

    /**
     * Emits the reminder only when forced or when its interval (in seconds) has passed since it was
     * last shown; the first call only stores the current time.
     */
    private final Maybe<DynamicOfferReminder> checkNextReminderDate(DynamicOfferReminder offer, String sharedPrefKey, boolean forcefully) {
        // One instant is taken up front so that the comparison and the value written back use the
        // same time.
        Date currentDate = new Date();
        if (!forcefully) {
            // On the first non-forced call the time is only recorded and nothing is emitted, so a
            // reminder is never shown on its first check; the interval is counted from this point.
            if (!this.preferencesController.contains(sharedPrefKey)) {
                this.preferencesController.putLong(sharedPrefKey, currentDate.getTime());
                return Maybe.empty();
            }
            Date lastShown = new Date(this.preferencesController.getLong(sharedPrefKey));
            DateUtil dateUtil = DateUtil.INSTANCE;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Integer interval = offer.getInterval();
            // A null interval is treated as 0 seconds, so the next reminder date is computed from
            // lastShown with no added time.
            int secondsToAdd = interval != null ? interval : 0;
            Date nextReminderDate = dateUtil.addTimeToDate(lastShown, timeUnit, (long)secondsToAdd);
            // The test is strictly before, so a call landing exactly on the next reminder date
            // already emits.
            if (currentDate.before(nextReminderDate)) {
                return Maybe.empty();
            }
        }
        // Reached when forced or when the reminder is due. Storing the current time restarts the
        // interval, so a forced show also delays the next unforced one.
        this.preferencesController.putLong(sharedPrefKey, currentDate.getTime());
        return Maybe.just(offer);
    }

    public OfferInteractor(IPaymentInteractor paymentInteractor, PreferencesController preferencesController, ILoginInteractor loginInteractor, ISessionInteractor sessionInteractor, OfferConfigRepository offerConfigRepository) {
        this.paymentInteractor = paymentInteractor;
        this.preferencesController = preferencesController;
        this.loginInteractor = loginInteractor;
        this.sessionInteractor = sessionInteractor;
        this.offerConfigRepository = offerConfigRepository;
    }

    static {
        promotionShownTimeKey = "PROMOTION_SHOWN_TIME";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
