package com.renbemex.lolsumo.domain.model

import android.net.Uri
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

/** An item of a build guide; a lolId of 0 or less marks an invalid entry. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BuildItem(
        @JsonProperty("id") val lolId: LolId,
        @JsonProperty("name") val name: Name,
        @JsonProperty("total_cost") val totalCost: Int,
        @JsonProperty("type") val type: BuildItemType,
        @JsonProperty("image_url") val imageUri: Uri?) {

    /** Jackson reads the id as a bare number. */
    data class LolId @JsonCreator constructor(@get:JsonValue val value: Int)

    /** Jackson reads the name as a bare string. */
    data class Name @JsonCreator constructor(@get:JsonValue val value: String)
}
