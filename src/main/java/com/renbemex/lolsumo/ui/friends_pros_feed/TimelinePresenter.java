/*
 * Drives a timeline screen: it resolves the current summoner, asks the timeline interactor for a
 * page of events for the presenter's type and game filter, maps each event to a view item and
 * hands the result to the MainView on the Android main thread. Both applyFilter and setCards first
 * reset the view to placeholder plus loading, then feed a list into the shared card observer. That
 * observer chooses between the empty state, the pagination-gated feed and the filtered list. The
 * type and gameFilter fields are shared mutable state read inside the Rx callbacks, so their
 * values at fetch time, not at call time, shape each request. Feed ads and ad-view events go
 * through the advertisement interactor on their own.
 */
package com.renbemex.lolsumo.ui.friends_pros_feed;

import android.support.annotation.VisibleForTesting;

import com.renbemex.logging.Logger;
import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.model.Timeline;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementEvent;
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementItem;
import com.renbemex.lolsumo.domain.model.advertisement.Interstitial;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.network.DataStatus;
import com.renbemex.lolsumo.network.error.ApiException;
import com.renbemex.lolsumo.network.error.NoInternetException;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineStrategyHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineInfo;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.lock.Feature;
import com.renbemex.lolsumo.ui.lock.FeatureStrategy;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.main.MainView;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;
import com.renbemex.lolsumo.ui.presenter.ITimelinePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class TimelinePresenter
extends BasePresenter
implements ITimelinePresenter {
    /**
     * Not final so a subclass built before its view exists can attach it later through setView;
     * every rendering path dereferences it, so it has to be set before any load runs.
     */
    private MainView view;
    private final ITimelineInteractor timelineInteractor;
    private final AdvertisementInteractor advertisementInteractor;
    private final IFeatureLock featureLock;
    private final ISummonerInteractor summonerInteractor;
    /**
     * Converts each domain Event into the item the adapter renders; applied once per event in
     * loadTimeline.
     */
    private final DataMapper<Event, TimelineViewItem> mapper;
    private final LolsumoLogger logger;
    /**
     * Which timeline is shown; starts as MY_FEED and only applyFilter changes it. MY_FEED results
     * go through the pagination path, every other type through the filtered view.
     */
    private TimelineType type;
    /**
     * The explicit filter chosen through applyFilter, null until then; a null value is what lets
     * resolveTimeline fall back to ALL. It is separate from timelineInteractor.gameFilter(), which
     * is what the view is told is active.
     */
    private GameFilter gameFilter;

    @Override
    public void setCards(List<? extends TimelineViewItem> items) {
        // A non-null list is shown as it is, wrapped as a COMPLETED result so handleResult never
        // treats it as partial; a null list triggers a fresh load instead.
        if (items != null) {
            this.resetView();
            this.wrapCompleted(items).subscribe(this.cardSubscriber());
        } else {
            // Kotlin default-argument bridge: mask 2 marks the second parameter, the filter, as
            // omitted, so applyFilter runs with the current type and the interface's default
            // filter.
            ITimelinePresenter.DefaultImpls.applyFilter(this, this.type, null, 2, null);
        }
    }

    @Override
    public void applyFilter(TimelineType type, GameFilter filter) {
        // Type and filter are stored before reloadTimeline is subscribed because the fetch reads
        // both fields when it runs rather than capturing them here.
        this.resetView();
        this.setType(type);
        this.setGameFilter(filter);
        this.reloadTimeline().subscribe(this.cardSubscriber());
    }

    // An empty teaser timeline without an explicit filter is reloaded for all games.
    private final Observable<Pair<List<TimelineViewItem>, DataStatus>> resolveTimeline(List<? extends TimelineViewItem> it, DataStatus status, TimelineType timelineType, GameFilter filter) {
        Observable observable;
        // Trace: a TEASER load with a null filter returns no items while the interactor's filter
        // is some single-game filter. gameFilter becomes ALL and the reload resolves again, now
        // with filter ALL, so this condition fails and the fallback costs exactly one extra
        // request.
        if (timelineType == TimelineType.TEASER && filter == null && it.isEmpty() && this.timelineInteractor.gameFilter() != GameFilter.ALL) {
            this.setGameFilter(GameFilter.ALL);
            observable = this.reloadTimeline();
        } else {
            // Any other result passes through unchanged, keeping its status.
            observable = Observable.just(new Pair(it, status));
        }
        return observable;
    }

    /**
     * Runs before every full load so the old timeline is hidden while the request is in flight;
     * handleResult or onError later hides the loading indicator.
     */
    private final void resetView() {
        this.view.showPlaceholder();
        this.view.showLoading();
    }

    /**
     * Loads the first page and applies the teaser fallback; flatMap lets the fallback replace this
     * result with the stream of a second request.
     */
    private final Observable<Pair<List<TimelineViewItem>, DataStatus>> reloadTimeline() {
        Observable observable = this.loadTimeline(null).flatMap(new Function() {
            @Override
            public Object apply(Object object) {
                return this.resolve((Pair) object);
            }

            public final Observable resolve(Pair it) {
                // Type and filter are read when the first result arrives, so resolveTimeline sees
                // any filter set in between.
                return TimelinePresenter.this.resolveTimeline((List) it.getFirst(), (DataStatus) it.getSecond(), TimelinePresenter.this.type, TimelinePresenter.this.gameFilter);
            }
        });
        return observable;
    }

    private final Observable<Pair<List<TimelineViewItem>, DataStatus>> wrapCompleted(List<? extends TimelineViewItem> it) {
        return Observable.just(new Pair(it, DataStatus.COMPLETED));
    }

    /**
     * Fetches one page. A null page means the first page, as reloadTimeline uses it, while
     * loadPage passes the index reported by the pagination callback. The summoner lookup comes
     * first because the request needs its lolsumo id, and results are delivered on the main thread
     * so subscribers can touch the view directly.
     */
    @VisibleForTesting
    public Observable<Pair<List<TimelineViewItem>, DataStatus>> loadTimeline(final Integer page) {
        Observable observable = this.summonerInteractor.getSummonerBaseData().flatMap(new Function() {
            @Override
            public Object apply(Object object) {
                return this.fetchTimeline((SummonerBaseData) object);
            }

            public final Observable<Timeline> fetchTimeline(SummonerBaseData it) {
                return TimelinePresenter.this.timelineInteractor.timeline(it.getLolsumoId(), page, TimelinePresenter.this.type, TimelinePresenter.this.gameFilter);
            }
        }).map(new Function() {
            @Override
            public Object apply(Object object) {
                return this.toTimelineItems((Timeline) object);
            }

            public final Pair toTimelineItems(Timeline timeline) {
                Iterable<Event> events = (Iterable) timeline.getEventWrapper().getEvents();
                // Presizes the list to the events' size when they form a Collection and to 10
                // otherwise; the number is only a capacity hint.
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
                for (Event event : events) {
                    TimelineViewItem timelineViewItem = (TimelineViewItem) TimelinePresenter.this.mapper.transform(event);
                    collection.add(timelineViewItem);
                }
                List list = (List) collection;
                // Pairs the mapped items with the timeline's own status, which downstream code
                // uses to tell a partial result from a completed one.
                return new Pair(CollectionsKt.toList(list), timeline.getStatus$app_liveRelease());
            }
        }).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * A new observer per load; onSubscribe hands its Disposable to the base presenter's
     * subscription tracking.
     */
    private final Observer<Pair<List<TimelineViewItem>, DataStatus>> cardSubscriber() {
        return new Observer() {

            @Override
            public void onSubscribe(Disposable d) {
                TimelinePresenter.this.addSubscription(d);
            }

            @Override
            public void onNext(Object t) {
                this.handleResult((Pair) t);
            }

            @Override
            public void onError(Throwable e) {
                TimelinePresenter.this.logger.logError(e);
                // Every error hides the loader and shows one message: API failures get the generic
                // error, missing connectivity its own text, and anything else a retry prompt.
                TimelinePresenter.this.view.hideLoading();
                if (e instanceof ApiException) {
                    TimelinePresenter.this.view.showMessage(R.string.default_error_message);
                } else if (e instanceof NoInternetException) {
                    TimelinePresenter.this.view.showMessage(R.string.error_no_internet);
                } else {
                    TimelinePresenter.this.view.showMessage(R.string.error_text_retry);
                }
            }

            @Override
            public void onComplete() {
            }

            public void handleResult(Pair<? extends List<? extends TimelineViewItem>, ? extends DataStatus> result) {
                List items = result.getFirst();
                DataStatus status = result.getSecond();
                // An empty partial result means more data is still on its way.
                if (items.isEmpty() && status == DataStatus.PARTIAL) {
                    return;
                }
                // Reaching here means the result is either final or has items, so loading ends; a
                // non-empty PARTIAL result is rendered the same as a completed one.
                TimelinePresenter.this.view.hideLoading();
                if (items.isEmpty()) {
                    TimelinePresenter.this.view.showEmptyTimeline();
                } else if (TimelinePresenter.this.type == TimelineType.MY_FEED) {
                    TimelinePresenter.this.showCards(items, TimelinePresenter.this.type);
                } else {
                    // Filtered timelines get EmptyIntAction as their index callback, so any index
                    // the adapter reports there triggers no page load.
                    TimelinePresenter.this.view.showFilteredTimeline(new TimelineInfo(items, false, TimelinePresenter.this.type, EmptyIntAction.INSTANCE), TimelinePresenter.this.timelineInteractor.gameFilter());
                }
            }
        };
    }

    /**
     * Asks the feature lock about PAGINATION and lets the returned strategy decide what to do with
     * the cards. The holder carries a new mutable list of the cards, the type, a callback that
     * turns a reported index into loadPage, and the interactor's current filter. A failed check
     * shows the retry message.
     */
    private final void showCards(final List<? extends TimelineViewItem> cards, final TimelineType timelineType) {
        this.featureLock.validateFeature(Feature.PAGINATION).subscribe(new Consumer() {

            public final void handleFeature(FeatureStrategy<Object> it) {
                it.execute(new TimelineStrategyHolder(TimelinePresenter.this.view, CollectionsKt.toMutableList((Collection) cards), timelineType, new Function1() {

                    public final void onIndex(int index) {
                        TimelinePresenter.this.loadPage(index);
                    }

                    @Override
                    public Object invoke(Object object) {
                        this.onIndex(((Number) object).intValue());
                        return Unit.INSTANCE;
                    }
                }, TimelinePresenter.this.timelineInteractor.gameFilter()));
            }

            @Override
            public void accept(Object object) {
                this.handleFeature((FeatureStrategy<Object>) object);
            }
        }, new Consumer() {

            public final void handleError(Throwable it) {
                TimelinePresenter.this.view.showMessage(R.string.error_text_retry);
            }

            @Override
            public void accept(Object object) {
                this.handleError((Throwable) object);
            }
        });
    }

    /**
     * Loads the page at the given index and renders it through renderTimeline; an error only shows
     * the retry message and does not touch the items already shown.
     */
    private final void loadPage(int page) {
        this.loadTimeline(page).subscribe(new Consumer() {

            public final void renderPage(Pair<? extends List<? extends TimelineViewItem>, ? extends DataStatus> it) {
                TimelinePresenter timelinePresenter = TimelinePresenter.this;
                timelinePresenter.renderTimeline(it);
            }

            @Override
            public void accept(Object object) {
                this.renderPage((Pair) object);
            }
        }, new Consumer() {

            public final void handleError(Throwable it) {
                TimelinePresenter.this.view.showMessage(R.string.error_text_retry);
            }

            @Override
            public void accept(Object object) {
                this.handleError((Throwable) object);
            }
        });
    }

    /**
     * An empty page asks the view to refresh the timeline; a non-empty page reaches
     * showTimelineItems only when COMPLETED, so a non-empty PARTIAL page is dropped.
     */
    private final void renderTimeline(Pair<? extends List<? extends TimelineViewItem>, ? extends DataStatus> it) {
        if (it.getFirst().isEmpty()) {
            this.view.refreshTimeline();
        } else if ((DataStatus) it.getSecond() == DataStatus.COMPLETED) {
            this.view.showTimelineItems((List) it.getFirst());
        }
    }

    @Override
    public void loadAdvertisements() {
        this.advertisementInteractor.sendAdvertisementViewedEvent();
    }

    /**
     * For a presenter built before its view exists.
     */
    protected final void setView(MainView view) {
        this.view = view;
    }

    private final void setType(TimelineType type) {
        this.type = type;
    }

    private final void setGameFilter(GameFilter filter) {
        this.gameFilter = filter;
    }

    @Override
    public void loadFeedAd() {
        // Requests the feed interstitial; an event without an item shows nothing, and a failure is
        // only logged, never shown to the user.
        this.advertisementInteractor.loadAdvertisement(Interstitial.Feed.INSTANCE).subscribe(new Consumer() {

            public final void handleEvent(AdvertisementEvent event) {
                AdvertisementItem adItem = event.getItem();
                if (adItem != null) {
                    TimelinePresenter.this.view.showAdvertisement(adItem);
                }
            }

            @Override
            public void accept(Object object) {
                this.handleEvent((AdvertisementEvent) object);
            }
        }, new Consumer() {

            public final void handleError(Throwable it) {
                // Default-argument bridge for the logger: mask 2 leaves the second declared
                // parameter at its default, so the placeholder 0 is ignored.
                Logger.LogUtils.log(TimelinePresenter.this.logger, "Error " + it.getMessage(), 0, 2, null);
            }

            @Override
            public void accept(Object object) {
                this.handleError((Throwable) object);
            }
        });
    }

    public TimelinePresenter(MainView view, ITimelineInteractor timelineInteractor, AdvertisementInteractor advertisementInteractor, IFeatureLock featureLock, ISummonerInteractor summonerInteractor, DataMapper<Event, TimelineViewItem> mapper, LolsumoLogger logger) {
        this.view = view;
        this.timelineInteractor = timelineInteractor;
        this.advertisementInteractor = advertisementInteractor;
        this.featureLock = featureLock;
        this.summonerInteractor = summonerInteractor;
        this.mapper = mapper;
        this.logger = logger;
        // Type starts at MY_FEED while gameFilter stays null, so the first load shows the
        // paginated feed with no explicit filter.
        this.type = TimelineType.MY_FEED;
    }
}
