/*
 * Dagger factory that builds a TierRestRepository on each get call. It takes the TierRest client,
 * thread executor and network error helper from their providers and constructs the repository. It
 * then runs the repository through the members injector before returning it.
 */
package com.renbemex.lolsumo.network.rest.tierlist;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TierRestRepository_Factory implements Factory<TierRestRepository> {

	/**
	 * Runs on each new instance after the constructor.
	 */
	private final MembersInjector<TierRestRepository> tierRestRepositoryMembersInjector;

	private final Provider<TierRest> tierRestProvider;

	private final Provider<ThreadExecutor> executorProvider;

	private final Provider<NetworkErrorHelper> networkErrorHelperProvider;

	public TierRestRepository_Factory(MembersInjector<TierRestRepository> tierRestRepositoryMembersInjector, Provider<TierRest> tierRestProvider, Provider<ThreadExecutor> executorProvider,
			Provider<NetworkErrorHelper> networkErrorHelperProvider) {
		this.tierRestRepositoryMembersInjector = tierRestRepositoryMembersInjector;
		this.tierRestProvider = tierRestProvider;
		this.executorProvider = executorProvider;
		this.networkErrorHelperProvider = networkErrorHelperProvider;
	}

	@Override
	public TierRestRepository get() {
		// Each get constructs a new repository, and the providers are queried again every time, so
		// their own scoping decides whether dependencies are shared.
		return MembersInjectors.injectMembers(tierRestRepositoryMembersInjector, new TierRestRepository(tierRestProvider.get(), executorProvider.get(), networkErrorHelperProvider.get()));
	}

	/**
	 * Wraps the given injector and providers in a new factory without calling any of them.
	 */
	public static Factory<TierRestRepository> create(MembersInjector<TierRestRepository> tierRestRepositoryMembersInjector, Provider<TierRest> tierRestProvider, Provider<ThreadExecutor> executorProvider,
			Provider<NetworkErrorHelper> networkErrorHelperProvider) {
		return new TierRestRepository_Factory(tierRestRepositoryMembersInjector, tierRestProvider, executorProvider, networkErrorHelperProvider);
	}
}
