/*
 * Checks how RetrofitErrorHandler, used by FriendRestRepository, turns failed calls into domain
 * exceptions. Each test builds the real Retrofit stack against a local MockWebServer and queues
 * scripted answers. The repository stream's first error is then read with a bounded wait. The
 * error handler gets the same ObjectMapper as the JSON converter, so error bodies are parsed with
 * the same settings.
 */
package com.renbemex.lolsumo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.di.RetrofitBuilders;
import com.renbemex.lolsumo.domain.exception.FriendErrorType;
import com.renbemex.lolsumo.domain.exception.FriendException;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.network.error.ApiException;
import com.renbemex.lolsumo.network.error.NoInternetException;
import com.renbemex.lolsumo.network.error.RetrofitErrorHandler;
import com.renbemex.lolsumo.network.error.ServerException;
import com.renbemex.lolsumo.network.rest.friend.FriendDataMapper;
import com.renbemex.lolsumo.network.rest.friend.FriendRestRepository;
import com.renbemex.lolsumo.network.rest.friend.FriendsRest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * How failed calls reach the app: by HTTP status, unreachable backend, and the friend error body.
 */
public class ErrorMappingTest {
    /**
     * JUnit 4 creates a new test instance for each test method, so every test gets its own server
     * and answer queue.
     */
    private final MockWebServer server = new MockWebServer();
    private FriendRestRepository friends;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Unknown JSON properties are ignored, so bodies with extra keys still map instead of
        // failing deserialization.
        ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        FriendsRest rest = RetrofitBuilders.createBuilder(server.url("/").toString(), new OkHttpClient(),
                RetrofitBuilders.createJsonConverter(mapper), null).build().create(FriendsRest.class);
        friends = new FriendRestRepository(rest, new FriendDataMapper(), new RetrofitErrorHandler(mapper));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void failuresAreMappedByStatus() {
        // Answers are taken in queue order, one per call to error(). Each enqueue has to come
        // before its call; otherwise the request waits, nothing arrives within five seconds and
        // get(0) fails.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertTrue(error() instanceof ServerException);
        server.enqueue(new MockResponse().setResponseCode(404));
        assertTrue(error() instanceof ApiException);
        // The connection is dropped before any response is sent. The call therefore fails with no
        // HTTP status at all and maps to NoInternetException rather than a status-based type.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        assertTrue(error() instanceof NoInternetException);
    }

    @Test
    public void aFriendErrorBodyBecomesAFriendException() {
        // A 422 whose errors.summoner list holds not_found is turned into a FriendException
        // carrying NOT_FOUND, not a generic status error.
        server.enqueue(new MockResponse().setResponseCode(422).setBody("{\"errors\":{\"summoner\":[\"not_found\"]}}"));
        // awaitDone caps the wait at five seconds. errors().get(0) throws if no error arrived,
        // which fails the test.
        Throwable error = friends.searchFriend("Faker", Region.KR).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        assertEquals(FriendErrorType.NOT_FOUND, ((FriendException) error).getErrorType());
    }

    /**
     * Calls friends() and returns the first error its stream emits, blocking for at most five
     * seconds.
     */
    private Throwable error() {
        return friends.friends().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
    }
}
