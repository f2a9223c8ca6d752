package com.renbemex.lolsumo.persistence.repository;

import io.c.ab;
import io.c.z;

/** Adapts a function taking the emitter to a single's subscribe callback. */
final class CompletableAdapter implements ab {
    private final c.e.a.b_2 function;

    CompletableAdapter(c.e.a.b_2 function) {
        this.function = function;
    }

    /**
     * The wrapped function receives the very emitter passed in, once per call.
     */
    @Override
    public final void a(z emitter) {
        function.invoke(emitter);
    }
}
