/*
 * One rune tree's perks as rows, each row being a list of runes to choose from.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

data class RunesReforge(val type: RuneType, val color: RuneColor, val runes: List<List<Rune>>)
