/*
 * A timeline event built from JSON by TimeLineDeserializer and parcelled as three values: the
 * event type by name, the card as a Parcelable, and the timestamp as epoch milliseconds.
 */
package com.renbemex.lolsumo.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.renbemex.lolsumo.network.rest.TimeLineDeserializer
import java.util.Date

/** One timeline event: its type, its card and when it happened. Its card must be Parcelable to be parcelled. */
@JsonDeserialize(using = TimeLineDeserializer::class)
data class Event(val event_type: EventType, val card: BaseTimelineItem, val timestamp: Date) : Parcelable {

    override fun describeContents(): Int = 0

    /** Write order must match the reads in CREATOR. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(event_type.name)
        dest.writeParcelable(card as Parcelable, flags)
        // Only the millisecond value is stored, so the read side always rebuilds a plain Date.
        dest.writeLong(timestamp.time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            // Reads mirror the writes. valueOf throws on a name that matches no EventType
            // constant, and the card is cast back to BaseTimelineItem.
            override fun createFromParcel(source: Parcel): Event = Event(
                    EventType.valueOf(source.readString()!!),
                    source.readParcelable<Parcelable>(Event::class.java.classLoader) as BaseTimelineItem,
                    Date(source.readLong()))

            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }
    }
}
