/*
 * Sets a LoginPhoneFragment's analyticsTracker from a provider stored at construction.
 * injectMembers rejects a null fragment with a NullPointerException and asks the provider again on
 * each call.
 */
package com.renbemex.lolsumo.ui.account;

import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginPhoneFragmentMembersInjector implements MembersInjector<LoginPhoneFragment> {
  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider;

  public LoginPhoneFragmentMembersInjector(Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider) {
    // Checked only when assertions are enabled.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<LoginPhoneFragment> create(Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider) {
    return new LoginPhoneFragmentMembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LoginPhoneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment sends an event through this field in onCreateView, so it must be set before
    // then.
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
