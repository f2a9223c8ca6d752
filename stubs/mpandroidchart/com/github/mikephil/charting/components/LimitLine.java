// Stand-in for MPAndroidChart's LimitLine: keeps the limit and settings it is given.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class LimitLine extends ComponentBase {
    private final float limit;
    private int lineColor;
    private float[] dash;
    private String label = "";
    private Paint.Style textStyle;
    private LimitLabelPosition labelPosition;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        this.dash = new float[] {lineLength, spaceLength, phase};
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTextStyle(Paint.Style style) {
        this.textStyle = style;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        this.labelPosition = position;
    }

    /**
     * Only LEFT_TOP here; MPAndroidChart also has LEFT_BOTTOM, RIGHT_TOP and RIGHT_BOTTOM.
     */
    public enum LimitLabelPosition {
        LEFT_TOP
    }
}
