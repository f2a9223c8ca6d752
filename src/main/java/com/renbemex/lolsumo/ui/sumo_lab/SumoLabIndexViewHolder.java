/*
 * Common base for the Sumo Lab index rows, so that IndexAdapter can bind any row type through a
 * single render call.
 */
package com.renbemex.lolsumo.ui.sumo_lab;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renbemex.lolsumo.image.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of the Sumo Lab index; render shows the row's data and hands taps to itemListener.
 */
public abstract class SumoLabIndexViewHolder extends RecyclerView.ViewHolder {
    public SumoLabIndexViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called on every bind with the row's untyped data; each subclass casts the data and reports
     * taps as an Integer id.
     */
    public abstract void render(Object data, Context context, ImageLoader imageLoader,
            Function1<? super Integer, Unit> itemListener);
}
