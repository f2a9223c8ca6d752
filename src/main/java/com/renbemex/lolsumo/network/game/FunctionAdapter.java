package com.renbemex.lolsumo.network.game;

// Adapts a Kotlin function to an Rx function
@c.l
final class FunctionAdapter implements io.c.d.g {
    private final c.e.a.b_2 function;

    @Override
    public final Object apply(Object f) {
        // Hands the Rx input straight to the wrapped function and returns its result.
        return this.function.invoke(f);
    }

    FunctionAdapter(c.e.a.b_2 function) {
        this.function = function;
    }
}
