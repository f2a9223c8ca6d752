/*
 * Binds each summoner of the given list to a SummonerViewHolder with no mark icon and hands taps
 * to the listener, which decides what a tap does. The list is held by reference, not copied, so
 * changes to it show only after the adapter is notified.
 */
package com.renbemex.lolsumo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;

import java.util.List;

/**
 * The user's summoners; tapping one asks to delete it.
 */
public class SummonerDeleteAdapter extends RecyclerView.Adapter<SummonerViewHolder> {
    private final List<SummonerBaseData> summoners;
    private final SummonerSelectListener listener;

    public SummonerDeleteAdapter(List<SummonerBaseData> summoners, SummonerSelectListener listener) {
        this.summoners = summoners;
        this.listener = listener;
    }

    @Override
    public SummonerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SummonerViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(SummonerViewHolder holder, int position) {
        // markRes 0 hides the mark, so no row is checked here, unlike the selection list.
        holder.render(summoners.get(position), 0, listener);
    }

    @Override
    public int getItemCount() {
        return summoners.size();
    }
}
