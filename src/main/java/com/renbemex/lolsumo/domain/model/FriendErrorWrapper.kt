package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Reads the object under the "errors" key as a single FriendError.
 */
data class FriendErrorWrapper(
        @JsonProperty("errors") val error: FriendError
)
