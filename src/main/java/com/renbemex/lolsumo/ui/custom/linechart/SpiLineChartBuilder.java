package com.renbemex.lolsumo.ui.custom.linechart;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;

import c.e.b.j;
import c.l;
import c.o;

import com.renbemex.lolsumo.domain.model.spi.GraphPoint;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.spi.SpiSerie;
import com.github.mikephil.charting.c.c_2;
import com.github.mikephil.charting.c.d_2;
import com.github.mikephil.charting.c.g;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.h;
import com.github.mikephil.charting.data.i;
import com.github.mikephil.charting.f.b.e_2;

import java.util.ArrayList;
import java.util.List;

@l(a = "\0r\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\b\n\0\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J0\u0010\f\u001a\u00020\r2\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0014H\u0002J&\u0010\u0016\u001a\u00020\r2\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0002J\u0010\u0010\u0017\u001a\u00020\r2\u0006\u0010\u0018\u001a\u00020\u0019H\u0002J\u001e\u0010\u001a\u001a\u00020\r2\u0006\u0010\u001b\u001a\u00020\u001c2\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u001d0\u000fH\u0016J\u0010\u0010\u001e\u001a\u00020\u00192\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\u0010\u0010\u001f\u001a\u00020\u001c2\u0006\u0010\b\u001a\u00020\u0002H\u0002J\u0010\u0010 \u001a\u00020\r2\u0006\u0010\u0018\u001a\u00020\u0019H\u0002J\u0010\u0010!\u001a\u00020\r2\u0006\u0010\"\u001a\u00020#H\u0002J\u0010\u0010$\u001a\u00020\r2\u0006\u0010\u0018\u001a\u00020\u0019H\u0002J\u000e\u0010%\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001H\u0016J\u000e\u0010&\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001H\u0016J(\u0010'\u001a\u001a\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00140)\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100)0(2\u0006\u0010*\u001a\u00020+H\u0002J\u0016\u0010,\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010-\u001a\u00020\u0002H\u0016J\u0016\u0010.\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010/\u001a\u00020\nH\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00060", b = {"Lcom/renbemex/lolsumo/ui/custom/graph/SPILineChartBuilder;",
                "Lcom/renbemex/lolsumo/ui/custom/graph/ILineChartBuilder;",
                "Lcom/renbemex/lolsumo/domain/model/spi/SpiGraph;", "resources", "Landroid/content/res/Resources;",
                "(Landroid/content/res/Resources;)V", "animationEnabled", "", "data", "limitLabel", "", "touchEnabled",
                "addColorToSerie", "", "colors", "", "", "limit", "", "entry", "Lcom/github/mikephil/charting/data/Entry;",
                "nextEntry", "addColorToSingleEntry", "applyDefaultLineGraphAppearance", "lineChart",
                "Lcom/github/mikephil/charting/charts/LineChart;", "applyLineColor", "lineDataSet",
                "Lcom/github/mikephil/charting/data/LineDataSet;", "Landroid/graphics/Color;", "build", "createDefaultDataSet",
                "createLimitLine", "displayLimitValueLabel", "limitLine", "Lcom/github/mikephil/charting/components/LimitLine;",
                "drawn", "enableAnimation", "enableTouchInteraction", "parseEntriesAndColors", "Lkotlin/Pair;", "", "serie",
                "Lcom/renbemex/lolsumo/domain/model/spi/SpiSerie;", "withData", "dataSet", "withLimitLabel", "label",
                "app_liveRelease"})
public final class SpiLineChartBuilder implements LineChartBuilder<SpiGraph> {
    private SpiGraph data;
    private String limitLabel;
    private boolean animationEnabled;
    private boolean touchEnabled;
    private final Resources resources;

