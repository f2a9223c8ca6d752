/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by invoking it with each accepted
 * value.
 */
package com.renbemex.lolsumo.ui.dojo.matchup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata
final class InvokeConsumer
  implements io.reactivex.functions.Consumer
{
  private final kotlin.jvm.functions.Function1 function;
  
  InvokeConsumer(kotlin.jvm.functions.Function1 function)
  {
    this.function = function;
  }
  
  @Override
  public final void accept(Object value)
  {
    kotlin.jvm.functions.Function1 target = function;
    // The function's return value is thrown away, but it must be non-null or the Kotlin check
    // throws.
    Intrinsics.checkExpressionValueIsNotNull(target.invoke(value), "invoke(...)");
  }
}
