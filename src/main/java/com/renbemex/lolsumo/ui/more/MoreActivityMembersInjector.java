/*
 * Sets MoreActivity's analyticsTracker field from a provider, following Dagger's members-injector
 * form. create is the static entry point. injectMembers asks the provider again on every call, so
 * whether activities share one tracker depends on the provider's scope.
 */
package com.renbemex.lolsumo.ui.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;

public final class MoreActivityMembersInjector implements MembersInjector<MoreActivity> {
  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider;
  
  public MoreActivityMembersInjector(
      Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider) {  
    // Checked only when JVM assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<MoreActivity> create(
      Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider) {
    return new MoreActivityMembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Requires analyticsTracker to be non-private so that this class can assign it.
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
