package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The summoner a timeline card is about. */
@JsonIgnoreProperties(ignoreUnknown = true)
class Subject : Serializable
