/*
 * Maps a standalone graph response to a SpiGraph, turning each series' point pairs into
 * GraphPoints and stamping a fixed score of 0 onto every series. Unlike the graph logic in
 * SpiDataMapper, it does not check the graph or its series for null.
 */
package com.renbemex.lolsumo.network.rest.spi;

import com.renbemex.lolsumo.domain.model.spi.GraphPoint;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.spi.SpiSerie;
import com.renbemex.lolsumo.network.rest.DataMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpiGraphDataMapper implements DataMapper<SpiResponseGraph, SpiGraph> {


    @Override
    public SpiGraph transform(SpiResponseGraph input) {
        // The score passed to every series is always 0 here.
        return retrieveGraph(input, 0);
    }

    private SpiGraph retrieveGraph(SpiResponseGraph spiResponseGraph,
                                   final int actualSpiValue) {

        List<SpiSerie> series = new ArrayList<>();
        for (SpiGraphSeries serie : spiResponseGraph.getSeries()) {
            List<GraphPoint> graphPoints = new ArrayList<>();
            for (List<Float> values : serie.getData()) {
                graphPoints.add(new GraphPoint(values.get(0), values.get(1)));
            }
            series.add(new SpiSerie(graphPoints, actualSpiValue));
        }

        // A missing x-axis gives an immutable empty category list.
        List<Integer> categories = spiResponseGraph.getXAxis() == null ? Collections.<Integer>emptyList() :
                spiResponseGraph.getXAxis().getCategories();

        return new SpiGraph(categories, series);
    }
}
