/*
 * Wraps an advertisement item as an advertisement-type timeline row and passes it through a
 * Parcel: writeToParcel writes the item and CREATOR reads it back, so both must stay in step.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.model

import android.os.Parcel
import android.os.Parcelable
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.android.write
import com.renbemex.lolsumo.domain.model.BaseTimelineItem
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementItem
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineViewType

class TimelineCardAdvertisement(
        val data: AdvertisementItem
) : TimelineViewItem {

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineCardAdvertisement> = DefaultParcelable.create {
            TimelineCardAdvertisement(
                    data = it.readValue(AdvertisementItem::class.java.classLoader) as AdvertisementItem
            )
        }
    }

    override val type: TimelineViewType
        get() = TimelineViewType.ADVERTISEMENT

    override val event: BaseTimelineItem
        get() = data

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.write(data)
    }
}
