/*
 * Timeline source: one method pages by lolsumoId and page number, the other selects by a type
 * string, and both apply a GameFilter.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.Timeline;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import io.reactivex.Observable;

public interface TimelineRepository {

    Observable<Timeline> timeline(long lolsumoId, Integer page, GameFilter gameFilter);

    Observable<Timeline> timelineWithFilter(String type, GameFilter gameFilter);
}
