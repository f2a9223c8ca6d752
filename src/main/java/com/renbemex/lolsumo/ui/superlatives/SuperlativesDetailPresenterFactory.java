package com.renbemex.lolsumo.ui.superlatives;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.repository.SuperlativeRepository;

/**
 * get() builds a new presenter on every call, and nothing is cached here.
 */
public final class SuperlativesDetailPresenterFactory implements b.a.b_2 {
	private final b.a_2<SuperlativesDetailPresenter> membersInjector;
	private final javax.a.a_2<ISummonerInteractor> summonerInteractorProvider;
	private final javax.a.a_2<SuperlativeRepository> superlativeRepositoryProvider;
	private final javax.a.a_2<ThreadExecutor> executorProvider;

	public SuperlativesDetailPresenterFactory(b.a_2<SuperlativesDetailPresenter> membersInjector,
											  javax.a.a_2<ISummonerInteractor>              summonerInteractorProvider,
											  javax.a.a_2<SuperlativeRepository>  superlativeRepositoryProvider,
											  javax.a.a_2<ThreadExecutor>               executorProvider) {
		// These checks run only with assertions enabled. Otherwise a null is kept and fails when
		// createPresenter calls get().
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
		return createPresenter();
	}

	/**
	 * The presenter is constructed from the three providers first. It is then passed with
	 * membersInjector to b.a.c_2.a, whose result is returned.
	 */
	public SuperlativesDetailPresenter createPresenter() {
		return b.a.c_2
				.a(membersInjector, new SuperlativesDetailPresenter(this.summonerInteractorProvider.get(), 
						this.superlativeRepositoryProvider.get(), 
						this.executorProvider.get()));
	}

	/**
	 * Arguments are matched by position, not by name, so the parameter names here differing from
	 * the fields has no effect.
	 */
	public static b.a.b_2<SuperlativesDetailPresenter> create(b.a_2<SuperlativesDetailPresenter> membersInjector,
														  javax.a.a_2<ISummonerInteractor>              summonerInteractor,
														  javax.a.a_2<SuperlativeRepository>  superlativesRepository,
														  javax.a.a_2<ThreadExecutor>               executor) {
		return new SuperlativesDetailPresenterFactory(membersInjector, summonerInteractor, superlativesRepository, executor);
	}
}
