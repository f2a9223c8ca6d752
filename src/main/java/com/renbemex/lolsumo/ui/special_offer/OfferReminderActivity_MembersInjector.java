/*
 * Fills the four injectable fields of an OfferReminderActivity from Dagger providers. The
 * constructor and create only store the providers, and no value is fetched until injectMembers
 * runs. It assigns the fields directly, so they must stay non-private on the activity, as they are
 * declared there now.
 */
package com.renbemex.lolsumo.ui.special_offer;

import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfferReminderActivity_MembersInjector implements MembersInjector<OfferReminderActivity> {
  private final Provider<OfferReminderPresenter> presenterProvider;

  private final Provider<IRemoteContentLoader> remoteContentLoaderProvider;

  private final Provider<LolsumoLogger> crashReporterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public OfferReminderActivity_MembersInjector(Provider<OfferReminderPresenter> presenterProvider,
      Provider<IRemoteContentLoader> remoteContentLoaderProvider,
      Provider<LolsumoLogger> crashReporterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // These null checks run only when the JVM has assertions enabled. Without them a null provider
    // is kept and fails only when injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert remoteContentLoaderProvider != null;
    this.remoteContentLoaderProvider = remoteContentLoaderProvider;
    assert crashReporterProvider != null;
    this.crashReporterProvider = crashReporterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<OfferReminderActivity> create(
      Provider<OfferReminderPresenter> presenterProvider,
      Provider<IRemoteContentLoader> remoteContentLoaderProvider,
      Provider<LolsumoLogger> crashReporterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new OfferReminderActivity_MembersInjector(presenterProvider, remoteContentLoaderProvider, crashReporterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(OfferReminderActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so each injected activity gets whatever its provider
    // hands out, shared or new.
    instance.presenter = presenterProvider.get();
    instance.remoteContentLoader = remoteContentLoaderProvider.get();
    instance.crashReporter = crashReporterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
