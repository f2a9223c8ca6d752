package com.renbemex.lolsumo.domain.model.summoner

import android.net.Uri
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.domain.model.Region

/**
 * A summoner the user added; active marks the one the app shows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SummonerBaseData(
        @JsonProperty("lolsumo_id") val lolsumoId: Long,
        @JsonProperty("name") val name: SummonerName,
        @JsonProperty("region") val region: Region,
        @JsonProperty("icon") val icon: Uri?,
        @JsonProperty("active") val active: Boolean)
