package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The errors object of a failed pro-player request. */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProsError
