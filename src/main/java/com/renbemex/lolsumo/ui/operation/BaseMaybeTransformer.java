package com.renbemex.lolsumo.ui.operation;

import io.reactivex.MaybeTransformer;

import java.lang.ref.WeakReference;


/**
 * Base for Maybe transformers that keep a weak reference to a view.
 */
public abstract class BaseMaybeTransformer<U, T> implements MaybeTransformer<T, T> {
    private WeakReference<U> view;

    public BaseMaybeTransformer(U view) {
        this.view = new WeakReference<>(view);
    }

    public final U getView() {
        WeakReference<U> ref = view;
        return ref != null ? ref.get() : null;
    }
}
