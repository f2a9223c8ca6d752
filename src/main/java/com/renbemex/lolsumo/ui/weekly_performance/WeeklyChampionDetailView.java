package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.spi.SpiLane;
import com.renbemex.lolsumo.ui.spi.SpiChampionDetailView;

import java.util.List;

/**
 * The SPI of one champion over one week.
 */
public interface WeeklyChampionDetailView extends SpiChampionDetailView {
    /** A new week starts loading. */
    void reset();

    void setChampionName(String name);

    void setSpiGraph(SpiGraph graph);

    void setLanes(List<SpiLane> lanes);

    void setGameTime(SpiGameTime gameTime);

    void setChampion(SpiChampion champion);

    /** The week has loaded. */
    void refresh();

    void showError();
}
