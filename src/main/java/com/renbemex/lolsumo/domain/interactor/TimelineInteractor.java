/*
 * Fetches timelines from the repository and moves the work onto the configured threads. It
 * remembers the last non-null GameFilter passed in, starting at GameFilter.ALL, so callers can
 * pass null to reuse the previous filter. gameFilter reports that remembered value.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.Timeline;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.domain.repository.TimelineRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class TimelineInteractor extends BaseInteractor implements ITimelineInteractor {

    private final TimelineRepository repository;
    private GameFilter filter;

    public TimelineInteractor(TimelineRepository repository,
                              NetworkErrorHelper networkErrorHelper,
                              Scheduler executionThread, Scheduler postExecutionThread) {
        super(networkErrorHelper, executionThread, postExecutionThread);
        this.repository = repository;
        filter = GameFilter.ALL;
    }

    @Override
    public Observable<Timeline> timeline(long lolsumoId, Integer page, TimelineType type, GameFilter filterOrNull) {
        // MY_FEED and TEASER are looked up by user id and page. Every other type goes through
        // timelineWithFilter, keyed by the type's value, and ignores id and page.
        switch (type) {
            case MY_FEED:
            case TEASER:
                return repository
                    .timeline(lolsumoId, page, updateFilter(filterOrNull))
                    .compose(this.<Timeline>composeSchedulers());
            default:
                return repository
                    .timelineWithFilter(type.getValue(), updateFilter(filterOrNull))
                    .compose(this.<Timeline>composeSchedulers());
        }
    }

    @Override
    public GameFilter gameFilter() {
        return filter;
    }

    // Remembers a non-null filter and returns the one currently in use.
    private GameFilter updateFilter(GameFilter filterOrNull) {
        // Example: after a call with filter X, a call with null queries the repository with X. A
        // first-ever call with null uses ALL.
        GameFilter f = filterOrNull;
        if (f != null) {
            filter = f;
        }
        return filter;
    }
}
