/*
 * Supplies AddFriendPresenter objects. Each get call fetches a FriendsInteractor from its provider
 * and hands it to ViewModule.provideFriendsListPresenter, which builds a new presenter every time.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.FriendsInteractor;
import com.renbemex.lolsumo.ui.friends.AddFriendPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FriendsListFactory implements Factory<AddFriendPresenter> {
  private final ViewModule module;

  private final Provider<FriendsInteractor> useCaseProvider;

  public FriendsListFactory(
      ViewModule module, Provider<FriendsInteractor> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AddFriendPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with the message below,
    // so callers never receive null from this factory.
    return Preconditions.checkNotNull(
        module.provideFriendsListPresenter(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFriendPresenter> create(
      ViewModule module, Provider<FriendsInteractor> useCaseProvider) {
    return new FriendsListFactory(module, useCaseProvider);
  }
}
