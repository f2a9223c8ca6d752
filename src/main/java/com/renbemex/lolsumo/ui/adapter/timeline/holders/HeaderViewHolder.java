/*
 * Holds the row for the HEADER kind. render changes nothing, so the row shows the inflated layout
 * exactly as defined.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders;

import android.view.View;

import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam;

public final class HeaderViewHolder extends TimelineViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public void render(TimelineParam timelineParam, int i) {
    }
}
