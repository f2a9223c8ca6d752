package com.renbemex.lolsumo.ui.custom.linechart;

import com.github.mikephil.charting.charts.LineChart;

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
