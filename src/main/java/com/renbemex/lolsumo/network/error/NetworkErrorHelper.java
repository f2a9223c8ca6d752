package com.renbemex.lolsumo.network.error;

/**
 * Tells what kind of failure a call to the backend ended with.
 */
public interface NetworkErrorHelper {
    /** The backend refused the request: an HTTP 4xx answer. */
    boolean isApiError(Throwable throwable);

    /** The backend could not be reached: no connection, unknown host or a timeout. */
    boolean isNoInternet(Throwable throwable);

    /** The backend failed: an HTTP 5xx answer. */
    boolean isServerError(Throwable throwable);

    /** Reads the JSON error body of an HTTP failure as the given type, or null if there is none. */
    <T> T parseError(Throwable throwable, Class<T> type);
}
