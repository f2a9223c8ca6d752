/*
 * Wraps a SuperlativeTimelineItem as a card of the SUPERLATIVE view type whose event is that same
 * item. The card is parcelled as exactly one value, which the CREATOR reads back and casts.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import android.os.Parcel
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.android.write
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.domain.model.SuperlativeTimelineItem
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

class TimelineCardSuperlative(
        val data: SuperlativeTimelineItem
) : TimelineViewItem {

    companion object {
        @JvmField
        val CREATOR = DefaultParcelable.create {
            TimelineCardSuperlative(
                    data = it.readValue(SuperlativeTimelineItem::class.java.classLoader) as SuperlativeTimelineItem
            )
        }
    }

    override val type: TimelineViewType
        get() = TimelineViewType.SUPERLATIVE

    override val event: BaseTimelineItem
        get() = data

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.write(data)
    }
}
