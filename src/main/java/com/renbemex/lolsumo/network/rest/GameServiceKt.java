package com.renbemex.lolsumo.network.rest;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import com.renbemex.lolsumo.domain.model.Ability;

import java.util.List;

public final class GameServiceKt {

    // Maps every ability character (Q, W, E, R) of the string to its Ability
    static final List<Ability> asAbilitySequence(String abilityString) {
        return SequencesKt.toList(SequencesKt.map(StringsKt.asSequence((CharSequence) abilityString.toUpperCase()), (Function1) GameServiceKt$asAbilitySequence$1.INSTANCE));
    }
}
