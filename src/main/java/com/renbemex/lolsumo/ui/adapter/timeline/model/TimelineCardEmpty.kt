/*
 * A placeholder card mapped to the EMPTY view type, whose event is the shared NoTimelineItem. It
 * writes nothing to a parcel, and its CREATOR reads nothing back and builds a fresh instance.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import android.os.Parcel
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

/**
 * Stands for an event type the app does not show. It carries no data.
 */
class TimelineCardEmpty : TimelineViewItem {

    companion object {
        @JvmField
        val CREATOR = DefaultParcelable.create { TimelineCardEmpty() }
    }

    override val type: TimelineViewType
        get() = TimelineViewType.EMPTY

    override val event: BaseTimelineItem
        get() = NoTimelineItem

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
