/*
 * A summoner spell, known only by its optional image URL.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

data class SummonerSpell(val imageUrl: String?)
