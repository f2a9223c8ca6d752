/*
 * Carries one load result from the presenter to a feature strategy: the SPI data, the
 * superlatives, the target view, the reloading flag and the game filter. All fields are final and
 * the list is kept by reference.
 */
package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import java.util.List;

public final class SpiStrategyHolder {
    private final Spi spi;
    private final List<Superlative> superlatives;
    private final SpiView spiView;
    private final boolean reloading;
    private final GameFilter gameFilter;

    public SpiStrategyHolder(Spi spi, List<Superlative> superlatives, SpiView spiView, boolean reloading, GameFilter gameFilter) {
        this.spi = spi;
        this.superlatives = superlatives;
        this.spiView = spiView;
        this.reloading = reloading;
        this.gameFilter = gameFilter;
    }

    public final Spi getSpi() {
        return spi;
    }

    public final List<Superlative> getSuperlatives() {
        return superlatives;
    }

    public final SpiView getSpiView() {
        return spiView;
    }

    /**
     * True when the load came from reloadData, which tells the strategy to keep the view's
     * existing state.
     */
    public final boolean getReloading() {
        return reloading;
    }

    public final GameFilter getGameFilter() {
        return gameFilter;
    }
}
