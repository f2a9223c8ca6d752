/*
 * Builds a SpiChampionDetailPresenter on each get call: a fresh presenter is constructed with the
 * interactor from spiInteractorProvider, then membersInjector is applied to it before it is
 * returned.
 */
package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.domain.interactor.SpiInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpiChampionDetailPresenterFactory implements Factory<SpiChampionDetailPresenter> {
  private final MembersInjector<SpiChampionDetailPresenter> membersInjector;

  private final Provider<SpiInteractor> spiInteractorProvider;

  public SpiChampionDetailPresenterFactory(
      MembersInjector<SpiChampionDetailPresenter> membersInjector,
      Provider<SpiInteractor> spiInteractorProvider) {
    // These asserts apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert spiInteractorProvider != null;
    this.spiInteractorProvider = spiInteractorProvider;
  }

  @Override
  public SpiChampionDetailPresenter get() {
    // Construction comes first, so the interactor is set before member injection runs; each call
    // yields a new instance and calls spiInteractorProvider.get once.
    return MembersInjectors.injectMembers(
        membersInjector, new SpiChampionDetailPresenter(spiInteractorProvider.get()));
  }

  public static Factory<SpiChampionDetailPresenter> create(
      MembersInjector<SpiChampionDetailPresenter> membersInjector,
      Provider<SpiInteractor> spiInteractorProvider) {
    return new SpiChampionDetailPresenterFactory(membersInjector, spiInteractorProvider);
  }
}
