/*
 * Holds one pro player read from JSON by Jackson, ignoring undeclared fields; the raw name stays
 * private.
 */
package com.renbemex.lolsumo.network.rest.pro

import android.net.Uri
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProPlayerResponse(
        @JsonProperty("id") val id: Int,
        @JsonProperty("name") private val _name: String,
        @JsonProperty("photo_url") val profilePicutre: Uri,
        @JsonProperty("team") val team: ProTeam,
        @JsonProperty("followed") var followed: Boolean = false) {

    fun getName(): String = "@" + _name
}
