package com.renbemex.lolsumo.ui.dojo.matchup;

import c.e.b.j;
import c.l;

@l
final class InvokeConsumer
  implements io.c.d.f_2
{
  private final c.e.a.b_2 function;
  
  InvokeConsumer(c.e.a.b_2 function)
  {
    this.function = function;
  }
  
  /**
   * Each value goes to the wrapped function, and its result is not returned.
   */
  @Override
  public final void accept(Object value)
  {
    c.e.a.b_2 target = function;
    j.a(target.invoke(value), "invoke(...)");
  }
}
