/*
 * Declares access to the current GameFilter and a paged Timeline query that takes an id, page
 * number, timeline type and filter.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.Timeline;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import io.reactivex.Observable;

/**
 * Provides the league of legends match timeline.
 */
public interface ITimelineInteractor {
    GameFilter gameFilter();

    /**
     * page is a boxed Integer, so the type allows null.
     */
    Observable<Timeline> timeline(long lolsumoId, Integer page, TimelineType type, GameFilter gameFilter);
}
