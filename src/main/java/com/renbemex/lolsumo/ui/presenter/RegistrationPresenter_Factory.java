/*
 * Dagger factory that builds a RegistrationPresenter from login interactor, summoner interactor
 * and thread executor providers, then passes it through its members injector. Each get call asks
 * every provider once and returns a new presenter. create is a static shortcut to the constructor
 * with the same argument order.
 */
package com.renbemex.lolsumo.ui.presenter;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
    private final MembersInjector<RegistrationPresenter> membersInjector;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<ILoginInteractor> loginInteractorProvider;
    private final Provider<ISummonerInteractor> summonerInteractorProvider;

    public RegistrationPresenter_Factory(MembersInjector<RegistrationPresenter> membersInjector, Provider<ILoginInteractor> loginInteractorProvider, Provider<ISummonerInteractor> summonerInteractorProvider, Provider<ThreadExecutor> executorProvider) {
        // These asserts reject null only when assertions are enabled; otherwise a null provider or
        // injector is stored and reaches get unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert loginInteractorProvider != null;
        this.loginInteractorProvider = loginInteractorProvider;
        assert summonerInteractorProvider != null;
        this.summonerInteractorProvider = summonerInteractorProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
    }

    @Override
    public RegistrationPresenter get() {
        // Provider values are passed in the presenter constructor's order (login interactor,
        // summoner interactor, executor), and callers receive whatever injectMembers returns.
        return MembersInjectors.injectMembers(this.membersInjector, new RegistrationPresenter(this.loginInteractorProvider.get(), this.summonerInteractorProvider.get(), this.executorProvider.get()));
    }

    public static Factory<RegistrationPresenter> create(MembersInjector<RegistrationPresenter> membersInjector, Provider<ILoginInteractor> loginInteractorProvider, Provider<ISummonerInteractor> summonerInteractorProvider, Provider<ThreadExecutor> executorProvider) {
        return new RegistrationPresenter_Factory(membersInjector, loginInteractorProvider, summonerInteractorProvider, executorProvider);
    }
}
