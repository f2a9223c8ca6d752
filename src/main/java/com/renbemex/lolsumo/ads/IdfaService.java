/*
 * Contract for retrieving an advertising identifier asynchronously, as one string delivered
 * through an RxJava Single.
 */
package com.renbemex.lolsumo.ads;

import io.reactivex.Single;

import kotlin.Metadata;

@Metadata(
	d1 = "",
	d2 = {"Lcom/renbemex/lolsumo/advertisenment/IIDFAService;", "", "retrieveIDFA", "Lio/reactivex/Single;", "", "app_liveRelease"}
)
public abstract interface IdfaService
{
	public abstract Single<String> retrieveIDFA();
}
