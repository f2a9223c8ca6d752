/*
 * Presenter base that ties a typed view to a lifecycle. attach stores the view, and detach drops
 * it and disposes every collected subscription. The executor, set by constructor or setExecutor,
 * supplies scheduling transformers for Observable, Completable, Single and Maybe chains. It must
 * be set before any of those transformers is requested.
 */
package com.renbemex.lolsumo.ui.presenter;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;

import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseTypedPresenter<T> {

  protected ThreadExecutor executor;
  private final CompositeDisposable cancelOnPauseSubscriptions = new CompositeDisposable();

  /**
   * Null before attach and after detach, so subclasses reading getView must allow for null.
   */
  private T view;

  protected final void setExecutor(ThreadExecutor executor) {
    this.executor = executor;
  }

  protected final ThreadExecutor getExecutor() {
    return executor;
  }

  protected final T getView() {
    return view;
  }

  public BaseTypedPresenter() {
  }

  public BaseTypedPresenter(ThreadExecutor executor) {
    this.executor = executor;
  }

  public void attach(T view) {
    this.view = view;
  }

  /**
   * Clears the view before disposing, so getView already returns null; the container stays
   * reusable for a later attach.
   */
  public void detach() {
    this.view = null;
    clearSubscriptions();
  }

  /**
   * This method's own T shadows the class T, so the transformer takes the stream's element type,
   * not the view type.
   */
  protected final <T> ObservableTransformer<T, T> observeOn() {
    return executor.compose();
  }

  protected final CompletableTransformer completableObserveOn() {
    return executor.composeCompletable();
  }

  protected final <T> SingleTransformer<T, T> singleObserveOn() {
    return executor.composeSingle();
  }

  protected final <T> MaybeTransformer<T, T> maybeObserveOn() {
    return executor.composeMaybe();
  }

  public void clearSubscriptions() {
    cancelOnPauseSubscriptions.clear();
  }

  public final void addSubscription(Disposable subscription) {
    cancelOnPauseSubscriptions.add(subscription);
  }
}
