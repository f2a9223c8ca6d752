/*
 * Holds the RxJava io scheduler and the Android main-thread scheduler, and each call wraps one of
 * them in a new executor.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.SubscriptionExecutor;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.ui.executor.ObserveExecutor;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/* Executors -- create a ThreadExecutor instance for either a subscription or an observe piece of code. */
public final class ExecutorsModule {

    private final Scheduler executionThread = Schedulers.io();
    private final Scheduler postExecutionThread = AndroidSchedulers.mainThread();

    /**
     * Wraps the io scheduler in a SubscriptionExecutor; ObserveExecutorFactory calls this.
     */
    public ThreadExecutor provideObserveExecutor() {
        return new SubscriptionExecutor(executionThread);
    }

    /**
     * Wraps the main-thread scheduler in an ObserveExecutor; SubscribeExecutorFactory calls this.
     */
    public ThreadExecutor provideSubscribeExecutor() {
        return new ObserveExecutor(postExecutionThread);
    }
}
