/*
 * A badge with an optional title, text and image URL string.
 */
package com.renbemex.lolsumo.domain.model.dojo

data class MatchupBadge(val title: String?, val text: String?, val imageUrl: String?)
