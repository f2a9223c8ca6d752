/*
 * Binds a weekly performance item to a timeline row. The date range, badge colour, badge image and
 * games played go through the adapter helper, while the rank text is built here. Tapping the row
 * reports the week's range and games played to the card listener.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renbemex.lolsumo.R
import com.renbemex.lolsumo.domain.model.WeeklyPerfomanceTimelineItem
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam

class WeeklyPerformanceViewHolder : TimelineViewHolder {

    constructor(view: View) : super(view)

    /**
     * Views are looked up once when the holder is built and are reused on each render.
     */
    private var weeklyDate: TextView = itemView.findViewById<View>(R.id.tvWeeklyDate) as TextView
    private var colorFill = itemView.findViewById<View>(R.id.vColorFill)
    private var badge: ImageView = itemView.findViewById<View>(R.id.ivBadge) as ImageView
    private var rank: TextView = itemView.findViewById<View>(R.id.tvRank) as TextView
    private var gamesPlayed: TextView = itemView.findViewById<View>(R.id.tvGamesPlayed) as TextView

    override fun render(timelineParam: TimelineParam, position: Int) {
        val adapterHelper = timelineParam.helper

        val item = timelineParam.data as WeeklyPerfomanceTimelineItem

        adapterHelper.bindDateRange(weeklyDate, item.startAt, item.endAt)
        adapterHelper.bindColor(colorFill, item.badge)
        adapterHelper.bindBadge(badge, item.badge)
        adapterHelper.bindGamesPlayed(gamesPlayed, item.gamesPlayed)
        // The rank label is the badge string with its first character titlecased, so "gold"
        // becomes "Gold".
        rank.text = item.badge.replaceFirstChar { it.titlecase() }

        itemView.setOnClickListener {
            timelineParam.onCardClickListener?.onDateRangeSelected(item.startAt, item.endAt, item.gamesPlayed)
        }
    }
}
