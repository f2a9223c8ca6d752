/*
 * Dagger members injector for EnemyInfoFragment that sets its imageLoader field from a provider;
 * create is the static factory, and injectMembers throws on a null target.
 */
package com.renbemex.lolsumo.ui.lane;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.renbemex.lolsumo.image.ImageLoader;

public final class EnemyInfoFragmentMembersInjector implements MembersInjector<EnemyInfoFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public EnemyInfoFragmentMembersInjector(Provider<ImageLoader> imageLoaderProvider) {  
    // This check runs only when JVM assertions are enabled.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EnemyInfoFragment> create(Provider<ImageLoader> imageLoaderProvider) {  
      return new EnemyInfoFragmentMembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(EnemyInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() is made on each injection; whether it returns a shared instance depends on how
    // the provider is bound.
    instance.imageLoader = imageLoaderProvider.get();
  }
}
