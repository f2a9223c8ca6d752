/*
 * Fills the three injectable fields of a PushMessagingService from providers held by this
 * injector. create builds the injector from the providers, and injectMembers, called on an
 * existing instance, asks each provider for a value on every call and writes it straight into the
 * service's fields.
 */
package com.renbemex.lolsumo.push;

import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.domain.interactor.PushInteractor;
import com.renbemex.lolsumo.persistence.PreferencesController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PushMessagingServiceMembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<DeepLinkService> deepLinkServiceProvider;
  private final Provider<PushInteractor> pushInteractorProvider;
  private final Provider<PreferencesController> preferencesProvider;

  public PushMessagingServiceMembersInjector(Provider<DeepLinkService> appProvider,
      Provider<PushInteractor> pushInteractorProvider, Provider<PreferencesController> preferencesProvider) {  
    // Only the deep-link provider is checked, and only when assertions are enabled; the other two
    // providers are stored unchecked.
    assert appProvider != null;
    this.deepLinkServiceProvider = appProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PushMessagingService> create(Provider<DeepLinkService> appProvider,
      Provider<PushInteractor> pushInteractorProvider, Provider<PreferencesController> preferencesProvider) {  
      return new PushMessagingServiceMembersInjector(appProvider, pushInteractorProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {  
    // A null target fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deepLinkService = deepLinkServiceProvider.get();
    instance.pushInteractor = pushInteractorProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
