/*
 * Dagger factory that builds TierListPresenter from a repository, a logger and a thread executor,
 * each taken from its provider. It then runs the presenter's members injector on the new object.
 * Callers get it through create and call get whenever they need a presenter.
 */
package com.renbemex.lolsumo.ui.tier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.repository.TierRepository;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import javax.inject.Provider;

public final class TierListPresenterFactory implements Factory<TierListPresenter> {

    private final MembersInjector<TierListPresenter> membersInjector;
    private final Provider<TierRepository> tierRepositoryProvider;
    private final Provider<LolsumoLogger> loggerProvider;
    private final Provider<ThreadExecutor> executorProvider;

    public TierListPresenterFactory(
            MembersInjector<TierListPresenter> membersInjector,
            Provider<TierRepository> tierRepositoryProvider,
            Provider<LolsumoLogger> loggerProvider,
            Provider<ThreadExecutor> executorProvider) {
        // These null checks take effect only with JVM assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert tierRepositoryProvider != null;
        this.tierRepositoryProvider = tierRepositoryProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
    }

    @Override
    public TierListPresenter get() {
        // The constructor arguments are resolved first, then members injection runs on the
        // finished instance. Each get call builds a new presenter, and it fetches all three
        // dependencies again from their providers.
        return MembersInjectors.injectMembers(
                membersInjector,
                new TierListPresenter(
                        tierRepositoryProvider.get(), loggerProvider.get(), executorProvider.get()));
    }

    /**
     * This only wraps the constructor, so it keeps the same provider arguments and the same
     * assertion checks.
     */
    public static Factory<TierListPresenter> create(
            MembersInjector<TierListPresenter> membersInjector,
            Provider<TierRepository> tierRepositoryProvider,
            Provider<LolsumoLogger> loggerProvider,
            Provider<ThreadExecutor> executorProvider) {
        return new TierListPresenterFactory(
                membersInjector, tierRepositoryProvider, loggerProvider, executorProvider);
    }
}
