/*
 * A user read from JSON with role and id; premium has a Kotlin default of false.
 */
package com.renbemex.lolsumo.domain.model.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class User(
        @JsonProperty("role") val role: AccountRole,
        @JsonProperty("id") val id: String,
        @JsonProperty("premium") val premium: Boolean = false)
