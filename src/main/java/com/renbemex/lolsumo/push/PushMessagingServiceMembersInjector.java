package com.renbemex.lolsumo.push;

import com.renbemex.lolsumo.deeplink.DeepLinkService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PushMessagingServiceMembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<DeepLinkService> deepLinkServiceProvider;

  public PushMessagingServiceMembersInjector(Provider<DeepLinkService> appProvider) {  
    // This check runs only with assertions enabled. Otherwise a null provider is stored and fails
    // at the first injection.
    assert appProvider != null;
    this.deepLinkServiceProvider = appProvider;
  }

  public static MembersInjector<PushMessagingService> create(Provider<DeepLinkService> appProvider) {  
      return new PushMessagingServiceMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so the provider decides whether instances share one
    // DeepLinkService.
    instance.deepLinkService = deepLinkServiceProvider.get();
  }
}
