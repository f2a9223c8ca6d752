package com.renbemex.lolsumo.ui.operation;

import com.renbemex.lolsumo.domain.exception.GameNotFoundException;
import com.renbemex.lolsumo.network.error.ApiException;
import com.renbemex.lolsumo.network.error.NoInternetException;
import com.renbemex.lolsumo.network.error.ServerException;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.net.UnknownHostException;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error handler for Observables that reports known errors to the error view and completes empty.
 */
@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0003\n\0\u0018\0*\u0004\b\0\u0010\u00012\u000e\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u0002H\u00010\u0002B\u000f\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0002\u0010\u0005J\u001c\u0010\f\u001a\b\u0012\u0004\u0012\u00028\u00000\r2\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00028\u00000\rH\u0016J\u0018\u0010\u000f\u001a\n\u0012\u0006\b\u0001\u0012\u00028\u00000\r2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\n\u0010\u0006\u001a\u0004\u0018\u00010\u0004H\u0002R$\u0010\u0006\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0004\u0018\u00010\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000b\u00a8\u0006\u0012", d2 = {"Lcom/renbemex/lolsumo/ui/operation/UiErrorHandler;",
        "T", "Lio/reactivex/ObservableTransformer;", "errorView", "Lcom/renbemex/lolsumo/ui/ErrorView;",
        "(Lcom/renbemex/lolsumo/ui/ErrorView;)V", "view", "Ljava/lang/ref/WeakReference;", "getView", "()Ljava/lang/ref/WeakReference;", "setView", "(Ljava/lang/ref/WeakReference;)V", "apply",
        "Lio/reactivex/Observable;", "upstream", "handleError", "it", "", "app_liveRelease"})
public final class UiErrorHandler<T> implements ObservableTransformer<T, T> {
    private WeakReference<ErrorView> view;

    public UiErrorHandler(ErrorView errorView) {
        view = new WeakReference<>(errorView);
    }
    public static final Observable handleErrorFrom(UiErrorHandler handlerFunction, Throwable error) {
        return handlerFunction.handleError(error);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return resumeOnError(upstream);
    }

    public Observable<T> resumeOnError(Observable<T> upstream) {
        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
        Observable<T> result = upstream.onErrorResumeNext((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return handle((Throwable) o);
            }

            public final Observable<? extends T> handle(Throwable ex) {
                Intrinsics.checkParameterIsNotNull(ex, "ex");
                return handleErrorFrom(UiErrorHandler.this, ex);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "upstream.onErrorResumeNe…able -> handleError(ex) }");
        return result;
    }

    private Observable<? extends T> handleError(Throwable error) {
        Observable result;
        if(error instanceof GameNotFoundException) {
            ErrorView view = getView();
            if(view != null) {
                view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.GAME_NOT_FOUND));
            }
            result = Observable.empty();
        } else if(error instanceof ApiException) {
            ErrorView view = getView();
            if(view != null) {
                view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.API_ERROR));
            }
            result = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(result, "Observable.empty<T>()");
        } else if(error instanceof NoInternetException || (error instanceof UnknownHostException)) {
            ErrorView view = getView();
            if(view != null) {
                view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.NETWORK));
            }
            result = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(result, "Observable.empty<T>()");
        } else if(error instanceof ServerException) {
            ErrorView view = getView();
            if(view != null) {
                view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.TIMEOUT));
            }
            result = Observable.empty();
            Intrinsics.checkExpressionValueIsNotNull(result, "Observable.empty<T>()");
        } else {
            result = Observable.error(error);
            Intrinsics.checkExpressionValueIsNotNull(result, "Observable.error(it)");
        }
        return result;
    }

    private ErrorView getView() {
        WeakReference<ErrorView> ref = view;
        return ref != null ? ref.get() : null;
    }

}
