/*
 * Output side of WeeklyChampionPresenter: adds displayChampions to the loading and result
 * callbacks that presenter uses for progress and error messages.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.ui.LoadingView;
import com.renbemex.lolsumo.ui.util.ResultCallback;


import java.util.List;

public interface WeeklyChampionView extends ResultCallback, LoadingView {
   void displayChampions(List<SpiChampion> spiChampions);
}
