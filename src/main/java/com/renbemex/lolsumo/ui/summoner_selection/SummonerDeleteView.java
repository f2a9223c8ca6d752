/*
 * Calls the delete screen answers: the summoner list to show, results as string resource ids, and
 * the members of ErrorView and Refreshable.
 */
package com.renbemex.lolsumo.ui.summoner_selection;

import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.Refreshable;
import com.renbemex.lolsumo.ui.util.ResultCallback;

import java.util.List;

public interface SummonerDeleteView extends ResultCallback, ErrorView, Refreshable {
    void showSummoners(List<SummonerBaseData> summoners);

    @Override
    void onResult(int message);
}
