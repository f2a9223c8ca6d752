/*
 * Account roles, read from JSON as "guest" and "normal".
 */
package com.renbemex.lolsumo.domain.model.account

import com.fasterxml.jackson.annotation.JsonProperty

enum class AccountRole {
    @JsonProperty("guest") GUEST,
    @JsonProperty("normal") NORMAL
}
