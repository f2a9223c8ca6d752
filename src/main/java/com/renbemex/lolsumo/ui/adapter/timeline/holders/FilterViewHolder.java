/*
 * A filter card whose single text row is set through setGameFilter rather than render, because the
 * bound data carries no filter. Render only makes a tap report onFilterClicked.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders;

import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam;
import com.renbemex.lolsumo.ui.adapter.timeline2.TimelineListener;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

/**
 * Shows the game-type filter the user's feed is filtered by.
 */
public class FilterViewHolder extends TimelineViewHolder {
    private final TextView filter;

    public FilterViewHolder(View itemView) {
        super(itemView);
        filter = CardViews.addText(itemView);
    }

    public void setGameFilter(GameFilter gameFilter) {
        // Shows the filter's enum constant name.
        filter.setText(gameFilter.name());
    }

    @Override
    public void render(TimelineParam timelineParam, int position) {
        // Only a TimelineListener is told about the tap; any other listener leaves the card
        // without a click handler.
        if (timelineParam.getOnCardClickListener() instanceof TimelineListener) {
            TimelineListener listener = (TimelineListener) timelineParam.getOnCardClickListener();
            itemView.setOnClickListener(v -> listener.onFilterClicked());
        }
    }
}
