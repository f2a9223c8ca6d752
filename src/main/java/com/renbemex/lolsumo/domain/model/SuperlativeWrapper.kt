package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The response of a shared superlative. */
@JsonIgnoreProperties(ignoreUnknown = true)
class SuperlativeWrapper
