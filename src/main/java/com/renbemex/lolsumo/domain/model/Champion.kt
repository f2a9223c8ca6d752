/*
 * A champion that Jackson reads from JSON, skipping unknown keys, and that can also travel through
 * an Android Parcel. writeToParcel and CREATOR mirror each other field by field, so a new field
 * needs a write and a read at the same position.
 */
package com.renbemex.lolsumo.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.domain.model.champion.ChampionName

@JsonIgnoreProperties(ignoreUnknown = true)
data class Champion(
        @JsonProperty("id") val id: Int,
        @JsonProperty("name") val name: ChampionName,
        @JsonProperty("key") val key: String,
        @JsonProperty("image_url") val imageUri: Uri?,
        @JsonProperty("background_url") val backgroundUri: Uri?,
        @JsonProperty("lane") val lane: Lane?
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Write order must match the reads in CREATOR. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name.value)
        dest.writeString(key)
        dest.writeParcelable(imageUri, flags)
        dest.writeParcelable(backgroundUri, flags)
        // writeValue tags the value's type, so a null lane comes back as null; readValue needs
        // Lane's class loader to rebuild it.
        dest.writeValue(lane)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Champion> = object : Parcelable.Creator<Champion> {
            // A null name or key string read back becomes an empty string, because both properties
            // are non-null. The name is written as a plain string and wrapped in ChampionName
            // again here.
            override fun createFromParcel(source: Parcel): Champion = Champion(
                    source.readInt(),
                    ChampionName(source.readString() ?: ""),
                    source.readString() ?: "",
                    source.readParcelable(Uri::class.java.classLoader),
                    source.readParcelable(Uri::class.java.classLoader),
                    source.readValue(Lane::class.java.classLoader) as Lane?)

            override fun newArray(size: Int): Array<Champion?> = arrayOfNulls(size)
        }
    }
}
