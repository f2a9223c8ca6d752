/*
 * Models a timeline item for a game with a champion and queue whose start time may be missing. The
 * start time goes to the base item as epoch milliseconds in a Double, or null.
 */
package com.renbemex.lolsumo.domain.model

import android.os.Parcel
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.android.write
import com.renbemex.lolsumo.network.game.Queue
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

class PendingTimelineItem(
        @JsonProperty("champion")
        champion: Champion,

        @JsonProperty("queue")
        val queue: Queue,

        @JsonProperty("start_at")
        val startAt: Date?
) : BaseLolsumoTimelineItem(startAt?.time?.toDouble(), champion, null), DefaultParcelable {

    companion object {
        @JvmField
        val CREATOR = DefaultParcelable.create { parcel ->
            PendingTimelineItem(
                    parcel.readValue(Champion::class.java.classLoader) as Champion,
                    parcel.readValue(Queue::class.java.classLoader) as Queue,
                    parcel.readValue(Date::class.java.classLoader) as Date?)
        }

    }

    /**
     * Must write champion, queue and startAt in the same order CREATOR reads them, or the fields
     * are misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(dest,
            champion,
            queue,
            startAt)

}
