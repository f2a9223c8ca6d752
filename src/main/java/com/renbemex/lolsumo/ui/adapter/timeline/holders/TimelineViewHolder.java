/*
 * Base of all timeline holders: bind is final and only forwards the param and the adapter position
 * to render, so each subclass fills its views in render alone.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam;

/**
 * A timeline card's holder: binding hands the card's parameters to render.
 */
public abstract class TimelineViewHolder extends RecyclerView.ViewHolder {

    public TimelineViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(TimelineParam timelineParam, int position) {
        render(timelineParam, position);
    }

    public abstract void render(TimelineParam timelineParam, int position);
}
