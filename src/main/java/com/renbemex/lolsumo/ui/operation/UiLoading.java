package com.renbemex.lolsumo.ui.operation;

import com.renbemex.lolsumo.ui.LoadingView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transformer that shows loading on the view when the Observable is subscribed
 * and hides it when the Observable terminates.
 */
@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0*\u0004\b\0\u0010\u00012\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u0002H\u00010\u0002B\u000f\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005J\u001c\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00000\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00028\u00000\u0007H\u0016\u00a8\u0006\t", d2 = {"Lcom/renbemex/lolsumo/ui/operation/UiLoading;",
        "T", "Lcom/renbemex/lolsumo/ui/operation/BaseTransformer;", "Lcom/renbemex/lolsumo/ui/LoadingView;",
        "loadView", "(Lcom/renbemex/lolsumo/ui/LoadingView;)V", "apply", "Lio/reactivex/Observable;", "upstream", "app_liveRelease"})
public final class UiLoading<T> extends BaseTransformer<LoadingView, T> {
    public UiLoading(LoadingView loadView) {
        super(loadView);
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return applyLoading(upstream);
    }

    public Observable<T> applyLoading(Observable<T> upstream) {
        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
        Observable<T> result = upstream.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                LoadingView view = getView();
                if(view != null) {
                    view.displayLoading();
                }
            }
        }).doOnTerminate(new Action() {
            @Override
            public final void run() {
                LoadingView view = getView();
                if(view != null) {
                    view.hideLoading();
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "upstream.doOnSubscribe {…{ view()?.hideLoading() }");
        return result;
    }
}
