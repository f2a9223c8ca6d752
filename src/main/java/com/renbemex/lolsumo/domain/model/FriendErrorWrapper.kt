/*
 * Jackson reads the JSON "errors" object of a response into a FriendError.
 */
package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.network.rest.pro.FriendError

data class FriendErrorWrapper(
        @JsonProperty("errors") val error: FriendError
)
