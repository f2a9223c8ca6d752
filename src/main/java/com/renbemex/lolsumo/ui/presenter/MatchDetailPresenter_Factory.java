/*
 * Dagger factory that builds a MatchDetailPresenter from three providers and then runs its members
 * injector on it. The constructor and create take the same arguments in the same order. get pulls
 * one value from each provider on every call, so each call returns a new presenter.
 */
package com.renbemex.lolsumo.ui.presenter;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MatchDetailPresenter_Factory implements Factory<MatchDetailPresenter> {
    private final MembersInjector<MatchDetailPresenter> membersInjector;
    private final Provider<IFeatureLock> featureLockProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<ITimelineDetailInteractor> matchInteractorProvider;

    public MatchDetailPresenter_Factory(MembersInjector<MatchDetailPresenter> membersInjector, Provider<ITimelineDetailInteractor> matchInteractorProvider, Provider<IFeatureLock> featureLockProvider, Provider<ThreadExecutor> executorProvider) {
        // These asserts reject null only when the JVM runs with assertions enabled; otherwise a
        // null is stored and reaches get unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert matchInteractorProvider != null;
        this.matchInteractorProvider = matchInteractorProvider;
        assert featureLockProvider != null;
        this.featureLockProvider = featureLockProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
    }

    @Override
    public MatchDetailPresenter get() {
        // Arguments follow the presenter constructor's order (interactor, feature lock, executor),
        // which differs from the order the fields are declared in.
        return MembersInjectors.injectMembers(this.membersInjector, new MatchDetailPresenter(this.matchInteractorProvider.get(), this.featureLockProvider.get(), this.executorProvider.get()));
    }

    public static Factory<MatchDetailPresenter> create(MembersInjector<MatchDetailPresenter> membersInjector, Provider<ITimelineDetailInteractor> matchInteractorProvider, Provider<IFeatureLock> featureLockProvider, Provider<ThreadExecutor> executorProvider) {
        return new MatchDetailPresenter_Factory(membersInjector, matchInteractorProvider, featureLockProvider, executorProvider);
    }
}
