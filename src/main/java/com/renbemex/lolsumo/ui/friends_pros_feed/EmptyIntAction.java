/*
 * A shared, stateless one-argument Kotlin function that unboxes its Number argument to an int,
 * discards it and returns Unit, used as a do-nothing integer callback.
 */
package com.renbemex.lolsumo.ui.friends_pros_feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyIntAction
extends Lambda
implements Function1 {
    public static final EmptyIntAction INSTANCE = new EmptyIntAction();

    public final void ignore(int it) {
    }

    @Override
    public Object invoke(Object object) {
        this.ignore(((Number) object).intValue());
        return Unit.INSTANCE;
    }

    EmptyIntAction() {
        super(1);
    }
}
