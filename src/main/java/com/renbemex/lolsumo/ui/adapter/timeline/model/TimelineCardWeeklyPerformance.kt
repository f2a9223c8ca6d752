/*
 * Wraps a weekly performance timeline item as a parcelable timeline card. The wrapped item,
 * exposed as both data and event, is the only state: writeToParcel stores it and the CREATOR
 * rebuilds the wrapper from it.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import android.os.Parcel
import android.os.Parcelable
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.android.write
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.domain.model.WeeklyPerfomanceTimelineItem
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

class TimelineCardWeeklyPerformance(val data: WeeklyPerfomanceTimelineItem) : TimelineViewItem {

    override val type: TimelineViewType get() = TimelineViewType.WEEKLY_PERFORMANCE

    override val event: BaseTimelineItem get() = data

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.write(data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineCardWeeklyPerformance> = DefaultParcelable.CreatorFactory.create {
            // The item class's loader lets readValue resolve its type; a null or differently typed
            // value makes the non-null cast throw.
            TimelineCardWeeklyPerformance(
                    it.readValue(WeeklyPerfomanceTimelineItem::class.java.classLoader) as WeeklyPerfomanceTimelineItem
            )
        }
    }
}
