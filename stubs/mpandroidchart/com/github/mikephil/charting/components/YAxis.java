// Stand-in for MPAndroidChart's YAxis: keeps the settings it is given.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    /**
     * Only LEFT here; MPAndroidChart also has RIGHT.
     */
    public enum AxisDependency {
        LEFT
    }
}
