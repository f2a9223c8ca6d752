/*
 * A teaser card whose only row, a fixed teaser string, is added once in the constructor.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders;

import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam;

/**
 * Ends a locked timeline: older events come with Pro.
 */
public class PaginationTeaserViewHolder extends TimelineViewHolder {
    public PaginationTeaserViewHolder(View itemView) {
        super(itemView);
        CardViews.addText(itemView).setText(R.string.timeline_pagination_teaser);
    }

    @Override
    public void render(TimelineParam timelineParam, int position) {
    }
}
