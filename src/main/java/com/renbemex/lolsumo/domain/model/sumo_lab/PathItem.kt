/*
 * One entry of a rune path: its slot, its color and an optional image URL.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

data class PathItem(val type: RuneType, val color: RuneColor, val url: String?)
