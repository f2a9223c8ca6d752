/*
 * Jackson reads the "follow_pros" array into proPlayers and skips any other JSON keys.
 */
package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProPlayerWrapper(@JsonProperty("follow_pros") val proPlayers: List<ProPlayer>)
