/*
 * Jackson models for the friend and pro calls: one friend, the friend list under follow_friends,
 * the friend error body and a pro team.
 */
package com.renbemex.lolsumo.network.rest.pro

import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.domain.model.Region

/** One followed friend (a summoner); inactive friends stay in the list but are not followed. */
data class FriendResponse(
        @JsonProperty("id") val id: Int,
        @JsonProperty("summoner_name") val summonerName: String,
        @JsonProperty("region") val region: Region?,
        @JsonProperty("active") val active: Boolean)

/**
 * The list is declared non-null, so callers iterate it without a null check.
 */
data class FriendsWrapper(@JsonProperty("follow_friends") val friends: List<FriendResponse>)

/** Error body of the friend calls, each key a list of error codes. */
data class FriendError(
        @JsonProperty("linked") val linkedError: List<String>?,
        @JsonProperty("follow") val followError: List<String>?,
        @JsonProperty("summoner") val summoner: List<String>?)

/** The team a pro player plays for. */
data class ProTeam(@JsonProperty("name") val name: String)
