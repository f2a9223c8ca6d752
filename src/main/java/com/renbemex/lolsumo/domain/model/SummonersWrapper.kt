/*
 * Jackson reads the "summoners" array into a list of SummonerBaseData.
 */
package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The list is a MutableList, so entries can be added or removed after parsing, and unknown keys
 * are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SummonersWrapper (@JsonProperty("summoners") val summoners: MutableList<SummonerBaseData>)
