/*
 * Part of the presenter wiring: the ViewModule and the SpiInteractor provider are fixed at
 * construction, and presenters come out through providePresenter, to which get() only delegates.
 * Any change in how the presenter is built belongs in providePresenter.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.ui.spi.SpiChampionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SpiChampionPresenter from ViewModule on each get(), fetching a SpiInteractor from
 * spiRepository every time.
 */
public final class SpiChampionPresenterFactory implements Factory<SpiChampionPresenter> {
  private final ViewModule module;

  /**
   * Despite its name, this provider yields the SpiInteractor that is passed to the presenter, not
   * a repository object.
   */
  private final Provider<SpiInteractor> spiRepository;

  public SpiChampionPresenterFactory(
      ViewModule module,
      Provider<SpiInteractor> spiRepository) {
    // Enforced only when assertions are enabled; otherwise a null is kept and fails later in
    // providePresenter.
    assert module != null;
    this.module = module;
    assert spiRepository != null;
    this.spiRepository = spiRepository;
  }

  @Override
  public SpiChampionPresenter get() {
    return providePresenter();
  }

  public SpiChampionPresenter providePresenter() {
    // A null from provideSpiPresenter throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideSpiPresenter(spiRepository.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpiChampionPresenter> create(
      ViewModule module,
      Provider<SpiInteractor> spiRepository) {
    return new SpiChampionPresenterFactory(module, spiRepository);
  }
}
