/*
 * A read-only list of team members. Every List call goes to the wrapped list, and the parcel holds
 * it as a typed list.
 */
package com.renbemex.lolsumo.domain.model

import android.os.Parcel
import android.os.Parcelable

/** The members of one team of a game. */
class Team(private val members: List<TeamMember>) : List<TeamMember> by members, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(members)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Team> = object : Parcelable.Creator<Team> {
            // A null list from the parcel becomes an empty team rather than a null one.
            override fun createFromParcel(source: Parcel): Team =
                    Team(source.createTypedArrayList(TeamMember.CREATOR) ?: emptyList())

            override fun newArray(size: Int): Array<Team?> = arrayOfNulls(size)
        }
    }
}
