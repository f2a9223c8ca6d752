/*
 * Sets the presenter and tracker fields of a PendingConsentActivity from two providers, taking a
 * fresh value from each provider on every injectMembers call. The create method and the
 * constructor only store the providers, so nothing is resolved until injection runs.
 */
package com.renbemex.lolsumo.ui.consent.pending;

import dagger.MembersInjector;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;

import javax.inject.Provider;

public final class PendingConsentActivityMembersInjector
    implements MembersInjector<PendingConsentActivity> {
  private final Provider<PendingConsentPresenter> presenterProvider;
  private final Provider<AnalyticsEventTracker<AnalyticEvent>> trackerProvider;

  public PendingConsentActivityMembersInjector(
      Provider<PendingConsentPresenter> presenterProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> trackerProvider) {
    // Assertions only run when the JVM has -ea enabled, so otherwise a null provider is stored
    // here and fails later, during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PendingConsentActivity> create(
      Provider<PendingConsentPresenter> presenterProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> trackerProvider) {
    return new PendingConsentActivityMembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PendingConsentActivity instance) {
    // Rejects null explicitly so the failure names its cause instead of surfacing from the field
    // writes below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        ((PendingConsentActivity) instance).presenter = presenterProvider.get();
        ((PendingConsentActivity) instance).tracker = trackerProvider.get();
    
  }

}
