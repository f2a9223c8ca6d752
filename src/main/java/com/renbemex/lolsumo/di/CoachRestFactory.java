/*
 * Supplies CoachRest for injection by resolving the Retrofit provider and passing its value to
 * NetworkModule.coachRest on every get(). Nothing is cached in this class, so each request reaches
 * the module again.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.coach.CoachRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CoachRestFactory implements Factory<CoachRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public CoachRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    // These asserts run only when assertions are enabled; otherwise a null is stored and surfaces
    // at the first get().
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public CoachRest get() {
    return provideCoachRest();
  }

  public CoachRest provideCoachRest() {
    // A null from coachRest is refused here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.coachRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoachRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new CoachRestFactory(module, retrofit);
  }
}
