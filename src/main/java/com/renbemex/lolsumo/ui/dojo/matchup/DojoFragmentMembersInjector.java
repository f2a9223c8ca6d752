/*
 * Fills the five injected fields of a MatchupFragment from the providers given at construction.
 * The static factory builds the injector from those providers. injectMembers then takes one value
 * from each provider per call and writes it straight into the fragment's fields, so those fields
 * must be reachable from this package. Calling it again overwrites the fields with fresh provider
 * results.
 */
package com.renbemex.lolsumo.ui.dojo.matchup;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.custom.UIHighlighter;

public final class DojoFragmentMembersInjector
  implements dagger.MembersInjector<MatchupFragment>
{
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<ThreadExecutor> domainProvider;
  private final javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider;
  private final javax.inject.Provider<MatchupPresenter> presenterProvider;
  private final javax.inject.Provider<UIHighlighter> customViewProvider;
  
  public DojoFragmentMembersInjector(javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<ThreadExecutor> domainProvider, javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider, javax.inject.Provider<MatchupPresenter> presenterProvider, javax.inject.Provider<UIHighlighter> customViewProvider)
  {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and the NullPointerException surfaces only when injectMembers calls get on it.
    assert (imageLoaderProvider != null);
    this.imageLoaderProvider = imageLoaderProvider;
    assert (domainProvider != null);
    this.domainProvider = domainProvider;
    assert (analyticsProvider != null);
    this.analyticsProvider = analyticsProvider;
    assert (presenterProvider != null);
    this.presenterProvider = presenterProvider;
    assert (customViewProvider != null);
    this.customViewProvider = customViewProvider;
  }
  
  public static dagger.MembersInjector<MatchupFragment> create(javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<ThreadExecutor> domainProvider, javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider, javax.inject.Provider<MatchupPresenter> presenterProvider, javax.inject.Provider<UIHighlighter> customViewProvider)
  {
    return new DojoFragmentMembersInjector(imageLoaderProvider, domainProvider, analyticsProvider, presenterProvider, customViewProvider);
  }
  
  @Override
  public void injectMembers(MatchupFragment fragment)
  {
    // A null fragment is rejected before any provider is consulted, so no provider's get runs for
    // it.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked in field order, and each get result is assigned as returned, with no
    // null check.
    fragment.imageLoader = imageLoaderProvider.get();
    fragment.executor = domainProvider.get();
    fragment.analytics = analyticsProvider.get();
    fragment.presenter = presenterProvider.get();
    fragment.highlighter = customViewProvider.get();
  }
}
