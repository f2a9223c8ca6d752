/*
 * A web-content card read from JSON. It passes an empty champion, no subject and its timestamp to
 * BaseLolsumoTimelineItem; the timestamp is converted to epoch milliseconds as a Double, so a Date
 * at 1000 ms gives 1000.0 and a null timestamp gives null.
 */
package com.renbemex.lolsumo.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * A card that links to web content. contentId is the id of the event that carries the card.
 */
data class WebContentTimelineCard(
        @JsonProperty("title") val title: String?,
        @JsonProperty("subtitle") val subtitle: String?,
        @JsonProperty("image_url") val imageUrl: String?,
        @JsonProperty("action_text") val actionText: String?,
        @JsonProperty("content_url") val contentUrl: String?,
        @JsonProperty("content_type") val contentType: String?,
        @JsonProperty("timestamp") val timestamp: Date?
) : BaseLolsumoTimelineItem(timestamp?.time?.toDouble(), TimelineKt.emptyChampion(), null), Parcelable {

    /**
     * Declared in the class body rather than the constructor, so the data class's equals,
     * hashCode, toString and copy ignore it, and copy does not carry it over.
     */
    var contentId: String? = null

    override fun describeContents(): Int = 0

    /** Write order must match the reads in CREATOR. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(imageUrl)
        dest.writeString(actionText)
        dest.writeString(contentUrl)
        dest.writeString(contentType)
        // writeValue handles the nullable Date, including null.
        dest.writeValue(timestamp)
        dest.writeString(contentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebContentTimelineCard> = object : Parcelable.Creator<WebContentTimelineCard> {
            // The seven constructor values are read in write order. contentId is read last and set
            // through apply, because the constructor cannot take it.
            override fun createFromParcel(source: Parcel): WebContentTimelineCard = WebContentTimelineCard(
                    source.readString(), source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readValue(Date::class.java.classLoader) as Date?
            ).apply { contentId = source.readString() }

            override fun newArray(size: Int): Array<WebContentTimelineCard?> = arrayOfNulls(size)
        }
    }
}
