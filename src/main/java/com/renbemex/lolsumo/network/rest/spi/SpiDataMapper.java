/*
 * Converts a summoner SPI response into the domain Spi model, filling an overall score, a score
 * graph, per-champion and per-lane entries, and game-phase data with its own graph. The overall
 * section is built first because its rounded value is stamped onto every series of the main graph.
 * Missing sections become empty lists, EMPTY trend and status values, or zero numbers rather than
 * nulls. The public retrieve and parse helpers are reused by the weekly mapper, so a change to
 * their null handling affects both outputs.
 */
package com.renbemex.lolsumo.network.rest.spi;

import com.renbemex.lolsumo.domain.model.EnumBadge;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.spi.GraphPoint;
import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.SpiGamePhase;
import com.renbemex.lolsumo.domain.model.spi.SpiGameTime;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.spi.SpiLane;
import com.renbemex.lolsumo.domain.model.spi.SpiOverall;
import com.renbemex.lolsumo.domain.model.spi.SpiPhase;
import com.renbemex.lolsumo.domain.model.spi.SpiSerie;
import com.renbemex.lolsumo.domain.model.spi.SpiStatus;
import com.renbemex.lolsumo.domain.model.spi.SpiTrend;
import com.renbemex.lolsumo.network.rest.DataMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class SpiDataMapper implements DataMapper<SpiResponse, Spi> {

    /**
     * The response and its getSpi() must be non-null, since both are dereferenced directly; null
     * sub-sections inside it are handled by each retrieve method.
     */
    @Override
    public Spi transform(SpiResponse input) {

        SpiOverall spiOverall = retrieveOverall(input
                .getSpi()
                .getOverall());

        SpiGraph spiGraph = retrieveGraph(input
                .getSpi()
                .getGraph(), spiOverall
                .getValue()); /* Retrieve graph information */

        List<SpiChampion> spiChampions = retrieveSpiChampion(input
                .getSpi()
                .getChampions()); /* Retrieve champion information */
        List<SpiLane> spiLanes = retrieveLane(input
                .getSpi()
                .getLanes()); /* Retrieve lane information */

        /* Retrieve game time information */
        SpiGameTime spiGameTime = retrieveGameTime(input
                .getSpi()
                .getGamePhases(), input
                .getSpi()
                .getGamePhaseGraph());

        return new Spi(spiOverall, spiGraph, spiChampions, spiLanes, spiGameTime);
    }

    /**
     * A null overall still yields a SpiOverall, with value, limits and count at 0 and trend and
     * status EMPTY, so callers never get a null here.
     */
    public final SpiOverall retrieveOverall(SpiResponseOverall spiOverall) {

        EnumBadge enumBadge = EnumBadge.getBadge(spiOverall != null ? spiOverall.getBadge() : null);
        // Math.round rounds half up, so a value of 47.5 becomes 48 and 47.4 becomes 47.
        int value = spiOverall != null ? Math.round(spiOverall.getValue()) : 0;
        final int lowerLimit = spiOverall != null ? spiOverall.getLowerLimit() : 0;
        final int upperLimit = spiOverall != null ? spiOverall.getUpperLimit() : 0;
        final int count = spiOverall != null ? spiOverall.getCount() : 0;

        return new SpiOverall(value, lowerLimit, upperLimit, count, enumBadge,
                parseTrend(spiOverall != null ? spiOverall.getTrend() : null),
                parseStatus(spiOverall != null ? spiOverall.getStatus() : null));
    }

    /**
     * Matching is exact and case-sensitive: only "up" and "down" map to a direction, and "UP", an
     * empty string or null all give EMPTY.
     */
    public final SpiTrend parseTrend(String trendValue) {

        if (trendValue != null) {
            switch (trendValue) {
                case "up":
                    return SpiTrend.UP;
                case "down":
                    return SpiTrend.DOWN;
            }
        }
        return SpiTrend.EMPTY;

    }

    /**
     * Only the exact strings "normal" and "too_few_games" are recognised; anything else, including
     * null, becomes EMPTY.
     */
    public final SpiStatus parseStatus(String spiStatus) {

        if (spiStatus != null) {
            switch (spiStatus) {
                case "normal":
                    return SpiStatus.NORMAL;
                case "too_few_games":
                    return SpiStatus.TOO_FEW_MATCHES;
            }
        }
        return SpiStatus.EMPTY;
    }

    /**
     * spiOverallValue is copied onto every series built here; a null value becomes 0. A null
     * graph, null series or null x-axis each yield an empty list, so the returned SpiGraph is
     * never missing a list.
     */
    public final SpiGraph retrieveGraph(SpiResponseGraph spiResponseGraph,
                                        Integer spiOverallValue) {

        List<SpiSerie> series = null;
        List<Integer> categories = null;

        if (spiResponseGraph != null) {
            if (spiResponseGraph.getSeries() != null) {


                series = new ArrayList<>();

                for (SpiGraphSeries spiGraphSerie : spiResponseGraph.getSeries()) {
                    List<GraphPoint> graphPoints = new ArrayList<>();
                    List<List<Float>> dataPoints = spiGraphSerie.getData();
                    // Each point is a list whose first two entries become the GraphPoint; a point
                    // with fewer than two entries throws IndexOutOfBoundsException, and extra
                    // entries are ignored.
                    for (List<Float> point : dataPoints) {
                        graphPoints.add(new GraphPoint(point.get(0), point.get(1)));
                    }
                    series.add(new SpiSerie(graphPoints,
                            spiOverallValue != null ? spiOverallValue : 0));
                }

            }
            if (spiResponseGraph.getXAxis() != null) {
                categories = spiResponseGraph.getXAxis().getCategories();
            }

        }

        // Collections.emptyList is immutable, whereas the lists filled above are mutable
        // ArrayLists, so callers should not add to the result.
        if (series == null) {
            series = Collections.emptyList();
        }
        if (categories == null) {
            categories = Collections.emptyList();
        }
        return new SpiGraph(categories, series);
    }

    /**
     * Each champion entry becomes one SpiChampion in the same order, with its trend and status
     * parsed by the shared helpers. A null list gives an immutable empty list.
     */
    public final List<SpiChampion> retrieveSpiChampion(List<SpiResponseChampions> spiResponseChampions) {
        final List<SpiChampion> spiChampions;
        if (spiResponseChampions != null) {
            spiChampions = new ArrayList<>();
            for (SpiResponseChampions spiResponseChampion : spiResponseChampions) {
                spiChampions.add(new SpiChampion(parseStatus(spiResponseChampion.getStatus()),
                        parseTrend(spiResponseChampion.getTrend()),
                        EnumBadge.getBadge(spiResponseChampion.getBadge()),
                        spiResponseChampion.getValue(),
                        spiResponseChampion.getUpperLimit(),
                        spiResponseChampion.getLowerLimit(),
                        spiResponseChampion.getChampion()));
            }
        } else {
            spiChampions = Collections.emptyList();
        }
        return spiChampions;
    }

    /**
     * Each lane entry becomes one SpiLane in input order, converting the lane string through
     * Lane.getLane. A null list gives an immutable empty list.
     */
    public final List<SpiLane> retrieveLane(List<SpiResponseLane> spiResponseLanes) {
        final List<SpiLane> spiLanes;
        if (spiResponseLanes != null) {
            spiLanes = new ArrayList<>();
            for (SpiResponseLane spiResponseLane : spiResponseLanes) {
                spiLanes.add(new SpiLane(parseTrend(spiResponseLane.getTrend()),
                        spiResponseLane.getValue(),
                        spiResponseLane.getLowerLimit(),
                        spiResponseLane.getUpperLimit(),
                        Lane.getLane(spiResponseLane.getLane()),
                        EnumBadge.getBadge(spiResponseLane.getBadge()),
                        parseStatus(spiResponseLane.getStatus())));
            }
        } else {
            spiLanes = Collections.emptyList();
        }
        return spiLanes;
    }

    /**
     * Builds the phase list and the phase graph. The graph's series carry the graph's own starting
     * score rather than the overall score.
     */
    public final SpiGameTime retrieveGameTime(List<SpiGamePhaseResponse> gamePhases,
                                              SpiResponseGraph responseGamePhaseGraph) {

        List<SpiGamePhase> gamePhaseList;

        if (gamePhases != null) {
            gamePhaseList = new ArrayList<>();
            for (SpiGamePhaseResponse gamePhase : gamePhases) {
                gamePhaseList.add(toSpiGamePhase(gamePhase));
            }
        } else {
            gamePhaseList = Collections.emptyList();
        }

        Integer initialSpiValueForGraph;

        /* The second value of the first data point of the first series, if present */
        SpiGraphSeries graph;
        List<Float> firstPoint;
        Float initialValue;
        // Each step stops at the first missing piece: no graph, no series, an empty series list,
        // no data, an empty data list, or a first point with fewer than two entries all leave the
        // start value null.
        if (responseGamePhaseGraph != null &&
                responseGamePhaseGraph.getSeries() != null &&
                (graph = CollectionsKt.firstOrNull(responseGamePhaseGraph.getSeries())) != null &&
                graph.getData() != null &&
                (firstPoint = CollectionsKt.firstOrNull(graph.getData())) != null &&
                (initialValue = CollectionsKt.getOrNull(firstPoint, 1)) != null) {
            // The cast truncates toward zero, so 47.9 becomes 47, unlike the rounding used for the
            // overall value.
            initialSpiValueForGraph = (int) initialValue.floatValue();
        } else {
            initialSpiValueForGraph = null;
        }

        // When the start value is null, retrieveGraph stamps 0 onto every series.
        SpiGraph spiGraph = retrieveGraph(responseGamePhaseGraph, initialSpiValueForGraph);

        return new SpiGameTime(gamePhaseList, spiGraph);
    }

    private SpiGamePhase toSpiGamePhase(SpiGamePhaseResponse it) {
        return new SpiGamePhase(parseTrend(it.getTrend()),
                it.getValue(),
                it.getLowerLimit(),
                it.getUpperLimit(),
                parsePhase(it.getPhase()),
                EnumBadge.getBadge(it.getBadge()),
                parseStatus(it.getStatus()));
    }

    /**
     * Recognises only "early_game", "mid_game" and "late_game"; any other string maps to
     * UNDEFINED.
     */
    public final SpiPhase parsePhase(String phase) {
        switch (phase) {
            case "early_game":
                return SpiPhase.EARLY;
            case "mid_game":
                return SpiPhase.MID;
            case "late_game":
                return SpiPhase.LATE;
            default:
                return SpiPhase.UNDEFINED;
        }
    }
}
