/*
 * Wraps ActivityModule as a Dagger factory: each get() call asks the module for its Activity and
 * throws a NullPointerException with a fixed message if the module returns null.
 */
package com.renbemex.lolsumo.di;

import android.app.Activity;

public final class ActivityProviderFactory implements dagger.internal.Factory
{
  private final ActivityModule activityModule;
  
  public ActivityProviderFactory(ActivityModule activityModule)
  {
    // This null check runs only when assertions are enabled.
    assert (activityModule != null);
    this.activityModule = activityModule;
  }
  
  public Activity provideActivity()
  {
    return dagger.internal.Preconditions.checkNotNull(this.activityModule.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideActivity();
  }
  
  public static dagger.internal.Factory<Activity> create(ActivityModule activityModule)
  {
    return new ActivityProviderFactory(activityModule);
  }
}
