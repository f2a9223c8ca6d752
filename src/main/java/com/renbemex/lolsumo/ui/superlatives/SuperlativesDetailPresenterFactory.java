/*
 * Builds SuperlativesDetailPresenter instances as a dagger.internal.Factory. get delegates to
 * createPresenter, which constructs the presenter from the interactor, repository and executor
 * providers and then applies membersInjector to it. Nothing is cached: every get yields a new
 * presenter and calls each of the three providers once. The static create takes the same four
 * arguments, in the same order, as the constructor.
 */
package com.renbemex.lolsumo.ui.superlatives;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.repository.SuperlativeRepository;

public final class SuperlativesDetailPresenterFactory implements dagger.internal.Factory {
	/**
	 * Applied after construction, so anything it injects is not yet set while the presenter's
	 * constructor runs.
	 */
	private final dagger.MembersInjector<SuperlativesDetailPresenter> membersInjector;
	private final javax.inject.Provider<ISummonerInteractor> summonerInteractorProvider;
	private final javax.inject.Provider<SuperlativeRepository> superlativeRepositoryProvider;
	private final javax.inject.Provider<ThreadExecutor> executorProvider;

	public SuperlativesDetailPresenterFactory(dagger.MembersInjector<SuperlativesDetailPresenter> membersInjector,
											  javax.inject.Provider<ISummonerInteractor>              summonerInteractorProvider,
											  javax.inject.Provider<SuperlativeRepository>  superlativeRepositoryProvider,
											  javax.inject.Provider<ThreadExecutor>               executorProvider) {
		// These assert checks run only when JVM assertions are enabled; otherwise a null provider
		// fails only when get is first called.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert summonerInteractorProvider != null;
		this.summonerInteractorProvider = summonerInteractorProvider;
		assert superlativeRepositoryProvider != null;
		this.superlativeRepositoryProvider = superlativeRepositoryProvider;
		assert executorProvider != null;
		this.executorProvider = executorProvider;
	}

	@Override
	public SuperlativesDetailPresenter get() {
		// Each call builds a new presenter, so two callers never share one through this factory.
		return createPresenter();
	}

	/**
	 * The presenter is constructed from the three providers first. It is then passed with
	 * membersInjector to MembersInjectors.injectMembers, whose result is returned.
	 */
	public SuperlativesDetailPresenter createPresenter() {
		// The provider order matches the presenter constructor's parameters: interactor,
		// repository, executor; the constructor rejects a null from any of them.
		return dagger.internal.MembersInjectors
				.injectMembers(membersInjector, new SuperlativesDetailPresenter(this.summonerInteractorProvider.get(), 
						this.superlativeRepositoryProvider.get(), 
						this.executorProvider.get()));
	}

	public static dagger.internal.Factory<SuperlativesDetailPresenter> create(dagger.MembersInjector<SuperlativesDetailPresenter> membersInjector,
														  javax.inject.Provider<ISummonerInteractor>              summonerInteractor,
														  javax.inject.Provider<SuperlativeRepository>  superlativesRepository,
														  javax.inject.Provider<ThreadExecutor>               executor) {
		return new SuperlativesDetailPresenterFactory(membersInjector, summonerInteractor, superlativesRepository, executor);
	}
}
