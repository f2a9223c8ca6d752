/*
 * Wires GuestUserInterceptor and RequestHeaderInterceptor over an AccountRepositoryImpl backed by
 * Robolectric shared preferences. The app's base URL is pointed at the local server through the
 * lolsumo.base_url system property, because createBuilderWithClient receives no URL argument. The
 * tests read the server's request log in order to see which token each call carried. They also
 * read back what the account repository stored.
 */
package com.renbemex.lolsumo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.di.RetrofitBuilders;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.network.interceptor.GuestUserInterceptor;
import com.renbemex.lolsumo.network.interceptor.RequestHeaderBuilder;
import com.renbemex.lolsumo.network.interceptor.RequestHeaderInterceptor;
import com.renbemex.lolsumo.network.login.TokenValidationDataMapper;
import com.renbemex.lolsumo.network.login.UserDataMapper;
import com.renbemex.lolsumo.network.rest.LoginRest;
import com.renbemex.lolsumo.persistence.SharedPreferencesController;
import com.renbemex.lolsumo.persistence.repository.AccountRepositoryImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;

/**
 * The Api-Token header and the guest token, through the app's Retrofit client on a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenHeaderTest {
    private final MockWebServer server = new MockWebServer();
    private AccountRepositoryImpl accounts;
    private LoginRest rest;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Must be set before resolveBaseUrl and createBuilderWithClient run. tearDown clears it so
        // later tests don't pick up this server's port.
        System.setProperty("lolsumo.base_url", server.url("/").toString());
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesController prefs = new SharedPreferencesController(context.getSharedPreferences("account", Context.MODE_PRIVATE));
        ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        accounts = new AccountRepositoryImpl(null, prefs, mapper);
        CrashReporter reporter = new CrashReporter(null);
        RequestHeaderBuilder headers = new RequestHeaderBuilder(accounts, reporter);
        // The guest endpoint is the resolved base URL plus /api/guest_user, called through the
        // plain OkHttpClient passed here. The first test checks that this call carries no
        // Api-Token.
        GuestUserInterceptor guest = new GuestUserInterceptor(accounts, headers, reporter, new OkHttpClient(),
                RetrofitBuilders.resolveBaseUrl(null, prefs) + "/api/guest_user", mapper,
                new TokenValidationDataMapper(new UserDataMapper()));
        rest = RetrofitBuilders.createBuilderWithClient(guest, new Interceptor[]{new RequestHeaderInterceptor(headers)},
                mapper, prefs).build().create(LoginRest.class);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("lolsumo.base_url");
        server.shutdown();
    }

    @Test
    public void withoutAccountAGuestTokenIsFetchedStoredAndSent() throws Exception {
        // Queue order matters: the first answer serves the guest-token request and the second
        // serves the user() call itself.
        server.enqueue(new MockResponse().setBody("{\"token\":\"guest-1\",\"user\":{\"id\":\"7\",\"role\":\"guest\"}}"));
        server.enqueue(new MockResponse().setBody("{\"user\":{\"id\":\"7\",\"role\":\"guest\"}}"));

        assertEquals("7", rest.user().blockingGet().getUser().getId());

        RecordedRequest guestCall = server.takeRequest();
        assertTrue(guestCall.getPath().endsWith("/api/guest_user"));
        assertNull(guestCall.getHeader("Api-Token"));
        // The second request is the original user() call, now sent with the freshly fetched guest
        // token.
        assertEquals("guest-1", server.takeRequest().getHeader("Api-Token"));
        Account stored = accounts.activeAccount().blockingGet();
        assertEquals("guest-1", stored.getToken());
        // A token obtained this way is stored as an account that is not logged in.
        assertFalse(stored.getUserLogged());
    }

    @Test
    public void anExpiredGuestTokenIsReplacedButAUsersTokenIsKept() throws Exception {
        // Stores a guest account, not logged in, with token old, so the next call sends old.
        accounts.save(new Account("old", false, null)).blockingGet();
        // A 498 on the user() call makes the interceptor fetch a guest token, which is stored as
        // guest-2. The caller still receives the 498 as an HttpException; the original call is not
        // repeated.
        server.enqueue(new MockResponse().setResponseCode(498));
        server.enqueue(new MockResponse().setBody("{\"token\":\"guest-2\"}"));
        expectHttpError(498);
        assertEquals("old", server.takeRequest().getHeader("Api-Token"));
        assertTrue(server.takeRequest().getPath().endsWith("/api/guest_user"));
        assertEquals("guest-2", accounts.activeAccount().blockingGet().getToken());

        // A logged-in account is stored, and its 401 triggers no guest fetch.
        accounts.save(new Account("user-token", true, null)).blockingGet();
        server.enqueue(new MockResponse().setResponseCode(401));
        expectHttpError(401);
        assertEquals("user-token", server.takeRequest().getHeader("Api-Token"));
        // The count is 3: the old call, the guest fetch, then the user-token call. A guest fetch
        // here would have made it 4.
        assertEquals(3, server.getRequestCount());
        assertEquals("user-token", accounts.activeAccount().blockingGet().getToken());
    }

    /**
     * Fails unless user() throws an HttpException whose status equals code.
     */
    private void expectHttpError(int code) {
        try {
            rest.user().blockingGet();
            fail("expected HTTP " + code);
        } catch (HttpException e) {
            assertEquals(code, e.code());
        }
    }
}
