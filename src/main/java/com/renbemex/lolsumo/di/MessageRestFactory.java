/*
 * Serves MessageRest to the injector: provideMessageRest() fetches Retrofit and lets
 * NetworkModule.messageRest construct the client, and each get() repeats both steps.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.MessageRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MessageRestFactory implements Factory<MessageRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public MessageRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public MessageRest get() {
    return provideMessageRest();
  }

  public MessageRest provideMessageRest() {
    // The module must not return null. If it does, checkNotNull throws a NullPointerException
    // carrying the message below instead of letting null reach an injection site.
    return Preconditions.checkNotNull(
        module.messageRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new MessageRestFactory(module, retrofit);
  }
}
