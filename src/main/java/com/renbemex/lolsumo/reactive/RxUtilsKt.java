package com.renbemex.lolsumo.reactive;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Maybe;

@Metadata(
  d1 = "\0$\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u001a\"\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u00022\u000e\u0010\u0003\u001a\n\u0012\u0006\u0012\u0004\u0018\u0001H\u00020\u0004\u001a!\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u00022\b\u0010\u0005\u001a\u0004\u0018\u0001H\u0002\u00a2\u0006\u0002\u0010\u0006\u001aL\u0010\u0007\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\b\"\u0004\b\u0001\u0010\u0002*\b\u0012\u0004\u0012\u0002H\b0\u00012%\b\u0004\u0010\u0003\u001a\u001f\u0012\u0013\u0012\u0011H\b\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\f\u0012\u0006\u0012\u0004\u0018\u0001H\u00020\tH\u0086\b\u001aL\u0010\u0007\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\b\"\u0004\b\u0001\u0010\u0002*\b\u0012\u0004\u0012\u0002H\b0\r2%\b\u0004\u0010\u0003\u001a\u001f\u0012\u0013\u0012\u0011H\b\u00a2\u0006\f\b\n\u0012\b\b\u000b\u0012\u0004\b\b(\f\u0012\u0006\u0012\u0004\u0018\u0001H\u00020\tH\u0086\b\u00a8\u0006\u000e",
  d2 = {
    "maybeFromNullable",
    "Lio/reactivex/Maybe;",
    "R",
    "body",
    "Lkotlin/Function0;",
    "el",
    "(Ljava/lang/Object;)Lio/reactivex/Maybe;",
    "mapNullable",
    "T",
    "Lkotlin/Function1;",
    "Lkotlin/ParameterName;",
    "name",
    "obj",
    "Lio/reactivex/Single;",
    "app_liveRelease"
  }
  )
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
