/*
 * Supplies ConsentRestRepository instances for Dagger. Each get() asks its three providers for a
 * ConsentRest, a ThreadExecutor and a NetworkErrorHelper, builds the repository with them, and
 * then passes it through the members injector before returning it. The static create method only
 * wraps the constructor.
 */
package com.renbemex.lolsumo.network.rest.consent;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConsentRestRepository_Factory implements Factory<ConsentRestRepository> {
   /**
    * Run on each newly built repository, after its constructor, so any injected fields or methods
    * are filled on that instance.
    */
   private final MembersInjector<ConsentRestRepository> consentRestRepositoryMembersInjector;
   private final Provider<ConsentRest> consentRestProvider;
   private final Provider<ThreadExecutor> executorProvider;
   private final Provider<NetworkErrorHelper> networkErrorHelperProvider;

   public ConsentRestRepository_Factory(MembersInjector<ConsentRestRepository> consentRestRepositoryMembersInjector, Provider<ConsentRest> consentRestProvider, Provider<ThreadExecutor> executorProvider, Provider<NetworkErrorHelper> networkErrorHelperProvider) {
      this.consentRestRepositoryMembersInjector = consentRestRepositoryMembersInjector;
      this.consentRestProvider = consentRestProvider;
      this.executorProvider = executorProvider;
      this.networkErrorHelperProvider = networkErrorHelperProvider;
   }

   @Override
   public ConsentRestRepository get() {
      // Every call asks each provider afresh, so whether repositories share a client or executor
      // depends on what those providers return.
      return (ConsentRestRepository)MembersInjectors.injectMembers(this.consentRestRepositoryMembersInjector, new ConsentRestRepository((ConsentRest)this.consentRestProvider.get(), (ThreadExecutor)this.executorProvider.get(), (NetworkErrorHelper)this.networkErrorHelperProvider.get()));
   }

   /**
    * Same as calling the constructor, exposed as a static factory method.
    */
   public static Factory<ConsentRestRepository> create(MembersInjector<ConsentRestRepository> consentRestRepositoryMembersInjector, Provider<ConsentRest> consentRestProvider, Provider<ThreadExecutor> executorProvider, Provider<NetworkErrorHelper> networkErrorHelperProvider) {
      return new ConsentRestRepository_Factory(consentRestRepositoryMembersInjector, consentRestProvider, executorProvider, networkErrorHelperProvider);
   }
}
