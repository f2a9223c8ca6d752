package com.renbemex.lolsumo.domain.interactor;

/**
 * The summoner use case MainPresenter is built with (TimelinePresenter_Factory); SummonerInteractor
 * serves it. No caller uses a member of it.
 */
public interface SummonerUseCase {
}
