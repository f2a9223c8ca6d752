/*
 * Holder for the index's first row; it shows nothing taken from the row's data.
 */
package com.renbemex.lolsumo.ui.sumo_lab;

import android.content.Context;
import android.view.View;

import com.renbemex.lolsumo.image.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The index's header row; a tap reports SumoLabPresenter's header id.
 */
public final class SumoLabHeaderViewHolder extends SumoLabIndexViewHolder {
    public SumoLabHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void render(Object data, Context context, ImageLoader imageLoader,
            Function1<? super Integer, Unit> itemListener) {
        // The listener gets SumoLabPresenter's VIEW_HEADER value instead of a champion id, and
        // data is ignored; the click listener is replaced on every bind.
        itemView.setOnClickListener(v -> itemListener.invoke(SumoLabPresenter.Companion.getVIEW_HEADER()));
    }
}
