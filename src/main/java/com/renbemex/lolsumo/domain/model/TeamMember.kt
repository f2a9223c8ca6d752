/*
 * A player's champion, rank and optional lane, parcelled in that order. Team parcels lists of
 * these through CREATOR.
 */
package com.renbemex.lolsumo.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.renbemex.lolsumo.domain.model.summoner.SummonerRank

/** A player of a game: the champion played, the rank and the lane. */
data class TeamMember(val champion: Champion, val rank: SummonerRank, val lane: Lane?) : Parcelable {

    override fun describeContents(): Int = 0

    /** Write order must match the reads in CREATOR. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(champion, flags)
        dest.writeParcelable(rank, flags)
        // writeValue keeps a null lane as null; champion and rank have no null case.
        dest.writeValue(lane)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamMember> = object : Parcelable.Creator<TeamMember> {
            // Champion and rank are asserted non-null with !!, so a parcel missing either one
            // throws on read.
            override fun createFromParcel(source: Parcel): TeamMember = TeamMember(
                    source.readParcelable<Champion>(Champion::class.java.classLoader)!!,
                    source.readParcelable<SummonerRank>(SummonerRank::class.java.classLoader)!!,
                    source.readValue(Lane::class.java.classLoader) as Lane?)

            override fun newArray(size: Int): Array<TeamMember?> = arrayOfNulls(size)
        }
    }
}
