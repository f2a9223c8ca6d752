package com.renbemex.lolsumo.ui.operation;

import com.renbemex.lolsumo.ui.LoadingView;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Transformer that shows loading on the view when the Maybe is subscribed
 * and hides it when the Maybe succeeds, completes or fails.
 */
public final class UiMaybeLoading<T> extends BaseMaybeTransformer<LoadingView, T> {
    public UiMaybeLoading(LoadingView loadView) {
        super(loadView);
    }

    @Override
    public MaybeSource apply(Maybe upstream) {
        return applyLoading(upstream);
    }

    public Maybe<T> applyLoading(Maybe<T> upstream) {
        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
        Maybe<T> result = upstream.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                LoadingView view = getView();
                if(view != null) {
                    view.displayLoading();
                }
            }
        }).doOnEvent(new BiConsumer<T, Throwable>() {
            @Override
            public final void accept(T t, Throwable throwable) {
                LoadingView view = getView();
                if(view != null) {
                    view.hideLoading();
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "upstream.doOnSubscribe {…> view()?.hideLoading() }");
        return result;
    }
}
