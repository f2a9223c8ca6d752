/*
 * Shows a match item as an OTHER-type timeline row rather than a MATCH row, parcelling the item as
 * the one value its CREATOR reads back.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import android.os.Parcel
import android.os.Parcelable
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.android.write
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.domain.model.MatchTimelineItem
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

class TimelineCardOther(
        val data: MatchTimelineItem
) : TimelineViewItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineCardOther> = DefaultParcelable.create {
            TimelineCardOther(
                    data = it.readValue(MatchTimelineItem::class.java.classLoader) as MatchTimelineItem
            )
        }
    }

    override val type: TimelineViewType
        get() = TimelineViewType.OTHER

    override val event: BaseTimelineItem
        get() = data

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.write(data)
    }
}
