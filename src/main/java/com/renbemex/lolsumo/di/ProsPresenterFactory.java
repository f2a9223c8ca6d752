/*
 * Supplies FollowProPresenter objects. Each get call fetches a ProsInteractor from its provider
 * and passes it to ViewModule.provideProsPresenter, which builds a new presenter on every call.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.ProsInteractor;
import com.renbemex.lolsumo.ui.pros.FollowProPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProsPresenterFactory implements Factory<FollowProPresenter> {
  private final ViewModule module;

  private final Provider<ProsInteractor> useCaseProvider;

  public ProsPresenterFactory(
      ViewModule module, Provider<ProsInteractor> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FollowProPresenter get() {
    // If the module returns null, checkNotNull throws NullPointerException with the message below
    // instead of passing null to the component.
    return Preconditions.checkNotNull(
        module.provideProsPresenter(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowProPresenter> create(
      ViewModule module, Provider<ProsInteractor> useCaseProvider) {
    return new ProsPresenterFactory(module, useCaseProvider);
  }
}
