/*
 * Retrofit call fetching the tier list response.
 */
package com.renbemex.lolsumo.network.rest.tierlist;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface TierRest {

	@GET(value = "/api/tier_list")
	public Single<TierListResponse> tierList();
}
