/*
 * Dagger members injector for the invite-friends dialog: it holds one provider each for the
 * presenter and the analytics tracker, and injectMembers copies their values into the dialog's
 * public fields, which onCreate checks before use.
 */
package com.renbemex.lolsumo.ui.invite_friends;

import dagger.MembersInjector;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;

import javax.inject.Provider;

public final class InviteFriendsDialog_MembersInjector implements MembersInjector<InviteFriendsDialog> {
  private final Provider<InviteFriendsPresenter> presenterProvider;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider;

  public InviteFriendsDialog_MembersInjector(
      Provider<InviteFriendsPresenter> presenterProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider) {  
    // These checks only take effect when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InviteFriendsDialog> create(
      Provider<InviteFriendsPresenter> presenterProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider) {  
      return new InviteFriendsDialog_MembersInjector(presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(InviteFriendsDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls each provider on every injection; whether that yields a new or a shared object depends
    // on the provider.
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
