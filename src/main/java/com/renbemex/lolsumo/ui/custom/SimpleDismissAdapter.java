/*
 * Lets a swipe handler ask whether a row may be swiped, then remove that row by position.
 */
package com.renbemex.lolsumo.ui.custom;

/**
 * An adapter whose rows can be swiped away.
 */
public interface SimpleDismissAdapter {

    void itemDismiss(int position);

    /**
     * Whether the row at this position may be swiped now.
     */
    boolean canSwipe(Integer position);
}
