/*
 * Declares transformers that callers can apply to RxJava streams of each of the four kinds,
 * letting an implementation decide which thread subscribing happens on.
 */
package com.renbemex.lolsumo.domain.executor;


import io.reactivex.SingleTransformer;
import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;

public
/* abstract */ interface ThreadExecutor {

    public abstract CompletableTransformer composeCompletable();

    public abstract <T extends java.lang.Object>SingleTransformer<T, T> composeSingle();

    public abstract <T extends java.lang.Object>MaybeTransformer<T, T> composeMaybe();

    /**
     * Input and output share type T, so the item type never changes.
     */
    public abstract <T extends java.lang.Object>ObservableTransformer<T, T> compose();
}
