/*
 * A match card that Jackson fills from JSON. It passes champion, subject and creation time up to
 * BaseLolsumoTimelineItem and also parcels itself.
 */
package com.renbemex.lolsumo.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.network.game.Queue

/** The card of a played match. */
class MatchTimelineItem(
        @JsonProperty("queue")
        val queue: Queue,
        @JsonProperty("champion")
        champion: Champion,
        @JsonProperty("subject")
        subject: Subject?,
        @JsonProperty("game_created_at")
        val gameCreatedAt: Double?,
        @JsonProperty("id")
        val id: Long
) : BaseLolsumoTimelineItem(gameCreatedAt, champion, subject), Parcelable {

    override fun describeContents(): Int = 0

    /** Write order must match the reads in CREATOR. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(queue)
        dest.writeParcelable(champion, flags)
        // Subject is Serializable rather than Parcelable, so it goes through Java serialization. A
        // null subject comes back as null.
        dest.writeSerializable(subject)
        // writeValue keeps a null creation time as null, which writeDouble could not do.
        dest.writeValue(gameCreatedAt)
        dest.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchTimelineItem> = object : Parcelable.Creator<MatchTimelineItem> {
            // Reads run in write order. The champion read is asserted non-null with !!, so the
            // parcel must always hold one.
            override fun createFromParcel(source: Parcel): MatchTimelineItem = MatchTimelineItem(
                    source.readValue(Queue::class.java.classLoader) as Queue,
                    source.readParcelable<Champion>(Champion::class.java.classLoader)!!,
                    source.readSerializable() as Subject?,
                    source.readValue(Double::class.java.classLoader) as Double?,
                    source.readLong())

            override fun newArray(size: Int): Array<MatchTimelineItem?> = arrayOfNulls(size)
        }
    }
}
