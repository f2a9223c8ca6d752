/*
 * Binds a fixed list of SpiChampion to spi_champion_item rows. SpiUtil.buildChampion fills each
 * row's views, so Holder keeps no view references of its own.
 */
package com.renbemex.lolsumo.ui.spi

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.spi.SpiChampion
import com.renbemex.lolsumo.image.ImageLoader

/** The SPI champion rows; a tap hands the champion's id to [onChampionClick]. */
class ChampionListAdapter(private val champions: List<SpiChampion>, private val imageLoader: ImageLoader,
        private val context: Context, private val onChampionClick: (Int) -> Unit) :
        RecyclerView.Adapter<ChampionListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(context).inflate(R.layout.spi_champion_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val champion = champions[position]
        SpiUtil.buildChampion(champion, holder.itemView, imageLoader, context)
        /**
         * The listener is set again at every bind, so a recycled row reports the champion it shows
         * now, not an earlier one.
         */
        holder.itemView.setOnClickListener { onChampionClick(champion.champion.id) }
    }

    override fun getItemCount() = champions.size
}
