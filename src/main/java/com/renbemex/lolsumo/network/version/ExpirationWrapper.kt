/*
 * Jackson maps the version check body to an optional expiration flag and message; either field may
 * be absent, leaving it null.
 */
package com.renbemex.lolsumo.network.version

import com.fasterxml.jackson.annotation.JsonProperty

/** Body of /api/mobile_app. */
data class ExpirationWrapper(@JsonProperty("mobile_app") val expiration: ExpirationDetails?)

data class ExpirationDetails(
        @JsonProperty("expired") val isExpired: Boolean?,
        @JsonProperty("message") val message: String?)
