package com.renbemex.lolsumo.ui.operation;

import com.renbemex.lolsumo.network.error.ApiException;
import com.renbemex.lolsumo.network.error.NoInternetException;
import com.renbemex.lolsumo.network.error.ServerException;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error handler for Maybes that reports known errors to the error view and completes empty.
 */
public final class UiMaybeErrorHandler<T> implements MaybeTransformer<T, T> {
    private WeakReference<ErrorView> view;

    public UiMaybeErrorHandler(ErrorView errorView) {
        view = new WeakReference<>(errorView);
    }
    public static final Maybe handleErrorFrom(UiMaybeErrorHandler handlerFunction, Throwable error) {
        return handlerFunction.handleError(error);
    }

    @Override
    public MaybeSource apply(Maybe upstream) {
        return resumeOnError(upstream);
    }

    public Maybe<T> resumeOnError(Maybe<T> upstream) {
        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
        Maybe<T> result = upstream.onErrorResumeNext((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return handle((Throwable) o);
            }

            public final Maybe<T> handle(Throwable ex) {
                Intrinsics.checkParameterIsNotNull(ex, "ex");
                return handleErrorFrom(UiMaybeErrorHandler.this, ex);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "upstream.onErrorResumeNe…able -> handleError(ex) }");
        return result;
    }

    private Maybe<T> handleError(Throwable error) {
        Maybe<T> result;
        if(error instanceof ApiException) {
            ErrorView view = getView();
            if(view != null) {
                view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.API_ERROR));
            }
            result = Maybe.empty();
            Intrinsics.checkExpressionValueIsNotNull(result, "Maybe.empty<T>()");
        } else if(error instanceof NoInternetException || (error instanceof UnknownHostException)) {
            ErrorView view = getView();
            if(view != null) {
                view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.NETWORK));
            }
            result = Maybe.empty();
            Intrinsics.checkExpressionValueIsNotNull(result, "Maybe.empty<T>()");
        } else if(error instanceof ServerException) {
            ErrorView view = getView();
            if(view != null) {
                view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.TIMEOUT));
            }
            result = Maybe.empty();
            Intrinsics.checkExpressionValueIsNotNull(result, "Maybe.empty<T>()");
        } else {
            result = Maybe.error(error);
            Intrinsics.checkExpressionValueIsNotNull(result, "Maybe.error<T>(it)");
        }
        return result;
    }

    private ErrorView getView() {
        WeakReference<ErrorView> ref = view;
        return ref != null ? ref.get() : null;
    }
}
