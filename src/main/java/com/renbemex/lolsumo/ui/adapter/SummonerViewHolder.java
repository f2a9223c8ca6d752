/*
 * Inflates the shared summoner row. On each bind it writes the name and the formatted region,
 * shows or hides the mark, and replaces the click listener with one bound to the summoner now
 * shown.
 */
package com.renbemex.lolsumo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.common.RegionFormatter;

/**
 * A summoner row of the selection and delete lists: name, region and a mark icon.
 */
class SummonerViewHolder extends RecyclerView.ViewHolder {

    SummonerViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies the layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summoner, parent, false));
    }

    /** markRes: the icon at the row's end, or 0 for none. */
    void render(final SummonerBaseData summoner, int markRes, final SummonerSelectListener listener) {
        ((TextView) itemView.findViewById(R.id.txtSummonerName)).setText(summoner.getName().getValue());
        ((TextView) itemView.findViewById(R.id.txtSummonerRegion))
                .setText(RegionFormatter.INSTANCE.format(summoner.getRegion(), itemView.getResources()));
        ImageView mark = itemView.findViewById(R.id.imgSummonerMark);
        // INVISIBLE rather than GONE keeps the mark's space, so names and regions line up across
        // rows.
        mark.setVisibility(markRes == 0 ? View.INVISIBLE : View.VISIBLE);
        if (markRes != 0) {
            mark.setImageResource(markRes);
        }
        // A new listener on every bind, so a recycled row reports the summoner it now shows, not
        // the first one bound to it.
        itemView.setOnClickListener(v -> listener.onSummonerSelected(summoner));
    }
}
