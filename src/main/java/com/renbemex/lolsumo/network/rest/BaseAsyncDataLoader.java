package com.renbemex.lolsumo.network.rest;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;

import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

/**
 * Implementation of common functions needed by download data repositories.
 * The executor is the ThreadExecutor whose transformers are applied to the reactive streams.
 */
public class BaseAsyncDataLoader {

    /**
     * This leaves executor null. setExecutor must run before any SubscribeOn method, or those
     * calls throw NullPointerException.
     */
    public BaseAsyncDataLoader() {

    }

    public BaseAsyncDataLoader(final ThreadExecutor executor) {
        this();
        this.executor = executor;
    }

    private ThreadExecutor executor;

    /**
     * Transformers created earlier keep the old executor's behavior. Only later calls use the new
     * one.
     */
    protected final void setExecutor(final ThreadExecutor executor) {
        this.executor = executor;
    }

    protected final ThreadExecutor getExecutor() {
        return executor;
    }

    /**
     * Creates an observable transformer with the given executor
     * @param <T> type of the observable items
     * @return an observable transformer from the executor
     */
    public final <T> ObservableTransformer<T,T> subscribeOn() {
        // The executor is read on each call, not stored per stream. This and the other three
        // SubscribeOn methods share that rule.
        return executor.compose();
    }

    /**
     * Creates a completable transformer with the given executor
     * @return completable transformer from the executor
     */
    public final CompletableTransformer completableSubscribeOn() {
        return executor.composeCompletable();
    }

    /**
     * Creates a single transformer from upstream single to downstream with thread executor
     * @param <T> generic type for creating single
     * @return a single transformer from upstream to downstream
     */
    public final <T> SingleTransformer<T,T> singleSubscribeOn() {
        return executor.composeSingle();
    }

    /**
     * Creates a maybe transformer from upstream maybe to downstream with thread executor
     * @param <T> generic type for creating Maybe
     * @return a Maybe transformer from upstream to downstream
     */
    public final <T> MaybeTransformer<T,T> maybeSubscribeOn() {
        return executor.composeMaybe();
    }

}
