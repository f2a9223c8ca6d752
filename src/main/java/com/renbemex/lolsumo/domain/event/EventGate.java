/*
 * Decides whether an analytics event action may be tracked. isTrackable answers through an RxJava
 * Observable so callers can chain it, and as written it emits a single true for every action.
 */
package com.renbemex.lolsumo.domain.event;

import com.renbemex.lolsumo.analytics.google.EventAction;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.network.rest.ConfigRest;
import com.renbemex.lolsumo.persistence.repository.ThrottleConfigRepository;

import io.reactivex.Observable;

public class EventGate {

  public EventGate(
      ThrottleConfigRepository sessionRepo,
      ConfigRest configRest,
      ISummonerInteractor userInteractor
  ) {
  }

  public Observable<Boolean> isTrackable(EventAction action) {
    return Observable.just(true);
  }
}
