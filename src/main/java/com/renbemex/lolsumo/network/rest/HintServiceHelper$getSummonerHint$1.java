/*
 * Stateless function that unwraps a summoner-hint wrapper into the response it holds;
 * HintServiceHelper passes the shared INSTANCE to map instead of creating one per call.
 */
package com.renbemex.lolsumo.network.rest;

import rx.functions.Func1;

final class HintServiceHelper$getSummonerHint$1<T, R> implements Func1<SummonerHintService$SummonerHintResponseWrapper, SummonerHintService$SummonerHintResponse> {
    public static final HintServiceHelper$getSummonerHint$1  INSTANCE  =  new HintServiceHelper$getSummonerHint$1();

    @Override
    public final SummonerHintService$SummonerHintResponse call(SummonerHintService$SummonerHintResponseWrapper wrapper) {
        return wrapper.getResponse();
    }

}
