package com.renbemex.lolsumo.network.rest

import com.fasterxml.jackson.annotation.JsonProperty

/** Body of /api/config. */
data class ThrottleConfigWrapper(@JsonProperty("config") val config: ThrottleConfig)

/** How often an event may be tracked: at most once per interval seconds. */
data class ThrottleConfig(
        @JsonProperty("id") val id: String,
        @JsonProperty("interval") val interval: Long)

/** Body of /api/share/summoner_game_stats/{matchId}: the link that shares a match. */
data class SharePerformanceWrapper(@JsonProperty("share_url") val shareUrl: String)
