package com.renbemex.lolsumo.ui.summoner_selection;

import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.Refreshable;
import com.renbemex.lolsumo.ui.util.ResultCallback;

import java.util.List;

/**
 * Screen contract for choosing a summoner. Results come back through showSummoners, showError or
 * showLoading.
 */
public interface SummonerSelectionView extends ResultCallback, Refreshable {

  public void showSummoners(List<SummonerBaseData> summoners);

  /**
   * Takes a resource id, not a text string.
   */
  @Override
  public void showError(int messageRes);

  public void showLoading();

}
