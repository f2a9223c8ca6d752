/*
 * One-shot queries of a summoner's superlatives in a region under a game filter: the whole list,
 * or one superlative by its id.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import java.util.List;

import io.reactivex.Single;

public interface SuperlativeRepository extends SettingsUseCase {
    Single<List<Superlative>> getSuperlatives(long lolsumoId, Region region, GameFilter gameFilter);

    Single<Superlative> getDetails(long superlativeId, long lolsumoId, Region region, GameFilter gameFilter);
}
