/*
 * A superlative card: the constructor adds a 48 dp champion icon, a name row and a kind row.
 * Render fills them from the SuperlativeTimelineItem the param carries.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbemex.lolsumo.domain.model.SuperlativeTimelineItem;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam;

/**
 * A superlative the summoner earned: its kind, value and champion.
 */
public class SuperlativeViewHolder extends TimelineViewHolder {
    private final ImageView champion;
    private final TextView championName;
    private final TextView kind;

    public SuperlativeViewHolder(View itemView) {
        super(itemView);
        champion = CardViews.addImage(itemView, 48);
        championName = CardViews.addText(itemView);
        kind = CardViews.addText(itemView);
    }

    @Override
    public void render(TimelineParam timelineParam, int position) {
        SuperlativeTimelineItem superlative = (SuperlativeTimelineItem) timelineParam.getData();
        CardViews.showChampion(timelineParam, superlative.getChampion(), champion, championName);
        // Kind and value are joined by string concatenation, so each shows in its string form,
        // separated by a colon and a space.
        kind.setText(superlative.getKind() + ": " + superlative.getValue());
    }
}
