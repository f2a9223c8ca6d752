/*
 * Implements ThreadExecutor around a single scheduler, handing out transformers for Observable,
 * Completable, Maybe and Single that each call observeOn with it. Callers apply a transformer
 * through compose() on their stream, so only the downstream callbacks move to that scheduler;
 * where the subscription work itself runs is left unchanged.
 */
package com.renbemex.lolsumo.ui.executor;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Moves the emissions of each reactive type onto the post-execution scheduler.
 */
public final class ObserveExecutor implements ThreadExecutor {

	/**
	 * Fixed at construction and shared by every transformer this instance creates.
	 */
	private final Scheduler postExecutionThread;

	public ObserveExecutor(Scheduler postExecutionThread) {
		this.postExecutionThread = postExecutionThread;
	}

	public Scheduler getPostExecutionThread() {
		return postExecutionThread;
	}

	@Override
	public <T> ObservableTransformer<T, T> compose() {
		// A new transformer object is returned on each call; it holds no state of its own and
		// reads the scheduler only when applied.
		return new ObservableTransformer<T, T>() {

			@Override
			public ObservableSource<T> apply(Observable<T> it) {
				return it.observeOn(getPostExecutionThread());
			}
		};
	}

	@Override
	public CompletableTransformer composeCompletable() {
		return new CompletableTransformer() {
			@Override
			public CompletableSource apply(Completable it) {
				return it.observeOn(getPostExecutionThread());
			}
		};
	}

	@Override
	public <T> MaybeTransformer<T, T> composeMaybe() {
		return new MaybeTransformer<T, T>() {
			@Override
			public MaybeSource<T> apply(Maybe<T> it) {
				return it.observeOn(getPostExecutionThread());
			}
		};
	}

	@Override
	public <T> SingleTransformer<T, T> composeSingle() {
		return new SingleTransformer<T, T>() {
			@Override
			public SingleSource<T> apply(Single<T> it) {
				return it.observeOn(getPostExecutionThread());
			}
		};
	}

}
