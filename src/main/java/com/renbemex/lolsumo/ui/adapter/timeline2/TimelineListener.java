package com.renbemex.lolsumo.ui.adapter.timeline2;

import com.renbemex.lolsumo.ui.adapter.performance.OnCardClickListener;

/**
 * Told by the cards of a timeline screen when they are tapped.
 */
public interface TimelineListener extends OnCardClickListener {

    /** A card that stands for the item with this id. */
    void onItemIdClicked(long itemId);

    /** The tier-list card: the whole list is asked for. */
    void onLoadMore();

    /** The filter card: a game filter is to be chosen. */
    void onFilterClicked();
}
