/*
 * Binds one champion into a row of the Sumo Lab index, following the render contract of
 * SumoLabIndexViewHolder.
 */
package com.renbemex.lolsumo.ui.sumo_lab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.image.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A champion row of the index: the champion's name; a tap reports the champion's id.
 */
public final class SumoLabChampionViewHolder extends SumoLabIndexViewHolder {
    private final TextView name;

    public SumoLabChampionViewHolder(View itemView) {
        super(itemView);
        // The name view is created in code and added once per holder; itemView must be a
        // ViewGroup, or the cast fails.
        name = new TextView(itemView.getContext());
        ((ViewGroup) itemView).addView(name);
    }

    @Override
    public void render(Object data, Context context, ImageLoader imageLoader,
            Function1<? super Integer, Unit> itemListener) {
        // Rows bound here must carry a Champion as their data; anything else fails the cast.
        Champion champion = (Champion) data;
        name.setText(champion.getName().getValue());
        itemView.setOnClickListener(v -> itemListener.invoke(champion.getId()));
    }
}
