/*
 * Wraps a pending item as a PENDING-type timeline row, exposing it as the event and parcelling it
 * as the single value its CREATOR reads back.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import android.os.Parcel
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.android.write
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.domain.model.PendingTimelineItem
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

class TimelineCardProcessing(
        val data: PendingTimelineItem
) : TimelineViewItem {

    companion object {
        @JvmField
        val CREATOR = DefaultParcelable.create {
            TimelineCardProcessing(
                    data = it.readValue(PendingTimelineItem::class.java.classLoader) as PendingTimelineItem
            )
        }
    }

    override val type: TimelineViewType
        get() = TimelineViewType.PENDING

    override val event: BaseTimelineItem
        get() = data

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing anything more or in another order here would desynchronize the read in CREATOR,
        // which expects exactly one PendingTimelineItem.
        dest.write(data)
    }

}
