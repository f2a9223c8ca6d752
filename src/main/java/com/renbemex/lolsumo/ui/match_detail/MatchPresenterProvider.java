/*
 * Builds a MatchPresenter from the interactor, logger and executor providers and then passes it
 * through the members injector before handing it out; create() is the static entry that wraps the
 * constructor.
 */
package com.renbemex.lolsumo.ui.match_detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

/**
 * Builds a new MatchPresenter on every get().
 */
public final class MatchPresenterProvider implements Factory<MatchPresenter> {
  private final MembersInjector<MatchPresenter> membersInjector;
  private final Provider<ITimelineDetailInteractor> interactorProvider;
  private final Provider<LolsumoLogger> loggerProvider;
  private final Provider<ThreadExecutor> executorProvider;

  public MatchPresenterProvider(MembersInjector<MatchPresenter> membersInjector,
      Provider<ITimelineDetailInteractor> interactorProvider,
      Provider<LolsumoLogger> loggerProvider,
      Provider<ThreadExecutor> executorProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public MatchPresenter get() {
    // Every get() asks each provider again and constructs a fresh presenter, so callers never
    // share one through this factory; the injector runs after the constructor, so injected members
    // are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new MatchPresenter(interactorProvider.get(), loggerProvider.get(), executorProvider.get()));
  }

  public static Factory<MatchPresenter> create(MembersInjector<MatchPresenter> membersInjector,
      Provider<ITimelineDetailInteractor> interactorProvider,
      Provider<LolsumoLogger> loggerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new MatchPresenterProvider(membersInjector, interactorProvider, loggerProvider, executorProvider);
  }
}
