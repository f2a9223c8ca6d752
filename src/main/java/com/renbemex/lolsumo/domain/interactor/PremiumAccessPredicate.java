/*
 * Reads an account's premium-access flag for RxJava map calls through one stateless shared
 * INSTANCE; apply boxes the boolean result into a Boolean.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.account.Account;

import io.reactivex.functions.Function;

final class PremiumAccessPredicate
  implements Function<Account, Boolean>
{
  public static final PremiumAccessPredicate INSTANCE = new PremiumAccessPredicate();
  
  @Override
  public Boolean apply(Account account)
  {
    return hasPremiumAccess(account);
  }
  
  public final boolean hasPremiumAccess(Account account)
  {
    return account.premiumAccess();
  }
}
