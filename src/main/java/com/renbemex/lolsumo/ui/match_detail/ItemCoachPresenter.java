/*
 * Drives the item coach screen for one match: it checks the feature lock, shows the champion
 * background, and then either fetches coach cards or shows the time left until another request is
 * allowed. Requests are limited to one new match per twelve-hour window, tracked by two values in
 * shared preferences: the time of the last counted request and the match id it was made for.
 * loadData handles the lock and the background. updateCoachTime chooses between the countdown and
 * loadCoachCardData, whose result handleCoachResult pairs with the match's timeline detail before
 * handing it to the view. The view is nullable, so each asynchronous callback checks it again
 * before use.
 */
package com.renbemex.lolsumo.ui.match_detail;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.network.rest.CoachCardList;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.lock.Feature;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;
import com.renbemex.lolsumo.ui.util.DateUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class ItemCoachPresenter extends BasePresenter {

    /**
     * Exposes the two preference keys, so code outside the class and the anonymous observer in
     * loadCoachCardData use the same keys that updateCoachTime reads.
     */
    public static final class ItemCoachCompanion {
        private ItemCoachCompanion() {
        }

        public final String getLastRequestParam() {
            return ItemCoachPresenter.LAST_REQUEST_KEY;
        }

        public final String getMatchParam() {
            return ItemCoachPresenter.MATCH_KEY;
        }
    }

    public static final ItemCoachCompanion Companion = new ItemCoachCompanion();

    /**
     * Preference keys for the last counted request time in epoch milliseconds and the match id it
     * was made for; both are assigned in the static block below.
     */
    private static String LAST_REQUEST_KEY;
    private static String MATCH_KEY;

    /**
     * Set by the screen through setView and may be null, so asynchronous callbacks read it again
     * through getView rather than relying on an earlier null check.
     */
    private ItemCoachView view;
    private final PreferencesController sharedPrefController;
    private final ITimelineDetailInteractor detailInteractor;
    private final IFeatureLock featureLock;
    /**
     * Twelve hours in milliseconds (43,200,000), computed on first access; this is the length of
     * the request window.
     */
    private final Lazy<Long> twelveHoursInMilliLazy;

    public ItemCoachPresenter(PreferencesController sharedPrefController, ITimelineDetailInteractor detailInteractor, IFeatureLock featureLock, ThreadExecutor executor) {
        super(executor);
        this.sharedPrefController = sharedPrefController;
        this.detailInteractor = detailInteractor;
        this.featureLock = featureLock;
        this.twelveHoursInMilliLazy = LazyKt.lazy(() -> TimeUnit.HOURS.toMillis(12L));
    }

    static {
        LAST_REQUEST_KEY = "MatchStatsPresenter.PARAM_COACH_CARD_LAST_REQUEST";
        MATCH_KEY = "MatchStatsPresenter.PARAM_COACH_CARD_MATCH";
    }

    public final long getTWELVE_HOURS_IN_MILLI() {
        return this.twelveHoursInMilliLazy.getValue();
    }

    public final ItemCoachView getView() {
        return this.view;
    }

    public final void setView(ItemCoachView itemCoachView) {
        this.view = itemCoachView;
    }

    /**
     * Does nothing while no view is attached. The feature-lock result is a strategy that acts on
     * the view captured here, and the background load is started alongside it whatever the lock
     * decides.
     */
    public final void loadData(long matchId) {
        ItemCoachView view = this.view;
        if (view != null) {
            this.featureLock.validateFeature(Feature.ITEM_COACH).subscribe(strategy -> strategy.execute(view), error -> {
            });
            displayChampionBackground(matchId);
        }
    }

    private final void displayChampionBackground(long matchId) {
        // Only the champion's background image is taken from the timeline detail; a failed load
        // leaves the view untouched.
        this.detailInteractor.timelineDetail(matchId).compose(observeOn()).subscribe(detail -> {
            ItemCoachView view = getView();
            if (view != null) {
                view.showChampionBackground(detail.getChampion().getBackgroundUri());
            }
        }, error -> {
        });
    }

    public final void updateCoachTime(long matchId, Date currentDate) {
        long lastRequest = this.sharedPrefController.getLong(LAST_REQUEST_KEY);
        long lastMatch = this.sharedPrefController.getLong(MATCH_KEY);
        long currentTime = currentDate.getTime();
        // When no positive time is stored, the elapsed time becomes Long.MAX_VALUE, so a first
        // request always counts as expired. Example: a request made three hours ago gives
        // 10,800,000 ms, which is below 43,200,000, so the window is still open.
        long elapsedTime = lastRequest > 0 ? currentTime - lastRequest : Long.MAX_VALUE;
        boolean expired = elapsedTime > getTWELVE_HOURS_IN_MILLI();
        // Another match within the limit window only shows the time left until the next request.
        if (matchId != lastMatch && !expired) {
            displayRemainingTime(DateUtil.INSTANCE.retriveRemainingTime(getTWELVE_HOURS_IN_MILLI(), elapsedTime));
        } else {
            // This branch covers the same match inside the window, where the cards are shown again
            // without touching the stored values, and any match after the window has expired,
            // where the stored time and match are replaced. For the same match the flag reduces to
            // expired, so revisiting the last coached match never restarts the countdown.
            loadCoachCardData(matchId, matchId != lastMatch || expired);
        }
    }

    private final void displayRemainingTime(Calendar elapsedTime) {
        ItemCoachView view = this.view;
        if (view != null) {
            // The loading state is cleared here because no request is made on the countdown path.
            view.hideLoading();
        }
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, and %s adds no zero padding, so a
        // remaining 9 hours and 5 minutes renders as "9h 5m".
        Object[] args = new Object[]{Integer.valueOf(elapsedTime.get(11)), Integer.valueOf(elapsedTime.get(12))};
        String remainingTime = String.format("%sh %sm", args);
        view = this.view;
        if (view != null) {
            view.showRemainingTime(remainingTime);
        }
    }

    /**
     * Each emitted card list and any error are passed to handleCoachResult. The preference pair is
     * written only in onComplete, so a failed request does not open a new twelve-hour window.
     */
    public final void loadCoachCardData(long matchId, boolean updateCoachTime) {
        this.detailInteractor.itemCoach(matchId).compose(observeOn()).subscribe(new Observer<CoachCardList>() {
            @Override
            public void onSubscribe(Disposable d) {
                ItemCoachPresenter.this.addSubscription(d);
            }

            @Override
            public void onNext(CoachCardList card) {
                ItemCoachPresenter.this.handleCoachResult(matchId, card, null);
            }

            @Override
            public void onError(Throwable e) {
                ItemCoachView view = ItemCoachPresenter.this.getView();
                if (view != null) {
                    view.hideLoading();
                }
                ItemCoachPresenter.this.handleCoachResult(matchId, null, e);
            }

            @Override
            public void onComplete() {
                if (updateCoachTime) {
                    // Uses the current clock rather than the date passed to updateCoachTime, so
                    // the window is measured from the moment the request completed.
                    ItemCoachPresenter.this.sharedPrefController.putLong(ItemCoachPresenter.Companion.getLastRequestParam(), new Date().getTime());
                    ItemCoachPresenter.this.sharedPrefController.putLong(ItemCoachPresenter.Companion.getMatchParam(), matchId);
                }
                ItemCoachView view = ItemCoachPresenter.this.getView();
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    /**
     * Callers pass exactly one of cardList and error as non-null. The timeline detail is loaded
     * again so both outcomes show match data: an error shows the plain match detail, a card list
     * shows the cards together with that detail, and if the detail load itself fails the view
     * receives showMatchDetail(null).
     */
    private final void handleCoachResult(long matchId, CoachCardList cardList, Throwable error) {
        this.detailInteractor.timelineDetail(matchId).compose(observeOn()).subscribe(detail -> {
            if (error != null) {
                ItemCoachView view = getView();
                if (view != null) {
                    view.showMatchDetail(detail);
                }
            }
            if (cardList != null) {
                ItemCoachView view = getView();
                if (view != null) {
                    view.showCoachCard(cardList, detail);
                }
            }
        }, throwable -> {
            ItemCoachView view = getView();
            if (view != null) {
                view.showMatchDetail(null);
            }
        });
    }
}
