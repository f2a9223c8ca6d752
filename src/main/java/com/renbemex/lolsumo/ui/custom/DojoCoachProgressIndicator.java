/*
 * Draws a track across the whole view and a bar from the left edge covering progress times the
 * width. setCardValue computes that fraction and the bar colour from the card's built and
 * recommended values, then invalidates the view so onDraw repaints.
 */
package com.renbemex.lolsumo.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.network.rest.CoachCardItem;

/**
 * A bar that compares when an item was built with when it should have been: full and green when it
 * was built on time or earlier, otherwise red and filled to recommended / built.
 */
public class DojoCoachProgressIndicator extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public DojoCoachProgressIndicator(Context context) {
        this(context, null);
    }

    public DojoCoachProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.white_30));
    }

    public void setCardValue(CoachCardItem card) {
        // Equal values count as on time, so a built value of zero with a non-negative recommended
        // value is never used as a divisor.
        boolean onTime = card.getBuilt() <= card.getRecommended();
        // Late builds shorten the bar: recommended 10 and built 20 gives 0.5, a red bar over half
        // the width.
        progress = onTime ? 1f : (float) card.getRecommended() / card.getBuilt();
        barPaint.setColor(ContextCompat.getColor(getContext(), onTime ? R.color.dark_mint : R.color.red_light));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), barPaint);
    }
}
