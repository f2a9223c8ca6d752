/*
 * Lists pro players and follows or unfollows one of them, each call going through the base class's
 * network-error transformer. The base class gets no executor here, so no subscribe-on transformer
 * is composed.
 */
package com.renbemex.lolsumo.network.rest.pro;

import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.domain.repository.ProPlayerRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.ProsRest;

import java.util.List;

import io.reactivex.Observable;

public class ProPlayerRestRepository extends BaseRestRepository implements ProPlayerRepository {
    private final ProsRest rest;
    private final DataMapper<ProPlayerResponse, ProPlayer> mapper;

    public ProPlayerRestRepository(ProsRest rest, DataMapper<ProPlayerResponse, ProPlayer> mapper, NetworkErrorHelper networkErrorHelper) {
        super(networkErrorHelper);
        this.rest = rest;
        this.mapper = mapper;
    }

    @Override
    public Observable<List<ProPlayer>> pros() {
        // The wrapper already holds domain players, so the list passes through without the mapper.
        return rest.pros().map(wrapper -> wrapper.getProPlayers()).compose(this.<List<ProPlayer>>networkError());
    }

    @Override
    public Observable<ProPlayer> followPro(int id) {
        // The server answers with the player, which the mapper turns into the domain model.
        return rest.followPro(id).map(mapper::transform).compose(this.<ProPlayer>networkError());
    }

    @Override
    public Observable<Boolean> unfollowPro(int id) {
        // The body is ignored: success always emits true.
        return rest.unfollowPro(id).map(body -> true).compose(this.<Boolean>networkError());
    }
}
