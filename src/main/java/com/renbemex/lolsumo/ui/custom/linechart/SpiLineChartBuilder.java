package com.renbemex.lolsumo.ui.custom.linechart;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import com.renbemex.lolsumo.domain.model.spi.GraphPoint;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.spi.SpiSerie;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public final class SpiLineChartBuilder implements LineChartBuilder<SpiGraph> {
    private SpiGraph data;
    private String limitLabel;
    private boolean animationEnabled;
    private boolean touchEnabled;
    private final Resources resources;

    private final void applyDefaultLineGraphAppearance(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);
        lineChart.setDescription("");
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);
        lineChart.getAxisLeft().setDrawLabels(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.getXAxis().setDrawLabels(false);
        lineChart.getAxisRight().setDrawLabels(false);
        lineChart.getAxisRight().setDrawGridLines(false);
        lineChart.getAxisRight().setDrawAxisLine(false);
        Legend legend = lineChart.getLegend();
        Intrinsics.checkExpressionValueIsNotNull(legend, "lineChart.legend");
        legend.setEnabled(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        Intrinsics.checkExpressionValueIsNotNull(leftAxis, "leftAxis");
        leftAxis.setDrawLimitLinesBehindData(true);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        Intrinsics.checkExpressionValueIsNotNull(rightAxis, "rightAxis");
        rightAxis.setDrawLimitLinesBehindData(false);
    }

    private final void createLimitLine(LineChart lineChart) {
        SpiGraph graph = this.data;
        if (graph == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
        }

        float limit = kotlin.collections.CollectionsKt.first(graph.getSeries()).getCurrent();
        LimitLine limitLine = new LimitLine(limit);
        limitLine.setLineColor(Color.GRAY);
        limitLine.enableDashedLine(10.0F, 4.0F, 1.0F);
        this.displayLimitValueLabel(limitLine);
        lineChart.getAxisLeft().removeAllLimitLines();
        lineChart.getAxisLeft().addLimitLine(limitLine);
    }

    private final void displayLimitValueLabel(LimitLine limitLine) {
        if (this.limitLabel != null) {
            limitLine.setLabel(this.limitLabel);
            limitLine.setTextColor(Color.WHITE);
            limitLine.setTextSize(10.0F);
            limitLine.setTextStyle(Paint.Style.FILL);
            limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        }

    }

    private final LineDataSet createDefaultDataSet(SpiGraph graph) {
        Pair<List<Entry>, List<Integer>> dataAndColorsPair = this.parseEntriesAndColors(kotlin.collections.CollectionsKt.first(graph.getSeries()));

        LineDataSet dataSet = new LineDataSet(dataAndColorsPair.getFirst(), "");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(com.github.mikephil.charting.utils.ColorTemplate.getHoloBlue());
        dataSet.setLineWidth(2.0F);
        dataSet.setDrawCircles(false);
        dataSet.setFillAlpha(65);
        dataSet.setFillColor(com.github.mikephil.charting.utils.ColorTemplate.getHoloBlue());
        dataSet.setHighLightColor(Color.rgb(244, 117, 117));
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawValues(false);
        dataSet.setColors(dataAndColorsPair.getSecond());
        return dataSet;
    }

    private final Pair<List<Entry>, List<Integer>> parseEntriesAndColors(SpiSerie serie) {
        List<GraphPoint> dataPoints = serie.getData();
        float limitValue = serie.getCurrent();
        List<Entry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int lastIndex = dataPoints.size() - 1;
        if (lastIndex >= 0) {
            float xIndex = 0.0F;
            int lastDangerIndex = -1;
            int index = 0;
            while (true) {
                GraphPoint point1 = dataPoints.get(index);
                Entry entry = new Entry(xIndex, point1.getY());
                // A point already added as a crossing end point is not added twice
                if (index != lastDangerIndex) {
                    entries.add(entry);
                    ++xIndex;
                }

                int nextIndex = index + 1;
                GraphPoint point2 = kotlin.collections.CollectionsKt.getOrNull(dataPoints, nextIndex);
                Entry nextEntry;
                if (point2 != null) {
                    nextEntry = new Entry(point2.getX(), point2.getY());
                } else {
                    nextEntry = null;
                }

                this.addColorToSerie(colors, limitValue, entry, nextEntry);
                // When the line crosses the limit, insert an entry at the crossing so the color changes there
                if (point2 != null && (point2.getY() > limitValue && entry.getY() < limitValue
                        || point2.getY() < limitValue && entry.getY() > limitValue)) {
                    float crossingX = xIndex - 1 + (entry.getY() - limitValue) / (entry.getY() - point2.getY());
                    Entry dangerEntry1 = new Entry(crossingX, limitValue);
                    Entry dangerEntry2 = new Entry(xIndex, point2.getY());
                    entries.add(dangerEntry1);
                    entries.add(dangerEntry2);
                    ++xIndex;
                    this.addColorToSingleEntry(colors, limitValue, dangerEntry2);
                    lastDangerIndex = nextIndex;
                }

                if (index == lastIndex) {
                    break;
                }

                index = nextIndex;
            }
        }

        return new Pair<>(entries, colors);
    }

    private final void addColorToSerie(List<Integer> colors, float limit, Entry entry, Entry nextEntry) {
        if (entry.getY() == limit) {
            if (nextEntry != null) {
                this.addColorToSingleEntry(colors, limit, nextEntry);
            }
        } else {
            this.addColorToSingleEntry(colors, limit, entry);
        }

    }

    private final void addColorToSingleEntry(List<Integer> colors, float limit, Entry entry) {
        // Below the limit and at or above it get different colors
        if (entry.getY() < limit) {
            colors.add(Color.parseColor("#ff5a5f"));
        } else {
            colors.add(Color.parseColor("#40EFEE"));
        }

    }

    public LineChartBuilder<SpiGraph> withData(SpiGraph dataSet) {
        Intrinsics.checkParameterIsNotNull(dataSet, "dataSet");
        this.data = dataSet;
        return this;
    }

    @Override
    public LineChartBuilder<SpiGraph> withLimitLabel(String label) {
        Intrinsics.checkParameterIsNotNull(label, "label");
        this.limitLabel = label;
        return this;
    }

    @Override
    public LineChartBuilder<SpiGraph> enableAnimation() {
        this.animationEnabled = true;
        return this;
    }

    private final void animateOrInvalidate(LineChart lineChart) {
        if (this.animationEnabled) {
            lineChart.animateX(500);
        } else {
            lineChart.invalidate();
        }

    }

    @Override
    public LineChart build(LineChart lineChart) {
        Intrinsics.checkParameterIsNotNull(lineChart, "lineChart");
        SpiGraph graph = this.data;
        if (graph == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
        }

        LineDataSet dataSet = this.createDefaultDataSet(graph);
        lineChart.setTouchEnabled(this.touchEnabled);
        lineChart.setData(new LineData((ILineDataSet) dataSet));
        this.applyDefaultLineGraphAppearance(lineChart);
        this.createLimitLine(lineChart);
        this.animateOrInvalidate(lineChart);
        return lineChart;
    }

    public SpiLineChartBuilder(Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        this.resources = resources;
    }
}
