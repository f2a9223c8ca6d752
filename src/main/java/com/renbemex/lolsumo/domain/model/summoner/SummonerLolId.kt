/*
 * A typed wrapper around the Long id; as a data class it is equal to any other wrapper holding the
 * same number.
 */
package com.renbemex.lolsumo.domain.model.summoner

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/** The summoner's id with the game; a bare number in JSON and in queries. */
data class SummonerLolId @JsonCreator constructor(@get:JsonValue val value: Long) {

    /**
     * Replaces the data-class form, so 42 prints as 42 rather than SummonerLolId(value=42).
     */
    override fun toString(): String = value.toString()
}
