/*
 * Wraps the list of events under the JSON key "events", ignoring other keys.
 */
package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EventWrapper(@JsonProperty("events") val events: List<Event>)
