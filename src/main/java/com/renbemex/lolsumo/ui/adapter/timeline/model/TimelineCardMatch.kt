/*
 * Wraps a match item as a match-type timeline row whose event is the item itself, and parcels it
 * as one value that CREATOR reads back.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import android.os.Parcel
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.android.write
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.domain.model.MatchTimelineItem
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

class TimelineCardMatch(
        val data: MatchTimelineItem
) : DefaultParcelable, TimelineViewItem {

    companion object {
        @JvmField
        val CREATOR = DefaultParcelable.create {
            TimelineCardMatch(
                    data = it.readValue(MatchTimelineItem::class.java.classLoader) as MatchTimelineItem
            )
        }
    }

    override val type: TimelineViewType
        get() = TimelineViewType.MATCH

    override val event: BaseTimelineItem
        get() = data

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This must remain the only write, since CREATOR reads back exactly one value.
        dest.write(data)
    }

}
