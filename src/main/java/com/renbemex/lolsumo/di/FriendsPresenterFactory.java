/*
 * Supplies FollowFriendPresenter objects. Each get call fetches a FriendsInteractor and passes it
 * to ViewModule.provideFriendsPresenter, which constructs a new presenter per call.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.FriendsInteractor;
import com.renbemex.lolsumo.ui.friends.FollowFriendPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FriendsPresenterFactory implements Factory<FollowFriendPresenter> {
  private final ViewModule module;

  private final Provider<FriendsInteractor> useCaseProvider;

  public FriendsPresenterFactory(
      ViewModule module, Provider<FriendsInteractor> useCaseProvider) {
    // The asserts check for null only when JVM assertions are enabled. Otherwise a null provider
    // is accepted here and fails at get with NullPointerException.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FollowFriendPresenter get() {
    return Preconditions.checkNotNull(
        module.provideFriendsPresenter(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowFriendPresenter> create(
      ViewModule module, Provider<FriendsInteractor> useCaseProvider) {
    return new FriendsPresenterFactory(module, useCaseProvider);
  }
}
