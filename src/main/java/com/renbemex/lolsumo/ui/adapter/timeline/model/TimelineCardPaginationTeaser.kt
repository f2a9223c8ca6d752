/*
 * The teaser card, mapped to the PAGINATION_TEASER view type, with the shared NoTimelineItem as
 * its event. Because it holds no state, writeToParcel is empty and the CREATOR simply builds
 * another instance.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import android.os.Parcel
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

/**
 * Teases the older events a locked timeline hides. It carries no data.
 */
class TimelineCardPaginationTeaser : TimelineViewItem {

    companion object {
        @JvmField
        val CREATOR = DefaultParcelable.create { TimelineCardPaginationTeaser() }
    }

    override val type: TimelineViewType
        get() = TimelineViewType.PAGINATION_TEASER

    override val event: BaseTimelineItem
        get() = NoTimelineItem

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
