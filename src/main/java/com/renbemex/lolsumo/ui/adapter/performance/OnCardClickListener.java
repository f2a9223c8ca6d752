/*
 * Callbacks a timeline list fires for card taps: the whole web card, its options button with the
 * tapped view as anchor, or a weekly range.
 */
package com.renbemex.lolsumo.ui.adapter.performance;

import android.view.View;

import com.renbemex.lolsumo.domain.model.WebContentTimelineCard;

import java.util.Date;

/**
 * Told when a timeline card, or a part of one, is tapped.
 */
public interface OnCardClickListener {
    /**
     * position is a boxed Integer here and may be null, unlike the int of onOptionClicked.
     */
    void onWebCardClicked(WebContentTimelineCard card, Integer position);

    /** The options button of a web-content card. */
    void onOptionClicked(View anchor, WebContentTimelineCard card, int position);

    /** A weekly-performance card: its date range and game count. */
    void onDateRangeSelected(Date startDate, Date endDate, int gameCount);
}
