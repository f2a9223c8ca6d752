package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.LoadingView;

import java.util.List;

/**
 * The SPI tab.
 */
public interface SpiView extends FeatureUnlockView, LoadingView, ErrorView {
    void displayGraph(SpiGraph graph);

    void displayChampions(List<SpiChampion> champions);

    void displayGameTime(SpiGameTime gameTime);

    void displayTipTooFewGames(boolean show);

    void displayNoData();

    void displayLockedSpi();

    void openPremiumDialog(int titleRes, CharSequence message, int imgRes);

    void hideLaneSpi();

    void setup5on5LaneInfo(boolean show);

    void showContent();

    void showFilterNotice();

    void setAllGamesSelected(boolean allGames);

    void showError();
}
