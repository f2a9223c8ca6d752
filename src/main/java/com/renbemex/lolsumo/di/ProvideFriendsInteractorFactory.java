/*
 * Wraps InteractorModule.provideLoadUseCase as a Dagger factory for FriendsInteractor, passing it
 * the FriendRepository drawn from its provider on each get().
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.FriendsInteractor;
import com.renbemex.lolsumo.domain.repository.FriendRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFriendsInteractorFactory implements Factory<FriendsInteractor> {
  private final InteractorModule module;

  private final Provider<FriendRepository> friendRepositoryProvider;

  public ProvideFriendsInteractorFactory(
      InteractorModule module,
      Provider<FriendRepository> friendRepositoryProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert friendRepositoryProvider != null;
    this.friendRepositoryProvider = friendRepositoryProvider;
  }

  @Override
  public FriendsInteractor get() {
    // The module is called anew on every get() with a fresh value from the repository provider. A
    // null result makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLoadUseCase(friendRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendsInteractor> create(
      InteractorModule module,
      Provider<FriendRepository> friendRepositoryProvider) {  
    return new ProvideFriendsInteractorFactory(module, friendRepositoryProvider);
  }
}
