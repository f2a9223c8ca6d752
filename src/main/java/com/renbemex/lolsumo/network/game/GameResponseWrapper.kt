package com.renbemex.lolsumo.network.game

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unwraps the game response nested under the "current_game_guides" key.
 */
data class GameResponseWrapper(
        @JsonProperty("current_game_guides") val gameResponse: CurrentGameResponse
)
