/*
 * Jackson bodies of the item coach: a mutable list of cards and whether the user follows the dojo.
 * Each card has a status, an optional item image and the two game times, built and recommended.
 */
package com.renbemex.lolsumo.network.rest

import com.fasterxml.jackson.annotation.JsonProperty

/** The item coach of one match: one card per core item. */
data class CoachCardList(
        @JsonProperty("responses") val responses: MutableList<CoachCardItem>,
        @JsonProperty("has_followed_dojo") val hasFollowedDojo: Boolean?)

/** built and recommended are game times in milliseconds. */
data class CoachCardItem(
        @JsonProperty("status") val status: Status,
        @JsonProperty("item") val item: CoachItem?,
        @JsonProperty("built") val built: Long,
        @JsonProperty("recommended") val recommended: Long) {

    enum class Status {
        @JsonProperty("built") BUILT,
        @JsonProperty("wrong_item") WRONG_ITEM,
        @JsonProperty("game_ended") GAME_ENDED
    }
}

data class CoachItem(@JsonProperty("img_url") val imgUrl: String)
