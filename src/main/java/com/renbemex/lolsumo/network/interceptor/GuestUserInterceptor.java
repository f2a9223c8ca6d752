/*
 * Keeps requests carrying a token by storing a guest account on demand. intercept checks the
 * account store before proceeding. fetchGuestAccount, synchronized across threads, posts to the
 * guest URL, maps the answer to an Account and saves it. The store is read with blockingGet, so
 * intercept blocks its calling thread, and the guest fetch runs synchronously on that thread too.
 */
package com.renbemex.lolsumo.network.interceptor;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.network.rest.ApiCustomStatusCodes;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.TokenValidationResponse;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Network interceptor that keeps a token in place. Before a request leaves without a stored
 * account, it fetches a guest token from the guest user URL, stores the account and sets the
 * request's headers again. When the backend answers 401 or 498 to a guest, it fetches a new guest
 * token for the next requests; the answer itself is passed on (a network interceptor proceeds
 * only once). A request to the guest user URL itself gets no guest token first.
 */
public class GuestUserInterceptor implements Interceptor {
    private final IAccountRepository accountRepository;
    private final IRequestHeaderBuilder headerBuilder;
    private final CrashReporter reporter;
    private final OkHttpClient client;
    private final String guestUrl;
    private final ObjectMapper objectMapper;
    private final DataMapper<TokenValidationResponse, Account> mapper;

    public GuestUserInterceptor(IAccountRepository accountRepository, IRequestHeaderBuilder headerBuilder,
                                CrashReporter reporter, OkHttpClient client, String guestUrl,
                                ObjectMapper objectMapper, DataMapper<TokenValidationResponse, Account> mapper) {
        this.accountRepository = accountRepository;
        this.headerBuilder = headerBuilder;
        this.reporter = reporter;
        this.client = client;
        this.guestUrl = guestUrl;
        this.objectMapper = objectMapper;
        this.mapper = mapper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The second hasAccount check covers a fetch that returned false because another thread
        // stored an account first; headers are then rebuilt from that account. After a failed
        // fetch the request proceeds unchanged.
        if (!request.url().equals(HttpUrl.parse(guestUrl))
                && !accountRepository.hasAccount().blockingGet()
                && (fetchGuestAccount(false) || accountRepository.hasAccount().blockingGet())) {
            request = headerBuilder.addHeaders(request.newBuilder()).build();
        }
        Response response = chain.proceed(request);
        // A logged-in account is never replaced, so its expired token gets no guest token here and
        // the error is simply passed on.
        if (response.code() == ApiCustomStatusCodes.UNAUTHORIZED || response.code() == ApiCustomStatusCodes.TOKEN_EXPIRED) {
            fetchGuestAccount(true);
        }
        return response;
    }

    /**
     * Returns whether a new guest account was stored. Logged-in users keep their account; only a
     * missing account or, when replacing, a guest one gets a guest token.
     */
    private synchronized boolean fetchGuestAccount(boolean replace) {
        try {
            // No account means a fetch. An account with replace false is kept. With replace true,
            // a logged-in account is kept and a guest account is replaced.
            if (accountRepository.hasAccount().blockingGet()
                    && (!replace || accountRepository.activeAccount().blockingGet().getUserLogged())) {
                return false;
            }
            // A POST with an empty body and no media type; try-with-resources closes its response.
            Request guestRequest = new Request.Builder().url(guestUrl).post(RequestBody.create(null, new byte[0])).build();
            try (Response response = client.newCall(guestRequest).execute()) {
                // A failed status or a missing body stores nothing and leaves the current account
                // in place.
                if (!response.isSuccessful() || response.body() == null) {
                    return false;
                }
                TokenValidationResponse token = objectMapper.readValue(response.body().string(), TokenValidationResponse.class);
                // blockingGet waits until the account is saved, so headers built right after this
                // returns see the new token.
                accountRepository.save(mapper.transform(token)).blockingGet();
                return true;
            }
        } catch (IOException | RuntimeException e) {
            // Parsing, I/O and store failures are recorded and become false instead of failing the
            // request.
            reporter.recordException(e);
            return false;
        }
    }
}
