package com.renbemex.lolsumo.reactive;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Maybe;

public final class RxUtilsKt {
   // Emits the value, or completes empty when it is null
   public static final <R> Maybe<R> maybeFromNullable(R el) {
      Maybe<R> maybe;
      if(el != null) {
         maybe = Maybe.just(el);
         if(maybe != null) {
            return maybe;
         }
      }
      maybe = Maybe.empty();
      Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.empty<R>()");

      return maybe;
   }
}
