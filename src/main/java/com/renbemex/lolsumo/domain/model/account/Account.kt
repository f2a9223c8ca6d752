package com.renbemex.lolsumo.domain.model.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson binds the JSON keys "token", "user_logged" and "user" to these fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Account (
        @JsonProperty("token") val token: String,
        @JsonProperty("user_logged") val userLogged: Boolean,
        @JsonProperty("user") val user: User? = null
) {
    /** Premium features open only for a user the backend marks premium. */
    fun premiumAccess(): Boolean = user?.premium == true
}
