/*
 * Draws a match card: the constructor adds a 48 dp champion icon and three text rows to the card,
 * and render fills them from the MatchTimelineItem the param carries. A tap is wired only when the
 * param's listener is a TimelineListener, and it reports the match id.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbemex.lolsumo.domain.model.MatchTimelineItem;
import com.renbemex.lolsumo.ui.adapter.timeline2.TimelineListener;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam;

/**
 * A game of a supported queue: champion, queue and when it was played.
 */
public class CardMatchViewHolder extends TimelineViewHolder {
    private final ImageView champion;
    private final TextView championName;
    private final TextView queue;
    private final TextView time;

    public CardMatchViewHolder(View itemView) {
        super(itemView);
        champion = CardViews.addImage(itemView, 48);
        championName = CardViews.addText(itemView);
        queue = CardViews.addText(itemView);
        time = CardViews.addText(itemView);
    }

    @Override
    public void render(TimelineParam timelineParam, int position) {
        MatchTimelineItem match = (MatchTimelineItem) timelineParam.getData();
        CardViews.showChampion(timelineParam, match.getChampion(), champion, championName);
        // Shows the queue type's enum constant name as it stands, not a localized label.
        queue.setText(match.getQueue().getType().name());
        // Without a creation date, no time is bound into the time row.
        if (match.getGameCreatedAt() != null) {
            timelineParam.getHelper().bindTime(match.getGameCreatedAt(), time);
        }
        // instanceof is false for a null listener, so cards without a TimelineListener get no
        // click handler.
        if (timelineParam.getOnCardClickListener() instanceof TimelineListener) {
            TimelineListener listener = (TimelineListener) timelineParam.getOnCardClickListener();
            itemView.setOnClickListener(v -> listener.onItemIdClicked(match.getId()));
        }
    }
}
