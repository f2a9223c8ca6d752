/*
 * Reuses MyFeedPresenter unchanged behind the IWeeklyPerformancePresenter interface, so loading,
 * restoring, ads and detaching all behave exactly as in the user's own feed.
 */
package com.renbemex.lolsumo.ui.feed;

import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.main.MainView;
import com.renbemex.lolsumo.ui.presenter.IWeeklyPerformancePresenter;

/**
 * The feed presenter ViewModule gives as IWeeklyPerformancePresenter; it loads the timeline like
 * MyFeedPresenter.
 */
public class WeeklyPerformancePresenter extends MyFeedPresenter implements IWeeklyPerformancePresenter {

    /**
     * Takes summonerInteractor before featureLock, the reverse of MyFeedPresenter's order, so
     * callers must follow this signature rather than the parent's.
     */
    public WeeklyPerformancePresenter(MainView view, ITimelineInteractor timelineInteractor,
            AdvertisementInteractor advertisementInteractor, ISummonerInteractor summonerInteractor,
            ILoginInteractor loginInteractor, IFeatureLock featureLock,
            DataMapper<Event, TimelineViewItem> mapper, LolsumoLogger logger) {
        // Reorders the arguments into the parent's order: view, timeline, ads, featureLock,
        // summoner, mapper, logger.
        super(view, timelineInteractor, advertisementInteractor, featureLock, summonerInteractor, mapper, logger);
    }
}
