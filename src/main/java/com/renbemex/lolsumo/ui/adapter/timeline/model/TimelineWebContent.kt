/*
 * Wraps a web content timeline card as a parcelable timeline item with value equality. The card is
 * the only state: writeToParcel stores it, the CREATOR restores it with the card class's loader,
 * and equals and hashCode both defer to it so equal cards give equal wrappers.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import android.os.Parcel
import android.os.Parcelable
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.android.write
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.domain.model.WebContentTimelineCard
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

class TimelineWebContent(
        val data: WebContentTimelineCard
) : TimelineViewItem {

    override val type: TimelineViewType get() = TimelineViewType.WEB_CONTENT

    override val event: BaseTimelineItem get() = data

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.write(data)
    }

    override fun equals(other: Any?): Boolean {
        return (other as? TimelineWebContent)?.data == data
    }

    /**
     * Kept in step with equals: two wrappers holding equal cards must hash alike.
     */
    override fun hashCode(): Int {
        return data.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineWebContent> = DefaultParcelable.CreatorFactory.create {
            TimelineWebContent(it.readValue(WebContentTimelineCard::class.java.classLoader) as WebContentTimelineCard)
        }
    }
}
