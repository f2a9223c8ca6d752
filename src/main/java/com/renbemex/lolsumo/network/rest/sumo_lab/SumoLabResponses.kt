/*
 * Jackson models for the champion lab: an index listing the champions, and a champion's detail
 * with its roles, rune pages and summoner spells. A rune page holds its path, its perks, and the
 * champions that also use it; each perk is a tree of rows of rune items. The enum constants take
 * their JSON names from @JsonProperty.
 */
package com.renbemex.lolsumo.network.rest.sumo_lab

import android.net.Uri
import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.domain.model.Champion

/**
 * Each index entry carries only its champion.
 */
data class SumoLabIndexResponse(@JsonProperty("champions") val sumoChampion: List<SumoLabIndexChampions>)

data class SumoLabIndexChampions(@JsonProperty("champion") val champion: Champion)

/**
 * Champion and roles are required; the analysis date, update date, version, deprecation message,
 * rune pages and spells are nullable.
 */
data class SumoLabDetailResponse(
        @JsonProperty("champion") val champion: Champion,
        @JsonProperty("analysed") val analysed: String?,
        @JsonProperty("last_updated") val lastUpdated: String?,
        @JsonProperty("roles") val roles: List<RolesResponse>,
        @JsonProperty("runes_page") val runesPage: List<RunePageResponse>?,
        @JsonProperty("version") val version: Int?,
        @JsonProperty("deprecation_message") val deprecationMessage: String?,
        @JsonProperty("summoner_spells") val summonerSpells: List<SummonerSpellResponse>?)

/** id is one of top, jungle, middle, bottom, support. */
data class RolesResponse(
        @JsonProperty("id") val id: String,
        @JsonProperty("name") val name: String,
        @JsonProperty("current") val current: Boolean,
        @JsonProperty("role_rate") val roleRate: Float)

data class RunePageResponse(
        @JsonProperty("name") val name: String?,
        @JsonProperty("title") val title: String?,
        @JsonProperty("bonus") val bonus: String?,
        @JsonProperty("path") val path: List<PathItem>?,
        @JsonProperty("perks") val perks: List<PerksResponse>?,
        @JsonProperty("also_used_by") val alsoUsedBy: List<RunesAndMateryAlsoUsedBy>?)

/** type is primary or secondary; color one of yellow, blue, green, red, purple. */
data class PerksResponse(
        @JsonProperty("type") val type: String?,
        @JsonProperty("color") val color: String?,
        @JsonProperty("tree") val tree: List<List<RuneItemResponse>>?)

/**
 * perk_type tells keystones from other runes, and any field of a rune may be missing.
 */
data class RuneItemResponse(
        @JsonProperty("id") val id: Int?,
        @JsonProperty("name") val name: String?,
        @JsonProperty("description") val description: String?,
        @JsonProperty("selected") val selected: Boolean?,
        @JsonProperty("url") val url: String?,
        @JsonProperty("perk_type") val perkType: PerkTypeResponse?)

/**
 * "keystone" reads as KEYSTONE and "other" as OTHER.
 */
enum class PerkTypeResponse {
    @JsonProperty("keystone") KEYSTONE,
    @JsonProperty("other") OTHER
}

data class PathItem(
        @JsonProperty("type") val type: String?,
        @JsonProperty("color") val color: String?,
        @JsonProperty("url") val url: String?)

/**
 * A message together with the champion it refers to; the champion is required.
 */
data class RunesAndMateryAlsoUsedBy(
        @JsonProperty("message") val message: String?,
        @JsonProperty("champion") val champion: Champion)

/**
 * The image URL is read straight into a Uri and may be null.
 */
data class SummonerSpellResponse(@JsonProperty("image_url") val imageUrl: Uri?)
