/*
 * Builds PendingConsentPresenter instances for dependency injection. Each get() call pulls the
 * interactor, logger and executor from their providers, constructs a new presenter, then runs the
 * members injector on it before returning it. No instance is cached, so two calls yield two
 * separate presenters. The static create method and the constructor only store the four providers.
 */
package com.renbemex.lolsumo.ui.consent.pending;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.IConsentInteractor;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import javax.inject.Provider;

public final class PendingConsentPresenterFactory implements Factory<PendingConsentPresenter> {
    private final MembersInjector<PendingConsentPresenter> membersInjector;
    private final Provider<IConsentInteractor> interactorProvider;
    private final Provider<LolsumoLogger> loggerProvider;
    private final Provider<ThreadExecutor> executorProvider;

    public PendingConsentPresenterFactory(
        MembersInjector<PendingConsentPresenter> membersInjector,
        Provider<IConsentInteractor> interactorProvider,
        Provider<LolsumoLogger> loggerProvider,
        Provider<ThreadExecutor> executorProvider) {
        // These assertions only fire when the JVM runs with -ea; without it, null providers are
        // stored and surface as a NullPointerException at the first get().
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
    public PendingConsentPresenter get() {
        return createPresenter();
    }

    public PendingConsentPresenter createPresenter() {
        // Constructor arguments are resolved first; the members injector then works on an already
        // constructed presenter, and that same instance is returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new PendingConsentPresenter(
                    interactorProvider.get(), loggerProvider.get(), executorProvider.get()));
    }

    public static Factory<PendingConsentPresenter> create(
        MembersInjector<PendingConsentPresenter> membersInjector,
        Provider<IConsentInteractor> interactorProvider,
        Provider<LolsumoLogger> loggerProvider,
        Provider<ThreadExecutor> executorProvider) {
        return new PendingConsentPresenterFactory(
            membersInjector, interactorProvider, loggerProvider, executorProvider);
    }
}
