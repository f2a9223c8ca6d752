/*
 * The two summoner spells recommended together, first and second.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

data class SummonerSpells(val firstSpell: SummonerSpell, val secondSpell: SummonerSpell)
