/*
 * Turns the backend's answer-202-then-poll protocol into one blocking answer. intercept proceeds
 * once, then, while the answer is 202, sleeps and asks again through the injected client until
 * another status arrives or the poll limit is reached.
 */
package com.renbemex.lolsumo.network.interceptor;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Application interceptor of the game API. The backend prepares live-game answers
 * asynchronously: while one is not ready it answers 202 Accepted, with a Location header naming
 * where to ask again (the same URL when absent). This interceptor asks again through the session
 * client, which adds the usual headers, until a final answer arrives or the attempts run out.
 */
public class AsyncPollingInterceptor implements Interceptor {
    static final int ACCEPTED = 202;
    static final int MAX_POLLS = 10;
    static final long POLL_DELAY_MS = 1000L;

    private final OkHttpClient client;

    public AsyncPollingInterceptor(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // At most MAX_POLLS retries follow the first call: up to 11 requests and about 10 seconds
        // of sleep. An answer still 202 after that is returned to the caller as is.
        for (int poll = 0; response.code() == ACCEPTED && poll < MAX_POLLS; poll++) {
            String location = response.header("Location");
            HttpUrl url = location != null ? request.url().resolve(location) : request.url();
            // The discarded 202 is closed before waiting, so its connection is released.
            response.close();
            try {
                Thread.sleep(POLL_DELAY_MS);
            } catch (InterruptedException e) {
                throw new InterruptedIOException("polling interrupted");
            }
            // Always a GET built from the original request. A Location that cannot be resolved,
            // where resolve gives null, falls back to the original URL.
            response = client.newCall(request.newBuilder().url(url != null ? url : request.url()).get().build()).execute();
        }
        return response;
    }
}
