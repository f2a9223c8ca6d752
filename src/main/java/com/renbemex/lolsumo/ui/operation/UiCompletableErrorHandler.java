package com.renbemex.lolsumo.ui.operation;

import com.renbemex.lolsumo.network.error.ApiException;
import com.renbemex.lolsumo.network.error.NoInternetException;
import com.renbemex.lolsumo.network.error.ServerException;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.net.UnknownHostException;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error handler for Completables that reports known errors to the error view and completes.
 */
@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0003\n\0\u0018\u00002\u00020\u0001B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\fH\u0016J\u0010\u0010\u000e\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J\n\u0010\u0005\u001a\u0004\u0018\u00010\u0003H\u0002R$\u0010\u0005\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0003\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006\u0011", d2 = {"Lcom/renbemex/lolsumo/ui/operation/UiCompletableErrorHandler;",
        "Lio/reactivex/CompletableTransformer;", "errorView", "Lcom/renbemex/lolsumo/ui/ErrorView;",
        "(Lcom/renbemex/lolsumo/ui/ErrorView;)V", "view", "Ljava/lang/ref/WeakReference;", "getView", "()Ljava/lang/ref/WeakReference;", "setView", "(Ljava/lang/ref/WeakReference;)V", "apply",
        "Lio/reactivex/Completable;", "upstream", "handleError", "it", "", "app_liveRelease"})
public final class UiCompletableErrorHandler implements CompletableTransformer {
    private WeakReference<ErrorView> view;

    public UiCompletableErrorHandler(ErrorView errorView) {
        view = new WeakReference<>(errorView);
    }

    public static final Completable handleErrorFrom(UiCompletableErrorHandler handler, Throwable error) {
        return handler.handleError(error);
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        return resumeOnError(upstream);
    }

    public Completable resumeOnError(Completable upstream) {
        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
        Completable result = upstream.onErrorResumeNext((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return handle((Throwable) o);
            }

            public final Completable handle(Throwable ex) {
                Intrinsics.checkParameterIsNotNull(ex, "ex");
                return handleErrorFrom(UiCompletableErrorHandler.this, ex);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "upstream.onErrorResumeNe…able -> handleError(ex) }");
        return result;
    }

    private Completable handleError(Throwable error) {
        Completable result;
        if(error instanceof ApiException) {
            ErrorView view = getView();
            if(view != null) {
                view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.API_ERROR));
            }
            result = Completable.complete();
            Intrinsics.checkExpressionValueIsNotNull(result, "Completable.complete()");
        } else if(error instanceof NoInternetException || (error instanceof UnknownHostException)) {
            ErrorView view = getView();
            if(view != null) {
                view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.NETWORK));
            }
            result = Completable.complete();
            Intrinsics.checkExpressionValueIsNotNull(result, "Completable.complete()");
        } else if(error instanceof ServerException) {
            ErrorView view = getView();
            if(view != null) {
                view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.TIMEOUT));
            }
            result = Completable.complete();
            Intrinsics.checkExpressionValueIsNotNull(result, "Completable.complete()");
        } else {
            result = Completable.error(error);
            Intrinsics.checkExpressionValueIsNotNull(result, "Completable.error(error)");
        }
        return result;
    }

    private ErrorView getView() {
        WeakReference<ErrorView> ref = view;
        return ref != null ? ref.get() : null;
    }
}
