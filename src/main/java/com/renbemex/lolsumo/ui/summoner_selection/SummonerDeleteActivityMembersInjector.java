/*
 * Writes a crash reporter, an event tracker and a delete presenter into SummonerDeleteActivity's
 * package-private fields. It takes one value from each provider per injectMembers call.
 */
package com.renbemex.lolsumo.ui.summoner_selection;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.ui.summoner.SummonerDeletePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SummonerDeleteActivityMembersInjector implements MembersInjector<SummonerDeleteActivity> {
  private final Provider<CrashReporter> analyticsManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SummonerDeletePresenter> presenterProvider;

  public SummonerDeleteActivityMembersInjector(
      Provider<CrashReporter> analyticsManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SummonerDeletePresenter> presenterProvider) {  
    // These asserts are checked only when Java assertions are enabled.
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<SummonerDeleteActivity> create(
      Provider<CrashReporter> analyticsManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SummonerDeletePresenter> presenterProvider) {  
      return new SummonerDeleteActivityMembersInjector(
      analyticsManagerProvider, eventTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SummonerDeleteActivity instance) {
    // Rejecting null first means no provider is asked for a value when the target is missing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider's get() returns, with no null check on the value.
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.eventTracker = eventTrackerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
