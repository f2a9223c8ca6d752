/*
 * Provides the default concrete build-item view. It inflates default_item_badge into itself and
 * hands that layout's image and occurrence counter to BuildItemView, with count defaulting to 1.
 */
package com.renbemex.lolsumo.ui.lane.item_view

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.BuildItem
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.android.synthetic.main.default_item_badge.view.*

class DefaultBuildItemView(item: BuildItem, context: Context, count:Int = 1): BuildItemView(item, context, count) {

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.default_item_badge, this, true)
    }

    override fun getImageVew(): RoundedImageView = itemImage
    override fun getOccurrenceView(): TextView = occurrenceCounter

}
