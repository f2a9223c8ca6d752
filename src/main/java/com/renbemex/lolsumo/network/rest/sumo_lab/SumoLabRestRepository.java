/*
 * Adapts the sumo-lab REST client to the domain repository. champions() fetches the index and
 * flattens it to a list of champions. detail() fetches one champion's detail for an optional role
 * and converts the response with the injected mapper. Both calls map the response first, then
 * apply the base class's network-error transformer, then its subscribe-on transformer, so the
 * mapping step sits upstream of both.
 */
package com.renbemex.lolsumo.network.rest.sumo_lab;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.domain.model.sumo_lab.SumoLabDetail;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SumoLabRestRepository extends BaseRestRepository implements SumoLabRepository {
    private final SumoLabRest rest;
    private final DataMapper<SumoLabDetailResponse, SumoLabDetail> mapper;

    public SumoLabRestRepository(
            SumoLabRest rest,
            DataMapper<SumoLabDetailResponse, SumoLabDetail> mapper,
            ThreadExecutor executor,
            NetworkErrorHelper networkErrorHelper) {
        super(executor, networkErrorHelper);
        this.rest = rest;
        this.mapper = mapper;
    }

    public final SumoLabRest getRest() {
        return rest;
    }

    public final DataMapper<SumoLabDetailResponse, SumoLabDetail> getMapper() {
        return mapper;
    }

    @Override
    public Single<List<Champion>> champions() {
        return rest.champions()
                .map(response -> {
                    // Each index entry wraps exactly one champion.
                    Iterable<SumoLabIndexChampions> sumoChampions = response.getSumoChampion();
                    // collectionSizeOrDefault presizes the list to the source size when the index
                    // is a Collection, and to 10 otherwise; for example, a 150-entry list gives
                    // capacity 150.
                    List<Champion> champions =
                            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sumoChampions, 10));
                    // The list keeps index order, one champion per entry, and duplicates are not
                    // removed.
                    for (SumoLabIndexChampions sumoChampion : sumoChampions) {
                        champions.add(sumoChampion.getChampion());
                    }
                    return champions;
                })
                .compose(singleNetworkError())
                .compose(singleSubscribeOn());
    }

    @Override
    public Single<SumoLabDetail> detail(int id, RoleType role) {
        // A null role is sent to the client as a null role value rather than being rejected here.
        return rest.detail(id, role != null ? role.getValue() : null)
                .map(response -> mapper.transform(response))
                .compose(singleNetworkError())
                .compose(singleSubscribeOn());
    }
}
