/*
 * Uses the same binding as the delete list, except that the row of a summoner whose getActive() is
 * true shows the check icon; taps go to the listener unchanged. The list is held by reference.
 */
package com.renbemex.lolsumo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;

import java.util.List;

/**
 * The user's summoners, the active one checked; tapping one selects it.
 */
public class SummonerSelectionAdapter extends RecyclerView.Adapter<SummonerViewHolder> {
    private final List<SummonerBaseData> summoners;
    private final SummonerSelectListener listener;

    public SummonerSelectionAdapter(List<SummonerBaseData> summoners, SummonerSelectListener listener) {
        this.summoners = summoners;
        this.listener = listener;
    }

    @Override
    public SummonerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SummonerViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(SummonerViewHolder holder, int position) {
        SummonerBaseData summoner = summoners.get(position);
        // Example: with three summoners and only the second active, only the second row shows
        // icn_check_list; the others get 0 and an invisible mark. Several active summoners would
        // all be checked.
        holder.render(summoner, summoner.getActive() ? R.drawable.icn_check_list : 0, listener);
    }

    @Override
    public int getItemCount() {
        return summoners.size();
    }
}
