package com.renbemex.lolsumo.ui.custom.linechart;

import kotlin.Metadata;

import com.github.mikephil.charting.charts.LineChart;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u000e\n\0\bf\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002J\u001e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bH&J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u000bH&J\u000e\u0010\r\u001a\b\u0012\u0004\u0012\u00028\u00000\0H&J\u000e\u0010\u000e\u001a\b\u0012\u0004\u0012\u00028\u00000\0H&J\u001b\u0010\u000f\u001a\b\u0012\u0004\u0012\u00028\u00000\u00002\u0006\u0010\u0010\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\u0011J\u0016\u0010\u0012\u001a\b\u0012\u0004\u0012\u00028\u00000\u00002\u0006\u0010\u0013\u001a\u00020\u0014H&\u00a8\u0006\u0015", d2 = {"Lcom/renbemex/lolsumo/ui/custom/graph/ILineChartBuilder;",
                "T", "", "applyLineColor", "", "lineDataSet", "Lcom/github/mikephil/charting/data/LineDataSet;",
                "colors", "", "Landroid/graphics/Color;", "build", "Lcom/github/mikephil/charting/charts/LineChart;", "lineChart",
                "enableAnimation", "enableTouchInteraction", "withData", "dataSet",
                "(Ljava/lang/Object;)Lcom/renbemex/lolsumo/ui/custom/graph/ILineChartBuilder;",
                "withLimitLabel", "label", "", "app_liveRelease"})
public abstract interface LineChartBuilder<T> {
    /**
     * Sets the label shown on the limit line.
     */
    public abstract LineChartBuilder<T> withLimitLabel(String label);

    /**
     * Draws the line graph as an animation.
     */
    public abstract LineChartBuilder<T> enableAnimation();

    /**
     * Process all current data and build the LineChart view.
     */
    public abstract LineChart build(LineChart lineChart);
}
