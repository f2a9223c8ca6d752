package com.renbemex.lolsumo.domain.executor;

import kotlin.Metadata;

import io.reactivex.SingleTransformer;
import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001a\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u0002H\t\u0012\u0004\u0012\u0002H\t0\b\"\u0004\b\0\u0010\tH\u0016J\b\u0010\n\u001a\u00020\u000bH\u0016J\u001a\u0010\f\u001a\u000e\u0012\u0004\u0012\u0002H\t\u0012\u0004\u0012\u0002H\t0\r\"\u0004\b\0\u0010\tH\u0016J\u001a\u0010\u000e\u001a\u000e\u0012\u0004\u0012\u0002H\t\u0012\u0004\u0012\u0002H\t0\u000f\"\u0004\b\0\u0010\tH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0010", d2 = {"Lcom/renbemex/lolsumo/domain/executor/SubscriptionExecutor;", "Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;", "executionThread", "Lio/reactivex/Scheduler;", "(Lio/reactivex/Scheduler;)V", "getExecutionThread", "()Lio/reactivex/Scheduler;", "compose", "Lio/reactivex/ObservableTransformer;", "T", "composeCompletable", "Lio/reactivex/CompletableTransformer;", "composeMaybe", "Lio/reactivex/MaybeTransformer;", "composeSingle", "Lio/reactivex/SingleTransformer;", "app_liveRelease"})
public
final class SubscriptionExecutor implements com.renbemex.lolsumo.domain.executor.ThreadExecutor {
    private final Scheduler executionThread;

    public SubscriptionExecutor(Scheduler executionThread) {
        super();
        this.executionThread = executionThread;
    }

    public final Scheduler getExecutionThread() {
        return executionThread;
    }

    // Each transformer subscribes the upstream on the execution thread.
    @java.lang.Override()
    public <T extends java.lang.Object>ObservableTransformer<T, T> compose() {
        return upstream -> upstream.subscribeOn(getExecutionThread());
    }

    @java.lang.Override()
    public <T extends java.lang.Object>MaybeTransformer<T, T> composeMaybe() {
        return upstream -> upstream.subscribeOn(getExecutionThread());
    }

    @java.lang.Override()
    public <T extends java.lang.Object>SingleTransformer<T, T> composeSingle() {
        return upstream -> upstream.subscribeOn(getExecutionThread());
    }

    @java.lang.Override()
    public CompletableTransformer composeCompletable() {
        return upstream -> upstream.subscribeOn(getExecutionThread());
    }
}
