/*
 * A typed wrapper around the name string; as a data class it is equal to any other wrapper holding
 * the same text.
 */
package com.renbemex.lolsumo.domain.model.summoner

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * Jackson reads and writes the name as a bare JSON string; toString gives the raw name.
 */
data class SummonerName @JsonCreator constructor(@get:JsonValue val value: String) {

    /**
     * Replaces the data-class form, so a wrapped Bob prints as Bob rather than
     * SummonerName(value=Bob).
     */
    override fun toString(): String = value
}
