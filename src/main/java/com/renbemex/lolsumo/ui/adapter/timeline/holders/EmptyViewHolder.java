/*
 * Holds the row for the EMPTY kind; render ignores its arguments and leaves the inflated layout
 * unchanged.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders;

import android.view.View;

import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam;

public final class EmptyViewHolder extends TimelineViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }

    @Override
    public void render(TimelineParam timelineParam, int i) {
    }
}
