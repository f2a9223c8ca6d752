package com.renbemex.lolsumo.ui.summoner;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;

import io.reactivex.functions.Function;

@Metadata(
	d1 = {"\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004"},
	d2 = {"<anonymous>", "", "it", "Lcom/renbemex/lolsumo/domain/model/summoner/SummonerBaseData;", "apply"}
)
final class AlwaysTruePredicate<T, R> implements Function<T, R> {
	public static final AlwaysTruePredicate INSTANCE;

	public final boolean apply(SummonerBaseData it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return true;
	}

	@Override
	public Object apply(Object value) {
		return Boolean.valueOf(this.apply((SummonerBaseData)value));
	}

	static {
		AlwaysTruePredicate instance = new AlwaysTruePredicate<>();
		INSTANCE = instance;
	}
}
