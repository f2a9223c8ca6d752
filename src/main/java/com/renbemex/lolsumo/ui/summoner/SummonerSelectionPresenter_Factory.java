/*
 * Produces SummonerSelectionPresenter objects: get() pulls the interactor and executor from their
 * providers, constructs the presenter with them, and runs the members injector over it before
 * returning it. No instance is cached here, so every get() call builds a new presenter from
 * whatever the providers return at that moment.
 */
package com.renbemex.lolsumo.ui.summoner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import javax.inject.Provider;

public final class SummonerSelectionPresenter_Factory implements Factory<SummonerSelectionPresenter> {
    private final MembersInjector<SummonerSelectionPresenter> membersInjector;

    private final Provider<ISummonerInteractor> summonerInteractorProvider;

    private final Provider<ThreadExecutor> subscriptionProvider;

    public SummonerSelectionPresenter_Factory(
            MembersInjector<SummonerSelectionPresenter> membersInjector,
            Provider<ISummonerInteractor> summonerInteractorProvider,
            Provider<ThreadExecutor> subscriptionProvider) {
        // Assertions guard against null arguments only when the JVM runs with assertions enabled;
        // without them the fields accept null.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert summonerInteractorProvider != null;
        this.summonerInteractorProvider = summonerInteractorProvider;
        assert subscriptionProvider != null;
        this.subscriptionProvider = subscriptionProvider;
    }

    @Override
    public SummonerSelectionPresenter get() {
        // The interactor provider is called before the executor provider because Java evaluates
        // arguments left to right; the presenter's constructor rejects a null from either.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SummonerSelectionPresenter(summonerInteractorProvider.get(), subscriptionProvider.get()));
    }

    public static Factory<SummonerSelectionPresenter> create(
            MembersInjector<SummonerSelectionPresenter> membersInjector,
            Provider<ISummonerInteractor> summonerInteractorProvider,
            Provider<ThreadExecutor> subscriptionProvider) {
        return new SummonerSelectionPresenter_Factory(
                membersInjector, summonerInteractorProvider, subscriptionProvider);
    }
}
