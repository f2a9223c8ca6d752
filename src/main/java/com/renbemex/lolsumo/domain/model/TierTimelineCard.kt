/*
 * Models a timeline card with a game count and generation date. It passes no timestamp and an
 * empty champion to the base item, and it compares and parcels only its own two fields.
 */
package com.renbemex.lolsumo.domain.model

import android.os.Parcel
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.android.write
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * A card on the timeline about what tier the users belong to
 */
class TierTimelineCard(

        @JsonProperty("total_games")
        val totalGames: Int,

        @JsonProperty("generated_at")
        val generated: Date

) : BaseLolsumoTimelineItem(null, TimelineKt.emptyChampion(), null), DefaultParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = write(dest, totalGames, generated)

    /**
     * Base item fields are ignored, so cards with the same count and date are equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? TierTimelineCard)?.let {
            return it.generated == generated && it.totalGames == totalGames
        } ?: false
    }

    override fun hashCode(): Int {
        // toInt keeps the low 32 bits of the epoch millis, e.g. 3 games at time 1000 give 1003.
        return totalGames + generated.time.toInt()
    }

    companion object {
        /**
         * Reads the Int, then the Date, matching the order in writeToParcel.
         */
        @JvmField
        val CREATOR = DefaultParcelable.create { parcel ->
            TierTimelineCard(
                    parcel.readValue(Int::class.java.classLoader) as Int,
                    parcel.readValue(Date::class.java.classLoader) as Date)
        }
    }
}
