/*
 * A timeline card pairs the event it shows with the view type that picks its holder; cards that
 * stand for no event use NoTimelineItem.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

/**
 * One card of a timeline list: the event it shows and the view type that draws it. Cards travel
 * in saved state, so each is parcelable.
 */
interface TimelineViewItem : DefaultParcelable {
    val event: BaseTimelineItem
    val type: TimelineViewType
}
