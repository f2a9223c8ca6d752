/*
 * Binds exactly like the match card and adds no rows or behaviour of its own.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders;

import android.view.View;

/**
 * A game of a queue the analysis does not cover; drawn like a match card in its own layout.
 */
public class OtherViewHolder extends CardMatchViewHolder {
    public OtherViewHolder(View itemView) {
        super(itemView);
    }
}
