/*
 * Implements NetworkErrorHelper by reading the HTTP status off the failure. A failure that is not
 * HTTP gets -1, which neither status check accepts. The mapper is used only to read error bodies.
 */
package com.renbemex.lolsumo.network.error;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Classifies Retrofit failures: an HttpException carries the status, an IOException means the
 * backend was not reached.
 */
public class RetrofitErrorHandler implements NetworkErrorHelper {
    private final ObjectMapper mapper;

    public RetrofitErrorHandler(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public boolean isApiError(Throwable throwable) {
        int code = statusCode(throwable);
        // The range is half-open: 404 is an API error, and 500 is not.
        return code >= 400 && code < 500;
    }

    @Override
    public boolean isNoInternet(Throwable throwable) {
        // Any IOException counts, including socket timeouts, since those extend IOException.
        return throwable instanceof IOException;
    }

    @Override
    public boolean isServerError(Throwable throwable) {
        // There is no upper bound, so any code from 500 up counts, and -1 never does.
        return statusCode(throwable) >= 500;
    }

    @Override
    public <T> T parseError(Throwable throwable, Class<T> type) {
        if (!(throwable instanceof HttpException)) {
            return null;
        }
        // response() may be null, so the error body is read only when it is present.
        Response<?> response = ((HttpException) throwable).response();
        ResponseBody body = response != null ? response.errorBody() : null;
        if (body == null) {
            return null;
        }
        try {
            // The body is read once as a string; if reading or parsing fails, the result is null,
            // the same as a missing body.
            return mapper.readValue(body.string(), type);
        } catch (IOException e) {
            return null;
        }
    }

    private static int statusCode(Throwable throwable) {
        // -1 stands for "no HTTP status" and lies outside both ranges.
        return throwable instanceof HttpException ? ((HttpException) throwable).code() : -1;
    }
}
