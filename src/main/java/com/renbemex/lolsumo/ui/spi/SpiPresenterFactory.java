/*
 * Builds SpiPresenter instances for Dagger. Each get() call pulls one value from each of the six
 * providers, passes them to the presenter's constructor and then runs the members injector on the
 * new object. create is the static entry point that wraps the constructor.
 */
package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.repository.SuperlativeRepository;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpiPresenterFactory implements Factory<SpiPresenter> {
    private final MembersInjector<SpiPresenter> membersInjector;
    private final Provider<SpiInteractor> interactorProvider;
    private final Provider<SuperlativeRepository> superlativeRepositoryProvider;
    private final Provider<ISummonerInteractor> summonerInteractorProvider;
    private final Provider<IFeatureLock> featureLockControllerProvider;
    private final Provider<LolsumoLogger> loggerProvider;
    private final Provider<ThreadExecutor> executorProvider;

    @Override
    public SpiPresenter get() {
        // Construction happens before member injection, so any injected fields are set only after
        // the constructor has stored its dependencies and tagged the logger.
        return MembersInjectors.injectMembers(membersInjector, new SpiPresenter(interactorProvider.get(), superlativeRepositoryProvider.get(), summonerInteractorProvider.get(), featureLockControllerProvider.get(), loggerProvider.get(), executorProvider.get()));
    }

    public SpiPresenterFactory(MembersInjector<SpiPresenter> membersInjector, Provider<SpiInteractor> interactorProvider, Provider<SuperlativeRepository> superlativeRepositoryProvider, Provider<ISummonerInteractor> summonerInteractorProvider, Provider<IFeatureLock> featureLockControllerProvider, Provider<LolsumoLogger> loggerProvider, Provider<ThreadExecutor> executorProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later, in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert superlativeRepositoryProvider != null;
        this.superlativeRepositoryProvider = superlativeRepositoryProvider;
        assert summonerInteractorProvider != null;
        this.summonerInteractorProvider = summonerInteractorProvider;
        assert featureLockControllerProvider != null;
        this.featureLockControllerProvider = featureLockControllerProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
    }

    /**
     * Returns the factory through its Factory interface, with arguments passed in the same order
     * the constructor expects.
     */
    public static Factory<SpiPresenter> create(MembersInjector<SpiPresenter> membersInjector, Provider<SpiInteractor> interactorProvider, Provider<SuperlativeRepository> superlativeRepositoryProvider, Provider<ISummonerInteractor> summonerInteractorProvider, Provider<IFeatureLock> featureLockControllerProvider, Provider<LolsumoLogger> loggerProvider, Provider<ThreadExecutor> executorProvider) {
        return new SpiPresenterFactory(membersInjector, interactorProvider, superlativeRepositoryProvider, summonerInteractorProvider, featureLockControllerProvider, loggerProvider, executorProvider);
    }
}
