/*
 * Renders the whole weekly performance screen when the feature is unlocked: pushes each summary
 * section to the view, reveals the content, then applies the filter UI.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.lock.FeatureStrategy;

public final class WeeklyPerformanceUnlockedStrategy implements FeatureStrategy<WeeklyPerformanceStrategyHolder> {

    @Override
    public void execute(WeeklyPerformanceStrategyHolder data) {
        WeeklyPerformanceView view = data.getWeeklyView();

        if (view != null) {
            // spi and its overall block must be non-null or the calls below throw; the presenter
            // only gets here when the summary's inner data exists.
            Spi spi = data.getSpi();

            view.showGamesPlayed(spi.getOverall().getGamesPlayed());
            view.showOverall(spi.getOverall());
            view.showSpiGraph(spi.getSpiGraph());
            view.showLanes(spi.getLanes());
            view.showGameTime(spi.getGameTime());
            view.showChampions(spi.getChampions());

            view.showContent();

            if (data.getFilter().needsFilterNotice()) {
                view.showFilterNotice();
            }
            // Passes true only for GameFilter.ALL and false for any narrower filter.
            view.setAllGamesSelected(data.getFilter() == GameFilter.ALL);
        }
    }
}
