/*
 * Extends TimelinePresenter for the pros and friends feeds. The view arrives after construction
 * through takeProsView, which stores it here for the follow hint and in the base class for
 * everything else, so loadTimeline must not run before it. Each load remembers its type so that
 * restoreItems can repeat it.
 */
package com.renbemex.lolsumo.ui.friends_pros_feed;

import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.IFriendsProsInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.presenter.ITimelineFriendsProsPresenter;
import com.renbemex.lolsumo.ui.pros.FriendsProsView;

import java.util.List;

/**
 * The timeline of the followed pros or friends. Before loading it asks whether anyone of that
 * kind is followed; if nobody is, the view is asked to invite the user to follow someone.
 */
public class FriendsProsPresenter extends TimelinePresenter implements ITimelineFriendsProsPresenter {

    private final IFriendsProsInteractor friendsProsInteractor;
    /**
     * Null until takeProsView.
     */
    private FriendsProsView view;
    /**
     * The type of the last load; null until the first one.
     */
    private TimelineType type;

    public FriendsProsPresenter(ITimelineInteractor timelineInteractor, AdvertisementInteractor advertisementInteractor,
                                IFriendsProsInteractor friendsProsInteractor, ISummonerInteractor summonerInteractor,
                                IFeatureLock featureLock, DataMapper<Event, TimelineViewItem> mapper, LolsumoLogger logger) {
        // The base class starts with no view; takeProsView supplies it later.
        super(null, timelineInteractor, advertisementInteractor, featureLock, summonerInteractor, mapper, logger);
        this.friendsProsInteractor = friendsProsInteractor;
    }

    @Override
    public void takeProsView(FriendsProsView friendsProsView) {
        this.view = friendsProsView;
        setView(friendsProsView);
    }

    @Override
    public void loadTimeline(final TimelineType type, final GameFilter filter) {
        this.type = type;
        // A failed check still loads the timeline, which then reports its own error.
        addSubscription(friendsProsInteractor.followsAnyone(type).subscribe(followed -> {
            if (followed) {
                applyFilter(type, filter);
            } else {
                // Loading is hidden first, since no timeline load follows to end it.
                view.hideLoading();
                view.showFollowHint();
            }
        }, error -> applyFilter(type, filter)));
    }

    /**
     * These feeds are never handed events: they reload the last type asked for.
     */
    @Override
    public void restoreItems(List<Event> events) {
        if (type != null) {
            // Passes null for the filter and leaves its handling to applyFilter; before any load
            // has run, nothing happens.
            loadTimeline(type, null);
        }
    }

    /**
     * Nothing runs before the first loadTimeline: these feeds show no interstitial ad.
     */
    @Override
    public void start() {
    }

    @Override
    public void detach() {
        // Also drops a followsAnyone check still pending.
        clearSubscriptions();
    }
}
