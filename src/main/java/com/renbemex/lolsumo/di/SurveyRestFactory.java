/*
 * Supplies SurveyRest by calling NetworkModule.surveyRest with the Retrofit its provider returns,
 * once for every get() call.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.survey.SurveyRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SurveyRestFactory implements Factory<SurveyRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public SurveyRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    // These asserts are effective only with assertions enabled; a null that slips through fails in
    // provideSurveyRest().
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public SurveyRest get() {
    return provideSurveyRest();
  }

  public SurveyRest provideSurveyRest() {
    // A null module result throws a NullPointerException here.
    return Preconditions.checkNotNull(
        module.surveyRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SurveyRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new SurveyRestFactory(module, retrofit);
  }
}
