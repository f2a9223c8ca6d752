/*
 * Receives the strategy chosen by the feature-lock check and runs it on the weekly screen's data.
 * View, spi and filter are captured when the check starts, so the strategy renders that snapshot.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.lock.FeatureStrategy;

import io.reactivex.functions.Consumer;

final class ScreenLockStrategyConsumer<T> implements Consumer<FeatureStrategy<Object>> {
    final WeeklyPerformanceView view;
    final WeeklyPerformancePresenter presenter;
    final Spi spi;
    final GameFilter gameFilter;


    ScreenLockStrategyConsumer (WeeklyPerformanceView view,
                                    WeeklyPerformancePresenter presenter,
                                    Spi spi,
                                    GameFilter gameFilter ) {
        this.view = view;
        this.presenter = presenter;
        this.spi = spi;
        this.gameFilter = gameFilter;
    }

    @Override
    public void accept(FeatureStrategy<Object> strategy) {
        strategy.execute(new WeeklyPerformanceStrategyHolder(spi, view, gameFilter));
    }
}
