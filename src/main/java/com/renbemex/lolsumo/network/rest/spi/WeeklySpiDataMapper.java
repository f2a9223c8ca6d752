/*
 * Maps a weekly SPI response into a WeeklySpi, holding the SPI for that week plus the date ranges
 * of the next and previous pages. The SPI is assembled with the inherited helpers, in the same
 * order and with the same null handling as the base transform.
 */
package com.renbemex.lolsumo.network.rest.spi;

import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.spi.SpiLane;
import com.renbemex.lolsumo.domain.model.spi.SpiOverall;
import com.renbemex.lolsumo.domain.model.spi.WeeklyDates;
import com.renbemex.lolsumo.domain.model.spi.WeeklySpi;

import java.util.List;

public final class WeeklySpiDataMapper extends SpiDataMapper {
    /**
     * This overloads, rather than overrides, the base transform because it takes a different input
     * type. input, getSpiWeeklyResponse() and getLinks() must be non-null.
     */
    public final WeeklySpi transform(WeeklySpiResponse input) {

        Spi spi = null;

        SpiSummonerResponse spiReponse = input
                .getSpiWeeklyResponse()
                .getSpi();
        // With no SPI for the week, spi stays null, but the page dates are still mapped, so the
        // result can still link to other weeks.
        if (spiReponse != null) {
            SpiOverall spiOverall = super.retrieveOverall(spiReponse.getOverall());

            SpiGraph spiGraph = super.retrieveGraph(spiReponse.getGraph(),
                    spiOverall.getValue()); /* Retrieve graph information */

            List<SpiChampion> spiChampions = super.retrieveSpiChampion(spiReponse
                    .getChampions()); /* Retrieve champion information */
            List<SpiLane> spiLanes = super.retrieveLane(spiReponse
                    .getLanes()); /* Retrieve lane information */

            /* Retrieve game time information */
            SpiGameTime spiGameTime = super.retrieveGameTime(spiReponse
                    .getGamePhases(), spiReponse
                    .getGamePhaseGraph());

            spi = new Spi(spiOverall, spiGraph, spiChampions, spiLanes, spiGameTime);
        }

        // Next-page dates come before previous-page dates in the WeeklySpi constructor.
        return new WeeklySpi(spi,
                retrieveDates(input.getLinks().getNextPage()),
                retrieveDates(input.getLinks().getPreviousPage()));
    }

    /**
     * Returns null when a page link is absent, for example when there is no earlier or later week.
     */
    private WeeklyDates retrieveDates(SpiWeeklyDates spiWeeklyDates) {
        WeeklyDates weeklyLinks = null;
        if (spiWeeklyDates != null) {
            weeklyLinks = new WeeklyDates(spiWeeklyDates.getStartDate(),
                    spiWeeklyDates.getEndDate());
        }
        return weeklyLinks;
    }
}
