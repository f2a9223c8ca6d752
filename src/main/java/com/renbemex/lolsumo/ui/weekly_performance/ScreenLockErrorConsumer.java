/*
 * Handles a failure from the feature-lock check on the weekly performance screen by switching the
 * view to its error state and logging the throwable under a tag taken from the presenter.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import android.util.Log;

import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.ui.extensions.LogTagKt;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import io.reactivex.functions.Consumer;

final class ScreenLockErrorConsumer<T> implements Consumer<Throwable> {
    final WeeklyPerformanceView view;
    final WeeklyPerformancePresenter presenter;
    final Spi spi;
    final GameFilter gameFilter;


    ScreenLockErrorConsumer(WeeklyPerformanceView view,
                                  WeeklyPerformancePresenter presenter,
                                  Spi spi,
                                  GameFilter gameFilter) {
        this.view = view;
        this.presenter = presenter;
        this.spi = spi;
        this.gameFilter = gameFilter;
    }

    @Override
    public void accept(Throwable error) {
        view.showError();
        Log.e(LogTagKt.logTag(presenter), "Error: " + error);
    }
}
