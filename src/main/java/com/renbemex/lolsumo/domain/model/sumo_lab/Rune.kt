/*
 * One selectable rune with its text, image URL, perk type and whether it is chosen.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

data class Rune(
        val id: Int,
        val name: String,
        val description: String,
        val selected: Boolean,
        val url: String?,
        val perkType: PerkType)
