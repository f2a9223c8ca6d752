/*
 * Strategy used when the SPI feature is unlocked. It pushes every SPI section and the superlatives
 * to the view, then shows the content and sets the filter indicators.
 */
package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.lock.FeatureStrategy;

public final class SpiUnlockedStrategy implements FeatureStrategy<SpiStrategyHolder> {
    @Override
    public void execute(SpiStrategyHolder data) {
        SpiView spiView = data.getSpiView();
        Spi spi = data.getSpi();
        spiView.displayOverall(spi.getOverall());
        spiView.displayGraph(spi.getSpiGraph());
        spiView.displaySuperlatives(data.getSuperlatives());
        spiView.displayChampions(spi.getChampions());
        spiView.displayLanes(spi.getLanes());
        spiView.displayGameTime(spi.getGameTime());
        // A fresh state is built from the SPI only on the first load; a reload keeps the view's
        // current state.
        if (!data.getReloading()) {
            spiView.showState(SpiUtil.INSTANCE.createState(spi));
        }
        spiView.showContent();
        if (data.getGameFilter().isFiltered()) {
            spiView.showFilterNotice();
        }
        // Compared by identity, so "all games" is selected only when the filter is the
        // GameFilter.ALL instance.
        spiView.setAllGamesSelected(data.getGameFilter() == GameFilter.ALL);
    }
}
