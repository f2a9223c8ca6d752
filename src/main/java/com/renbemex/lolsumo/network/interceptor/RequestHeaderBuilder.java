/*
 * On each call, reads the active account's token from the account store, blocking the caller, and
 * writes it into the builder it was given.
 */
package com.renbemex.lolsumo.network.interceptor;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.network.rest.RestQualifier;

import okhttp3.Request;

/**
 * Puts the stored account's token into the Api-Token header. Without a stored account the request
 * goes out without it, and GuestUserInterceptor fetches a guest token.
 */
public class RequestHeaderBuilder implements IRequestHeaderBuilder {
    private final IAccountRepository accountRepository;
    private final CrashReporter reporter;

    public RequestHeaderBuilder(IAccountRepository accountRepository, CrashReporter reporter) {
        this.accountRepository = accountRepository;
        this.reporter = reporter;
    }

    @Override
    public Request.Builder addHeaders(Request.Builder builder) {
        try {
            if (accountRepository.hasAccount().blockingGet()) {
                // header replaces any earlier Api-Token value, so building headers again after a
                // guest token was stored leaves only the new token.
                builder.header(RestQualifier.TOKEN_HEADER, accountRepository.activeAccount().blockingGet().getToken());
            }
        } catch (RuntimeException e) {
            // A broken account store must not stop the request; it goes out without a token.
            reporter.recordException(e);
        }
        return builder;
    }
}
