/*
 * The filter card, mapped to the FILTER view type, with the shared NoTimelineItem as its event. An
 * empty parcel is enough, since the CREATOR ignores it and constructs a new card.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import android.os.Parcel
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

/**
 * The game-type filter on top of the user's own feed. It carries no data.
 */
class TimelineCardFilter : TimelineViewItem {

    companion object {
        @JvmField
        val CREATOR = DefaultParcelable.create { TimelineCardFilter() }
    }

    override val type: TimelineViewType
        get() = TimelineViewType.FILTER

    override val event: BaseTimelineItem
        get() = NoTimelineItem

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
