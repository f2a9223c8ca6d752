/*
 * Immutable bundle of the summary data, target view and game filter that
 * ScreenLockStrategyConsumer passes to a feature strategy, so a strategy gets everything it
 * renders from one argument.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

public final class WeeklyPerformanceStrategyHolder {

    private final Spi spi;
    /**
     * May be null; the unlocked strategy checks it before rendering.
     */
    private final WeeklyPerformanceView weeklyView;
    private final GameFilter filter;

    public WeeklyPerformanceStrategyHolder(Spi spi, WeeklyPerformanceView view, GameFilter filter) {
        this.spi = spi;
        this.weeklyView = view;
        this.filter = filter;
    }


    public Spi getSpi() {
        return spi;
    }

    public WeeklyPerformanceView getWeeklyView() {
        return weeklyView;
    }

    public GameFilter getFilter() {
        return filter;
    }
}
