/*
 * Fills a web-content timeline card's views from a WebContentTimelineCard on each render call.
 * Image loading, footer binding and time binding go through the helper in the TimelineParam, and
 * option and card clicks go to its listener. Most optional fields either set or reset their view,
 * so content from an earlier render of this holder does not linger.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders

import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.WebContentTimelineCard
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam
import com.renbemex.lolsumo.ui.extensions.visible

class WebContentViewHolder : TimelineViewHolder {

    constructor(itemView: View) : super(itemView)

    override fun render(timelineParam: TimelineParam, position: Int) {
        val adapterHelper = timelineParam.helper

        // The cast assumes only WebContentTimelineCard data reaches this holder; any other data
        // type throws a ClassCastException.
        val card = timelineParam.data as WebContentTimelineCard

        itemView.findViewById<TextView>(R.id.dynamicCardTitle).text = card.title ?: ""
        itemView.findViewById<TextView>(R.id.dynamicCardSubtitle).text = card.subtitle ?: ""

        val imageUrl = card.imageUrl
        if (imageUrl != null) {
            timelineParam.helper.imageLoader.load(Uri.parse(imageUrl), itemView.findViewById<ImageView>(R.id.dynamicCardImage))
        } else {
            itemView.findViewById<ImageView>(R.id.dynamicCardImage).setImageDrawable(null)
        }

        adapterHelper.bindView(itemView.findViewById<View>(R.id.dynamicCardFooter), timelineParam.isLastElement)

        val timestamp = card.timestamp
        if (timestamp != null) {
            adapterHelper.bindTime(timestamp.time.toDouble(), itemView.findViewById<TextView>(R.id.dynamicCardTime))
        }
        adapterHelper.bindView(itemView.findViewById<TextView>(R.id.dynamicCardTime), timelineParam.isLastElement)

        itemView.findViewById<ImageButton>(R.id.dynamicCardOptions).setOnClickListener { v ->
            timelineParam.onCardClickListener?.onOptionClicked(v, card, position)
        }

        // Whole-card clicks open the web card only when a content URL exists; otherwise any
        // earlier listener is removed.
        if (null != card.contentUrl) {
            itemView.setOnClickListener { timelineParam.onCardClickListener?.onWebCardClicked(card, position) }
        } else {
            itemView.setOnClickListener(null)
        }

        val actionText = card.actionText
        if (actionText != null) {
            itemView.findViewById<Button>(R.id.dynamicCardBtn).visible()
            itemView.findViewById<Button>(R.id.dynamicCardBtn).text = actionText
        } else {
            itemView.findViewById<Button>(R.id.dynamicCardBtn).text = ""
            itemView.findViewById<Button>(R.id.dynamicCardBtn).visibility = View.GONE
        }
    }
}
