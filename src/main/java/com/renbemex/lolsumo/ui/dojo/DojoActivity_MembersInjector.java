/*
 * Fills six dependency fields of a DojoActivity from Dagger providers. The constructor or create
 * stores one Provider per dependency. injectMembers then calls get() on each provider once and
 * writes the result into the matching field of the given activity. No other state is kept, so one
 * injector can serve many activities, and each call asks the providers again.
 */
package com.renbemex.lolsumo.ui.dojo;

import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.custom.RotationController;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DojoActivity_MembersInjector implements MembersInjector<DojoActivity> {
  /**
   * The field names do not match what they feed. This one feeds analyticsEventTracker, userProfile
   * feeds dojoInteractor, dojoRepository feeds postExecutor, dojoPresenter feeds logger,
   * dojoNavigator feeds imageLoader, and dojoView feeds uiRotator.
   */
  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTracker;

  private final Provider<IGameInteractor> userProfile;

  private final Provider<ThreadExecutor> dojoRepository;

  private final Provider<LolsumoLogger> dojoPresenter;

  private final Provider<ImageLoader> dojoNavigator;

  private final Provider<RotationController> dojoView;

  public DojoActivity_MembersInjector(
      Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider,
      Provider<IGameInteractor> userProfileProvider,
      Provider<ThreadExecutor> dojoRepositoryProvider,
      Provider<LolsumoLogger> dojoPresenterProvider,
      Provider<ImageLoader> dojoNavigatorProvider,
      Provider<RotationController> dojoViewProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored anyway and fails with a NullPointerException later, at get() inside injectMembers.
    assert analyticsTrackerProvider != null;
    this.analyticsTracker = analyticsTrackerProvider;
    assert userProfileProvider != null;
    this.userProfile = userProfileProvider;
    assert dojoRepositoryProvider != null;
    this.dojoRepository = dojoRepositoryProvider;
    assert dojoPresenterProvider != null;
    this.dojoPresenter = dojoPresenterProvider;
    assert dojoNavigatorProvider != null;
    this.dojoNavigator = dojoNavigatorProvider;
    assert dojoViewProvider != null;
    this.dojoView = dojoViewProvider;
  }

  public static MembersInjector<DojoActivity> create(
      Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider,
      Provider<IGameInteractor> userProfileProvider,
      Provider<ThreadExecutor> dojoRepositoryProvider,
      Provider<LolsumoLogger> dojoPresenterProvider,
      Provider<ImageLoader> dojoNavigatorProvider,
      Provider<RotationController> dojoViewProvider) {  
      return new DojoActivity_MembersInjector(analyticsTrackerProvider, userProfileProvider, dojoRepositoryProvider, dojoPresenterProvider, dojoNavigatorProvider, dojoViewProvider);
  }

  @Override
  public void injectMembers(DojoActivity instance) {
    // A null instance is rejected before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order. If one get() throws, the fields above it are already
    // assigned and those below keep their previous values.
    instance.analyticsEventTracker = analyticsTracker.get();
    instance.dojoInteractor = userProfile.get();
    instance.postExecutor = dojoRepository.get();
    instance.logger = dojoPresenter.get();
    instance.imageLoader = dojoNavigator.get();
    instance.uiRotator = dojoView.get();
  }
}
