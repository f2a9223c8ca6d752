/*
 * Jackson models for the consent calls: the root wraps one consent with a title, a message and a
 * list of items, and ConsentBody sends the items back. Every field read from the server is
 * nullable, so a body missing any key still deserializes.
 */
package com.renbemex.lolsumo.network.rest.consent

import com.fasterxml.jackson.annotation.JsonProperty

/** Body of GET api/consent and api/consent/pending: the consent sits under "consent". */
data class ConsentRootResponse(@JsonProperty("consent") val consent: ConsentResponse?)

data class ConsentResponse(
        @JsonProperty("title") val title: String?,
        @JsonProperty("message") val message: String?,
        @JsonProperty("items") val items: List<ConsentItemResponse>?)

/** name is a consent key such as PERSONALIZED_ADS, EVENTS_COLLECTION or CRASH_COLLECTION. */
data class ConsentItemResponse(
        @JsonProperty("name") val name: String?,
        @JsonProperty("text") val text: String?,
        @JsonProperty("url") val url: String?,
        @JsonProperty("checked") val checked: Boolean?,
        @JsonProperty("required") val required: Boolean?)

/** Body of PUT api/consent. */
data class ConsentBody(@JsonProperty("items") val items: List<ConsentItemResponse?>)
