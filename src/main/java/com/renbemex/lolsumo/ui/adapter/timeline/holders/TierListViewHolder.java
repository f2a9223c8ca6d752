/*
 * The tier-list card: the constructor adds a fixed title row and a games row. Render fills the
 * games count from the TierTimelineCard and, for a TimelineListener, makes a tap call onLoadMore.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders;

import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.TierTimelineCard;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam;
import com.renbemex.lolsumo.ui.adapter.timeline2.TimelineListener;

/**
 * The tier-list card: how many games the current tier list is built from.
 */
public class TierListViewHolder extends TimelineViewHolder {
    private final TextView games;

    public TierListViewHolder(View itemView) {
        super(itemView);
        CardViews.addText(itemView).setText(R.string.timeline_tier_list);
        games = CardViews.addText(itemView);
    }

    @Override
    public void render(TimelineParam timelineParam, int position) {
        TierTimelineCard card = (TierTimelineCard) timelineParam.getData();
        // The count is turned into text before formatting, so 250 games fill the games_played
        // placeholder with "250".
        games.setText(itemView.getContext().getString(R.string.games_played, String.valueOf(card.getTotalGames())));
        if (timelineParam.getOnCardClickListener() instanceof TimelineListener) {
            TimelineListener listener = (TimelineListener) timelineParam.getOnCardClickListener();
            itemView.setOnClickListener(v -> listener.onLoadMore());
        }
    }
}
