package com.renbemex.lolsumo.network.rest

import com.fasterxml.jackson.annotation.JsonProperty

/** Answer of /api/guest_user and of the token validation: the API token and its user. */
data class TokenValidationResponse(
        @JsonProperty("token") val token: String,
        @JsonProperty("user") val user: UserResponse?)

/** role is "guest" or "normal". */
data class UserResponse(
        @JsonProperty("id") val id: String,
        @JsonProperty("role") val role: String?,
        @JsonProperty("premium") val premium: Boolean?)

/** Body of GET /api/user. */
data class UserResponseWrapper(@JsonProperty("user") val user: UserResponse)

/** Plain status answer, e.g. {"msg": "ok"}. */
data class MessageResponse(@JsonProperty("msg") val msg: String?)
