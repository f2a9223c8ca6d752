/*
 * Maps one character to its Ability: Q, W, E and R each give the matching constant, and any other
 * character throws IllegalArgumentException naming it. The Object-typed invoke unboxes a Character
 * and delegates, so the shared INSTANCE can serve as a one-argument function over character
 * sequences.
 */
package com.renbemex.lolsumo.network.rest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.renbemex.lolsumo.domain.model.Ability;

final class GameServiceKt$asAbilitySequence$1 extends Lambda implements Function1 {
    public static final GameServiceKt$asAbilitySequence$1 INSTANCE = new GameServiceKt$asAbilitySequence$1();

    public final Ability invoke(char c) {
        // Matching is case-sensitive, so 'q' throws unless the input was upper-cased first.
        switch (c) {
            case 'Q': {
                return Ability.Q;
            }
            case 'W': {
                return Ability.W;
            }
            case 'E': {
                return Ability.E;
            }
            case 'R': {
                return Ability.R;
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("String contains invalid ability character (");
        stringBuilder.append(c);
        stringBuilder.append(')');
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    GameServiceKt$asAbilitySequence$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Character) o).charValue());
    }
}
