/*
 * Rebuilds each request with the header builder's headers just before proceeding, so the headers
 * reflect the builder's state at send time rather than when the call was created.
 */
package com.renbemex.lolsumo.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Application interceptor that adds the headers from the header builder to every request.
 */
public class RequestHeaderInterceptor implements Interceptor {
    private final IRequestHeaderBuilder headerBuilder;

    public RequestHeaderInterceptor(IRequestHeaderBuilder headerBuilder) {
        this.headerBuilder = headerBuilder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(headerBuilder.addHeaders(chain.request().newBuilder()).build());
    }
}
