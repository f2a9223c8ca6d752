/*
 * Builds SummonerDeletePresenter instances for dependency injection. Each get() call asks the
 * stored providers for an interactor and an executor, passes them to the presenter's constructor,
 * then hands the new object to the members injector before returning it. The three dependencies
 * are fixed once per factory, and create is a static shorthand for the constructor.
 */
package com.renbemex.lolsumo.ui.summoner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import javax.inject.Provider;

public final class SummonerDeletePresenter_Factory implements Factory<SummonerDeletePresenter> {
    private final MembersInjector<SummonerDeletePresenter> membersInjector;

    private final Provider<ISummonerInteractor> summonerInteractorProvider;

    private final Provider<ThreadExecutor> subscriptionProvider;

    public SummonerDeletePresenter_Factory(MembersInjector<SummonerDeletePresenter> membersInjector,
                                           Provider<ISummonerInteractor> summonerInteractorProvider,
                                           Provider<ThreadExecutor> subscriptionProvider) {
        // These assert checks run only when assertions are enabled on the JVM; otherwise a null
        // argument is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert summonerInteractorProvider != null;
        this.summonerInteractorProvider = summonerInteractorProvider;
        assert subscriptionProvider != null;
        this.subscriptionProvider = subscriptionProvider;
    }

    @Override
    public SummonerDeletePresenter get() {
        // Constructor arguments are resolved first, so field injection only ever sees a fully
        // constructed presenter; the presenter's constructor throws if either provider yields
        // null.
        return MembersInjectors.injectMembers(
                membersInjector, new SummonerDeletePresenter(summonerInteractorProvider.get(), subscriptionProvider.get()));
    }

    public static Factory<SummonerDeletePresenter> create(
            MembersInjector<SummonerDeletePresenter> membersInjector,
            Provider<ISummonerInteractor> summonerInteractorProvider,
            Provider<ThreadExecutor> subscriptionProvider) {
        return new SummonerDeletePresenter_Factory(
        membersInjector, summonerInteractorProvider, subscriptionProvider);
    }

}
