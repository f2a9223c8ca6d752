/*
 * A Dagger Factory that builds a new SurveyRestRepository on each get call, pulling the
 * SurveyRest, ThreadExecutor and NetworkErrorHelper from their providers at that moment and then
 * running the members injector on the new instance. The static create method returns such a
 * factory from the same four arguments.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.survey.SurveyRest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SurveyRestRepositoryFactory implements Factory<SurveyRestRepository> {
    private final MembersInjector<SurveyRestRepository> membersInjector;
    private final Provider<SurveyRest> surveyRestProvider;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<NetworkErrorHelper> networkErrorHelperProvider;

    public SurveyRestRepositoryFactory(MembersInjector<SurveyRestRepository> membersInjector, Provider<SurveyRest> surveyRestProvider, Provider<ThreadExecutor> executorProvider, Provider<NetworkErrorHelper> networkErrorHelperProvider) {
        // These assertions only run when the JVM enables them; otherwise a null provider is stored
        // and surfaces as a NullPointerException once get calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert surveyRestProvider != null;
        this.surveyRestProvider = surveyRestProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert networkErrorHelperProvider != null;
        this.networkErrorHelperProvider = networkErrorHelperProvider;
    }

    @Override
    public SurveyRestRepository get() {
        // The instance is constructed first so the members injector works on an object whose
        // constructor arguments are already set; each call yields a distinct repository.
        return MembersInjectors.injectMembers(
                membersInjector, new SurveyRestRepository(surveyRestProvider.get(), executorProvider.get(), networkErrorHelperProvider.get()));
    }

    public static Factory<SurveyRestRepository> create(MembersInjector<SurveyRestRepository> membersInjector, Provider<SurveyRest> surveyRestProvider, Provider<ThreadExecutor> executorProvider, Provider<NetworkErrorHelper> networkErrorHelperProvider) {
        return new SurveyRestRepositoryFactory(membersInjector, surveyRestProvider, executorProvider, networkErrorHelperProvider);
    }
}
