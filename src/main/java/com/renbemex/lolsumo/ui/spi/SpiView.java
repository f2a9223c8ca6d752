/*
 * Contract for the SPI tab: the presenter fills the data sections, switches between the data,
 * no-data, locked and error displays, and drives the unlock teaser through FeatureUnlockView.
 */
package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.spi.SpiLane;
import com.renbemex.lolsumo.domain.model.spi.SpiOverall;
import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.LoadingView;

import java.util.List;

/**
 * The SPI tab.
 */
public interface SpiView extends FeatureUnlockView, LoadingView, ErrorView {
    void displayOverall(SpiOverall overall);

    void displaySuperlatives(List<Superlative> superlatives);

    void displayLanes(List<SpiLane> lanes);

    // The locked teaser: its title, description and image, the unlock buttons
    void setTitle(int titleRes);

    void setDescription(int descriptionRes);

    void displayImage(int imageRes);

    void showUnlockButton();

    void show();

    /**
     * One SpiState carries both the too-few-games flag and the no-data flag.
     */
    void showState(SpiState state);

    void displayGraph(SpiGraph graph);

    void displayChampions(List<SpiChampion> champions);

    void displayGameTime(SpiGameTime gameTime);

    /**
     * The same call both shows and hides the tip, depending on the flag.
     */
    void displayTipTooFewGames(boolean show);

    void displayNoData();

    void displayLockedSpi();

    void hideLaneSpi();

    void setup5on5LaneInfo(boolean show);

    void showContent();

    void showFilterNotice();

    void setAllGamesSelected(boolean allGames);

    void showError();
}
