/*
 * Turns the two match endpoints into domain streams. Each call fetches through the injected
 * Retrofit interface and reshapes the payload, then applies the base class's networkError and
 * subscribeOn transformers in that order. Match detail goes through the injected mapper, while
 * coach cards are just unwrapped from their wrapper. Nothing changes after construction.
 */
package com.renbemex.lolsumo.network.rest.timeline;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.domain.repository.TimelineDetailRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.CoachCardList;
import com.renbemex.lolsumo.network.rest.CoachCardWrapper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.MatchWrapper;

import io.reactivex.Observable;

public final class TimelineDetailRestRepository extends BaseRestRepository implements TimelineDetailRepository {
    private final TimelineDetailRest rest;
    private final DataMapper<MatchWrapper, MatchDetail> mapper;
    
    public final TimelineDetailRest getRest() {
        return rest;
    }
    
    public final DataMapper<MatchWrapper, MatchDetail> getMapper() {
        return mapper;
    }
    
    @java.lang.Override()
    public Observable<MatchDetail> timelineDetail(long matchId) {
        // Mapping comes before networkError, so exceptions thrown by the mapper reach that
        // transformer along with request errors.
        return rest.detail(matchId)
                .map(it -> getMapper().transform(it))
                .compose(this.<MatchDetail>networkError())
                .compose(this.<MatchDetail>subscribeOn());
    }
    
    @java.lang.Override()
    public Observable<CoachCardList> itemCoach(long matchId) {
        return rest.itemCoach(matchId)
                .map(CoachCardWrapper::getResponse)
                .compose(this.<CoachCardList>networkError())
                .compose(this.<CoachCardList>subscribeOn());
    }
    
    /**
     * The executor and error helper go to the base class, which builds the subscribeOn and
     * networkError transformers from them.
     */
    public TimelineDetailRestRepository(TimelineDetailRest rest, DataMapper<MatchWrapper, MatchDetail> mapper,
            NetworkErrorHelper networkErrorHelper, ThreadExecutor executor) {
        super(executor, networkErrorHelper);
        this.rest = rest;
        this.mapper = mapper;
    }
}
