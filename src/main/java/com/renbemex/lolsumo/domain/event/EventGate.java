package com.renbemex.lolsumo.domain.event;

import com.renbemex.lolsumo.analytics.google.EventAction;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.network.rest.ConfigRest;
import com.renbemex.lolsumo.persistence.repository.ThrottleConfigRepository;

import io.c.p;

public class EventGate {

  public EventGate(
      ThrottleConfigRepository sessionRepo,
      ConfigRest configRest,
      ISummonerInteractor userInteractor
  ) {
  }

  /**
   * Emits true for every action, null included, without consulting any of the constructor
   * arguments.
   */
  public p<Boolean> isTrackable(EventAction action) {
    return p.just(true);
  }
}
