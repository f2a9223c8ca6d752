/*
 * Maps a JSON object's id and pro_player fields onto an id plus a ProPlayer.
 */
package com.renbemex.lolsumo.network.rest

import com.renbemex.lolsumo.domain.model.ProPlayer
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProResponse(
        @JsonProperty("id") val id: Int,
        @JsonProperty("pro_player") val pro: ProPlayer)
