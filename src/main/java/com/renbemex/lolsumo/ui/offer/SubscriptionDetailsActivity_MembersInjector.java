/*
 * Dagger members injector that sets a SubscriptionDetailsActivity's presenter and
 * remoteContentLoader fields from two providers, one provider per field.
 */
package com.renbemex.lolsumo.ui.offer;

import com.renbemex.lolsumo.content.IRemoteContentLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionDetailsActivity_MembersInjector implements MembersInjector<SubscriptionDetailsActivity> {
   private final Provider<SubscriptionDetailsPresenter> handlerProvider;
   private final Provider<IRemoteContentLoader> preferencesProvider;

   public SubscriptionDetailsActivity_MembersInjector(Provider<SubscriptionDetailsPresenter> handlerProvider, Provider<IRemoteContentLoader> preferencesProvider) {
      assert handlerProvider != null;

      this.handlerProvider = handlerProvider;
      assert preferencesProvider != null;

      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public void injectMembers(SubscriptionDetailsActivity instance) {
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.presenter = this.handlerProvider.get();
         instance.remoteContentLoader = this.preferencesProvider.get();
      }
   }

   /**
    * Static entry point that wraps the two providers in a new injector without fetching from
    * either.
    */
   public static MembersInjector<SubscriptionDetailsActivity> create(Provider<SubscriptionDetailsPresenter> handlerProvider, Provider<IRemoteContentLoader> preferencesProvider) {
      return new SubscriptionDetailsActivity_MembersInjector(handlerProvider, preferencesProvider);
   }
}
