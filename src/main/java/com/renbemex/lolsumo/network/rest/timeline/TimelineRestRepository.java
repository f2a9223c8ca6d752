/*
 * Loads a user's paged timeline over REST and keeps the cursor and filter between calls. A null
 * page starts over and clears the cursor. A non-null page sends the saved cursor, or returns an
 * empty timeline with no request when no cursor is stored. Each response's meta info replaces the
 * cursor. The last non-null filter is reused when a call passes none.
 */
package com.renbemex.lolsumo.network.rest.timeline;

import com.renbemex.lolsumo.domain.model.EventWrapper;
import com.renbemex.lolsumo.domain.model.Timeline;
import com.renbemex.lolsumo.domain.model.TimelinePagination;
import com.renbemex.lolsumo.domain.repository.TimelineRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.async.AsyncTransformer;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.game_filter.GameFilterUtil;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public class TimelineRestRepository extends BaseRestRepository implements TimelineRepository {
    private final TimelineRest timelineRest;
    private final AsyncTransformer<Timeline> asyncPolling;
    /**
     * Paging token from the latest timeline response. It is null before the first load or after a
     * response without one.
     */
    private String cursor;
    private GameFilter filter;
    
    public final String getCursor() {
        return cursor;
    }
    
    public final void setCursor(String cursor) {
        this.cursor = cursor;
    }
    
    public final GameFilter getFilter() {
        return filter;
    }
    
    public final void setFilter(GameFilter filter) {
        this.filter = filter;
    }
    
    @java.lang.Override()
    public Observable<Timeline> timeline(long lolsumoId, Integer page, GameFilter filter) {
        // This call also clears the cursor when page is null, so the check below can only return
        // early for later pages.
        String nextCursor = nextPageCursor(page);
        if (page != null && nextCursor == null) {
            // A further page was requested but there is nothing left to load
            return Observable.just(new Timeline(new EventWrapper(CollectionsKt.emptyList()), null));
        }
        // Example: with page 2 and stored cursor "abc", "abc" goes into the query map. With page
        // null, the cursor argument is null.
        return timelineRest.getTimeLine(lolsumoId,
                GameFilterUtil.INSTANCE.setupQueryMap(gameFilter(filter), false, 0, null, null, null, nextCursor))
                .compose(asyncPolling)
                .compose(this.<Timeline>networkError())
                .doOnNext(it -> {
                    // The cursor is overwritten for each emitted timeline. Missing meta info
                    // clears it, so the next page request returns empty without calling the
                    // server.
                    TimelinePagination metaInfo = it != null ? it.getMetaInfo() : null;
                    setCursor(metaInfo != null ? metaInfo.getCursor() : null);
                });
    }
    
    private final GameFilter gameFilter(GameFilter filter) {
        // Remember the last explicitly chosen filter
        if (filter != null) {
            this.filter = filter;
        }
        return this.filter;
    }
    
    public Observable<Timeline> testingRequest(long lolsumoId) {
        // Sends an empty query map, so no filter or cursor is included, and the stored cursor is
        // left unchanged.
        return timelineRest.timelinePoll(lolsumoId, MapsKt.emptyMap())
                .compose(asyncPolling)
                .compose(this.<Timeline>networkError());
    }
    
    private final String nextPageCursor(Integer page) {
        String nextCursor = null;
        if (page != null) {
            nextCursor = cursor;
        } else {
            // Loading the first page starts paging over
            cursor = null;
        }
        return nextCursor;
    }
    
    @java.lang.Override()
    public Observable<Timeline> timelineWithFilter(String type, GameFilter filter) {
        // Queries with GameFilter.ALL, the given type and no cursor. It reads and updates no
        // stored state and skips the polling transformer.
        return timelineRest.getTimeLineWithFilter(
                GameFilterUtil.INSTANCE.setupQueryMap(GameFilter.ALL, false, 0, type, null, null, null))
                .compose(this.<Timeline>networkError());
    }
    
    public TimelineRestRepository(TimelineRest timelineRest, NetworkErrorHelper networkErrorHelper,
            AsyncTransformer<Timeline> asyncPolling) {
        super(networkErrorHelper);
        this.timelineRest = timelineRest;
        this.asyncPolling = asyncPolling;
        filter = GameFilter.ALL;
        // Binds the injected polling transformer to Timeline before any request composes it.
        this.asyncPolling.setType(Timeline.class);
    }
}
