/*
 * Lists the callbacks a presenter uses to drive the weekly recap: loading state, week paging, and
 * one call per section of SPI data. The activity implements them and maps each one onto its views.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.spi.SpiLane;
import com.renbemex.lolsumo.domain.model.spi.SpiOverall;
import com.renbemex.lolsumo.domain.model.spi.WeeklyDates;

import java.util.List;

/**
 * The weekly performance recap.
 */
public interface WeeklyPerformanceView {
    void showLoading();

    void showContent();

    void showError();

    void refresh();

    /**
     * Either argument may be null, and the screen then hides that week's button.
     */
    void showPagination(WeeklyDates nextPage, WeeklyDates previousPage);

    void showGamesPlayed(int gamesPlayed);

    void showOverall(SpiOverall overall);

    void showSpiGraph(SpiGraph graph);

    void showLanes(List<SpiLane> lanes);

    void showGameTime(SpiGameTime gameTime);

    void showChampions(List<SpiChampion> champions);

    void showRankColor(int color);

    void showRoleColor(int color);

    void showIcon(int iconRes);

    void showFilterNotice();

    void setAllGamesSelected(boolean allGames);
}
