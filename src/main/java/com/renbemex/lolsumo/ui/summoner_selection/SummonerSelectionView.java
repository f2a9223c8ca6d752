package com.renbemex.lolsumo.ui.summoner_selection;

import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.Refreshable;
import com.renbemex.lolsumo.ui.util.ResultCallback;

import java.util.List;

/**
 * Screen contract for choosing a summoner. Results come back through showSummoners, onResult or
 * showLoading.
 */
public interface SummonerSelectionView extends ResultCallback, Refreshable {

  public void showSummoners(List<SummonerBaseData> summoners);

  public void showLoading();

}
