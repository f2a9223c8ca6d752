/*
 * Jackson reads the JSON "errors" object into a ProsError.
 */
package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ProErrorWrapper(
        @JsonProperty("errors") val error: ProsError
)