    private final void applyDefaultLineGraphAppearance(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);
        lineChart.setDescription("");
        lineChart.getAxisLeft().a(false);
        lineChart.getAxisLeft().b(false);
        lineChart.getAxisLeft().c(false);
        lineChart.getXAxis().a(false);
        lineChart.getXAxis().b(false);
        lineChart.getXAxis().c(false);
        lineChart.getAxisRight().c(false);
        lineChart.getAxisRight().a(false);
        lineChart.getAxisRight().b(false);
        c_2 legend = lineChart.getLegend();
        j.a(legend, "lineChart.legend");
        legend.e(false);
        g leftAxis = lineChart.getAxisLeft();
        leftAxis.a(false);
        j.a(leftAxis, "leftAxis");
        leftAxis.d(true);
        g rightAxis = lineChart.getAxisRight();
        rightAxis.a(false);
        rightAxis.f(false);
        j.a(rightAxis, "rightAxis");
        rightAxis.d(false);
    }

    private final void createLimitLine(LineChart lineChart) {
        SpiGraph graph = this.data;
        if (graph == null) {
            j.b("data");
        }

        float limit = c.a.l.f(graph.getSeries()).getCurrent();
        d_2 limitLine = new d_2(limit);
        limitLine.a(Color.GRAY);
        limitLine.a(10.0F, 4.0F, 1.0F);
        this.displayLimitValueLabel(limitLine);
        lineChart.getAxisLeft().m();
        lineChart.getAxisLeft().a(limitLine);
    }

    private final void displayLimitValueLabel(d_2 limitLine) {
        if (this.limitLabel != null) {
            limitLine.a(this.limitLabel);
            limitLine.b(Color.WHITE);
            limitLine.a(10.0F);
            limitLine.a(Paint.Style.FILL);
            limitLine.a(d_2.a_2.LEFT_TOP);
        }

    }

    private final i createDefaultDataSet(SpiGraph graph) {
        o<List<Entry>, List<Integer>> dataAndColorsPair = this.parseEntriesAndColors(c.a.l.f(graph.getSeries()));

        i dataSet = new i(dataAndColorsPair.a(), "");
        dataSet.a(g.a_2.LEFT);
        dataSet.c(com.github.mikephil.charting.i.a_2.a());
        dataSet.b(2.0F);
        dataSet.b(false);
        dataSet.h(65);
        dataSet.g(com.github.mikephil.charting.i.a_2.a());
        dataSet.a(Color.rgb(244, 117, 117));
        dataSet.c(false);
        dataSet.a(false);
        dataSet.a(dataAndColorsPair.b());
        return dataSet;
    }

    private final o<List<Entry>, List<Integer>> parseEntriesAndColors(SpiSerie serie) {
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
                GraphPoint point2 = c.a.l.c(dataPoints, nextIndex);
                Entry nextEntry;
                if (point2 != null) {
                    nextEntry = new Entry(point2.getX(), point2.getY());
                } else {
                    nextEntry = null;
                }

                this.addColorToSerie(colors, limitValue, entry, nextEntry);
                // When the line crosses the limit, insert an entry at the crossing so the color changes there
                if (point2 != null && (point2.getY() > limitValue && entry.b() < limitValue
                        || point2.getY() < limitValue && entry.b() > limitValue)) {
                    float crossingX = xIndex - 1 + (entry.b() - limitValue) / (entry.b() - point2.getY());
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

        return new o<>(entries, colors);
    }

    private final void addColorToSerie(List<Integer> colors, float limit, Entry entry, Entry nextEntry) {
        if (entry.b() == limit) {
            if (nextEntry != null) {
                this.addColorToSingleEntry(colors, limit, nextEntry);
            }
        } else {
            this.addColorToSingleEntry(colors, limit, entry);
        }

    }

    private final void addColorToSingleEntry(List<Integer> colors, float limit, Entry entry) {
        // Below the limit and at or above it get different colors
        if (entry.b() < limit) {
            colors.add(Color.parseColor("#ff5a5f"));
        } else {
            colors.add(Color.parseColor("#40EFEE"));
        }

    }

    public LineChartBuilder<SpiGraph> withData(SpiGraph dataSet) {
        j.b(dataSet, "dataSet");
        this.data = dataSet;
        return this;
    }

    @Override
    public LineChartBuilder<SpiGraph> withLimitLabel(String label) {
        j.b(label, "label");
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
            lineChart.a(500);
        } else {
            lineChart.invalidate();
        }

    }

    @Override
    public LineChart build(LineChart lineChart) {
        j.b(lineChart, "lineChart");
        SpiGraph graph = this.data;
        if (graph == null) {
            j.b("data");
        }

        i dataSet = this.createDefaultDataSet(graph);
        lineChart.setTouchEnabled(this.touchEnabled);
        lineChart.setData(new h((e_2) dataSet));
        this.applyDefaultLineGraphAppearance(lineChart);
        this.createLimitLine(lineChart);
        this.animateOrInvalidate(lineChart);
        return lineChart;
    }

    public SpiLineChartBuilder(Resources resources) {
        j.b(resources, "resources");
        this.resources = resources;
    }
}
