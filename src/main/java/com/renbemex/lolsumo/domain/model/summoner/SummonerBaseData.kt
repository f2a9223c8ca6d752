package com.renbemex.lolsumo.domain.model.summoner

import android.net.Uri
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.domain.model.Region

/**
 * A summoner the user added; active marks the one the app shows. The JSON names sit on the fields
 * as well, so that the device's copy is written under the names it is read back with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SummonerBaseData(
        @JsonProperty("lolsumo_id") @field:JsonProperty("lolsumo_id") val lolsumoId: Long,
        @JsonProperty("name") @field:JsonProperty("name") val name: SummonerName,
        @JsonProperty("region") @field:JsonProperty("region") val region: Region,
        @JsonProperty("icon") @field:JsonProperty("icon") val icon: Uri?,
        @JsonProperty("active") @field:JsonProperty("active") val active: Boolean)
