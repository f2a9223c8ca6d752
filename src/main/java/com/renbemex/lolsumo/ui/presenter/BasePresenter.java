/*
 * Gives presenters one container for Rx subscriptions so they can all be dropped together, plus
 * error routing. A missing internet connection is reported through a registered ResultCallback as
 * a string resource, and the caller must report other errors. Threading for Observable and
 * Completable chains comes from an injected ThreadExecutor.
 */
package com.renbemex.lolsumo.ui.presenter;

import android.util.Log;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.network.error.ApiException;
import com.renbemex.lolsumo.network.error.NetworkException;
import com.renbemex.lolsumo.network.error.NoInternetException;
import com.renbemex.lolsumo.ui.util.ResultCallback;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter {

  /**
   * Emptied only when clearSubscriptions is called; until then, added subscriptions keep
   * accumulating.
   */
  private final CompositeDisposable cancelOnPauseSubscriptions = new CompositeDisposable();

  private Scheduler observerSched;
  private Scheduler subscriberSched;
  private ThreadExecutor executor;

  /**
   * Optional; null until takeErrorMessageView is called, which is why the no-internet branch
   * checks it before use.
   */
  private ResultCallback noConnectionView;

  public BasePresenter() {
  }

  public BasePresenter(ThreadExecutor executor) {
    this.executor = executor;
  }

  /**
   * With this or the no-argument constructor, executor stays null, so observeOn and
   * completableObserveOn need the ThreadExecutor constructor.
   */
  public BasePresenter(Scheduler observerSched, Scheduler subscriberSched) {
    this.observerSched = observerSched;
    this.subscriberSched = subscriberSched;
  }

  public void clearSubscriptions() {
    Log.d("Base", "Subscriptions canceled");
    // clear() disposes every held subscription but leaves the container usable, so addSubscription
    // still works afterwards, unlike dispose().
    cancelOnPauseSubscriptions.clear();
  }

  public final void addSubscription(Disposable subscription) {
    cancelOnPauseSubscriptions.add(subscription);
  }

  public final boolean isNetworkError(Throwable throwable) {
    return throwable instanceof NetworkException;
  }

  /**
   * Returns true only for NoInternetException, which counts as handled even when no
   * ResultCallback has been taken. ApiException and every other error return false, and the
   * caller must report those.
   */
  public final boolean displayApiErrorMessage(Throwable throwable) {
    if (throwable instanceof NoInternetException) {
      if (noConnectionView != null) noConnectionView.onResult(R.string.error_no_internet);
      return true;
    } else if (throwable instanceof ApiException) {

      return false;

    }
    return false;
  }

  /**
   * Holds a single view; a later call replaces the earlier one, and passing null stops the message
   * from being shown.
   */
  public final void takeErrorMessageView(ResultCallback view) {
    noConnectionView = view;
  }

  /**
   * Each call builds the transformer from executor, meant for use with compose() on a stream.
   */
  protected final <T> ObservableTransformer<T, T> observeOn() {
    return executor.compose();
  }

  protected final CompletableTransformer completableObserveOn() {
    return executor.composeCompletable();
  }

}
