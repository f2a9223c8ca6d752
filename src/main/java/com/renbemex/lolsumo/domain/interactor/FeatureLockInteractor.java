/*
 * Decides whether a premium feature is locked by reading the active account, mapping it to its
 * premium-access flag with PremiumAccessPredicate and then mapping that flag to LOCKED or UNLOCKED
 * with LockResultMapper.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.LockResult;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.ui.lock.Feature;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class FeatureLockInteractor
  extends BaseInteractor
{
  private final ILoginInteractor loginInteractor;
  
  public FeatureLockInteractor(ILoginInteractor loginInteractor, NetworkErrorHelper networkErrorHelper, Scheduler executionThread, Scheduler postExecutionThread)
  {
    super(networkErrorHelper, executionThread, postExecutionThread);
    this.loginInteractor = loginInteractor;
  }
  
  /**
   * The result follows whatever Single activeAccount returns, including its errors.
   */
  public Single<LockResult> checkFeature(Feature premiumFeature)
  {
    // Every premium feature is unlocked as soon as the account has premium access
    Single<LockResult> result = loginInteractor.activeAccount().map(PremiumAccessPredicate.INSTANCE).map(LockResultMapper.INSTANCE);
    return result;
  }
}
