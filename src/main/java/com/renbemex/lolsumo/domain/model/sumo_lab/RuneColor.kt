/*
 * The color of a rune tree, as the path items and the perks use it.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

enum class RuneColor { YELLOW, BLUE, GREEN, RED, PURPLE }
