/*
 * Forwards each apply call straight to the wrapped Function1 and returns its result, with no
 * conversion, null check or error handling.
 */
package com.renbemex.lolsumo.network.game;

// Adapts a Kotlin function to an Rx function
@kotlin.Metadata
final class FunctionAdapter implements io.reactivex.functions.Function {
    private final kotlin.jvm.functions.Function1 function;

    @Override
    public final Object apply(Object f) {
        return this.function.invoke(f);
    }

    FunctionAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }
}
