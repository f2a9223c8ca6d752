package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** cursor points at the next page; null when there is none. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TimelinePagination(@JsonProperty("cursor") val cursor: String?)
