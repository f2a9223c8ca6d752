package com.renbemex.lolsumo.network.rest;

import c.e.a.b_2;
import c.i.i;
import c.j.m;

import com.renbemex.lolsumo.domain.model.Ability;

import java.util.List;

public final class GameServiceKt {

    // Maps every ability character (Q, W, E, R) of the string to its Ability
    static final List<Ability> asAbilitySequence(String abilityString) {
        return i.e(i.e(m.h((CharSequence) m.c(abilityString)), (b_2) GameServiceKt$asAbilitySequence$1.INSTANCE));
    }
}
