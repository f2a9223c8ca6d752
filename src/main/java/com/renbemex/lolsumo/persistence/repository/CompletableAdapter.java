package com.renbemex.lolsumo.persistence.repository;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

/** Adapts a function taking the emitter to a single's subscribe callback. */
final class CompletableAdapter implements SingleOnSubscribe {
    private final kotlin.jvm.functions.Function1 function;

    CompletableAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    /**
     * The wrapped function receives the very emitter passed in, once per call.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        function.invoke(emitter);
    }
}
