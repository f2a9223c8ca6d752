/*
 * Fills the injectable fields of SummonerAddActivity from five providers. The providers are stored
 * once, through the constructor or the static create method. injectMembers later pulls one value
 * from each provider and writes it straight into the activity's fields, so those fields must stay
 * non-private and the activity must stay in this package.
 */
package com.renbemex.lolsumo.ui.summoner_selection;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SummonerAddActivityMembersInjector implements MembersInjector<SummonerAddActivity> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> selectionBusProvider;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsBusProvider;

  private final Provider<SummonerAddPresenter> presenterProvider;

  private final Provider<ThreadExecutor> interactorProvider;

  public SummonerAddActivityMembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> selectionBusProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsBusProvider,
      Provider<SummonerAddPresenter> presenterProvider,
      Provider<ThreadExecutor> interactorProvider) {  
    // The asserts run only when Java assertions are enabled. Without them a null provider is
    // stored anyway and fails later with a NullPointerException on get().
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert selectionBusProvider != null;
    this.selectionBusProvider = selectionBusProvider;
    assert analyticsBusProvider != null;
    this.analyticsBusProvider = analyticsBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SummonerAddActivity> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> selectionBusProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsBusProvider,
      Provider<SummonerAddPresenter> presenterProvider,
      Provider<ThreadExecutor> interactorProvider) {  
      // Equivalent to the constructor, but typed as the MembersInjector interface.
      return new SummonerAddActivityMembersInjector(
      eventTrackerProvider, selectionBusProvider, analyticsBusProvider, presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(SummonerAddActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call performs one get() per provider, in field order. Whether the same object is handed
    // out on later calls depends on how each provider is bound.
    instance.eventTracker = eventTrackerProvider.get();
    instance.selectionBus = selectionBusProvider.get();
    instance.analyticsBus = analyticsBusProvider.get();
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }
}
