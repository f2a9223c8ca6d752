/*
 * A card for a game still being processed: the constructor adds a champion icon, a name row and a
 * fixed processing text. Each bind refreshes only the champion from the PendingTimelineItem.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.PendingTimelineItem;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam;

/**
 * A game still being analysed: its champion, under the layout's progress bar.
 */
public class TimelinePendingViewHolder extends TimelineViewHolder {
    private final ImageView champion;
    private final TextView championName;

    public TimelinePendingViewHolder(View itemView) {
        super(itemView);
        champion = CardViews.addImage(itemView, 48);
        championName = CardViews.addText(itemView);
        // This row never changes, so it is set once here instead of in render.
        CardViews.addText(itemView).setText(R.string.timeline_game_processing);
    }

    @Override
    public void render(TimelineParam timelineParam, int position) {
        PendingTimelineItem pending = (PendingTimelineItem) timelineParam.getData();
        CardViews.showChampion(timelineParam, pending.getChampion(), champion, championName);
    }
}
