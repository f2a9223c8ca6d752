/*
 * Lists the kinds of game that statistics can be narrowed to, with ALL meaning no narrowing. Each
 * value is made Parcelable by writing only its ordinal, and CREATOR turns that ordinal back into
 * the same constant.
 */
package com.renbemex.lolsumo.ui.game_filter

import android.os.Parcel
import android.os.Parcelable

/** Which games the statistics cover; ALL is no filter. */
enum class GameFilter : Parcelable {
    ALL, UNRANKED5X5, RANKED5X5, UNRANKED3X3, RANKED3X3, ARAM;

    fun isFiltered(): Boolean = this != ALL

    fun needsFilterNotice(): Boolean = this != ALL

    // Screens pass the filter to each other as a Parcelable extra
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<GameFilter> {
            // Indexes values() by the ordinal that was written, so both sides must share this enum
            // order; for example, RANKED5X5 is written as 2 and read back as values()[2].
            override fun createFromParcel(source: Parcel) = values()[source.readInt()]
            override fun newArray(size: Int) = arrayOfNulls<GameFilter>(size)
        }
    }
}
