/*
 * Contract for the screen that shows one champion's SPI detail: the presenter sets a title and
 * pushes each section (graph, lanes, game time, superlatives, champion) separately, with loading
 * coming from LoadingView.
 */
package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.spi.SpiLane;
import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.ui.LoadingView;

import java.util.List;

/**
 * The SPI detail of one champion.
 */
public interface SpiChampionDetailView extends LoadingView {
    void setTitle(CharSequence title);

    void displayGraph(SpiGraph graph);

    void displayLanes(List<SpiLane> lanes);

    void displayGameTime(SpiGameTime gameTime);

    void displaySuperlatives(List<Superlative> superlatives);

    void displayChampion(SpiChampion champion);

    /**
     * Failure path; no message text is passed in.
     */
    void showErrorMessage();
}
