package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson binds the JSON keys "token" and "user_logged" to these fields.
 */
data class Account (
        @JsonProperty("token") val token: String,
        @JsonProperty("user_logged") val userLogged: Boolean
)
