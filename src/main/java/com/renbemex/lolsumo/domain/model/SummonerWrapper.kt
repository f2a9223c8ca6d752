/*
 * Jackson reads the nested "summoner" object into a SummonerBaseData.
 */
package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because ignoreUnknown is set, keys next to "summoner" do not cause a deserialization error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SummonerWrapper(@JsonProperty("summoner") val summoner: SummonerBaseData)
