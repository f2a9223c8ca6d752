/*
 * Jackson models for the list of active feature toggles, each with a name and a string-to-string
 * payload, both nullable.
 */
package com.renbemex.lolsumo.network.rest.feature

import com.fasterxml.jackson.annotation.JsonProperty

data class FeatureTogglesResponse(@JsonProperty("feature_toggles") val toggles: List<FeatureResponse>)

/** A toggle that is on; its payload holds settings such as "threshold". */
data class FeatureResponse(
        @JsonProperty("name") val name: String?,
        @JsonProperty("payload") val payload: Map<String, String>?)
