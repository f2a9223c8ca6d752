/*
 * Base class for interactors that wrap their work in RxJava observables with thread switching.
 * Subclasses use one of two paths. composeSchedulers subscribes on the stored execution Scheduler
 * and observes on the post-execution Scheduler. subscribeOn hands the transformer building to an
 * injected ThreadExecutor. Each constructor sets only its own fields, so which path works depends
 * on the constructor the subclass calls.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseInteractor {

    private ThreadExecutor executor;
    private NetworkErrorHelper networkErrorHelper;

    public Scheduler executionThread;
    public Scheduler postExecutionThread;

    public final Scheduler getPostExecutionThread() {
        return postExecutionThread;
    }

    public final void setPostExecutionThread(Scheduler postExecutionThread) {
        this.postExecutionThread = postExecutionThread;
    }

    public final Scheduler getExecutionThread() {
        return executionThread;
    }

    public final void setExecutionThread(Scheduler executionThread) {
        this.executionThread = executionThread;
    }

    public BaseInteractor() {
    }

    public BaseInteractor(Scheduler executionThread, Scheduler postExecutionThread) {
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    public BaseInteractor(NetworkErrorHelper networkErrorHelper, Scheduler executionThread, Scheduler postExecutionThread) {
        this(executionThread, postExecutionThread);

        this.networkErrorHelper = networkErrorHelper;
    }

    public BaseInteractor(ThreadExecutor executor) {
        this();
        this.executor = executor;
    }

    /**
     * Defaults to the RxJava io pool for the work and the Android main thread for delivering
     * results.
     */
    public BaseInteractor(NetworkErrorHelper networkErrorHelper) {
        this(networkErrorHelper, Schedulers.io(), AndroidSchedulers.mainThread());
    }

    // Subscribes on the execution thread and delivers results on the post-execution thread.
    public final <T> ObservableTransformer<T, T> composeSchedulers() {
        // The schedulers are read through the getters when the transformer is applied, so a setter
        // call made before compose changes the threads used.
        return new ObservableTransformer<T, T>() {
                @Override
                public ObservableSource<T> apply(Observable<T> observable) {
                    return observable
                        .subscribeOn(getExecutionThread())
                        .observeOn(getPostExecutionThread());
                }
            };
    }

    /**
     * Only works after the ThreadExecutor constructor; with any other constructor executor is
     * still null here and the call throws NullPointerException.
     */
    public final <T> ObservableTransformer<T, T> subscribeOn() {
        ThreadExecutor executor = this.executor;
        return executor.compose();
    }
}
