package com.renbemex.lolsumo.network.async;

import io.reactivex.ObservableTransformer;

/**
 * Composed onto a stream of answers that the backend may prepare asynchronously.
 */
public interface AsyncTransformer<T> extends ObservableTransformer<T, T> {
    /** The type of the answers, as the backend's JSON is read into it. */
    void setType(Class<T> type);
}
