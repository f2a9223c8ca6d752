/*
 * A pro player read from JSON with id, name and followed flag; unknown keys are ignored.
 */
package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProPlayer(@JsonProperty("id") val id: Int, @JsonProperty("name") val name: String,
                     @JsonProperty("followed") val followed: Boolean)
