/*
 * Checks AsyncPollingInterceptor on the game API. The first answer is a 202 with a Location
 * header. Only the follow-up answer's body reaches GameRestRepository and MatchupDataMapper, which
 * turn it into matchup details. The server records both requests, so the test can assert their
 * order and paths.
 */
package com.renbemex.lolsumo.network;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.di.RetrofitBuilders;
import com.renbemex.lolsumo.network.error.RetrofitErrorHandler;
import com.renbemex.lolsumo.network.game.GameRest;
import com.renbemex.lolsumo.network.game.GameRestRepository;
import com.renbemex.lolsumo.network.game.MatchupDataMapper;
import com.renbemex.lolsumo.network.interceptor.AsyncPollingInterceptor;
import com.renbemex.lolsumo.ui.executor.ObserveExecutor;

import org.junit.Test;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The game API asks again where a 202 answer points until the final answer arrives.
 */
public class GamePollingTest {

    @Test
    public void anAcceptedAnswerIsPolledAtItsLocation() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(202).setHeader("Location", "/api/matchups?ticket=1"));
        server.enqueue(new MockResponse().setBody("{\"matchups\":[{\"role\":\"top\"}]}"));
        server.start();
        ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // The interceptor sits on the client that Retrofit uses and is given a separate plain
        // OkHttpClient of its own.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AsyncPollingInterceptor(new OkHttpClient())).build();
        GameRest rest = RetrofitBuilders.createBuilder(server.url("/").toString(), client,
                RetrofitBuilders.createJsonConverter(mapper), null).build().create(GameRest.class);

        // The two nulls are collaborators that the matchup() path does not touch here. The
        // trampoline scheduler keeps all work on the test thread, so blockingFirst returns the
        // mapped result directly. One matchup in the final body gives a detail list of size 1.
        int matchups = new GameRestRepository(rest, null, null, new MatchupDataMapper(), new RetrofitErrorHandler(mapper),
                new ObserveExecutor(Schedulers.trampoline())).matchup().blockingFirst().getDetail().size();

        assertEquals(1, matchups);
        // takeRequest returns requests in arrival order. First comes the original call, then the
        // request to the Location value exactly as given, including its ticket query.
        assertEquals("/api/matchups", server.takeRequest().getPath());
        assertEquals("/api/matchups?ticket=1", server.takeRequest().getPath());
        server.shutdown();
    }
}
