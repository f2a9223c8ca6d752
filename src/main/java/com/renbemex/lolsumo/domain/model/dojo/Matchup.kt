/*
 * A matchup, held as a list of per-role details.
 */
package com.renbemex.lolsumo.domain.model.dojo

data class Matchup(val detail: List<MatchupDetail>)
