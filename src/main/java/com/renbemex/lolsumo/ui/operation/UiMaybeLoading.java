package com.renbemex.lolsumo.ui.operation;

import com.renbemex.lolsumo.ui.LoadingView;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transformer that shows loading on the view when the Maybe is subscribed
 * and hides it when the Maybe succeeds, completes or fails.
 */
@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0*\u0004\b\0\u0010\u00012\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u0002H\u00010\u0002B\u000f\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005J\u001c\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00000\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00028\u00000\u0007H\u0016\u00a8\u0006\t", d2 = {"Lcom/renbemex/lolsumo/ui/operation/UiMaybeLoading;",
        "T", "Lcom/renbemex/lolsumo/ui/operation/BaseMaybeTransformer;", "Lcom/renbemex/lolsumo/ui/LoadingView;",
        "loadView", "(Lcom/renbemex/lolsumo/ui/LoadingView;)V", "apply", "Lio/reactivex/Maybe;", "upstream", "app_liveRelease"})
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
