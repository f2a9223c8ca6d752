/*
 * Dagger factory that builds EventGate instances from three injected providers. create wraps the
 * providers in a factory. Each get or provide call pulls one value from every provider and passes
 * them to a new EventGate, so no instance is cached here.
 */
package com.renbemex.lolsumo.domain.event;

import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.network.rest.ConfigRest;
import com.renbemex.lolsumo.persistence.repository.ThrottleConfigRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventGateFactory implements Factory<EventGate> {
  private final Provider<ThrottleConfigRepository> sessionProvider;

  private final Provider<ConfigRest> configProvider;

  private final Provider<ISummonerInteractor> userProvider;

  public EventGateFactory(Provider<ThrottleConfigRepository> sessionProvider,
                                        Provider<ConfigRest> configProvider,
                                        Provider<ISummonerInteractor> userProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails when get is called.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public EventGate get() {
    return provide();
  }

  public EventGate provide() {
    // Provider order must match the EventGate constructor parameters: session repository, config
    // REST client, summoner interactor.
    return new EventGate(sessionProvider.get(), configProvider.get(), userProvider.get());
  }

  public static Factory<EventGate> create(Provider<ThrottleConfigRepository> sessionProvider,
      Provider<ConfigRest> configProvider,
      Provider<ISummonerInteractor> userProvider) {
    return new EventGateFactory(sessionProvider, configProvider, userProvider);
  }
}
