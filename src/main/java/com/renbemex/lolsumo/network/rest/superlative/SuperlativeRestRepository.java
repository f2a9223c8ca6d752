/*
 * Loads a summoner's superlatives and the detail of one superlative through SuperlativeRest. Both
 * calls send the same filter query from query() and map each response with
 * SuperlativeRestRepositoryKt.map. They compose the base class's network-error transformer before
 * the subscribe-on transformer.
 */
package com.renbemex.lolsumo.network.rest.superlative;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.domain.repository.SuperlativeRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.game_filter.GameFilterUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

/**
 * A summoner's superlatives under the chosen game filter. Superlatives of a kind the app does not
 * know are left out of the list.
 */
public class SuperlativeRestRepository extends BaseRestRepository implements SuperlativeRepository {
    private final SuperlativeRest rest;

    public SuperlativeRestRepository(SuperlativeRest rest, ThreadExecutor executor, NetworkErrorHelper networkErrorHelper) {
        super(executor, networkErrorHelper);
        this.rest = rest;
    }

    @Override
    public Single<List<Superlative>> getSuperlatives(long lolsumoId, Region region, GameFilter gameFilter) {
        // Items that map to null are skipped and the rest keep the server order; for example,
        // three items of which one has an unknown kind give a list of two.
        return rest.superlatives(lolsumoId, region, query(gameFilter)).map(response -> {
            List<Superlative> superlatives = new ArrayList<>();
            for (SuperlativeResponse item : response.getSuperlatives()) {
                Superlative superlative = SuperlativeRestRepositoryKt.map(item);
                if (superlative != null) {
                    superlatives.add(superlative);
                }
            }
            return superlatives;
        }).compose(this.<List<Superlative>>singleNetworkError()).compose(this.<List<Superlative>>singleSubscribeOn());
    }

    @Override
    public Single<Superlative> getDetails(long superlativeId, long lolsumoId, Region region, GameFilter gameFilter) {
        // The detail maps its single superlative with the same function the list uses.
        return rest.superlative(superlativeId, lolsumoId, region, query(gameFilter))
                .map(response -> SuperlativeRestRepositoryKt.map(response.getSuperlative()))
                .compose(this.<Superlative>singleNetworkError()).compose(this.<Superlative>singleSubscribeOn());
    }

    private static Map<String, String> query(GameFilter gameFilter) {
        // Only the filter reaches the query: the all-champions flag is off, the champion id is 0
        // and every other argument is null.
        return GameFilterUtil.INSTANCE.setupQueryMap(gameFilter, false, 0, null, null, null, null);
    }
}
