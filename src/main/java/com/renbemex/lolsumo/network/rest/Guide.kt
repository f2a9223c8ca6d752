/*
 * Parcelable build guide and its Jackson types. writeToParcel writes the ability letters, then the
 * start-item entries, then the final items, each list as a size followed by its items. CREATOR
 * reads them back in the same order and rebuilds the wrappers around each timeline entry. Only a
 * timeline's start items cross the parcel.
 */
package com.renbemex.lolsumo.network.rest

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue
import com.renbemex.lolsumo.android.DefaultParcelable
import com.renbemex.lolsumo.domain.model.Ability
import com.renbemex.lolsumo.domain.model.BuildItem

/** A build guide: the ability order, the items bought over the game and the final items. */
data class Guide(
        @JsonProperty("ability_sequence") val abilitySequence: AbilitySequence?,
        @JsonProperty("timeline") val timeline: ItemTimeline?,
        @JsonProperty("final_build_items") val finalBuildItems: List<BuildItem>?) : Parcelable {

    override fun describeContents(): Int = 0

    /** Write order must match the reads in CREATOR; a missing list is written as size -1. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The sequence travels as its letters, the same string form as in JSON, and comes back
        // through AbilitySequence.of.
        dest.writeString(abilitySequence?.letters())
        val entries = timeline?.startItems?.map { it.entry }
        // -1 marks a missing list so null and empty stay distinct. A null timeline writes -1 and
        // reads back null; an empty one writes 0 and reads back an empty list.
        dest.writeInt(entries?.size ?: -1)
        entries?.forEach { writeItem(dest, it.buildItem); dest.writeLong(it.timestamp) }
        dest.writeInt(finalBuildItems?.size ?: -1)
        finalBuildItems?.forEach { writeItem(dest, it) }
    }

    companion object {
        @JvmField
        val CREATOR = DefaultParcelable.create { source ->
            val letters = source.readString()
            val entries = readList(source) { TimelineEntryWrapper(TimelineEntry(readItem(it), it.readLong())) }
            Guide(letters?.let { AbilitySequence.of(it) }, entries?.let { ItemTimeline(it) }, readList(source) { readItem(it) })
        }

        private fun writeItem(dest: Parcel, item: BuildItem) {
            dest.writeInt(item.lolId.value)
            dest.writeString(item.name.value)
            dest.writeInt(item.totalCost)
            // writeValue tags the value's kind, so readEnum can rebuild it with readValue.
            dest.writeValue(item.type)
            dest.writeParcelable(item.imageUri, 0)
        }

        /**
         * Fields are read in writeItem's order: id, name, cost, type, image.
         */
        private fun readItem(source: Parcel): BuildItem = BuildItem(BuildItem.LolId(source.readInt()),
                BuildItem.Name(source.readString() ?: ""), source.readInt(),
                source.readEnum(),
                source.readParcelable(Uri::class.java.classLoader))

        @Suppress("UNCHECKED_CAST")
        private fun <T> Parcel.readEnum(): T = readValue(Guide::class.java.classLoader) as T

        private fun <T> readList(source: Parcel, read: (Parcel) -> T): List<T>? {
            val size = source.readInt()
            // List(size) calls read once per index in order, consuming exactly the items
            // writeToParcel wrote.
            return if (size < 0) null else List(size) { read(source) }
        }
    }
}

/** The order in which the abilities are levelled; the JSON holds it as letters, e.g. "QWEQ". */
data class AbilitySequence(val order: List<Ability>) {
    @JsonValue
    fun letters(): String = order.joinToString("") { it.name }

    companion object {
        @JvmStatic
        @JsonCreator
        fun of(letters: String): AbilitySequence = AbilitySequence(GameServiceKt.asAbilitySequence(letters))
    }
}

/** The items bought over the game, starting with the start items. */
data class ItemTimeline(@JsonProperty("start_items") val startItems: List<TimelineEntryWrapper>)

/**
 * In the JSON, each timeline entry is nested under an "entry" key.
 */
data class TimelineEntryWrapper(@JsonProperty("entry") val entry: TimelineEntry)

/** An item bought timestamp milliseconds into the game. */
data class TimelineEntry(
        @JsonProperty("build_item") val buildItem: BuildItem,
        @JsonProperty("timestamp") val timestamp: Long)
