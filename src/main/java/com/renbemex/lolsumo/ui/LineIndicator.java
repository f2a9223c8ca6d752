/*
 * Draws seven horizontal lines in a row and highlights the first selectedCount of them.
 * setPosition stores a position and an offset, then requests a redraw. onDraw recomputes the line
 * width from the current view width on every pass and picks a paint for each line. While the
 * offset is non-zero, some of the selected lines take a direction colour in place of the active
 * one.
 */
package com.renbemex.lolsumo.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renbemex.lolsumo.R;

/**
 * Shows an indicator consisting of 7 lines.
 */
public class LineIndicator extends View {
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint forwardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backwardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float lineWidth;
    private float spacing;
    /**
     * Defaults to 0, which gives plain active or inactive drawing.
     */
    int offset;
    int strokeWidth;

    int selectedCount;

    public LineIndicator(Context context) {
        this(context, null);
    }

    public LineIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vpiLinePageIndicatorStyle);
    }

    public LineIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final Resources res = getResources();

        // Only a starting value; onDraw overwrites lineWidth before using it.
        lineWidth = 100.0f;
        spacing = 10.0f;
        strokeWidth = res.getDimensionPixelSize(R.dimen.line_indicator_stroke_with);
        inactivePaint.setColor(res.getColor(R.color.lighter_purple_20));
        activePaint.setColor(res.getColor(R.color.lighter_purple));
        forwardPaint.setColor(res.getColor(R.color.dark_mint));
        backwardPaint.setColor(res.getColor(R.color.coral_pink_30));
        activePaint.setStrokeWidth(strokeWidth);
        inactivePaint.setStrokeWidth(strokeWidth);
        forwardPaint.setStrokeWidth(strokeWidth);
        backwardPaint.setStrokeWidth(strokeWidth);

        // Three lines show as active until setPosition is first called.
        selectedCount = 3;
    }

    public void setPosition(int position, int offset) {
        // Ignore positions outside the seven lines.
        if (position > 7 || position < 1) {
            return;
        }

        this.selectedCount = position;
        this.offset = offset;
        if (offset < 0) {
            selectedCount -= offset;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 7 lines with 6 gaps of fixed spacing between them.
        lineWidth = (getWidth() - 6 * spacing) / 7.0f;
        float lineAndGap = lineWidth + spacing;

        final float topPadding = getPaddingTop();
        final float leftPadding = getPaddingLeft();

        // Lines are centered vertically.
        final float centerY = topPadding + (getHeight() - topPadding - getPaddingBottom()) / 2.0f;

        for (int i = 0; i < 7; i++) {
            final float startX = leftPadding + i * lineAndGap;
            final float stopX = startX + lineWidth;

            //Draw normal page indicator.
            if (offset == 0) {
                canvas.drawLine(startX, centerY, stopX, centerY, i < selectedCount ? activePaint : inactivePaint);

                // Draw the indicator while an offset is applied.
            } else {
                // Negative offset uses the backward paint, positive the forward paint.
                Paint drawPaint = offset < 0 ? backwardPaint : forwardPaint;
                if (i < selectedCount) {
                    // The last |offset| selected lines keep the direction paint, the ones before use the active paint.
                    if (i < (selectedCount - Math.abs(offset))) {
                        drawPaint = activePaint;
                    }
                    canvas.drawLine(startX, centerY, stopX, centerY,
                            drawPaint);
                } else {
                    canvas.drawLine(startX, centerY, stopX, centerY, inactivePaint);
                }
            }
        }
    }
}
