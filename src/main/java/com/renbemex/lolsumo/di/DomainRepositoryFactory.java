/*
 * Supplies the AdvertisementRepository. Each get() takes a ConsentStorageRepository from the
 * provider and passes it to AppModule.provideDomainRepository, which builds a new
 * NativeAdRepository around the module's stored Application. The result is null-checked and not
 * cached, so each call returns a fresh repository.
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.renbemex.lolsumo.domain.repository.AdvertisementRepository;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DomainRepositoryFactory implements Factory<AdvertisementRepository> {
  private final AppModule module;

  private final Provider<ConsentStorageRepository> useCaseProvider;

  public DomainRepositoryFactory(AppModule module, Provider<ConsentStorageRepository> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AdvertisementRepository get() {  
    return provideDomainRepository();
  }

  public AdvertisementRepository provideDomainRepository() {  
    // The provider is read before the module call, so the consent repository is obtained first; a
    // failure there prevents the ad repository from being built.
    return checkNotNull(module.provideDomainRepository(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertisementRepository> create(AppModule module, Provider<ConsentStorageRepository> useCaseProvider) {  
    return new DomainRepositoryFactory(module, useCaseProvider);
  }
}
