/*
 * Supplies an RxJava Function that hands back its input unchanged.
 */
package com.renbemex.lolsumo.reactive;

import io.reactivex.functions.Function;

public class IdentityFunctions {

    public static <T> Function<T, T> identity() {
        return new Function<T, T>() {
            @Override
            public T apply(T x) {
                // Returns the very same reference it received.
                return x;
            }
        };
    }
}
