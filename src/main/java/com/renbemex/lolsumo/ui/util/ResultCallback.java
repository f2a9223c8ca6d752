/*
 * Single-method callback that receives an integer result.
 */
package com.renbemex.lolsumo.ui.util;

public abstract interface ResultCallback
{
  public abstract void onResult(int result);
}
