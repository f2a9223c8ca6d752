/*
 * Fills six dependency fields of a DojoFragment from Dagger providers. The constructor or create
 * keeps one Provider per dependency. injectMembers calls get() on each provider once per call and
 * assigns the results to the given fragment.
 */
package com.renbemex.lolsumo.ui.dojo;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.custom.RotationController;
import com.renbemex.lolsumo.ui.custom.UIHighlighter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DojoFragment_MembersInjector implements MembersInjector<DojoFragment> {
  /**
   * The names do not match the targets here either: pageRouter supplies presenter (a
   * DojoPresenter), dojoRepository supplies executor, dojoPresenter supplies imageLoader, dojoView
   * supplies uiRotator, and pageView supplies highlighter.
   */
  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTracker;

  private final Provider<DojoPresenter> pageRouter;

  private final Provider<ThreadExecutor> dojoRepository;

  private final Provider<ImageLoader> dojoPresenter;

  private final Provider<RotationController> dojoView;

  private final Provider<UIHighlighter> pageView;

  public DojoFragment_MembersInjector(
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider,
      Provider<DojoPresenter> pageRouterProvider,
      Provider<ThreadExecutor> dojoRepositoryProvider,
      Provider<ImageLoader> dojoPresenterProvider,
      Provider<RotationController> dojoViewProvider,
      Provider<UIHighlighter> pageViewProvider) {  
    // The asserts only check anything when assertions are enabled. Otherwise a null provider
    // surfaces as a NullPointerException on the first injectMembers call.
    assert analyticsTrackerProvider != null;
    this.analyticsTracker = analyticsTrackerProvider;
    assert pageRouterProvider != null;
    this.pageRouter = pageRouterProvider;
    assert dojoRepositoryProvider != null;
    this.dojoRepository = dojoRepositoryProvider;
    assert dojoPresenterProvider != null;
    this.dojoPresenter = dojoPresenterProvider;
    assert dojoViewProvider != null;
    this.dojoView = dojoViewProvider;
    assert pageViewProvider != null;
    this.pageView = pageViewProvider;
  }

  public static MembersInjector<DojoFragment> create(
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider,
      Provider<DojoPresenter> pageRouterProvider,
      Provider<ThreadExecutor> dojoRepositoryProvider,
      Provider<ImageLoader> dojoPresenterProvider,
      Provider<RotationController> dojoViewProvider,
      Provider<UIHighlighter> pageViewProvider) {  
      // Static factory that forwards the six providers unchanged, in the same parameter order as
      // the constructor.
      return new DojoFragment_MembersInjector(analyticsTrackerProvider, pageRouterProvider, dojoRepositoryProvider, dojoPresenterProvider, dojoViewProvider, pageViewProvider);
  }

  @Override
  public void injectMembers(DojoFragment instance) {
    // A null fragment is refused before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters only on failure: a throwing get() leaves the earlier fields assigned and
    // the later ones untouched.
    instance.analytics = analyticsTracker.get();
    instance.presenter = pageRouter.get();
    instance.executor = dojoRepository.get();
    instance.imageLoader = dojoPresenter.get();
    instance.uiRotator = dojoView.get();
    instance.highlighter = pageView.get();
  }
}
