package com.renbemex.lolsumo.ui.operation;

import io.reactivex.ObservableTransformer;

import java.lang.ref.WeakReference;

import kotlin.Metadata;

/**
 * Base for Observable transformers that keep a weak reference to a view.
 */
@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b&\u0018\0*\u0004\b\0\u0010\u0001*\u0004\b\u0001\u0010\u00022\u000e\u0012\u0004\u0012\u0002H\u0002\u0012\u0004\u0012\u0002H\u00020\u0003B\u000f\u0012\b\u0010\u0004\u001a\u0004\u0018\u00018\0\u00a2\u0006\u0002\u0010\u0005J\r\u0010\u0004\u001a\u0004\u0018\u00018\0\u00a2\u0006\u0002\u0010\u000bR$\u0010\u0004\u001a\f\u0012\u0006\u0012\u0004\u0018\u00018\0\u0018\u00010\u0006X\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006\f", d2 = {"Lcom/renbemex/lolsumo/ui/operation/BaseTransformer;",
        "U", "T", "Lio/reactivex/ObservableTransformer;", "view", "(Ljava/lang/Object;)V", "Ljava/lang/ref/WeakReference;", "getView", "()Ljava/lang/ref/WeakReference;", "setView", "(Ljava/lang/ref/WeakReference;)V", "()Ljava/lang/Object;", "app_liveRelease"})
public abstract class BaseTransformer<U, T> implements ObservableTransformer<T, T> {
    private WeakReference<U> view;

    public BaseTransformer(U view) {
        this.view = new WeakReference<>(view);
    }

    public final U getView() {
        WeakReference<U> ref = this.view;
        return ref != null ? ref.get() : null;
    }
}
