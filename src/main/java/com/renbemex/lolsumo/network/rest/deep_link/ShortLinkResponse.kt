package com.renbemex.lolsumo.network.rest.deep_link

import com.fasterxml.jackson.annotation.JsonProperty

/** Answer of the link shortener: the short link to share. */
data class ShortLinkResponse(@JsonProperty("shortLink") val shortLink: String)
