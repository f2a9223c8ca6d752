package com.renbemex.lolsumo.ui.router;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.domain.model.StartupEvent;

import io.reactivex.functions.BiFunction;

@Metadata(d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\0\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u0006\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0006"}, d2 = {"<anonymous>", "Lkotlin/Pair;", "Lcom/renbemex/lolsumo/domain/model/StartupEvent;", "", "state", "deepLink", "apply"})
final class StartupCombiner implements BiFunction<StartupEvent, Boolean, Pair<StartupEvent, Boolean>> {

    public static final StartupCombiner INSTANCE = new StartupCombiner();

    @Override
    public Pair<StartupEvent, Boolean> apply(StartupEvent state, Boolean deepLink) {
        return zipStateAndDeepLink(state, deepLink.booleanValue());
    }

    public final Pair<StartupEvent, Boolean> zipStateAndDeepLink(@org.jetbrains.annotations.NotNull()
                                                                 StartupEvent state, boolean deepLink) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        return new Pair<>(state, deepLink);
    }

    StartupCombiner() {
        super();
    }
}
