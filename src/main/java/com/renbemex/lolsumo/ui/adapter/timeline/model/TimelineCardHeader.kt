/*
 * The header card, mapped to the HEADER view type, with the shared NoTimelineItem as its event.
 * Parcelling writes nothing, and the CREATOR restores it by constructing a new instance.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import android.os.Parcel
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

/**
 * The header card on top of a timeline. It carries no data.
 */
class TimelineCardHeader : TimelineViewItem {

    companion object {
        @JvmField
        val CREATOR = DefaultParcelable.create { TimelineCardHeader() }
    }

    override val type: TimelineViewType
        get() = TimelineViewType.HEADER

    override val event: BaseTimelineItem
        get() = NoTimelineItem

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
