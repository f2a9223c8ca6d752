package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A player's skill indicators as the backend sends them. */
@JsonIgnoreProperties(ignoreUnknown = true)
class SummonerSkillStatistics
