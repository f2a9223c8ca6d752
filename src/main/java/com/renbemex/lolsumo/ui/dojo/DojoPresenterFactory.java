/*
 * Supplies DojoPresenter objects for Dagger injection: each get() takes one value from each of
 * four providers, passes them to the presenter's constructor, then runs the members injector on
 * the new object before returning it. create() is a static entry point that only wraps the
 * constructor.
 */
package com.renbemex.lolsumo.ui.dojo;

import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.model.ScreenAccessRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/** Builds a new DojoPresenter from fresh provider values on every get(). */
public final class DojoPresenterFactory implements Factory<DojoPresenter> {
    /**
     * Fills the presenter's injectable members after its constructor has run.
     */
    private final MembersInjector<DojoPresenter> membersInjector;
    private final Provider<IGameInteractor> gameInteractorProvider;
    private final Provider<IFeatureLock> featureLockProvider;
    private final Provider<LolsumoLogger> loggerProvider;
    private final Provider<ScreenAccessRepository> screenAccessProvider;

    public DojoPresenterFactory(MembersInjector<DojoPresenter> membersInjector, Provider<IGameInteractor> gameInteractorProvider, Provider<IFeatureLock> featureLockProvider, Provider<LolsumoLogger> loggerProvider, Provider<ScreenAccessRepository> screenAccessProvider) {
        this.membersInjector = membersInjector;
        this.gameInteractorProvider = gameInteractorProvider;
        this.featureLockProvider = featureLockProvider;
        this.loggerProvider = loggerProvider;
        this.screenAccessProvider = screenAccessProvider;
    }

    @Override
    public DojoPresenter get() {
        // The providers are queried in argument order on every call; whether they hand back shared
        // or new instances depends on how each provider is bound, not on this factory.
        return MembersInjectors.injectMembers(membersInjector, new DojoPresenter(gameInteractorProvider.get(), featureLockProvider.get(), loggerProvider.get(), screenAccessProvider.get()));
    }

    /**
     * Static form of the constructor, taking the same five arguments in the same order and adding
     * no checks.
     */
    public static Factory<DojoPresenter> create(MembersInjector<DojoPresenter> membersInjector, Provider<IGameInteractor> gameInteractorProvider, Provider<IFeatureLock> featureLockProvider, Provider<LolsumoLogger> loggerProvider, Provider<ScreenAccessRepository> screenAccessProvider) {
        return new DojoPresenterFactory(membersInjector, gameInteractorProvider, featureLockProvider, loggerProvider, screenAccessProvider);
    }
}
