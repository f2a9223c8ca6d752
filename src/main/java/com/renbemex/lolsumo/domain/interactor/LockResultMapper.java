/*
 * Maps a premium-access flag to a lock state, true to UNLOCKED and false to LOCKED, through one
 * stateless shared INSTANCE used in RxJava map chains.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.LockResult;

import io.reactivex.functions.Function;

final class LockResultMapper
  implements Function<Boolean, LockResult>
{
  public static final LockResultMapper INSTANCE = new LockResultMapper();
  
  @Override
  public LockResult apply(Boolean premiumAccess)
  {
    return toLockResult(premiumAccess);
  }
  
  public final LockResult toLockResult(Boolean premiumAccess)
  {
    // A null flag fails here with a NullPointerException on unboxing.
    if (premiumAccess.booleanValue()) {
      return LockResult.UNLOCKED;
    }
    return LockResult.LOCKED;
  }
}
