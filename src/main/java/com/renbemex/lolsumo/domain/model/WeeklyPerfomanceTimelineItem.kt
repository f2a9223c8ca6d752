/*
 * A weekly timeline entry holding a game count, a badge and an optional date range. Jackson fills
 * it from the JSON keys "count", "badge", "start_date" and "end_date". It passes itself to the
 * base timeline item with nulls and an empty champion, and it travels between Android components
 * as a Parcelable.
 */
package com.renbemex.lolsumo.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.android.write
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

class WeeklyPerfomanceTimelineItem(
    @JsonProperty("count")
    val gamesPlayed: Int,
    @JsonProperty("badge")
    val badge: String,
    @JsonProperty("start_date")
    val startAt: Date?,
    @JsonProperty("end_date")
    val endAt: Date?
) : BaseLolsumoTimelineItem(
    null,
    TimelineKt.emptyChampion(),
    null
), DefaultParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // CREATOR reads these four values back by position, so adding or reordering a field means
        // changing both places in step.
        dest.write(
            gamesPlayed,
            badge,
            startAt,
            endAt
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyPerfomanceTimelineItem> = DefaultParcelable.create {
            // The casts assume the parcel was written by writeToParcel above; a non-null badge or
            // count is required.
            WeeklyPerfomanceTimelineItem(
                it.readValue(Int::class.java.classLoader) as Int,
                it.readValue(String::class.java.classLoader) as String,
                it.readValue(Date::class.java.classLoader) as Date?,
                it.readValue(Date::class.java.classLoader) as Date?
            )
        }
    }
}
