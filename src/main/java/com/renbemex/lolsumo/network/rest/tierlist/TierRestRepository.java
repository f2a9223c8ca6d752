/*
 * Loads the tier list over the network and returns it as the domain model. The response is mapped
 * by TierMapKt, then base-class transformers are applied for network errors and subscription.
 */
package com.renbemex.lolsumo.network.rest.tierlist;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.tierlist.TierList;
import com.renbemex.lolsumo.domain.repository.TierRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class TierRestRepository extends BaseRestRepository implements TierRepository {

	private final TierRest tierRest;

	public TierRestRepository(TierRest tierRest, ThreadExecutor executor, NetworkErrorHelper networkErrorHelper) {
		super(executor, networkErrorHelper);
		this.tierRest = tierRest;
	}

	@Override
	public Single<TierList> tierList() {
		// Mapping comes before the error transformer, so failures thrown while mapping also pass
		// through singleNetworkError. Nothing is fetched until the Single is subscribed.
		Single<TierList> single = this.tierRest.tierList()
				.map(new Function<TierListResponse, TierList>() {
					@Override
					public final TierList apply(TierListResponse it) {
						return TierMapKt.map(it);
					}
				})
				.compose(this.singleNetworkError())
				.compose(this.singleSubscribeOn());
		return single;
	}
}
