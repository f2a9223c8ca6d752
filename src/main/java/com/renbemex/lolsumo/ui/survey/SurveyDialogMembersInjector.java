/*
 * Sets four fields on a SurveyDialog from providers stored at construction, whether built through
 * the static create method or the constructor. injectMembers rejects a null dialog with a
 * NullPointerException. Otherwise it calls get() on each provider once per call and assigns the
 * results straight to the dialog's fields, so those fields must not be private.
 */
package com.renbemex.lolsumo.ui.survey;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

public final class SurveyDialogMembersInjector implements dagger.MembersInjector<SurveyDialog> {
  private final javax.inject.Provider<SurveyPresenter> presenterProvider;

  /**
   * Supplies a CrashReporter, which injectMembers stores in the dialog's analytics field.
   */
  private final javax.inject.Provider<CrashReporter> analyticsProvider;

  /**
   * Supplies an ImageLoader, which is stored in the dialog's logger field.
   */
  private final javax.inject.Provider<ImageLoader> loggerProvider;

  private final javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> trackerProvider;

  public SurveyDialogMembersInjector(
      javax.inject.Provider<SurveyPresenter> presenterProvider,
      javax.inject.Provider<CrashReporter> analyticsProvider,
      javax.inject.Provider<ImageLoader> loggerProvider,
      javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> trackerProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // first fails when injectMembers calls get() on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static dagger.MembersInjector<SurveyDialog> create(
      javax.inject.Provider<SurveyPresenter> presenterProvider,
      javax.inject.Provider<CrashReporter> analyticsProvider,
      javax.inject.Provider<ImageLoader> loggerProvider,
      javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> trackerProvider) {
    return new SurveyDialogMembersInjector(
        presenterProvider, analyticsProvider, loggerProvider, trackerProvider);
  }

  /** Injects the presenter, crash reporter, image loader and tracker into the given dialog. */
  @Override
  public void injectMembers(SurveyDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.logger = loggerProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
