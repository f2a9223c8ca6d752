/*
 * An abstract ranking row that the superlative adapter binds. A subclass draws one place and
 * receives the adapter itself, so it can call back for number formatting, the red-row start and
 * the no-data padding.
 */
package com.renbemex.lolsumo.ui.adapter.superlative;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renbemex.lolsumo.domain.model.superlative.SuperlativeAchievement;
import com.renbemex.lolsumo.image.ImageLoader;

/**
 * A row of a superlative's ranking; superlative is null for an empty podium place.
 */
public abstract class SuperlativeDetailViewHolder extends RecyclerView.ViewHolder {

    public SuperlativeDetailViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * roleLeft is true on even positions; position is the row's adapter index.
     */
    public abstract void renderSuperlative(Context context, SuperlativeDetailAdapter adapter, SuperlativeAchievement superlative,
                                           boolean roleLeft, ImageLoader imageLoader, int position);
}
