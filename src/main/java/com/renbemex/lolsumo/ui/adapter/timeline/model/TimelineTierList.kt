/*
 * Wraps a tier list timeline card as a parcelable timeline item whose identity is its data. The
 * card is the sole state: it is written to the parcel, read back by the CREATOR, and drives both
 * equals and hashCode.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import android.os.Parcel
import android.os.Parcelable
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.android.write
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.domain.model.TierTimelineCard
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

class TimelineTierList(val data: TierTimelineCard) : TimelineViewItem {

    override val type: TimelineViewType get() = TimelineViewType.TIER_LIST

    override val event: BaseTimelineItem get() = data

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.write(data)
    }

    override fun equals(other: Any?): Boolean {
        // A null or non-TimelineTierList argument gives null, which never equals the non-null
        // data, so the result is false.
        return (other as? TimelineTierList)?.data == data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineTierList> = DefaultParcelable.CreatorFactory.create {
            TimelineTierList(it.readValue(TierTimelineCard::class.java.classLoader) as TierTimelineCard)
        }
    }
}
