package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** The summoner a timeline card is about. */
@JsonIgnoreProperties(ignoreUnknown = true)
class Subject
