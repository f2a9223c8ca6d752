/*
 * Wraps a champion name string. Jackson builds it through the static create factory, and toString
 * yields the bare name.
 */
package com.renbemex.lolsumo.domain.model.champion

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * Jackson reads and writes the name as a bare JSON string.
 */
data class ChampionName(@get:JsonValue val value: String) {

    override fun toString(): String = value

    companion object {
        @JvmStatic
        @JsonCreator
        fun create(value: String): ChampionName = ChampionName(value)
    }
}
