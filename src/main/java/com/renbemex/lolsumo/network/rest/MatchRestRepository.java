package com.renbemex.lolsumo.network.rest;

import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.SuperlativeWrapper;
import com.renbemex.lolsumo.domain.model.summoner.SummonerLolId;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.share.ShareRest;

import io.reactivex.Observable;

/**
 * Repository that allows for accessing information about matches
 *
 * gameRest: provided {@link ShareRest} instance
 * networkErrorHelper: provided {@link NetworkErrorHelper} instance
 */
public final class MatchRestRepository extends BaseRestRepository {

    private final ShareRest gameRest;

    /**
     * Errors are handled by the networkErrorHelper given to the base class. The ShareRest instance
     * only issues the requests.
     */
    public MatchRestRepository(ShareRest gameRest,
                               NetworkErrorHelper networkErrorHelper) {
        super(networkErrorHelper);
        this.gameRest = gameRest;
    }

    /**
     * Call to API endpoint
     * @return {@link Observable} of {@link SharePerformanceWrapper}
     */
    public Observable<SharePerformanceWrapper> getSharePerformance(Long matchId) {
        // Each endpoint is composed with networkError() so that errors are handled one way across
        // the repository. New endpoints should do the same.
        return gameRest.fetchSharePerformance(matchId)
                .compose(this.<SharePerformanceWrapper>networkError());
    }

    /**
     * Call to API endpoint
     * @return {@link Observable} of {@link SuperlativeWrapper}
     */
    public Observable<SuperlativeWrapper> getSuperlative(Long superlativeID,
                                                         SummonerLolId summonerId,
                                                         Region region) {
        // The arguments go unchanged to ShareRest. No null or range check is done here.
        return gameRest.fetchSuperlative(superlativeID, summonerId, region)
                .compose(this.<SuperlativeWrapper>networkError());
    }
}
