/*
 * Presents the user's own timeline by routing the screen's calls to steps inherited from
 * TimelinePresenter, which does the loading, filtering, ad loading and subscription tracking. The
 * mapper is kept here as well as in the base class so that restoreItems can turn saved events into
 * view items directly.
 */
package com.renbemex.lolsumo.ui.feed;

import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.friends_pros_feed.TimelinePresenter;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.main.MainView;
import com.renbemex.lolsumo.ui.presenter.IMyFeedPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter of the user's own feed (MyFeedFragment).
 */
public class MyFeedPresenter extends TimelinePresenter implements IMyFeedPresenter {
    private final DataMapper<Event, TimelineViewItem> mapper;

    public MyFeedPresenter(MainView view, ITimelineInteractor timelineInteractor,
            AdvertisementInteractor advertisementInteractor, IFeatureLock featureLock,
            ISummonerInteractor summonerInteractor, DataMapper<Event, TimelineViewItem> mapper,
            LolsumoLogger logger) {
        super(view, timelineInteractor, advertisementInteractor, featureLock, summonerInteractor, mapper, logger);
        this.mapper = mapper;
    }

    /** Events handed to the screen are shown as they are; without them the feed is loaded. */
    @Override
    public void restoreItems(List<Event> events) {
        // A null list is passed on as null cards; setCards decides what an absent list means.
        if (events == null) {
            setCards(null);
            return;
        }
        // An empty list gives an empty card list rather than null; three events give three items
        // in the same order.
        List<TimelineViewItem> items = new ArrayList<>(events.size());
        for (Event event : events) {
            items.add(mapper.transform(event));
        }
        setCards(items);
    }

    @Override
    public void loadTimeline(TimelineType type, GameFilter filter) {
        // The type and filter are handed straight to applyFilter with no extra check.
        applyFilter(type, filter);
    }

    @Override
    public void start() {
        // start only loads the feed ad; the timeline itself comes through loadTimeline.
        loadFeedAd();
    }

    @Override
    public void detach() {
        // Releases the subscriptions the base class collected through this presenter.
        clearSubscriptions();
    }
}
