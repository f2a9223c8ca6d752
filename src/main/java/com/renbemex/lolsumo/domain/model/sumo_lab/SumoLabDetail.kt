/*
 * The full build advice for one champion: its roles, rune page and summoner spells, plus analysis
 * and update strings, a version number and a deprecation message.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

import com.renbemex.lolsumo.domain.model.Champion

data class SumoLabDetail(
        val champion: Champion,
        val analysed: String,
        val lastUpdated: String,
        val roles: List<Role>,
        val runePage: RunePage,
        val version: Int,
        val deprecationMessage: String,
        val summonerSpells: SummonerSpells)
