/*
 * Dagger factory that builds a new ItemCoachPresenter on each get call: it takes the four
 * constructor dependencies from their providers, constructs the presenter, and passes it through
 * the members injector before returning it. The static create method only forwards its arguments
 * to the constructor.
 */
package com.renbemex.lolsumo.ui.match_detail;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ItemCoachPresenterFactory implements Factory<ItemCoachPresenter> {
  /**
   * Runs after construction to fill any members of the presenter that are injected outside the
   * constructor.
   */
  private final MembersInjector<ItemCoachPresenter> membersInjector;

  private final Provider<PreferencesController> sharedPrefControllerProvider;

  private final Provider<ITimelineDetailInteractor> detailInteractorProvider;

  private final Provider<IFeatureLock> featureLockProvider;

  private final Provider<ThreadExecutor> executorProvider;

  public ItemCoachPresenterFactory(MembersInjector<ItemCoachPresenter> membersInjector,
      Provider<PreferencesController> sharedPrefControllerProvider,
      Provider<ITimelineDetailInteractor> detailInteractorProvider,
      Provider<IFeatureLock> featureLockProvider,
      Provider<ThreadExecutor> executorProvider) {  
    // These asserts run only when the JVM has assertions enabled; without them a null provider is
    // stored and the failure surfaces later, in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sharedPrefControllerProvider != null;
    this.sharedPrefControllerProvider = sharedPrefControllerProvider;
    assert detailInteractorProvider != null;
    this.detailInteractorProvider = detailInteractorProvider;
    assert featureLockProvider != null;
    this.featureLockProvider = featureLockProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public ItemCoachPresenter get() {
    return newInstance();
  }

  /**
   * Each call asks every provider for a value, so whether dependencies are shared between
   * presenters depends on how each provider is scoped.
   */
  public ItemCoachPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ItemCoachPresenter(
            sharedPrefControllerProvider.get(),
            detailInteractorProvider.get(),
            featureLockProvider.get(),
            executorProvider.get()));
  }

  public static Factory<ItemCoachPresenter> create(
        MembersInjector<ItemCoachPresenter> membersInjector,
        Provider<PreferencesController> sharedPrefControllerProvider,
        Provider<ITimelineDetailInteractor> detailInteractorProvider,
        Provider<IFeatureLock> featureLockProvider,
        Provider<ThreadExecutor> executorProvider) {  
    return new ItemCoachPresenterFactory(
        membersInjector, sharedPrefControllerProvider, detailInteractorProvider, featureLockProvider, executorProvider);
  }
}
